// The first commit's inline version of AccountCodeViewModel code that now runs through BindThirdPhoneCodeCollector, BindThirdEmailCodeCollector, PrepareBindThirdGetCodeAction, CaptchaResponseHandler, PhoneCodeCollector and EmailCodeCollector, with its lines since mended in place; kept out of the build (build-excludes.txt: **/*.[0-9].kt).
package evteren.mine.ui.account.code
// ...
class AccountCodeViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    // ...
    private val _uiState = MutableLiveData<AccountCodeUiState>()

    val uiState: LiveData<AccountCodeUiState> get() = _uiState

    /**
     * The flow's result decides the state: on success the loading flag is cleared, the server
     * message is posted and the resend countdown starts; on failure the server message is posted,
     * falling back to a local string when it is null.
     */
    fun getBindThirdPhoneCode(account: String, verifyCode: String, sessionId: String, type: Int) {
        launchOnUI {
            userRepository.getBindThirdPhoneCode(account, verifyCode, sessionId, type)
                    // ...
                    }.collect {
                        if (it.status) {
                            _uiState.postValue(AccountCodeUiState(false, it.msg))
                            startCountDown()
                        } else {
                            _uiState.postValue(AccountCodeUiState(false, errorMsg = it.msg
                                    ?: CONTEXT.getString(R.string.user_account_get_code_error)))
                        }
                    }
        }
    }

    private fun getBindThirdEmailCode(account: String, type: Int) {
        launchOnUI {
            userRepository.getBindThirdEmailCode(account, type)
                    // ...
                    }.collect {
                        if (it.status) {
                            _uiState.postValue(AccountCodeUiState(false, it.msg))
                            startCountDown()
                        } else {
                            _uiState.postValue(AccountCodeUiState(false, errorMsg = it.msg
                                    ?: CONTEXT.getString(R.string.user_account_get_code_error)))
                        }
                    }
        }
    }

    /**
     * The account must first pass the "taken" check; only then is it split into the phone path
     * (captcha, then SMS code) or the email path, and anything matching neither gets the input
     * error.
     */
    fun prepareBindThirdGetCode(account: String, type: Int) {
        launchOnUI {
            userRepository.verifyAccountTaken(account).onStart {
                _uiState.postValue(AccountCodeUiState(true))
            }.catch {
                it.printStackTrace()
                _uiState.postValue(AccountCodeUiState(false, it.dispatchNetExceptionMsg(CONTEXT)))
            }.collectLatest {
                if (it.status) {
                    if (VerificationUtils.isMobile(account)) {
                        getBindThirdCaptcha(account, type)
                    } else if (VerificationUtils.isEmail(account)) {
                        getBindThirdEmailCode(account, type)
                    } else {
                        _uiState.postValue(AccountCodeUiState(false, CONTEXT.getString(R.string.user_account_please_input_right_tel_or_email)))
                    }
                } else {
                    _uiState.postValue(AccountCodeUiState(false, it.msg))
                }
            }
        }
    }
    // ...
    fun prepareGetCode(account: String, type: Int) {
        // ...
    }

    /**
     * Phone codes take two requests: a captcha is fetched first, and its data, together with the
     * stored session id, is passed on to request the SMS code. A successful status with null data
     * is treated as a captcha error.
     */
    private fun getCaptcha(account: String, type: Int) {
        launchOnUI {
            userRepository.getCaptcha(account, type)
                    // ...
                    }.collectLatest {
                        if (it.status && it.data != null) {
                            // The session id is read at this point, after the captcha request has
                            // completed, not when the method is called.
                            getPhoneCode(account, it.data, HVerifySpImpl.instance.getSessionId(), type)
                        } else {
                            _uiState.postValue(AccountCodeUiState(false, it.msg
                                    ?: CONTEXT.getString(R.string.user_account_get_captcha_error)))
                        }
                    }
        }
    }

    private fun getBindThirdCaptcha(account: String, type: Int) {
        launchOnUI {
            userRepository.getCaptcha(account, type).catch {
                it.printStackTrace()
                _uiState.postValue(AccountCodeUiState(false, it.dispatchNetExceptionMsg(CONTEXT)))
            }.collectLatest {
                if (it.status && it.data != null) {
                    getBindThirdPhoneCode(account, it.data, HVerifySpImpl.instance.getSessionId(), type)
                } else {
                    _uiState.postValue(AccountCodeUiState(false, it.msg
                            ?: CONTEXT.getString(R.string.user_account_get_captcha_error)))
                }
            }
        }
    }

    fun getPhoneCode(account: String, verifyCode: String, sessionId: String, type: Int) {
        launchOnUI {
            userRepository.getPhoneCode(account, verifyCode, sessionId, type)
                    // ...
                    }.collect {
                        if (it.status) {
                            _uiState.postValue(AccountCodeUiState(false, it.msg))
                            startCountDown()
                        } else {
                            _uiState.postValue(AccountCodeUiState(false, errorMsg = it.msg
                                    ?: CONTEXT.getString(R.string.user_account_get_code_error)))
                        }
                    }
        }
    }

    private fun getEmailCode(account: String, type: Int) {
        launchOnUI {
            userRepository.getEmailCode(account, type)
                    // ...
                    }.collect {
                        if (it.status) {
                            _uiState.postValue(AccountCodeUiState(false, it.msg))
                            startCountDown()
                        } else {
                            _uiState.postValue(AccountCodeUiState(false, errorMsg = it.msg
                                    ?: CONTEXT.getString(R.string.user_account_get_code_error)))
                        }
                    }
        }
    }

    private fun startCountDown() {
        // ...
    }
    // ...
    companion object {
        // ...
        private val mQueryLeft = MutableLiveData<Int>(0)
        // ...
    }

}
