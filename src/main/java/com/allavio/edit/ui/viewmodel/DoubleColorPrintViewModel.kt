/*
 * Fetches two-color item lists for a numeric type from the cloud repository and routes each result
 * into one of three observable lists. Callers choose the target list through the type they pass to
 * getTwoColorList and observe that list. A failed flow shows its message as a short toast instead.
 */
package com.allavio.edit.ui.viewmodel

import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.edit.data.bean.TwoColorItem
import com.allavio.edit.data.repository.EditCloudRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class DoubleColorPrintViewModel(private val repository: EditCloudRepository) : BaseViewModel() {
    val bannerList = UnPeekLiveData<List<TwoColorItem>>()
    val printerList = UnPeekLiveData<List<TwoColorItem>>()
    val paperList = UnPeekLiveData<List<TwoColorItem>>()
    val bannerContent = UnPeekLiveData<String>()

    fun getTwoColorList(type: Int) {
        launchOnUI {
            repository.getTwoColorData(type)
                .onStart { }
                .catch {
                    // The error ends the flow, so no list is updated on failure.
                    ToastUtils.showShort(it.message)
                }
                .collectLatest {
                    Log.d("TwoColor", GsonUtils.toJson(it.data))
                    // Null data posts nothing, so observers keep whatever value they already had.
                    it.data?.let { data ->
                        when (type) {
                            1 -> {
                                printerList.postValue(data)
                            }

                            2 -> {
                                paperList.postValue(data)
                            }

                            else -> {
                                bannerList.postValue(data)
                            }
                        }
                    }
                }
        }
    }

}
