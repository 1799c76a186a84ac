// The first commit's inline version of AccountVipViewModel code that now runs through the handlers beside it (QueryVipInfo*, QueryPayResult*, PreparePayOrder*, showPrepareOrder*/handlePrepareOrderResponse, CreateOrder*, CreateSpaceOrder*, GetService*, GetSpaceService*, showPurchaseRecord*/handlePurchaseRecordResponse, GetConfigIns*, QueryConfig*), with its lines since mended in place; kept out of the build (build-excludes.txt: **/*.[0-9].kt).
package evteren.mine.ui.account.vip
// ...
import evteren.mine.R
// ...
import timber.log.Timber

/**
 * Two LiveData streams split the screen state: uiState carries membership status and
 * order-creation progress, uiInsState carries the service lists, payment steps and records. Both
 * the order methods emit on both streams.
 */
class AccountVipViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {

    private val _uiState = MutableLiveData<AccountVipUiState>()
    // ...
    private val _uiInsState = MutableLiveData<AccountVipInsUiState>()
    // ...
    fun queryVipInfo(userId: String, isTip: Boolean) {
        // An empty userId makes the call return without emitting anything, so observers never see
        // OnStart for it.
        // ...
        launchOnUI {
            userRepository.getVipInfo(userId)
                .onStart { _uiState.value = AccountVipUiState.OnStart }
                .catch {
                    //捕获异常
                    Timber.e(it)
                    _uiState.value = AccountVipUiState.NotTip("${it.message}")
                }
                .collectLatest {
                    if (it.isSuccess()) {
                        // A successful reply with no data means the user has no membership. That
                        // is shown as TipVip only when isTip is true, otherwise nothing is
                        // emitted.
                        if (it.data == null) {
                            if (isTip) {
                                _uiState.value = AccountVipUiState.TipVip()
                            }
                        } else {
                            // The !! cannot fail here because the branch is only reached after the
                            // null check above.
                            _uiState.value = AccountVipUiState.Success(it.data!!)
                        }
                    } else {
                        if (isTip) {
                            _uiState.value = AccountVipUiState.TipVip()
                        }
                    }
                }
        }
    }

    fun queryPayResult(userId: String, orderSN: String) {
        launchOnUI {
            userRepository.queryOrderResult(userId, orderSN)
                .onStart {
                    _uiInsState.value = AccountVipInsUiState.OnStart
                }
                .catch {
                    Timber.e(it)
                    _uiInsState.value = AccountVipInsUiState.NotTip("${it.message}")
                }
                .collectLatest {
                    if (it.isSuccess()) {
                        // Payed triggers a membership refresh with isTip false. A reply without
                        // membership data then stays silent instead of prompting the user again
                        // after paying.
                        when (it.data.payState) {
                            OrderState.Payed -> {
                                _uiInsState.value = AccountVipInsUiState.PaySuccess()
                                //调用用户信息接口
                                queryVipInfo(userId, false)
                            }
                            OrderState.PayFailed -> {
                                _uiInsState.value = AccountVipInsUiState.PayFailed()
                            }
                            else -> _uiInsState.value =
                                AccountVipInsUiState.PayQuery("${ApplicationContext.getString(R.string.pay_duration)}${it.data.payedTime}s...")
                        }
                    }
                }
        }
    }

    internal fun preparePayOrder(userId: String, orderSN: String) {
        launchOnUI {
            userRepository.preparePayOrder(userId, orderSN)
                .onStart {
                    _uiInsState.value = AccountVipInsUiState.OnStart
                }
                .catch {
                    Timber.e(it)
                    _uiInsState.value = AccountVipInsUiState.NotTip("${it.message}")
                }
                .collectLatest {
                    // A failed reply emits nothing after OnStart, so the UI keeps its loading
                    // state until another emission arrives.
                    if (it.isSuccess()) {
                        when {
                            //微信支付
                            it.data.payType == PayType.WeChat -> {
                                // WeChat requires payData. The !! on the first access throws if it
                                // is missing, and the later accesses depend on that check through
                                // smart cast.
                                _uiInsState.value = AccountVipInsUiState.PayWXStart(
                                    it.data.version,
                                    it.data.payData!!.partnerid,
                                    it.data.payData.prepayid,
                                    it.data.payData.certfysn,
                                    it.data.payData.noncestr,
                                    it.data.payData.timestamp,
                                    it.data.payData.sign
                                )
                            }
                            it.data.payType == PayType.Yinlian -> {
                                _uiInsState.value = AccountVipInsUiState.PayYinlianStart(it.data.payData?.acpmclsspublic,orderSN, it.data.payData?.tn)
                            }
                            else -> {
                                _uiInsState.value = AccountVipInsUiState.PayZFBStart(it.data.version, it.data.payData?.aliPayInfo)
                            }
                        }
                    }
                }
        }
    }

    /**
     * This does the same as preparePayOrder, except a missing payData is passed on as nulls for
     * WeChat instead of throwing.
     */
    internal fun preparePaySpace(userId: String, orderSN: String) {
        launchOnUI {
            userRepository.preparePaySpace(userId, orderSN)
                .onStart {
                    _uiInsState.value = AccountVipInsUiState.OnStart
                }
                .catch {
                    LogUtils.e(it)
                    _uiInsState.value = AccountVipInsUiState.NotTip("${it.message}")
                }
                .collectLatest {
                    if (it.isSuccess()) {
                        // Same dispatch as in preparePayOrder: WeChat, then Yinlian, then
                        // everything else as Alipay.
                        when {
                            (it.data.payType == PayType.WeChat) -> _uiInsState.value =
                                AccountVipInsUiState.PayWXStart(
                                    it.data.version,
                                    it.data.payData?.partnerid,
                                    it.data.payData?.prepayid,
                                    it.data.payData?.certfysn,
                                    it.data.payData?.noncestr,
                                    it.data.payData?.timestamp,
                                    it.data.payData?.sign
                                )
                            (it.data.payType == PayType.Yinlian) -> _uiInsState.value = AccountVipInsUiState.PayYinlianStart(it.data.payData?.acpmclsspublic,orderSN, it.data.payData?.tn)
                            else -> _uiInsState.value = AccountVipInsUiState.PayZFBStart(it.data.version, it.data.payData?.aliPayInfo)
                        }
                    }
                }
        }
    }

    fun createOrder(userId: String,serviceId: String) {
        launchOnUI {
            userRepository.createServiceOrder(userId, serviceId)
                .onStart {
                    _uiState.value = AccountVipUiState.OnStart
                }
                .catch {
                    // The exception message is replaced with a generic network error string, and
                    // the second argument true is passed. Unlike the other catch blocks, the
                    // exception is not logged.
                    _uiState.value = AccountVipUiState.NotTip(ApplicationContext.getString(R.string.net_service_error), true)
                }
                .collectLatest {
                    if (it.isSuccess()) {
                        // After creation succeeds, polling starts immediately. queryPayResult is
                        // called once per emission, and orderNumber is asserted non-null with !!.
                        _uiInsState.value = AccountVipInsUiState.OrderCreateSuccess(it.data.orderNumber)
                        //查询支付结果接口
                        queryPayResult(userId, it.data.orderNumber!!)
                    } else {
                        _uiInsState.value = AccountVipInsUiState.OrderCreateFailed()
                    }
                }
        }
    }

    /**
     * This mirrors createOrder for cloud-space services. It uses the same states and the same
     * follow-up payment query.
     */
    fun createSpaceOrder(userId: String,serviceId: String) {
        launchOnUI {
            userRepository.createServiceSpaceOrder(userId, serviceId)
                .onStart {
                    _uiState.value = AccountVipUiState.OnStart
                }
                .catch {
                    _uiState.value = AccountVipUiState.NotTip(ApplicationContext.getString(R.string.net_service_error), true)
                }
                .collectLatest {
                    if (it.isSuccess()) {
                        _uiInsState.value = AccountVipInsUiState.OrderCreateSuccess(it.data.orderNumber)
                        //查询支付结果接口
                        queryPayResult(userId, it.data.orderNumber!!)
                    } else {
                        _uiInsState.value = AccountVipInsUiState.OrderCreateFailed()
                    }
                }
        }
    }

    fun getService() {
        launchOnUI {
            userRepository.getVipService()
                .onStart {
                    _uiInsState.value = AccountVipInsUiState.OnStart
                }
                .catch {
                    _uiInsState.value = AccountVipInsUiState.NotTip("${it.message}")
                }
                .collectLatest {
                    if (it.isSuccess()) {
                        // An empty list is reported as NoService and does not also emit
                        // ServiceSuccess.
                        if (it.data.isNoRecord()) {
                            _uiInsState.value = AccountVipInsUiState.NoService
                            return@collectLatest
                        }
                        _uiInsState.value = AccountVipInsUiState.ServiceSuccess(it.data)
                    }
                }
        }
    }

    fun getSpaceService() {
        launchOnUI {
            userRepository.getVipSpaceInfo()
                .onStart {
                    _uiInsState.value = AccountVipInsUiState.OnStart
                }
                .catch {
                    _uiInsState.value = AccountVipInsUiState.NotTip("${it.message}")
                }
                .collectLatest {
                    if (it.isSuccess()) {
                        // This uses the same NoService state as getService, so observers cannot
                        // tell which of the two queries came back empty.
                        if (it.data.isNoRecord()) {
                            _uiInsState.value = AccountVipInsUiState.NoService
                            return@collectLatest
                        }
                        _uiInsState.value = AccountVipInsUiState.ServiceSpaceSuccess(it.data)
                    }
                }
        }
    }

    fun queryCloudSpacePurchaseRecord(userId: String) {
        launchOnUI {
            userRepository.getSpacePurchaseRecord(userId)
                .onStart {
                    _uiInsState.value = AccountVipInsUiState.OnStart
                }
                .catch {
                    _uiInsState.value = AccountVipInsUiState.NotTip("${it.message}")
                }
                .collectLatest {
                    if (it.isSuccess()) {
                        // An empty purchase history gets its own state so the UI can show an empty
                        // view instead of a list.
                        if (it.data.isNoRecord()) {
                            _uiInsState.value = AccountVipInsUiState.PurchaseRecordIsNoRecord
                            return@collectLatest
                        }
                        _uiInsState.value = AccountVipInsUiState.PurchaseRecordSuccess(it.data)
                    }
                }
        }
    }

    fun getConfigIns() {
        launchOnUI {
            userRepository.getConfigIns()
                .onStart {
                    _uiInsState.value = AccountVipInsUiState.OnStart
                }
                .catch {
                    // NotTip is called with no message here, unlike the other catch blocks.
                    _uiInsState.value = AccountVipInsUiState.NotTip()
                }
                .collectLatest {
                    if (it.isSuccess()) {
                        // volume may be null when data is null, and TipCloudSpace receives it as
                        // it is.
                        _uiInsState.value = AccountVipInsUiState.TipCloudSpace(it.data?.volume)
                    }
                }
        }
    }

    fun queryConfig() {
        launchOnUI {
            userRepository.getConfiguration()
                .catch { LogUtils.e(it) }
                .collectLatest {
                    if (it.isSuccess()) {
                        config.value = it.data
                    }
                }
        }
    }
}
