/*
 * Runs the account login screen: it checks the typed account, calls the repository's login,
 * third-party and one-key login flows, and reports loading or errors through one LiveData of
 * AccountLoginUiState. Each repository flow posts a loading state when it starts, an error state
 * when it throws, and on success either a finished state or a follow-up request. A successful
 * login chains into getVipInfo when isCN is set, or into getUserInfo otherwise, and that follow-up
 * saves the user through UserPrefs before posting showLoad = false. One-key login goes through
 * OneKeyLoginManager callbacks that pull out a token, then reaches the same repository and VIP
 * chain.
 */
package hprt.com.evteren.mine.ui.account.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.databind.BooleanObservableField
import com.evbelor.lib.mvvm.databind.StringObservableField
import com.allavio.base.utils.KLogger
import com.allavio.base.utils.VerificationUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserInfo
import hprt.com.evteren.R
import hprt.com.evteren.mine.repository.UserRepository
import hprt.com.evteren.mine.utils.UserPrefs
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class AccountLoginViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Filled in from the account saved in UserPrefs, or an empty string when no user info is
     * stored.
     */
    val account = StringObservableField(UserPrefs.readUserInfo()?.savedAccount ?: "")

    /**
     * 密码
     */
    val password = StringObservableField()

    /**
     * 验证码
     */
    val code = StringObservableField()

    /**
     * 是否验证码登录
     */
    val codeLoginType = BooleanObservableField(true)

    /**
     * 是否是中国
     */
    val isCN = BooleanObservableField(true)

    /**
     * Each post replaces the previous state instead of merging with it. Because postValue can
     * merge quick successive posts, observers may never see a loading state that a result follows
     * at once.
     */
    internal val _uiState = MutableLiveData<AccountLoginUiState>()
    val uiState: LiveData<AccountLoginUiState>
        get() = _uiState

    /**
     * 查询第三方授权是否已经绑定
     */
    fun checkThirdAuthBind(openId: String, thirdType: Int) {
        launchOnUI {
            userRepository.checkThirdAuthBind(openId, thirdType)
                .onStart { _uiState.postValue(AccountLoginUiState(showLoad = true)) }
                .catch {
                    it.printStackTrace()
                    _uiState.postValue(AccountLoginUiState(errorMsg = it.message))
                }
                .collectLatest { response ->
                    if (response.payload?.ifAuth == true) {
                        _uiState.postValue(AccountLoginUiState(showLoad = false))
                    } else {
                        KLogger.d("third auth not bind, thirdType -> $thirdType, openId -> $openId")
                        _uiState.postValue(
                            AccountLoginUiState(errorMsg = App.CONTEXT.getString(R.string.user_third_auth_not_bind))
                        )
                    }
                }
        }
    }

    /**
     * 微信code转openId
     */
    fun wxCode2OpenId(code: String) {
        launchOnUI {
            userRepository.wxCode2OpenId(code)
                .onStart { _uiState.postValue(AccountLoginUiState(showLoad = true)) }
                .catch { _uiState.postValue(AccountLoginUiState(errorMsg = it.message)) }
                .collectLatest { response ->
                    val user_id = response.payload?.user_id
                    // An empty or missing user_id is an error. The message is the server's text,
                    // or the local param-error string when that text is null.
                    if (user_id.isNullOrEmpty().not()) {
                        _uiState.postValue(AccountLoginUiState(showLoad = false))
                    } else {
                        _uiState.postValue(
                            AccountLoginUiState(
                                errorMsg = response.message ?: App.CONTEXT.getString(
                                    R.string.user_third_auth_login_paramerror
                                )
                            )
                        )
                    }
                }
        }
    }

    /**
     * 获取会员等级
     */
    internal fun getVipInfo(userInfo: UserInfo) {
        launchOnUI {
            userRepository.getVipInfo(userInfo.userId)
                .onStart { _uiState.postValue(AccountLoginUiState(showLoad = true)) }
                .catch { _uiState.postValue(AccountLoginUiState(errorMsg = it.message)) }
                .collectLatest { response ->
                    response.payload?.let {
                        // Stores one less than the server's count, so a deviceValidCount of 3 is
                        // saved as 2. This happens only when a payload is present.
                        UserPrefs.saveValidDeviceCount(it.deviceValidCount - 1)
                        KLogger.d("deviceValidCount---" + UserPrefs.readValidDeviceCount())
                        KLogger.d("vip_code---${it.vipLevel}")
                    }
                    // The user is saved and loading ends even without a VIP payload, so missing
                    // VIP data does not block login.
                    UserPrefs.saveUserInfo(userInfo)
                    _uiState.postValue(AccountLoginUiState(showLoad = false))
                }
        }
    }

    /**
     * 获取用户信息
     */
    internal fun getUserInfo(userInfo: UserInfo) {
        launchOnUI {
            userRepository.getUserDetail(userInfo.userId)
                .onStart {
                    KLogger.d("getUserInfo -> ${userInfo.userId}")
                    _uiState.postValue(AccountLoginUiState(showLoad = true))
                }
                .catch { _uiState.postValue(AccountLoginUiState(errorMsg = it.message)) }
                .collectLatest { response ->
                    response.payload?.let {
                        //朋友类型，点赞类型用于本地查询用户朋友
                        userInfo.friendType = it.friendType
                        // Copies the server's friend and like types onto the logged-in user before
                        // saving it. With no payload, the user is not saved and response.message
                        // is posted as the error.
                        userInfo.likeType = it.likeType
                        UserPrefs.saveUserInfo(userInfo)
                        _uiState.postValue(AccountLoginUiState(showLoad = false))
                    } ?: _uiState.postValue(AccountLoginUiState(errorMsg = response.message))
                }
        }
    }

    /**
     * 执行登录
     */
    fun login() {
        launchOnUI {
            //账号为电话还是邮箱
            val type = if (VerificationUtils.isMobile(account.get())) {
                1 //电话
            } else if (VerificationUtils.isEmail(account.get())) {
                2 //邮箱
            } else {
                _uiState.postValue(AccountLoginUiState(errorMsg = App.CONTEXT.getString(R.string.user_account_please_input_right_tel_or_email)))
                return@launchOnUI
            }
            when {
                account.get().isEmpty() -> {
                    _uiState.postValue(AccountLoginUiState(errorMsg = App.CONTEXT.getString(R.string.user_account_please_input_right_tel_or_email)))
                    return@launchOnUI
                }
                (code.get().isEmpty() && codeLoginType.get()) -> {
                    _uiState.postValue(AccountLoginUiState(errorMsg = App.CONTEXT.getString(R.string.base_enter_verification_code)))
                    return@launchOnUI
                }
            }

            // The secret sent is the code or the password, chosen by codeLoginType. The same flag
            // is passed so the repository knows which one it gets.
            userRepository.login(
                account.get(),
                if (codeLoginType.get()) code.get() else password.get(),
                type,
                codeLoginType.get()
            )
                .onStart { _uiState.postValue(AccountLoginUiState(showLoad = true)) }
                .catch { _uiState.postValue(AccountLoginUiState(errorMsg = it.message ?: App.CONTEXT.getString(R.string.user_account_login_error))) }
                .collectLatest { response ->
                    response.payload?.let { userInfo ->
                        if (isCN.get()) {
                            // Both follow-ups launch their own coroutine, and their onStart posts
                            // loading again. The screen stays busy until that request posts its
                            // own result.
                            getVipInfo(userInfo)
                        } else {
                            getUserInfo(userInfo)
                        }
                    } ?: kotlin.run {
                        // With no payload, the error is the server message or else the status code
                        // as text. For example, status 500 with no message shows "500".
                        _uiState.postValue(
                            AccountLoginUiState(errorMsg = response.message ?: "${response.statusCode}")
                        )
                    }
                }
        }
    }

    /*****************************************      一键登录         ***************************/

    fun oneKeyLogin() {
        // Opens the one-key auth flow with two callbacks. The first handles the result of opening
        // it: 1000 posts nothing, the listed codes each post a specific message telling the user
        // to use account login, and any other code posts a generic failure.
        OneKeyLoginManager.getInstance().openLoginAuth(true, { i, s ->
            KLogger.d("1 result -> $s")
            when (i) {
                1000 -> {}
                1003 -> _uiState.postValue(AccountLoginUiState(errorMsg = "一键登录获取token失败,请用账号密码登录"))
                1002 -> _uiState.postValue(AccountLoginUiState(errorMsg = "运营商信息获取失败,请用账号密码登录"))
                1031 -> _uiState.postValue(AccountLoginUiState(errorMsg = "请求频繁,请用账号密码登录"))
                1001 -> _uiState.postValue(AccountLoginUiState(errorMsg = "运营商通道关闭,请用账号密码登录"))
                else -> _uiState.postValue(AccountLoginUiState(errorMsg = "一键登录失败,请用账号密码登录"))
            }
        }) { i, s ->
            KLogger.d("2 result -> $s")
            // The second callback handles the login step itself. Only 1000 goes on to the server,
            // using the token read from the JSON result string.
            when (i) {
                1000 -> {
                    try {
                        // optString does not throw when "token" is absent, so only a result that
                        // is not valid JSON reaches the catch.
                        val token = org.json.JSONObject(s).optString("token")
                        realOneKeyLogin(token)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        _uiState.postValue(AccountLoginUiState(errorMsg = "一键登录失败,请用账号密码登录"))
                    }
                }
                // Posts the bare code as the error text, not a sentence, which lets the observer
                // tell this case apart from the others.
                1011 -> _uiState.postValue(AccountLoginUiState(errorMsg = "1011"))
                else -> _uiState.postValue(AccountLoginUiState(errorMsg = "一键登录失败,请用账号密码登录"))
            }
        }
    }

    /**
     * 执行一键登录
     * @param token 一键登录返回的token
     */
    private fun realOneKeyLogin(token: String) {
        launchOnUI {
            // The fixed 1 is the same value login uses for a mobile account. Unlike login, success
            // goes to getVipInfo whatever isCN holds.
            userRepository.oneKeylogin(token, 1)
                .onStart { _uiState.postValue(AccountLoginUiState(showLoad = true)) }
                .catch { _uiState.postValue(AccountLoginUiState(errorMsg = it.message)) }
                .collectLatest { response ->
                    response.payload?.let {
                        getVipInfo(it)
                    } ?: _uiState.postValue(AccountLoginUiState(errorMsg = response.message))
                }
        }
    }
}
