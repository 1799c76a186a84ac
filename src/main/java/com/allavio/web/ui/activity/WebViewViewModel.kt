/*
 * Holds the page title and url as observable values: the activity posts them and data binding
 * reads them.
 */
package com.allavio.web.ui.activity

import com.evbelor.lib.mvvm.viewmodel.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class WebViewViewModel : BaseViewModel() {
    val title = UnPeekLiveData<String>()
    val url = UnPeekLiveData<String>()
}
