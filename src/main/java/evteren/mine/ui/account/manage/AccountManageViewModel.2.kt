// The first commit's inline version of AccountManageViewModel code that now runs through HandleIndustryListResponse, ModifyNickNameResponseHandler, ModifyIndustryResponseHandler, HandleAvatarResponse, UploadQiNiuCollector and RealModifyAvatarResponseHandler, with its lines since mended in place; kept out of the build (build-excludes.txt: **/*.[0-9].kt).
package evteren.mine.ui.account.manage
// ...
class AccountManageViewModel(
    private val userRepository: UserRepository,
    private val uploadRepository: UploadRepository
) : BaseViewModel() {
    /**
     * Every post is a new AccountManageUiState that carries only the fields named in that call, so
     * the observer must read each value as a whole snapshot of the screen, not as a patch on the
     * previous one.
     */
    private val _uiState = MutableLiveData<AccountManageUiState>()
    // ...
    fun getIndustryList() {
        launchOnUI {
            // onStart posts the loading flag before the request runs, catch turns any thrown error
            // into a message through dispatchNetExceptionMsg, and collectLatest posts the list
            // itself.
            userRepository.getIndustryList().onStart {
                // ...
                _uiState.postValue(AccountManageUiState(isLoading = true))
            }.catch {
                // ...
                _uiState.postValue(
                    AccountManageUiState(
                        errorMessage = it.dispatchNetExceptionMsg(App.CONTEXT)
                    )
                )
            }.collectLatest {
                // This post sets only industryItems, so isLoading falls back to whatever default
                // the state class declares.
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
                // Saves are flagged with isSaving rather than isLoading, so the view can tell a
                // save apart from the list load.
                _uiState.postValue(AccountManageUiState(isSaving = true))
            }.catch {
                // ...
                _uiState.postValue(
                    AccountManageUiState(
                        isLoading = false,
                        errorMessage = it.dispatchNetExceptionMsg(App.CONTEXT)
                    )
                )
            }.collectLatest {
                // The nickName posted here is the argument that was sent, not a value read back
                // from the response.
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
            // This has the same shape as modifyNickName, and on success it posts industryId and
            // extra back as industryContent.
            userRepository.modifyIndustry(userId, industryId, extra).onStart {
                _uiState.postValue(AccountManageUiState(isSaving = true))
            }.catch {
                // ...
                _uiState.postValue(
                    AccountManageUiState(
                        isLoading = false,
                        errorMessage = it.dispatchNetExceptionMsg(App.CONTEXT)
                    )
                )
            }.collectLatest {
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
        // Three chained requests run here: a QiNiu token, an upload that uses it, then saving the
        // returned url as the avatar. Each step starts in its own launchOnUI block from the
        // previous step's collector.
        launchOnUI {
            // ...
            // the returned url as the avatar. Each step posts isSaving again, so the indicator
            // ...
            userRepository.getQiNiuToken().onStart {
                // postValue hands the value to the main thread later, so posts that follow each
                // other quickly across the steps can merge, and the observer may see only the last
                // one.
                _uiState.postValue(AccountManageUiState(isSaving = true))
            }.catch {
                // ...
                _uiState.postValue(
                    AccountManageUiState(
                        isLoading = false,
                        errorMessage = it.dispatchNetExceptionMsg(App.CONTEXT)
                    )
                )
            }.collectLatest {
                // The token is passed on unchanged. An error while getting it ends the chain in
                // catch before any upload starts.
                uploadQiNiu(userId, imagePath, it)
            }
        }
    }
    // ...
    private fun uploadQiNiu(userId: String, filePath: String, token: QiNiuToken) {
        launchOnUI {
            // ...
            uploadRepository.uploadFile(listOf(filePath), token, "userinfo").onStart {
                _uiState.postValue(AccountManageUiState(isSaving = true))
            }.catch {
                // ...
                _uiState.postValue(
                    AccountManageUiState(
                        isSaving = false,
                        errorMessage = it.dispatchNetExceptionMsg(App.CONTEXT)
                    )
                )
            }.collectLatest {
                // Only one path is uploaded, so the first url of the result is the one that gets
                // saved.
                it.urls.first().also { url ->
                    realModifyAvatar(userId, url)
                }
            }
        }
    }

    private fun realModifyAvatar(userId: String, imageUrl: String) {
        launchOnUI {
            // The server gets the uploaded url, not the local imagePath given to modifyAvatar.
            userRepository.modifyAvatar(userId, imageUrl).onStart {
                _uiState.postValue(AccountManageUiState(isSaving = true))
            }.catch {
                // ...
                _uiState.postValue(
                    AccountManageUiState(
                        isSaving = false,
                        errorMessage = it.dispatchNetExceptionMsg(App.CONTEXT)
                    )
                )
            }.collectLatest {
                // Here imagePath holds the uploaded url, so the view receives the server copy of
                // the avatar.
                _uiState.postValue(
                    AccountManageUiState(
                        isAvatarModifyDone = true, imagePath = imageUrl
                    )
                )
            }
        }
    }
}
