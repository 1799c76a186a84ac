/*
 * Drives the password-reset form: four bound text fields hold the input, resetPassword validates
 * it and calls UserRepository, and each outcome is posted to uiState as a fresh
 * AccountForgetUiState. The enable helpers check only for non-empty text.
 */
package evteren.mine.ui.account.forget

import androidx.lifecycle.LiveData
import com.allavio.base.common.UserConstant
import androidx.lifecycle.MutableLiveData

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.databind.StringObservableField
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.base.utils.VerificationUtils
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

import evteren.mine.repository.UserRepository

import hprt.com.evteren.R

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class AccountForgetViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    val account = StringObservableField()
    val code = StringObservableField()
    val password = StringObservableField()
    val confirmPassword = StringObservableField()

    /**
     * Each post replaces the whole state, so any flag not set falls back to its default, and a
     * later post clears an earlier error.
     */
    private val _uiState = MutableLiveData<AccountForgetUiState>()
    val uiState: LiveData<AccountForgetUiState>
        get() = _uiState

    fun resetPassword() {
        launchOnUI {
            var type: Int
            // Phone is tested before email, so input accepted by both checks is sent as the phone
            // type; input accepted by neither stops here without a network call.
            if (VerificationUtils.isMobile(account.get())) {
                //输入框账号是手机号
                type = UserConstant.AccountType.PHONE
            } else if (VerificationUtils.isEmail(account.get())) {
                //输入框账号是邮箱
                type = UserConstant.AccountType.EMAIL
            } else {
                _uiState.postValue(
                    AccountForgetUiState(
                        errorMsg = App.CONTEXT.getString(R.string.user_account_please_input_right_tel_or_email),
                    )
                )
                return@launchOnUI
            }
            // Mismatched passwords stop before the repository call; emptiness is not checked here.
            if (password.get() != confirmPassword.get()) {
                _uiState.postValue(
                    AccountForgetUiState(
                        errorMsg = App.CONTEXT.getString(R.string.user_account_password_is_no_equal),
                    )
                )
                return@launchOnUI
            }

            // onStart posts loading before the first value; catch handles thrown errors, while
            // doError handles failed results that arrive in the stream.
            userRepository.resetPassword(account.get(), password.get(), code.get(), type)
                .onStart {
                    _uiState.postValue(AccountForgetUiState(showLoad = true))
                }
                .catch {
                    it.printStackTrace()
                    _uiState.postValue(AccountForgetUiState(errorMsg = it.dispatchNetExceptionMsg(App.CONTEXT)))
                }
                .collectLatest { r ->
                    r.doSuccess {
                        // showLoad defaults to false here, so this post also ends the loading
                        // state.
                        _uiState.postValue(AccountForgetUiState(resetSuccess = true))
                    }.doError {
                        _uiState.postValue(AccountForgetUiState(errorMsg = it))
                    }
                }
        }
    }

    /**
     * This requires only some text, so a code can be requested before resetPassword checks the
     * account format.
     */
    fun getVCodeEnable(account: String?): Boolean {
        return !account.isNullOrEmpty()
    }

    fun forgetEnable(
        account: String?,
        code: String?,
        password: String?,
        confirmPassword: String?
    ): Boolean {
        // Equality and format are checked later, in resetPassword.
        return !account.isNullOrEmpty()
                && !code.isNullOrEmpty()
                && !password.isNullOrEmpty()
                && !confirmPassword.isNullOrEmpty()
    }
}
