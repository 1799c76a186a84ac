/*
 * Holds upload UI state in UnPeekLiveData, which does not replay old values to new observers.
 */
package evteren.mine.ui.cloud.local

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class FileUploadViewModel : BaseViewModel() {

    val uiState = UnPeekLiveData<FileUploadUiState>()
}
