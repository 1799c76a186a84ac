/*
 * Base fragment for data-binding pages with the same loading dialog and ViewModel helpers as the
 * activity base, plus a fragment scope. The lifecycle hooks run in order. onCreate builds the
 * dialog from mActivity and calls initView before any view exists. onCreateView turns off force
 * dark on the inflated view, and onViewCreated calls loadData once the view is ready.
 */
package com.evbelor.lib.mvvm.databindingbase

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.kunminx.architecture.ui.page.DataBindingFragment
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.ViewUtils

abstract class BaseFragment : DataBindingFragment() {
    private var mLoadingDialog: KCircleProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoadingDialog = KCircleProgressDialog(mActivity)
        // initView runs before onCreateView, so overrides must not touch the layout or its
        // bindings here.
        initView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The !! throws if the superclass returns no view.
        ViewUtils.setForceDarkAllowed(view!!,false)
        return view
    }

    protected open fun showLoadingDialog() {
        mLoadingDialog?.apply {
            if (!isShow) {
                showLoading()
            }
        }
    }
    /**
     * Dismisses the dialog only while isShow is true; the dialog object is kept for later shows.
     */
    protected open fun hideLoadingDialog() {
        mLoadingDialog?.apply {
            if (isShow) {
                dismiss()
            }
        }
    }


    protected open fun initView() {

    }
    protected open fun loadData() {

    }

    private var mFragmentProvider: ViewModelProvider? = null
    private var mActivityProvider: ViewModelProvider? = null
    private var mApplicationProvider: ViewModelProvider? = null

    /**
     * Each scope keeps its own lazily built provider. The scopes are this fragment's store,
     * mActivity's store (shared with sibling fragments), and the application's store, which must
     * implement ViewModelStoreOwner or the cast throws.
     */
    protected fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T {
        if (mFragmentProvider == null) {
            mFragmentProvider = ViewModelProvider(this)
        }
        return mFragmentProvider!![modelClass]
    }

    protected inline fun <reified T : ViewModel> getFragmentScopeViewModel(): T {
        return getFragmentScopeViewModel(T::class.java)
    }

    protected fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        if (mActivityProvider == null) {
            mActivityProvider = ViewModelProvider(mActivity)
        }
        return mActivityProvider!![modelClass]
    }

    protected inline fun <reified T : ViewModel> getActivityScopeViewModel(): T {
        return getActivityScopeViewModel(T::class.java)
    }

    protected fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        if (mApplicationProvider == null) {
            mApplicationProvider = ViewModelProvider(mActivity.applicationContext as ViewModelStoreOwner)
        }
        return mApplicationProvider!![modelClass]
    }

    protected inline fun <reified T : ViewModel> getApplicationScopeViewModel(): T {
        return getApplicationScopeViewModel(T::class.java)
    }

    protected fun toggleSoftInput() {
        val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Toggles the keyboard: a hidden keyboard is shown with no flags, and a shown one is
        // hidden with HIDE_NOT_ALWAYS.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * ACTION_VIEW lets the system choose an app for the parsed URI; startActivity throws
     * ActivityNotFoundException if none can handle it.
     */
    protected fun openUrlInBrowser(url: String?) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    protected fun getApplicationContext() : Context{
        // Returns the application context of mActivity rather than the fragment's own context, so
        // it outlives the page.
        return mActivity.applicationContext
    }


}
