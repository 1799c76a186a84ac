/*
 * Sends user feedback in separate steps: it compresses picked images, gets an upload token,
 * uploads files and then submits the feedback form. Results go out through UnPeekLiveData fields:
 * compressed files to problemFiles, uploaded file URLs to uploadUrls, and loading, error and
 * success states to uiState. The steps are not chained here, since uploadFile takes file paths and
 * upload takes image URLs from the caller. Each network flow posts a loading state when it starts
 * and an error state when it fails.
 */
package evteren.mine.ui.feedback.main

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.base.utils.AppUtils
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.response.doError
import com.allavio.provider.model.remote.response.doSuccess
import evteren.mine.repository.UploadRepository
import evteren.mine.repository.UserRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import top.zibin.luban.Luban

class FeedBackViewModel(
    val userRepository: UserRepository,
    private val uploadRepository: UploadRepository
) : BaseViewModel() {

    val problemFiles = UnPeekLiveData<List<File>>()
    /**
     * uiState returns this same instance, so observers of either name receive the same posts.
     */
    val _uiState = UnPeekLiveData<FeedBackUiState>()
    val uiState: UnPeekLiveData<FeedBackUiState>
        get() = _uiState
    val uploadUrls = UnPeekLiveData<List<String>>()

    fun compressImage(paths: List<String>) {
        launchOnUI {
            val files = mutableListOf<File>()

            // Paths whose files do not exist are dropped without notice; if none exist, Luban
            // receives an empty list.
            paths.forEach {
                val file = File(it)
                if (file.exists()) {
                    files.add(file)
                }
            }
            // Luban's get() compresses synchronously, so it runs on the IO dispatcher to keep the
            // blocking work off the main thread.
            withContext(Dispatchers.IO) {
                Luban.with(AppUtils.getContext())
                    .load(files)
                    .get()
            }.let {
                // postValue delivers the compressed file list to observers on the main thread.
                problemFiles.postValue(it)
            }
        }
    }

    fun uploadFile(filePaths: List<String>) {
        launchOnUI {
            // Fetching the token is the first of two network flows; the file upload starts only
            // after a successful token response.
            userRepository.getQiNiuTokenUser()
                .onStart {
                    _uiState.postValue(FeedBackUiState(showLoading = true))
                }
                .catch {
                    it.printStackTrace()
                    _uiState.postValue(
                        FeedBackUiState(
                            error = it.dispatchNetExceptionMsg(App.CONTEXT)
                        )
                    )
                }
                .collectLatest { resultResponse ->
                    // On success the response carries the upload token
                    resultResponse.doSuccess {
                        // The upload runs in a separately launched coroutine, so this collection
                        // finishes without waiting for it, and that flow posts its own loading and
                        // error states.
                        uploadQiNiu(filePaths, it!!)
                    }.doError {
                        _uiState.postValue(
                            FeedBackUiState(error = it)
                        )
                    }
                }
        }
    }

    private fun uploadQiNiu(filePaths: List<String>, token: String) {
        launchOnUI {
            // The fixed "feedback" argument is passed with every upload from this screen.
            uploadRepository.uploadFile(filePaths, token, "feedback")
                .onStart {
                    _uiState.postValue(FeedBackUiState(showLoading = true))
                }
                .catch {
                    it.printStackTrace()
                    _uiState.postValue(
                        FeedBackUiState(
                            error = it.dispatchNetExceptionMsg(App.CONTEXT)
                        )
                    )
                }
                .collectLatest {
                    // Each emitted list replaces the previous value of uploadUrls rather than
                    // adding to it.
                    uploadUrls.postValue(it)
                }
        }
    }


    fun upload(
        userId: String?,
        userName: String?,
        userPhone: String?,
        feedbackType: Int,
        feedbackContent: String?,
        imageUrls: List<String>,
        mobileInfo: String?,
        systemVersion: String?,
        softVersion: String?,
        model: String?,
        firmware: String?,
        sn: String?
    ) {
        launchOnUI {
            userRepository.uploadFeedBackMsg(
                userId, userName, userPhone, feedbackType, feedbackContent, imageUrls.toMutableList(),
                mobileInfo, systemVersion, softVersion, model, firmware, sn
            ).onStart {
                _uiState.postValue(FeedBackUiState(showLoading = true))
            }.catch {
                // Unlike the other flows, this one shows the raw exception message rather than the
                // network-mapped one, and sets showLoading to false explicitly.
                _uiState.postValue(FeedBackUiState(false, error = it.message))
            }.collectLatest {
                // Only a code of exactly 200 counts as success and sets showSuccess; every other code
                // surfaces the response message as the error.
                if (it.code == 200)
                    // Posting a new state object replaces the loading state that was posted when
                    // the flow started.
                    _uiState.postValue(FeedBackUiState(showSuccess = true))
                else
                    _uiState.postValue(FeedBackUiState(error = it.message))
            }
        }
    }

}
