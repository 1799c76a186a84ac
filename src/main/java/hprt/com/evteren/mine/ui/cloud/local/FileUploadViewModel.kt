/*
 * Holds the upload screen's state, and the activity hands it to its data binding.
 */
package hprt.com.evteren.mine.ui.cloud.local

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 文件上传
 */
class FileUploadViewModel : BaseViewModel() {

    val uiState = UnPeekLiveData<FileUploadUiState>()

}
