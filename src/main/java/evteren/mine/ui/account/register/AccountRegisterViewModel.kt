/*
 * Drives a registration form: bound text fields hold the input, register() picks phone or email as
 * the account type, calls the repository's flow and publishes each step as a new
 * AccountRegisterUiState. Each state object replaces the previous one, so loading, error and
 * success are never combined. The class also supplies enable checks for the code button and the
 * submit button.
 */
package evteren.mine.ui.account.register

import androidx.lifecycle.LiveData
import com.allavio.base.common.UserConstant
import androidx.lifecycle.MutableLiveData

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.databind.StringObservableField
import com.allavio.base.utils.VerificationUtils
import com.allavio.provider.common.App

import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

import evteren.mine.repository.UserRepository

import hprt.com.evteren.R

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class AccountRegisterViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Bound to the form; register() reads only account, code and password from these fields.
     */
    val name = StringObservableField()
    val account = StringObservableField()
    val code = StringObservableField()
    val password = StringObservableField()
    val confirmPassword = StringObservableField()


    /**
     * Written with postValue, so it can be set from any thread, but several posts made before the
     * main thread runs deliver only the last one.
     */
    private val _uiState = MutableLiveData<AccountRegisterUiState>()
    val uiState: LiveData<AccountRegisterUiState>
        get() = _uiState

    /**
     * 注册
     */
    fun register() {
        launchOnUI {
            // The phone check runs first, so input accepted by both checks is registered as PHONE.
            val type = when {
                VerificationUtils.isMobile(account.get()) -> {
                    UserConstant.AccountType.PHONE
                }
                VerificationUtils.isEmail(account.get()) -> {
                    UserConstant.AccountType.EMAIL
                }
                else -> {
                    _uiState.postValue(
                        AccountRegisterUiState(
                            errorMsg = App.CONTEXT.getString(R.string.user_account_please_input_right_tel_or_email)
                        )
                    )
                    // Leaves before the repository call, so no loading state is posted for input
                    // that is neither phone nor email.
                    return@launchOnUI
                }
            }

            userRepository.register(
                account = account.get(),
                password = password.get(),
                code = code.get(),
                accountType = type
            )
                .onStart {
                    // Posted when collection starts, before the first response arrives.
                    _uiState.postValue(AccountRegisterUiState(showLoad = true))
                }
                .catch {
                    // A thrown exception is logged and posted as an error state, replacing loading.
                    it.printStackTrace()
                    _uiState.postValue(AccountRegisterUiState(errorMsg = it.message ?: it.toString()))
                }
                .collectLatest { response ->
                    response.doSuccess {
                        // collectLatest cancels handling of an earlier response if a newer one is
                        // emitted.
                        _uiState.postValue(AccountRegisterUiState(registerSuccess = true))
                    }.doError { msg ->
                        _uiState.postValue(AccountRegisterUiState(errorMsg = msg))
                    }
                }
        }
    }

    /**
     * 验证码按钮是否可点击
     */
    fun getVCodeEnable(account: String?) = !account.isNullOrEmpty()

    /**
     * 账号、验证码和密码均不为空时按钮可点击
     */
    fun forgetEnable(
        name: String?,
        account: String?,
        code: String?,
        password: String?,
        confirmPassword: String?
    ) =
        !account.isNullOrEmpty()
                && !code.isNullOrEmpty()
                && !password.isNullOrEmpty()


}
