/*
 * Requests a template's share password from the repository and exposes it as observable state.
 * getSharePassWord starts a coroutine that collects the repository's flow and posts each
 * response's senha_string to passWord for observers to read.
 */
package com.allavio.template.ui.viewmodel

import com.evbelor.lib.mvvm.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.template.ui.data.repository.TemplateNetRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class TemplateShareViewModel(
    private val mRepository: TemplateNetRepository
) : BaseViewModel() {
    val passWord = UnPeekLiveData<String>()


    fun getSharePassWord(userId: String, time: String, shareId: String) {
        launchOnUI {
            mRepository.shareTemplate(userId, time, shareId)
                .onStart { }
                // request errors are swallowed; no password is posted
                .catch { }
                .collectLatest {
                    // A response with null data posts nothing, so passWord keeps its earlier value
                    // and observers get no update.
                    it.data?.run {
                        passWord.postValue(this.senha_string)
                    }
                }
        }
    }
}
