/*
 * Redeems an exchange code through UserRepository and reports the outcome as a new
 * AccountVipExchangeUiState on uiState. The repository flow is collected inside launchOnUI.
 * Upstream exceptions are caught and turned into an error message. Each emitted response is split
 * on its code into success or error text. Every post replaces the whole state, so errorMsg and
 * successMsg are never both set, and showLoad is never set here.
 */
package evteren.mine.ui.account.vip.exchange

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.provider.common.App
import evteren.mine.repository.UserRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class AccountVipExchangeViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    val uiState = UnPeekLiveData<AccountVipExchangeUiState>()

    fun exchangeVip(code: String) {
        launchOnUI {

            userRepository.exchangeCode(code)
                .catch {
                    it.printStackTrace()
                    uiState.postValue(
                        AccountVipExchangeUiState(
                            errorMsg = it.dispatchNetExceptionMsg(App.CONTEXT)
                        )
                    )
                }.collectLatest {
                    // Only exactly 200 counts as success. Any other code, including other 2xx
                    // values, shows the server message as an error.
                    if (it.code == 200) {
                        uiState.postValue(AccountVipExchangeUiState(successMsg = it.message))
                    } else {
                        uiState.postValue(AccountVipExchangeUiState(errorMsg = it.message))
                    }
                }
        }
    }
}
