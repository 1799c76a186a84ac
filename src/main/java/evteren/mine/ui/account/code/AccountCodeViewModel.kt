/*
 * Requests verification codes for an account through UserRepository and reports progress and
 * errors through one LiveData of AccountCodeUiState. Each request posts a loading state when its
 * flow starts, turns a thrown error into a non-loading state with a network message, and passes
 * emitted values to a collector or handler built with this view model. The resend countdown lives
 * in the companion object, so every instance shares it.
 */
package evteren.mine.ui.account.code

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeLife
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.base.utils.VerificationUtils
import com.allavio.provider.common.App.CONTEXT
import evteren.mine.repository.UserRepository
import hprt.com.evteren.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive

class AccountCodeViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    /**
     * This is internal rather than private, so code built with this view model can post states.
     * postValue may merge quick posts, so observers can see only the later of a loading state and
     * a fast result.
     */
    internal val _uiState = MutableLiveData<AccountCodeUiState>()

    val uiState: LiveData<AccountCodeUiState> get() = _uiState


    /**
     * The reply goes to BindThirdPhoneCodeCollector: on success the resend countdown starts; on
     * failure the server message is shown.
     */
    fun getBindThirdPhoneCode(account: String, verifyCode: String, sessionId: String, type: Int) {
        launchOnUI {
            userRepository.getBindThirdPhoneCode(account, verifyCode, sessionId, type)
                    .onStart {
                        _uiState.postValue(AccountCodeUiState(true))
                    }
                    .catch {
                        // catch sees only errors from the repository flow and its onStart, not an
                        // exception thrown inside the collector.
                        it.printStackTrace()
                        _uiState.postValue(AccountCodeUiState(false, it.dispatchNetExceptionMsg(CONTEXT)))
                    }.collect(BindThirdPhoneCodeCollector(this@AccountCodeViewModel))
        }
    }

    internal fun getBindThirdEmailCode(account: String, type: Int) {
        launchOnUI {
            userRepository.getBindThirdEmailCode(account, type)
                    .onStart {
                        _uiState.postValue(AccountCodeUiState(true))
                    }
                    .catch {
                        it.printStackTrace()
                        _uiState.postValue(AccountCodeUiState(false, it.dispatchNetExceptionMsg(CONTEXT)))
                    }.collect(BindThirdEmailCodeCollector(this@AccountCodeViewModel))
        }
    }

    /**
     * PrepareBindThirdGetCodeAction splits the account into the phone path (captcha, then SMS
     * code) or the email path, and anything matching neither gets the input error.
     */
    fun prepareBindThirdGetCode(account: String, type: Int) {
        PrepareBindThirdGetCodeAction(account, this, type)()
    }

    /**
     * 首先判断是邮箱还是电话
     */
    fun prepareGetCode(account: String, type: Int) {
        launchOnUI {
            // Loading is posted before the branch so the email path, whose flow posts none in
            // onStart, still shows it. The invalid-input branch replaces it with a non-loading
            // error.
            _uiState.postValue(AccountCodeUiState(true))
            if (VerificationUtils.isMobile(account)) {
                getCaptcha(account, type)
            } else if (VerificationUtils.isEmail(account)) {
                getEmailCode(account, type)
            } else {
                _uiState.postValue(AccountCodeUiState(false, CONTEXT.getString(R.string.user_account_please_input_right_tel_or_email)))
            }
        }
    }

    /**
     * Phone codes take two requests: a captcha is fetched first and shown (CaptchaResponseHandler);
     * the typed captcha, with the captcha's session id, then requests the SMS code (getPhoneCode).
     */
    internal fun getCaptcha(account: String, type: Int) {
        launchOnUI {
            userRepository.getCaptcha(account, type)
                    .onStart {
                        _uiState.postValue(AccountCodeUiState(true))
                    }
                    .catch {
                        it.printStackTrace()
                        _uiState.postValue(AccountCodeUiState(false, it.dispatchNetExceptionMsg(CONTEXT)))
                    }.collectLatest { CaptchaResponseHandler(this@AccountCodeViewModel)(it) }
        }
    }

    /**
     * This is the second step of the phone path. Results go to PhoneCodeCollector, and errors
     * become a message state.
     */
    fun getPhoneCode(account: String, verifyCode: String, sessionId: String, type: Int) {
        launchOnUI {
            userRepository.getPhoneCode(account, verifyCode, sessionId, type)
                    .onStart {
                        _uiState.postValue(AccountCodeUiState(true))
                    }
                    .catch {
                        it.printStackTrace()
                        _uiState.postValue(AccountCodeUiState(false, it.dispatchNetExceptionMsg(CONTEXT)))
                    }.collect(PhoneCodeCollector(this@AccountCodeViewModel))
        }
    }

    /**
     * Being private, it is reached only from the email branch of prepareGetCode, which has already
     * posted loading.
     */
    private fun getEmailCode(account: String, type: Int) {
        launchOnUI {
            userRepository.getEmailCode(account, type)
                    .onStart {
                    }
                    .catch {
                        it.printStackTrace()
                        _uiState.postValue(AccountCodeUiState(false, it.dispatchNetExceptionMsg(CONTEXT)))
                    }.collect(EmailCodeCollector(this@AccountCodeViewModel))
        }
    }

    /**
     * The countdown starts only when the shared counter is 0 or unset, so a call during a running
     * countdown neither restarts nor doubles it. It sets 60, then waits one second before each
     * decrement (60, 59 ... 0), stopping after 60 steps. It uses setValue, which LiveData accepts
     * only on the main thread.
     */
    internal fun startCountDown() {
        if ((mQueryLeft.value ?: 0) <= 0) {
            // The scope is kept in the companion so that init in later instances can check whether
            // it is still active.
            countDown = scopeLife {
                mQueryLeft.value = QUERY_INTERVAL
                while ((mQueryLeft.value ?: 0) > 0) {
                    delay(1000L)
                    val value = mQueryLeft.value ?: 0
                    mQueryLeft.value = value - 1
                }
            }
        }
    }

    /**
     * Each new instance keeps the shared counter while a countdown still runs, so that countdown
     * carries on and no second loop is started; one stopped with its screen's view model is reset.
     */
    init {
        // A null countDown, before any countdown has started, also resets the counter.
        if (countDown?.isActive != true) mQueryLeft.value = 0
    }

    companion object {
        /**
         * The unit is seconds, since each decrement follows a one-second delay.
         */
        private const val QUERY_INTERVAL: Int = 60
        /**
         * The counter is shared by every instance and, in this class, written only by
         * startCountDown and init.
         */
        internal val mQueryLeft = MutableLiveData<Int>(0)
        private var countDown: CoroutineScope? = null
        val queryLeft: LiveData<Int>
            get() = mQueryLeft
    }

}
