/*
 * Drives the VIP account screen by turning repository flows into LiveData that the view observes.
 * Each public call starts one coroutine through launchOnUI, which collects a single repository
 * flow. The flow's start, any failure and each emitted value go to a matching handler, which gets
 * this view model or its flow collector. No call waits for another, so it is up to the caller to
 * order them, for example creating an order before preparing or querying its payment.
 */
package evteren.mine.ui.account.vip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.base.data.bean.Configuration
import hprt.com.evteren.R
import evteren.mine.repository.UserRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * Two LiveData streams split the screen state: uiState carries loading, errors, the service
 * lists, order payment info, payment success and purchase records; uiInsState carries the
 * membership benefits.
 */
class AccountVipViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Internal rather than private, so any code in this module can set it, while callers outside
     * the module see only the read-only uiState below.
     */
    internal val _uiState = MutableLiveData<AccountVipUiState>()
    val uiState: LiveData<AccountVipUiState> get() = _uiState
    
    /**
     * Same visibility split as _uiState, here for the uiInsState stream.
     */
    internal val _uiInsState = MutableLiveData<AccountVipInsUiState>()
    val uiInsState: LiveData<AccountVipInsUiState> get() = _uiInsState
    
    val config = UnPeekLiveData<Configuration>()

    fun queryVipInfo(userId: String, isTip: Boolean) {
        // An empty id returns before any coroutine starts. No start, failure or result step runs,
        // and the observed state stays as it was.
        if (userId.isEmpty()) {
            return
        }
        launchOnUI {
            // Inside onStart and catch, this is the flow's collector, so those handlers get it
            // along with the view model, and catch also gets the throwable. catch covers only the
            // repository flow and onStart, not exceptions thrown by the collectLatest handler.
            userRepository.getVipInfo(userId)
                .onStart { QueryVipInfoStart(this@AccountVipViewModel)(this) }
                .catch { QueryVipInfoCatch(this@AccountVipViewModel)(this, it) }
                .collectLatest { handleQueryVipResponse(it, isTip) }
        }
    }

    /**
     * Unlike queryVipInfo, no id is checked here or in the later calls, so empty strings reach the
     * repository as they are.
     */
    fun queryPayResult(userId: String, orderSN: String) {
        launchOnUI {
            // collectLatest cancels a handler that is still running when the flow emits again, so
            // only the newest value's handling is sure to finish.
            userRepository.queryOrderResult(userId, orderSN)
                .onStart { QueryPayResultStart(this@AccountVipViewModel)(this) }
                .catch { QueryPayResultCatch(this@AccountVipViewModel)(this, it) }
                .collectLatest { QueryPayResultHandler(this@AccountVipViewModel, userId)(it) }
        }
    }

    /**
     * orderSN goes to the repository and is also forwarded to the result handler along with the
     * response.
     */
    internal fun preparePayOrder(userId: String, orderSN: String) {
        launchOnUI {
            userRepository.preparePayOrder(userId, orderSN)
                .onStart { preparePayOrderStart(this) }
                .catch { preparePayOrderCatch(this, it) }
                .collectLatest { preparePayOrderCollect(it, orderSN) }
        }
    }

    internal fun preparePaySpace(userId: String, orderSN: String) {
        launchOnUI {
            userRepository.preparePaySpace(userId, orderSN)
                .onStart { showPrepareOrderLoading(this) }
                .catch { showPrepareOrderError(this, it) }
                .collectLatest { handlePrepareOrderResponse(it, orderSN) }
        }
    }

    /**
     * userId is forwarded to handleCreateOrderResult as well as to the repository.
     */
    fun createOrder(userId: String,serviceId: String) {
        launchOnUI {
            userRepository.createServiceOrder(userId, serviceId)
                .onStart { showCreateOrderLoading() }
                .catch { showCreateOrderError(it) }
                .collectLatest { handleCreateOrderResult(it, userId) }
        }
    }

    /**
     * This mirrors createOrder for cloud-space services; the order is paid through preparePaySpace.
     */
    fun createSpaceOrder(userId: String,serviceId: String) {
        launchOnUI {
            userRepository.createServiceSpaceOrder(userId, serviceId)
                .onStart { showCreateSpaceOrderLoading() }
                .catch { showCreateSpaceOrderError(it) }
                .collectLatest { handleCreateSpaceOrderResult(it, userId) }
        }
    }

    fun getService() {
        launchOnUI {
            userRepository.getVipService()
                .onStart { GetServiceStart(this@AccountVipViewModel)(this) }
                .catch { GetServiceFailure(this@AccountVipViewModel)(this, it) }
                .collectLatest { GetServiceResponse(this@AccountVipViewModel)(it) }
        }
    }

    fun getSpaceService() {
        launchOnUI {
            userRepository.getVipSpaceInfo()
                .onStart { getSpaceServiceStart(this) }
                .catch { getSpaceServiceCatch(this, it) }
                .collectLatest { getSpaceServiceCollect(it) }
        }
    }

    fun queryCloudSpacePurchaseRecord(userId: String) {
        launchOnUI {
            userRepository.getSpacePurchaseRecord(userId)
                .onStart { showPurchaseRecordLoading(this) }
                .catch { showPurchaseRecordError(this, it) }
                .collectLatest { handlePurchaseRecordResponse(it) }
        }
    }

    fun getConfigIns() {
        launchOnUI {
            userRepository.getConfigIns()
                .onStart { GetConfigInsStart(this@AccountVipViewModel)(this) }
                .catch { GetConfigInsFailure(this@AccountVipViewModel)(this, it) }
                .collectLatest { GetConfigInsResponse(this@AccountVipViewModel)(it) }
        }
    }

    /**
     * The only call with no onStart step, so nothing runs before the configuration arrives, and a
     * failure goes straight to the catch handler.
     */
    fun queryConfig() {
        launchOnUI {
            userRepository.getConfiguration()
                .catch { QueryConfigCatch(this@AccountVipViewModel)(this, it) }
                .collectLatest { QueryConfigSuccess(this@AccountVipViewModel)(it) }
        }
    }
}
