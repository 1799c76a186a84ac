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
     * Both loaders post into this one list, so the last response to arrive replaces whatever was
     * shown.
     */
    val list = UnPeekLiveData<List<CloudFileItem>>()
    var local = UnPeekLiveData<Boolean>()//是否为本地文件
    var state = UnPeekLiveData<ExcelViewState>()

    init {
        // Starts as false, so observers never read a null flag.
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
                    // The `!!` throws when the response has no data, and that throw is not routed
                    // into the `catch` above, so a null payload fails outside the error state.
                    list.postValue(response.data!!)
                }
        }
    }

    fun getExcelData(url: String) {
        launchOnUI {
            repository.getExcelData(url)
                .onStart {
                }
                .catch { e -> state.postValue(ExcelViewState(false, e.message,"")) }
                .collectLatest { response ->
                    LogUtils.d("${response.message}")
                    list.postValue(response.data!!)
                }
        }
    }
}
