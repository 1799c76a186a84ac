/*
 * Checks whether the entered account is a phone number or an e-mail address, then runs the
 * repository logout flow with the account, the code and the resolved type. Each step posts a new
 * AccountLogoutUiState to uiState. The flow's start posts loading. Invalid input, a thrown
 * exception or an error response posts an error message. Success posts resetSuccess.
 */
package evteren.mine.ui.account.logout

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

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

import hprt.com.evteren.R

class AccountLogoutViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    val account = StringObservableField()
    val code = StringObservableField()

    /**
     * Each update replaces the whole state object through postValue, so observers get all three
     * fields together.
     */
    private val _uiState = MutableLiveData<AccountLogoutUiState>()

    val uiState: LiveData<AccountLogoutUiState> = _uiState

    fun logout() {
        launchOnUI {
            // Account type: 1 for a mobile number, 2 for an e-mail address
            val type = when {
                // The mobile check runs first, so input that matches both checks is treated as a
                // phone number.
                VerificationUtils.isMobile(account.get()) -> UserConstant.AccountType.PHONE
                VerificationUtils.isEmail(account.get()) -> UserConstant.AccountType.EMAIL
                else -> {
                    // Returns before any repository call, so loading is never shown for invalid
                    // input.
                    _uiState.postValue(AccountLogoutUiState(false, App.CONTEXT.getString(R.string.user_account_please_input_right_tel_or_email), false))
                    return@launchOnUI
                }
            }
            userRepository.logout(account.get(), code.get(), type).onStart {
                _uiState.postValue(AccountLogoutUiState(true, null, false))
            }.catch {
                it.printStackTrace()
                // An exception from upstream ends loading and shows a message built from that
                // exception.
                _uiState.postValue(AccountLogoutUiState(false, it.dispatchNetExceptionMsg(App.CONTEXT), false))
            }.collectLatest {
                it.doSuccess {
                    _uiState.postValue(AccountLogoutUiState(false, null, true))
                }.doError { msg ->
                    _uiState.postValue(AccountLogoutUiState(false, msg, false))
                }
            }
        }
    }
}
