/*
 * Wraps three repository requests for the print screen, each started with launchOnUI and reported
 * through the single uiState LiveData. Each request collects a repository flow. A flow error
 * becomes a readable message through dispatchNetExceptionMsg with App.CONTEXT and is posted as
 * errMsg. A result is posted as a new PrintUiState built with one named field.
 */
package com.allavio.print.ui.vm

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.evbelor.lib.mvvm.ktx.dispatchNetExceptionMsg
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.print.ui.data.repository.PrintRepository
import com.allavio.print.ui.state.PrintUiState
import com.allavio.provider.common.App
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class PrintViewModel(private val repository: PrintRepository) : BaseViewModel() {
    /**
     * All three requests post here, so observers can only tell which call produced a state by
     * which field was set.
     */
    val uiState = UnPeekLiveData<PrintUiState>()

    fun updateCloudTemplateUseTime(templateId: String) {
        launchOnUI {
            // catch sits before collectLatest, so it handles only errors from the repository flow;
            // a failure thrown inside the collect block is not turned into errMsg.
            repository.updateCloudTemplateUseTime(templateId).onStart {}.catch {
                uiState.postValue(
                    PrintUiState(errMsg = it.dispatchNetExceptionMsg(App.CONTEXT))
                )
            }.collectLatest {
                // The emitted value is ignored, so every emission posts updateUseTime = true.
                uiState.postValue(PrintUiState(updateUseTime = true))
            }
        }
    }

    fun addUniAppRecord(shareCode: String, data: String) {
        launchOnUI {
            repository.addUniAppPrintGoodsRecord(shareCode,data).onStart {}.catch {
                uiState.postValue(
                    PrintUiState(errMsg = it.dispatchNetExceptionMsg(App.CONTEXT))
                )
            }.collectLatest {
                // success carries the response's message text.
                uiState.postValue(PrintUiState(success = it.message))
            }
        }
    }

    fun getModel(modelName: String) {
        launchOnUI {
            repository.getModel(modelName).onStart {}.catch {
                uiState.postValue(
                    PrintUiState(errMsg = it.dispatchNetExceptionMsg(App.CONTEXT))
                )
            }.collectLatest {
                // Only code 200 counts as success. Any other code, for example 404, posts the
                // response message as errMsg and returns before printers is posted.
                if (it.code != 200) {
                    uiState.postValue(PrintUiState(errMsg = it.message))
                    return@collectLatest
                }
                uiState.postValue(PrintUiState(printers = it.data))
            }
        }
    }
}
