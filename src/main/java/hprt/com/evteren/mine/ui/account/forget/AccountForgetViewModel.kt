/*
 * Backs a password-reset form: four observable text fields hold the account, code and both
 * passwords, and resetPassword checks them before calling the repository. The account must be a
 * mobile number or an email, and the two passwords must match. Each outcome is posted to uiState
 * as a fresh AccountForgetUiState: loading, success or an error message. The enable helpers decide
 * from raw values whether the code and reset buttons should be active.
 */
package hprt.com.evteren.mine.ui.account.forget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.databind.StringObservableField
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.base.utils.VerificationUtils
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

import hprt.com.evteren.R
import hprt.com.evteren.mine.repository.UserRepository

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class AccountForgetViewModel(
    private val userRepository: UserRepository
) :
    BaseViewModel() {
    val account = StringObservableField()
    val code = StringObservableField()
    val password = StringObservableField()
    val confirmPassword = StringObservableField()


    /**
     * Every post builds a new state object, so only the one field set in that post matters;
     * postValue allows updates from a background thread.
     */
    private val _uiState = MutableLiveData<AccountForgetUiState>()
    val uiState: LiveData<AccountForgetUiState>
        get() = _uiState

    fun resetPassword() {
        launchOnUI {
            // 账号类型：1 手机号，2 邮箱
            val accountType = if (VerificationUtils.isMobile(account.get())) {
                1
            } else if (VerificationUtils.isEmail(account.get())) {
                2
            } else {
                _uiState.postValue(
                    AccountForgetUiState(
                        errorMsg = App.CONTEXT.getString(R.string.user_account_please_input_right_tel_or_email)
                    )
                )
                return@launchOnUI
            }
            // Runs only after the account passes, so at most one validation message is shown per
            // attempt.
            if (password.get() != confirmPassword.get()) {
                _uiState.postValue(
                    AccountForgetUiState(
                        errorMsg = App.CONTEXT.getString(R.string.user_account_password_is_no_equal)
                    )
                )
                return@launchOnUI
            }
            val responseData = userRepository.resetPassword(
                account.get(),
                password.get(),
                code.get(),
                accountType
            )
                .onStart {
                    // Posts the loading state before the request starts emitting.
                    _uiState.postValue(AccountForgetUiState(showLoad = true))
                }
                .catch {
                    it.printStackTrace()
                    _uiState.postValue(
                        AccountForgetUiState(
                            errorMsg = it.dispatchNetExceptionMsg(App.CONTEXT)
                        )
                    )
                }
            responseData.collectLatest {
                it.doSuccess {
                    _uiState.postValue(AccountForgetUiState(resetSuccess = true))
                }.doError { result ->
                    _uiState.postValue(
                        AccountForgetUiState(
                            errorMsg = result
                        )
                    )
                }
            }
        }
    }

    /**
     * 获取验证码是否有效：
     * 1、账号非空
     */
    fun getVCodeEnable(account: String?): Boolean {
        return !account.isNullOrEmpty()
    }

    /**
     * 重置密码是否有效：
     * 账号、验证码、密码、确认密码均非空
     */
    fun forgetEnable(
        account: String?,
        code: String?,
        password: String?,
        confirmPassword: String?
    ): Boolean {
        // Blank strings pass this check; matching passwords are checked only in resetPassword.
        return !account.isNullOrEmpty() && !code.isNullOrEmpty() && !password.isNullOrEmpty() && !confirmPassword.isNullOrEmpty()
    }

}
