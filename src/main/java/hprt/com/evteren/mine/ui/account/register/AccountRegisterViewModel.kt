/*
 * Holds the registration form's bound text fields and turns a register request into a sequence of
 * UI states. register classifies the account as phone (1) or email (2), then either posts an error
 * state at once or collects the repository flow, posting loading, then success or an error
 * message. Each posted state is a new AccountRegisterUiState with one field set. The enable checks
 * read their arguments rather than the fields.
 */
package hprt.com.evteren.mine.ui.account.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.databind.StringObservableField
import com.allavio.base.utils.VerificationUtils
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

import hprt.com.evteren.R
import hprt.com.evteren.mine.repository.UserRepository

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class AccountRegisterViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    //昵称
    val name = StringObservableField()

    //账号
    val account = StringObservableField()

    //验证码
    val code = StringObservableField()

    //密码
    val password = StringObservableField()

    //确认密码
    val confirmPassword = StringObservableField()

    /**
     * Only this view model writes states; observers see the read-only uiState below.
     */
    private val _uiState = MutableLiveData<AccountRegisterUiState>()
    val uiState: LiveData<AccountRegisterUiState> get() = _uiState

    fun register() {
        launchOnUI {
            //账号类型 1:手机号 2:邮箱
            val type = if (VerificationUtils.isMobile(account.get())) 1
            else if (VerificationUtils.isEmail(account.get())) 2
            else {
                _uiState.postValue(
                    AccountRegisterUiState(
                        errorMsg = App.CONTEXT.getString(R.string.user_account_please_input_right_tel_or_email)
                    )
                )
                // Leaves only this launched block, so no repository call is made for an
                // unrecognised account.
                return@launchOnUI
            }
            userRepository.register(
                account.get(),
                password.get(),
                code.get(),
                type
            ).onStart {
                // Runs before the flow emits, so the loading state always precedes the result.
                _uiState.postValue(AccountRegisterUiState(showLoad = true))
            }.catch {
                it.printStackTrace()
                // Uses toString when the exception has no message, so errorMsg is never null here.
                _uiState.postValue(AccountRegisterUiState(errorMsg = it.message ?: it.toString()))
            }.collectLatest {
                it.doSuccess {
                    _uiState.postValue(
                        AccountRegisterUiState(registerSuccess = true)
                    )
                }.doError {
                    _uiState.postValue(
                        AccountRegisterUiState(errorMsg = it)
                    )
                }
            }
        }
    }

    fun getVCodeEnable(account: String?): Boolean {
        return !account.isNullOrEmpty()
    }

    fun forgetEnable(
        name: String?,
        account: String?,
        code: String?,
        password: String?,
        confirmPassword: String?
    ): Boolean {
        // For example, account "a", code "", password "p" gives false.
        return !(account.isNullOrEmpty() || code.isNullOrEmpty() || password.isNullOrEmpty())
    }

}
