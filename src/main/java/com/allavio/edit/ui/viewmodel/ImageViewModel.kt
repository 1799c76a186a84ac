package com.allavio.edit.ui.viewmodel

import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.edit.data.bean.CloudFileItem
import com.allavio.edit.data.repository.EditCloudRepository
import com.allavio.provider.common.App
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class ImageViewModel(
    private val repository: EditCloudRepository
) : BaseViewModel() {

    /**
     * Observers do not receive a value posted before they subscribed.
     */
    val list = UnPeekLiveData<List<CloudFileItem>>()

    fun getImageList(userId: String) {
        launchOnUI {
            repository.getImageList(userId)
                .onStart { }
                .catch { e ->
                    // On failure, show the error and clear the list
                    ToastUtils.showShort(e.dispatchNetExceptionMsg(App.CONTEXT))
                    // An empty list rather than no value, so observers still get an update on
                    // failure.
                    list.postValue(emptyList())
                }
                .collectLatest {
                    // collectLatest cancels handling of an earlier emission when a newer one
                    // arrives; a null data field is posted as an empty list, since catch sits
                    // upstream and would not handle a throw here.
                    list.postValue(it.data ?: emptyList())
                }
        }
    }
}
