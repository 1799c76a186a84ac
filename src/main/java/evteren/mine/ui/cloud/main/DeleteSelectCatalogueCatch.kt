package evteren.mine.ui.cloud.main

import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.allavio.provider.common.App

internal class DeleteSelectCatalogueCatch constructor(
    private val viewModel: CloudViewModel
) {
    /**
     * Hides the dialog and shows a network-aware message for the failed deletion.
     */
    operator fun invoke(e: Throwable) {
        e.printStackTrace()
        viewModel._uiState.postValue(
            CloudUiState(
                showDialog = false,
                errMessage = e.dispatchNetExceptionMsg(App.CONTEXT)
            )
        )
    }
}
