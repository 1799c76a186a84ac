/*
 * Requests verification codes for signing in or binding a third-party account, and runs one shared
 * resend countdown. An account containing "@" is sent an email code at once; any other account
 * first fetches a captcha, and the phone-code methods are then called with its verifyCode and
 * sessionId. Each request posts a loading state from onStart, a network error message from catch,
 * and a finished state after success. Success also calls startCountDown, whose seconds live in the
 * companion object and are shared by every instance.
 */
package hprt.com.evteren.mine.ui.account.code

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App

import hprt.com.evteren.mine.repository.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

import java.util.concurrent.atomic.AtomicBoolean

class AccountCodeViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    /**
     * Written only with postValue, because the flow callbacks may run off the main thread.
     */
    internal val _uiState = MutableLiveData<AccountCodeUiState>()
    val uiState: LiveData<AccountCodeUiState> get() = _uiState

    /**
     * Phone code for binding. verifyCode and sessionId go to the repository unchanged. On success
     * it posts the three-argument state, so the later fields keep their constructor defaults.
     */
    fun getBindThirdPhoneCode(account: String, verifyCode: String, sessionId: String, type: Int) {
        launchOnUI {
            userRepository.getBindThirdPhoneCode(account, verifyCode, sessionId, type)
                .onStart {
                    _uiState.postValue(AccountCodeUiState(true, null, null))
                }.catch {
                    it.printStackTrace()
                    _uiState.postValue(AccountCodeUiState(false, it.dispatchNetExceptionMsg(App.CONTEXT), null))
                }.collect {
                    startCountDown()
                    _uiState.postValue(AccountCodeUiState(false, null, null))
                }
        }
    }

    /**
     * Email code for binding. On success it starts the countdown and posts true in the fifth slot.
     */
    private fun getBindThirdEmailCode(account: String, type: Int) {
        launchOnUI {
            userRepository.getBindThirdEmailCode(account, type)
                .onStart {
                    _uiState.postValue(AccountCodeUiState(true))
                }.catch {
                    it.printStackTrace()
                    _uiState.postValue(AccountCodeUiState(false, it.dispatchNetExceptionMsg(App.CONTEXT)))
                }.collect {
                    startCountDown()
                    _uiState.postValue(AccountCodeUiState(false, null, null, null, true))
                }
        }
    }

    /**
     * 绑定第三方账号时获取验证码：邮箱直接发送，手机号先获取图形验证码
     */
    fun prepareBindThirdGetCode(account: String, type: Int) {
        launchOnUI {
            // The only test is for "@". Any other string, including a mistyped email without one,
            // goes the captcha route.
            if (account.contains("@")) {
                getBindThirdEmailCode(account, type)
            } else {
                getCaptcha(account, type)
            }
        }
    }

    /**
     * Loads the captcha and puts its result in the fourth slot of the state. It never starts the
     * countdown, since no code has been sent yet.
     */
    private fun getCaptcha(account: String, type: Int) {
        launchOnUI {
            userRepository.getCaptcha(account, type)
                .onStart {
                    _uiState.postValue(AccountCodeUiState(true, null, null, null, false))
                }.catch {
                    _uiState.postValue(AccountCodeUiState(false, it.dispatchNetExceptionMsg(App.CONTEXT), null, null, false))
                }.collectLatest {
                    // Each captcha value is posted from a separate coroutine in viewModelScope. It
                    // still ends in postValue, so its order against other posts follows the
                    // main-thread queue.
                    viewModelScope.launch {
                        _uiState.postValue(AccountCodeUiState(false, null, null, it, false))
                    }
                }
        }
    }

    /**
     * Sends the phone code after the captcha step. It uses the same success handling as the email
     * path: countdown, then true in the fifth slot.
     */
    fun getPhoneCode(account: String, verifyCode: String, sessionId: String, type: Int) {
        launchOnUI {
            userRepository.getPhoneCode(account, verifyCode, sessionId, type)
                .onStart {
                    _uiState.postValue(AccountCodeUiState(true, null, null, null, false))
                }.catch {
                    it.printStackTrace()
                    _uiState.postValue(AccountCodeUiState(false, it.dispatchNetExceptionMsg(App.CONTEXT), null, null, false))
                }.collect {
                    startCountDown()
                    _uiState.postValue(AccountCodeUiState(false, null, null, null, true))
                }
        }
    }

    /**
     * Reached only through prepareGetCode when the account contains "@".
     */
    private fun getEmailCode(account: String, type: Int) {
        launchOnUI {
            userRepository.getEmailCode(account, type)
                .onStart {
                    _uiState.postValue(AccountCodeUiState(true, null, null, null, false))
                }.catch {
                    it.printStackTrace()
                    _uiState.postValue(AccountCodeUiState(false, it.dispatchNetExceptionMsg(App.CONTEXT), null, null, false))
                }.collect {
                    startCountDown()
                    _uiState.postValue(AccountCodeUiState(false, null, null, null, true))
                }
        }
    }

    /**
     * 获取验证码：邮箱直接发送，手机号先获取图形验证码
     */
    fun prepareGetCode(account: String, type: Int) {
        // Same routing as prepareBindThirdGetCode, but it leads to the non-binding email and phone
        // requests.
        launchOnUI {
            if (account.contains("@")) {
                getEmailCode(account, type)
            } else {
                getCaptcha(account, type)
            }
        }
    }

    /**
     * These fields are static, so a new instance or screen sees the seconds left from an earlier
     * request. The guard also stops a second countdown started by any instance.
     */
    companion object {

        //验证码倒计时时长
        private const val QUERY_INTERVAL = 60
        //倒计时剩余秒数
        private val mQueryLeft = MutableLiveData(0)
        //倒计时是否正在运行
        private val countingDown = AtomicBoolean(false)
        val queryLeft: LiveData<Int>
            get() = mQueryLeft
    }

    /**
     * 开始验证码倒计时
     */
    internal fun startCountDown() {
        // Skips starting a second countdown while one is still running, so only one ticker writes
        // mQueryLeft at a time. The flag is claimed atomically, so it does not depend on when
        // postValue updates arrive on the main thread.
        if (!countingDown.compareAndSet(false, true)) return
        // GlobalScope keeps the ticker alive after the ViewModel is cleared, so the shared counter
        // still reaches 0. That is why the values are posted from a background dispatcher.
        GlobalScope.launch(Dispatchers.IO) {
            // Posts 60, 59, …, 0, one value per second, 61 values in all. Clearing the flag at
            // the end lets the next request pass the guard above.
            try {
                for (i in QUERY_INTERVAL downTo 0) {
                    mQueryLeft.postValue(i)
                    delay(1000L)
                }
            } finally {
                countingDown.set(false)
            }
        }
    }
}
