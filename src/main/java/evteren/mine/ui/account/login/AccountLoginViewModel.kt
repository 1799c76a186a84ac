/*
 * Drives an account login screen by turning several login routes into a stream of
 * AccountLoginUiState values on uiState: typed account with code or password, one-key carrier
 * login, WeChat code exchange and third-party bind checks. Each route calls a UserRepository flow
 * inside launchOnUI and gives every result to a response handler defined elsewhere. getVipInfo and
 * getUserInfo are internal so those handlers can chain more requests. The observable fields hold
 * two-way form input that login reads when it is called.
 */
package evteren.mine.ui.account.login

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

import evteren.mine.repository.UserRepository
import evteren.mine.utils.UserPrefs

import hprt.com.evteren.R

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

import org.json.JSONObject

class AccountLoginViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    /**
     * Pre-filled from the account saved in UserPrefs; with none saved it starts as an empty
     * string.
     */
    val account = StringObservableField(UserPrefs.readUserInfo().savedAccount ?: "")
    val password = StringObservableField()
    val code = StringObservableField()
    //登录方式(true:验证码登录;false:密码登录)
    val codeLoginType = BooleanObservableField(true)
    //是否国内(true：国内；false：国外)
    val isCN = BooleanObservableField(true)

    /**
     * Every post builds a fresh AccountLoginUiState, so each state carries only the latest flag or
     * message. postValue can be called from any thread, and posts made before the main thread runs
     * collapse to the last one.
     */
    internal val _uiState = MutableLiveData<AccountLoginUiState>()
    val uiState: LiveData<AccountLoginUiState>
        get() = _uiState

    /**
     * 验证第三方登录绑定
     */
    fun checkThirdAuthBind(openId: String, thirdType: Int) {
        // Shared flow pattern: onStart posts a loading state, catch turns any thrown exception
        // into its message, and collectLatest cancels a handler still running if a newer value
        // arrives.
        launchOnUI {
            userRepository.checkThirdAuthBind(openId,thirdType)
                .onStart { _uiState.postValue(AccountLoginUiState(showLoad = true)) }
                .catch { _uiState.postValue(AccountLoginUiState(errorMsg = it.message)) }
                .collectLatest { handleThirdAuthBindResponse(it, thirdType, openId) }
        }
    }

    /**
     * 微信授权登录code换openId
     * @param code `微信sdk授权返回的code`
     */
    fun wxCode2OpenId(code: String) {
        launchOnUI {
            userRepository.wxCode2OpenId(code)
                    .onStart { _uiState.postValue(AccountLoginUiState(showLoad = true)) }
                    .catch { _uiState.postValue(AccountLoginUiState(errorMsg = it.message)) }
                    .collectLatest { handleWxCodeResponse(it) }
        }
    }

    internal fun getVipInfo(userInfo: UserInfo) {
        launchOnUI {
            userRepository.getVipInfo(userInfo.userId)
                .onStart { _uiState.postValue(AccountLoginUiState(showLoad = true)) }
                .catch { _uiState.postValue(AccountLoginUiState(errorMsg = it.message)) }
                .collectLatest { GetVipInfoResponseHandler(userInfo, this@AccountLoginViewModel)(it) }
        }
    }

    /**
     * 获取用户详情
     */
    internal fun getUserInfo(userInfo: UserInfo) {
        launchOnUI {
            // Unlike the other calls, start and error go to helper functions that receive the
            // collector scope and the user.
            userRepository.getUserDetail(userInfo.userId)
                .onStart { onGetUserInfoStart(this, userInfo) }
                .catch { onGetUserInfoError(this, it) }
                .collectLatest { handleUserInfoResponse(it, userInfo) }
        }
    }

    fun login() {
        launchOnUI {
            // 1:手机号登录 2:邮箱登录
            val loginType = if (VerificationUtils.isMobile(account.get())) {
                1
            } else if (VerificationUtils.isEmail(account.get())) {
                2
            } else {
                _uiState.postValue(AccountLoginUiState(
                            errorMsg = App.CONTEXT.getString(R.string.user_account_please_input_right_tel_or_email)))
                return@launchOnUI
            }
            // Runs after the format check, so it only stops accounts that the format checks
            // accepted.
            if (account.get().isEmpty()) {
                _uiState.postValue(AccountLoginUiState(
                            errorMsg = App.CONTEXT.getString(R.string.user_account_please_input_right_tel_or_email)))
                return@launchOnUI
            } else if (code.get().isEmpty() && codeLoginType.get()) {
                _uiState.postValue(AccountLoginUiState(
                            errorMsg = App.CONTEXT.getString(R.string.base_enter_verification_code)))
                return@launchOnUI
            }

            // In code mode the code goes in the password slot. For example, code mode with code
            // "123456" sends "123456" and passes true as the mode flag.
            val loginPassword: String = if (codeLoginType.get()) {
                code.get()
            } else {
                password.get()
            }
            val resource = userRepository.login(account.get(), loginPassword, loginType, codeLoginType.get())
            resource
                    .onStart { _uiState.postValue(AccountLoginUiState(showLoad = true)) }
                    .catch { _uiState.postValue(AccountLoginUiState(errorMsg = it.message)) }
                    .collectLatest { LoginResponseHandler(this@AccountLoginViewModel)(it) }
        }
    }

    fun oneKeyLogin() {
        OneKeyLoginManager.getInstance().openLoginAuth(true, { code, result ->
            KLogger.d("1 result -> $result")
            // First callback: 1000 posts nothing, each listed code gets its own message, and any
            // other code gets the generic message.
            when (code) {

                1001 -> _uiState.postValue(AccountLoginUiState(
                            errorMsg = "运营商通道关闭,请用账号密码登录"))

                1002 -> _uiState.postValue(AccountLoginUiState(
                            errorMsg = "运营商信息获取失败,请用账号密码登录"))

                1031 -> _uiState.postValue(AccountLoginUiState(
                            errorMsg = "请求频繁,请用账号密码登录"))

                1003 -> _uiState.postValue(AccountLoginUiState(
                            errorMsg = "一键登录获取token失败,请用账号密码登录"))

                1000 -> {
                }
                else -> _uiState.postValue(AccountLoginUiState(
                            errorMsg = "一键登录失败,请用账号密码登录"))

            }
        }, { code, result ->
            KLogger.d("2 result -> $result")
            // Second callback: only 1000 carries a result to parse, 1011 posts its bare code as
            // the message, and all others post the generic failure.
            when (code) {
                1011 -> _uiState.postValue(AccountLoginUiState(
                            errorMsg = "1011"))
                1000 -> {
                    try {
                        // Malformed JSON throws here, and the catch below reports it as the
                        // generic failure instead of crashing the callback.
                        val token = JSONObject(result).optString("token")
                        realOneKeyLogin(token)
                    } catch (e: Exception) {
                        e.printStackTrace()

                        _uiState.postValue(AccountLoginUiState(
                            errorMsg = "一键登录失败,请用账号密码登录"))
                    }

                }
                else -> _uiState.postValue(AccountLoginUiState(
                            errorMsg = "一键登录失败,请用账号密码登录"))
            }

        })
    }

    private fun realOneKeyLogin(token: String) {
        launchOnUI {
            // Sends the parsed token with a fixed 1, using the same loading and error states as
            // the other flows.
            val resource = userRepository.oneKeyLogin(token, 1)
            resource
                .onStart { _uiState.postValue(AccountLoginUiState(showLoad = true)) }
                .catch { _uiState.postValue(AccountLoginUiState(errorMsg = it.message)) }
                .collectLatest { handleOneKeyResponse(it) }
        }
    }

}
