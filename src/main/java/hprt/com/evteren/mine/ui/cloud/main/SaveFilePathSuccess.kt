/*
 * Reports save results: an empty list means success, and any entries are joined into one error
 * message.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.hjq.toast.ToastUtils
import com.allavio.provider.common.App
import hprt.com.evteren.R

/**
 * 根据保存结果处理：列表为空则刷新并提示上传成功，否则展示列表中的错误信息。
 */
internal fun CloudViewModel.postSavedFilePaths(list: List<String>) {
    if(list.size == 0){
        // Success asks listeners to refresh the list.
        refresh.postValue(true)
        _uiState.postValue(CloudUiState(isLoading = false))
        ToastUtils.showShort(App.CONTEXT.getString(R.string.base_upload) + App.CONTEXT.getString(R.string.base_success))
    }else{
        val sb = StringBuilder()
        for (i in list.indices) {
            // Each entry ends with a newline, so ["a","b"] gives "a\nb\n".
            sb.append(list[i]).append("\n")
        }
        _uiState.postValue(CloudUiState(errorTips = sb.toString()))
    }
}
