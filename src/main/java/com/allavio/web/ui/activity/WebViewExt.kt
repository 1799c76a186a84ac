/*
 * Binding adapter for the loadUrl attribute. It enables JavaScript and wide-viewport fitting, and
 * keeps navigation inside this WebView. It skips loading when the url is null.
 */
package com.allavio.web.ui.activity

import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.BindingAdapter

@BindingAdapter("loadUrl")
fun WebView.load (url: String?){
    settings.javaScriptEnabled = true
    // 自适应屏幕
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true

    webViewClient = WebViewClient()
    url?.let {
        loadUrl(it)
    }
}
