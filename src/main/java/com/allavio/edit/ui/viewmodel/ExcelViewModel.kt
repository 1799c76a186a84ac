/*
 * Fetches a user's spreadsheet file list or a spreadsheet's content from the repository and posts
 * the result to observers. Both fetches collect a repository flow inside launchOnUI. Non-null
 * response data goes to list. A null data field or a flow exception posts a failure ExcelViewState
 * instead.
 */
package com.allavio.edit.ui.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.edit.data.bean.CloudFileItem
import com.allavio.edit.data.repository.EditCloudRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class ExcelViewModel(private val repository: EditCloudRepository) : BaseViewModel() {
    /**
     * Both fetch methods post here, so an observer cannot tell which call produced a given value.
     */
    val list = UnPeekLiveData<List<CloudFileItem>>()
    var local = UnPeekLiveData<Boolean>()//是否为本地文件
    /**
     * In this class every post has showLoad false and an empty toastMsg.
     */
    var state = UnPeekLiveData<ExcelViewState>()

    init {
        local.value = false
    }

    fun getExcelList(userId: String) {
        launchOnUI {
            repository.getExcelList(userId)
                .onStart {
                }
                .catch { e -> state.postValue(ExcelViewState(false, e.message,"")); e.printStackTrace() }
                .collectLatest { response ->
                    LogUtils.d("${response.message}")
                    // A response without data posts an error state instead of a list.
                    val data = response.data
                    if (data != null) list.postValue(data) else state.postValue(ExcelViewState(false, response.message?.toString(), ""))
                }
        }
    }

    /**
     * Unlike getExcelList, a caught exception here is not printed.
     */
    fun getExcelData(url: String) {
        launchOnUI {
            repository.getExcelData(url)
                .onStart {
                }
                .catch { e -> state.postValue(ExcelViewState(false, e.message,"")) }
                .collectLatest { response ->
                    LogUtils.d("${response.message}")
                    val data = response.data
                    // A null response message becomes a null errorMsg.
                    if (data != null) list.postValue(data) else state.postValue(ExcelViewState(false, response.message?.toString(), ""))
                }
        }
    }
}
