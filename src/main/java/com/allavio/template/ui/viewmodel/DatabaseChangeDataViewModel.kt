/*
 * Loads template columns and template records from the repository singleton on viewModelScope and
 * posts them into UnPeekLiveData fields for observers, showing any failure as a long toast. Each
 * public method starts its own coroutine through the private launch helper, so overlapping calls
 * run independently and may post in any order. getTemplateDataById and getFirstTemplateData both
 * write to template, so the request that finishes last decides its value.
 */
package com.allavio.template.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hjq.toast.ToastUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.provider.data.database.TemplateColumn
import com.allavio.provider.data.database.TemplateData
import com.allavio.provider.model.respository.TemplateDBRepository
import com.allavio.template.data.bean.TemplateChangeItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DatabaseChangeDataViewModel : ViewModel() {
    var list = UnPeekLiveData<List<TemplateChangeItem>>()

    var columns = UnPeekLiveData<List<TemplateColumn>>()
    var template = UnPeekLiveData<TemplateData>()

    /**
     * Each call starts a separate request, so calling it twice posts columns twice.
     */
    fun getTemplateColumns() {
        launch({
            columns.postValue(TemplateDBRepository.getInstance().requestTemplateColumns())
        }, {
                ToastUtils.showLong(it.message)
        })

    }

    fun getTemplateDataById(id: Int) {
        // An id of zero or below is ignored: nothing is launched, no toast is shown and template
        // keeps its value.
        if (id > 0) {
            launch({
                // Only the element at index 0 of the repository result is posted.
                template.postValue(
                    TemplateDBRepository.getInstance().requestTemplateDataById(id).get(0)
                )
            }, {
                ToastUtils.showLong(it.message)
            })
        }
    }

    fun getFirstTemplateData() {
        launch({
            template.postValue(
                TemplateDBRepository.getInstance().requestFirstTemplate()
            )
        }, {
                ToastUtils.showLong(it.message)
        })
    }

    private fun launch(
        block: suspend () -> Unit,
        error: suspend (Throwable) -> Unit,
    ): Job {
        // Any throwable from block other than CancellationException, which is rethrown when the
        // ViewModel is cleared, goes to error, so callers show a toast instead of crashing.
        return viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error(e)
            }
        }
    }
}
