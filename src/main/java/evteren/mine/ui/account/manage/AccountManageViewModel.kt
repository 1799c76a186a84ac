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
    private val _uiState = MutableLiveData<AccountManageUiState>()
    val uiState: LiveData<AccountManageUiState>
        get() = _uiState
    val isCN = MutableLiveData<Boolean>()

    /**
     * isCN starts as true until a caller changes it.
     */
    init {
        // 默认数据
        isCN.value = true
    }

    fun getIndustryList() {
        launchOnUI {
            userRepository.getIndustryList().onStart {
                // Every post builds a new state, so fields not set here fall back to their
                // defaults and earlier results are not carried over. postValue may merge quick
                // posts, so observers can miss intermediate states.
                _uiState.postValue(AccountManageUiState(isLoading = true))
            }.catch {
                it.printStackTrace()
                _uiState.postValue(
                    AccountManageUiState(
                        errorMessage = it.dispatchNetExceptionMsg(App.CONTEXT)
                    )
                )
            }.collectLatest {
                _uiState.postValue(
                    AccountManageUiState(
                        industryItems = it
                    )
                )
            }
        }
    }

    fun modifyNickName(userId: String, nickName: String) {
        launchOnUI {
            userRepository.modifyNickName(userId, nickName).onStart {
                _uiState.postValue(AccountManageUiState(isSaving = true))
            }.catch {
                it.printStackTrace()
                _uiState.postValue(
                    AccountManageUiState(
                        isLoading = false,
                        errorMessage = it.dispatchNetExceptionMsg(App.CONTEXT)
                    )
                )
            }.collectLatest {
                // The nickname posted is the argument, not a value read back from the response.
                _uiState.postValue(
                    AccountManageUiState(
                        isNickNameModifyDone = true, nickName = nickName
                    )
                )
            }
        }
    }

    fun modifyIndustry(userId: String, industryId: Int, extra: String) {
        launchOnUI {
            userRepository.modifyIndustry(userId, industryId, extra).onStart {
                _uiState.postValue(AccountManageUiState(isSaving = true))
            }.catch {
                it.printStackTrace()
                _uiState.postValue(
                    AccountManageUiState(
                        isLoading = false,
                        errorMessage = it.dispatchNetExceptionMsg(App.CONTEXT)
                    )
                )
            }.collectLatest {
                // industryId and extra are echoed back from the arguments so the screen can update
                // without a reload.
                _uiState.postValue(
                    AccountManageUiState(
                        isIndustryModifyDone = true,
                        industryId = industryId,
                        industryContent = extra
                    )
                )
            }
        }
    }

    fun modifyAvatar(userId: String, imagePath: String) {
        launchOnUI {
            // Avatar change is a chain: fetch an upload token, upload the local file, then save
            // the returned url as the avatar. Each step posts isSaving again, so the indicator
            // stays on until the last step posts a result or error.
            userRepository.getQiNiuToken().onStart {
                _uiState.postValue(AccountManageUiState(isSaving = true))
            }.catch {
                it.printStackTrace()
                _uiState.postValue(
                    AccountManageUiState(
                        isLoading = false,
                        errorMessage = it.dispatchNetExceptionMsg(App.CONTEXT)
                    )
                )
            }.collectLatest {
                uploadQiNiu(userId, imagePath, it)
            }
        }
    }

    /**
     * Second step of modifyAvatar. It runs in its own coroutine, so an upload error is posted here
     * and the token flow upstream is unaffected.
     */
    private fun uploadQiNiu(userId: String, filePath: String, token: QiNiuToken) {
        launchOnUI {
            // "userinfo" is passed to the upload repository as is, alongside the token fetched in
            // modifyAvatar.
            uploadRepository.uploadFile(listOf(filePath), token, "userinfo").onStart {
                _uiState.postValue(AccountManageUiState(isSaving = true))
            }.catch {
                it.printStackTrace()
                _uiState.postValue(
                    AccountManageUiState(
                        isSaving = false,
                        errorMessage = it.dispatchNetExceptionMsg(App.CONTEXT)
                    )
                )
            }.collectLatest {
                // Only one path is uploaded, so the first url is the one for this image.
                it.urls.first().also { url ->
                    realModifyAvatar(userId, url)
                }
            }
        }
    }

    /**
     * Final step; imageUrl is the uploaded url, not the local path, and it is what observers
     * receive as imagePath.
     */
    private fun realModifyAvatar(userId: String, imageUrl: String) {
        launchOnUI {
            userRepository.modifyAvatar(userId, imageUrl).onStart {
                _uiState.postValue(AccountManageUiState(isSaving = true))
            }.catch {
                it.printStackTrace()
                _uiState.postValue(
                    AccountManageUiState(
                        isSaving = false,
                        errorMessage = it.dispatchNetExceptionMsg(App.CONTEXT)
                    )
                )
            }.collectLatest {
                _uiState.postValue(
                    AccountManageUiState(
                        isAvatarModifyDone = true, imagePath = imageUrl
                    )
                )
            }
        }
    }
}
