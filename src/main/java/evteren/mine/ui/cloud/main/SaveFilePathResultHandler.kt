/*
 * Reports the outcome of a batch of saves: an empty failure list counts as success, and any
 * entries become one error message.
 */
package evteren.mine.ui.cloud.main

import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.util.StateEvent
import com.allavio.provider.common.App
import hprt.com.evteren.R

class SaveFilePathResultHandler(private val model: CloudViewModel){

    suspend operator fun invoke(failures: List<String>) {
        // On success it posts a refresh, posts CloudUiState(false), shows a toast joining two
        // string resources, and posts StateEvent(true) to App.cloudSpaceUpdateNotify.
        if (failures.size == 0) {
            model.refresh.postValue(true)
            model._uiState.postValue(CloudUiState(false))
            ToastUtils.showShort(App.CONTEXT.getString(R.string.base_upload) + App.CONTEXT.getString(R.string.base_success))
            App.cloudSpaceUpdateNotify.postValue(StateEvent(true))
        } else {
            // Each entry is a failure message; show them one per line
            val stringBuilder = StringBuilder()
            // For ["a", "b"] the message becomes "a\nb\n", trailing newline included.
            for (i in failures.indices) {
                stringBuilder.append(failures[i]).append("\n")
            }
            model._uiState.postValue(CloudUiState(false,stringBuilder.toString()))

        }
    }

}
