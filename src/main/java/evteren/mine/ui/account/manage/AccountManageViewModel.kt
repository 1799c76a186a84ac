/*
 * Runs each account-editing request in a coroutine and turns its flow into AccountManageUiState
 * posts: a loading state when collection starts, an error message built from the exception if the
 * flow fails, and otherwise a handler that receives each emitted response. The handler objects are
 * given this view model, so they can post further states or call its internal steps. Changing the
 * avatar takes three requests, and each later step takes the previous step's output: uploadQiNiu
 * needs the token, and realModifyAvatar needs the uploaded key.
 */
package evteren.mine.ui.account.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.QiNiuToken
import evteren.mine.repository.UploadRepository
import evteren.mine.repository.UserRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class AccountManageViewModel(
    private val userRepository: UserRepository,
    private val uploadRepository: UploadRepository
) : BaseViewModel() {
    /**
     * This is internal rather than private so that code in the same module holding this view model
     * can post states, while observers only get the read-only uiState.
     */
    internal val _uiState = MutableLiveData<AccountManageUiState>()
    val uiState: LiveData<AccountManageUiState>
        get() = _uiState
    /**
     * It starts as true from init, and nothing in this class changes it afterwards.
     */
    val isCN = MutableLiveData<Boolean>()

    init {
        // 默认数据
        isCN.value = true
    }

    fun getIndustryList() {
        launchOnUI {
            userRepository.getIndustryList().onStart {
                // postValue delivers on the main thread later. If a result is posted before that
                // delivery runs, only the later value reaches observers, so a fast response can
                // skip the loading state.
                _uiState.postValue(AccountManageUiState(showLoad = true))
            }.catch {
                // catch only sees failures from the repository flow and the operators before it.
                // An exception thrown inside the collectLatest handler is not turned into an
                // errorMsg state here.
                it.printStackTrace()
                _uiState.postValue(
                    AccountManageUiState(
                        errorMsg = it.dispatchNetExceptionMsg(App.CONTEXT)
                    )
                )
            }.collectLatest { handleIndustryListResponse(it) }
        }
    }

    /**
     * nickName goes to the handler as well as the request, so the handler has the submitted value
     * with the response. If the flow emits again before a handler finishes, collectLatest cancels
     * the unfinished handler.
     */
    fun modifyNickName(userId: String, nickName: String) {
        launchOnUI {
            userRepository.modifyNickName(userId, nickName).onStart {
                // Each post builds a fresh state, so any field not given here falls back to its
                // AccountManageUiState default rather than keeping the earlier value.
                _uiState.postValue(AccountManageUiState(showLoad = true))
            }.catch {
                it.printStackTrace()
                _uiState.postValue(
                    AccountManageUiState(
                        showLoad = false,
                        errorMsg = it.dispatchNetExceptionMsg(App.CONTEXT)
                    )
                )
            }.collectLatest { ModifyNickNameResponseHandler(this@AccountManageViewModel, nickName).handle(it) }
        }
    }

    /**
     * industryId and extra are also handed to the response handler, so it can use the values that
     * were submitted.
     */
    fun modifyIndustry(userId: String, industryId: Int, extra: String) {
        launchOnUI {
            userRepository.modifyIndustry(userId, industryId, extra).onStart {
                _uiState.postValue(AccountManageUiState(showLoad = true))
            }.catch {
                it.printStackTrace()
                _uiState.postValue(
                    AccountManageUiState(
                        showLoad = false,
                        errorMsg = it.dispatchNetExceptionMsg(App.CONTEXT)
                    )
                )
            }.collectLatest { ModifyIndustryResponseHandler(this@AccountManageViewModel, industryId, extra).handle(it) }
        }
    }

    fun modifyAvatar(userId: String, imagePath: String) {
        launchOnUI {
            // Avatar change is a chain: fetch an upload token, upload the local file, then save
            // the returned url as the avatar. Each step posts showLoad again, so the indicator
            // stays on until the last step posts a result or error.
            userRepository.getQiNiuToken().onStart {
                _uiState.postValue(AccountManageUiState(showLoad = true))
            }.catch {
                it.printStackTrace()
                _uiState.postValue(
                    AccountManageUiState(
                        showLoad = false,
                        errorMsg = it.dispatchNetExceptionMsg(App.CONTEXT)
                    )
                )
            }.collectLatest { handleAvatarResponse(it, userId, imagePath) }
        }
    }

    internal fun uploadQiNiu(userId: String, filePath: String, token: QiNiuToken) {
        launchOnUI {
            // The single local path is wrapped in a one-item list. A null token is passed on as an
            // empty string instead of failing at this point.
            uploadRepository.uploadFile(listOf(filePath), token.token.orEmpty(), "userinfo").onStart {
                _uiState.postValue(AccountManageUiState(showLoad = true))
            }.catch {
                it.printStackTrace()
                _uiState.postValue(
                    AccountManageUiState(
                        showLoad = false,
                        errorMsg = it.dispatchNetExceptionMsg(App.CONTEXT)
                    )
                )
            }.collectLatest { UploadQiNiuCollector(this@AccountManageViewModel, userId)(it) }
        }
    }

    /**
     * Final step; imageUrl is the uploaded file's key, not the local path, and it becomes the
     * user's headUrl.
     */
    internal fun realModifyAvatar(userId: String, imageUrl: String) {
        launchOnUI {
            userRepository.modifyAvatar(userId, imageUrl).onStart {
                _uiState.postValue(AccountManageUiState(showLoad = true))
            }.catch {
                it.printStackTrace()
                _uiState.postValue(
                    AccountManageUiState(
                        showLoad = false,
                        errorMsg = it.dispatchNetExceptionMsg(App.CONTEXT)
                    )
                )
            }.collectLatest { RealModifyAvatarResponseHandler(this@AccountManageViewModel, imageUrl)(it) }
        }
    }
}
