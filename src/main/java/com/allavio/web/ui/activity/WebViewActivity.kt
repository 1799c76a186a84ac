/*
 * Shows a web page screen. It takes a view model scoped to this activity and binds it to the
 * layout. It then copies the url and title extras from the launching intent into that view model,
 * so the bound views pick them up.
 */
package com.allavio.web.ui.activity

import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.databindingbase.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig

import hprt.com.evteren.R

class WebViewActivity: BaseActivity() {
    private lateinit var viewModel: WebViewViewModel

    /**
     * viewModel is lateinit, so reading it in getDataBindingConfig or initView before this runs
     * throws.
     */
    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(WebViewViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // 19: 布局中绑定 ViewModel 的变量id
        return DataBindingConfig(R.layout.activity_webview, 19, viewModel)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
        // Either extra may be absent, and the resulting null is posted unchanged.
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("url_name")
        viewModel.url.postValue(url)
        viewModel.title.postValue(title)

    }
}
