/*
 * Binds a phone number or email to an account that signed in through a third-party login, then
 * reloads that user's details and VIP data. bindContact checks the entered account and calls the
 * repository. On success it chains getUserInfo and then getVipInfo, each adding to the same
 * UserInfo object before it is cached and published. Every stage posts a new
 * AccountBindContactUiState: showLoad when a request starts, errorMsg on an exception or error
 * response, and userInfo only at the very end.
 */
package evteren.mine.ui.account.bind.contact

import androidx.lifecycle.LiveData
import com.allavio.base.common.UserConstant
import androidx.lifecycle.MutableLiveData

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.databind.StringObservableField
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.base.utils.VerificationUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess

import evteren.mine.repository.UserRepository
import evteren.mine.utils.UserPrefs

import hprt.com.evteren.R

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * 第三方登陆，绑定额外的联系方式（邮箱或电话）
 */
class AccountBindContactViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    /**
     * Each post replaces the whole state, so one state carries only one of loading, an error
     * message or the finished user.
     */
    private val _uiState = MutableLiveData<AccountBindContactUiState>()
    val uiState: LiveData<AccountBindContactUiState> = _uiState


    /**
     * Bound to the input field and read when bindContact runs; it holds either a phone number or
     * an email.
     */
    val account = StringObservableField()

    val code = StringObservableField()



    //获取用户VIP信息
    private fun getVipInfo(userInfo: UserInfo) {
        launchOnUI {
            // This is the last step of the chain and runs only after getUserInfo has attached the
            // user detail to the same object.
            userRepository.getVipInfo(userInfo.userId)
                .onStart {
                    _uiState.postValue(AccountBindContactUiState(showLoad = true))
                }.catch {
                    it.printStackTrace()
                    _uiState.postValue(AccountBindContactUiState(errorMsg = it.dispatchNetExceptionMsg(App.CONTEXT)))
                }.collectLatest { response ->
                    response.doSuccess {
                        // A saved account is filled in only when none exists. The telephone is
                        // used if it is non-empty, otherwise the email, which may itself be null;
                        // for example, telephone "" and email set gives the email.
                        if (userInfo.savedAccount.isNullOrEmpty()){
                            if (!userInfo.telephone.isNullOrEmpty()){
                                userInfo.savedAccount = userInfo.telephone
                            }else{
                                userInfo.savedAccount = userInfo.email
                            }
                        }
                        userInfo.vipInfo = it
                        //用户信息写入缓存
                        UserPrefs.saveUserInfo(userInfo)
                        App.userEntity.postValue(userInfo)
                        _uiState.postValue(AccountBindContactUiState(userInfo = userInfo))
                    }.doError {
                        _uiState.postValue(AccountBindContactUiState(errorMsg = it))
                    }
                }
        }
    }

    //获取用户全部信息
    private fun getUserInfo(userInfo: UserInfo) {
        launchOnUI {
            // This is called with the user returned by bindContact. On success it stores the
            // detail and passes the same object on, which posts showLoad again.
            userRepository.getUserDetail(userInfo.userId)
                .onStart {
                    _uiState.postValue(AccountBindContactUiState(showLoad = true))
                }.catch {
                    it.printStackTrace()
                    _uiState.postValue(AccountBindContactUiState(errorMsg = it.dispatchNetExceptionMsg(App.CONTEXT)))
                }.collectLatest { response ->
                    response.doSuccess {
                        userInfo.userDetail = it
                        getVipInfo(userInfo)
                    }.doError {
                        _uiState.postValue(AccountBindContactUiState(errorMsg = it))
                    }
                }
        }
    }


    /**
     * 绑定新的联系方式
     * @param thirdType   第三方类型
     * @param openId   第三方登录的用户id
     */
    fun bindContact(thirdType: Int, openId: String){
        launchOnUI {
            // The mobile check runs first, so input that matches both patterns is treated as a
            // phone number.
            val type = when{
                VerificationUtils.isMobile(account.get()) ->  //手机号
                {
                   UserConstant.AccountType.PHONE
                }
                VerificationUtils.isEmail(account.get()) ->  //邮箱
                {
                   UserConstant.AccountType.EMAIL
                }
                else ->{  //账号非手机号也非邮箱，直接返回错误
                    // This error is posted before any request, so no loading state is shown for
                    // invalid input.
                    _uiState.postValue(AccountBindContactUiState(errorMsg = App.CONTEXT.getString(R.string.user_account_please_input_right_tel_or_email)))
                    return@launchOnUI
                }
            }

            userRepository.bindContact(
                account = account.get(),  //邮箱或电话
                accountType = type,       //账号类型：1->电话，2->邮箱
                openId = openId,   //第三方登录uid
                thirdType = thirdType,  //第三方类型
                code = code.get()    //验证码
            )
                .onStart {
                    _uiState.postValue(AccountBindContactUiState(showLoad = true))
                }.catch {
                    it.printStackTrace()
                    _uiState.postValue(AccountBindContactUiState(errorMsg = it.dispatchNetExceptionMsg(App.CONTEXT)))
                }.collectLatest { response ->
                    response.doSuccess {
                        // The bound user returned by the server starts the detail and VIP fetches.
                        getUserInfo(it!!)
                    }.doError {
                        _uiState.postValue(AccountBindContactUiState(errorMsg = it))
                    }
                }
        }
    }

    // 当账号、验证码都不为空的时候，可以绑定
    fun bindEnable(account: String?,code: String?) :Boolean{
        // Only emptiness is checked here, and format is checked in bindContact. For example,
        // ("abc", "1234") returns true, but binding then fails with the invalid-account message.
        return !account.isNullOrEmpty() && !code.isNullOrEmpty()
    }
}
