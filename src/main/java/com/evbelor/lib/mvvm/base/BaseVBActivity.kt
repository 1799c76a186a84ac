/*
 * Data-binding activity base: once the app status check passes, it inflates layoutId as the
 * content view, binds it to this lifecycle and turns off forced dark mode. It then calls
 * startObserve, initView and initData in that order. On the task root, a back press must be
 * repeated within 2 seconds to exit. The binding is unbound and dropped in onDestroy.
 */
package com.evbelor.lib.mvvm.base

import android.annotation.SuppressLint

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.app.BaseApplication
import com.allavio.base.utils.ViewUtils

import hprt.com.evteren.R

/**
 * 抽象的Base Activity
 */
@SuppressLint("Registered")
abstract class BaseVBActivity<VB : ViewDataBinding>(private val layoutId: Int) : BaseActivity() {

    private var _binding: VB? = null
    /**
     * Throws if read before processAfterCheckAppStatus has run or after onDestroy.
     */
    val mBinding: VB get() = _binding!!

    private var pressedTime: Long = 0

    private fun <VB : ViewDataBinding> binding(@LayoutRes resId: Int): VB {
        return DataBindingUtil.setContentView<VB>(this, resId).apply {
            lifecycleOwner = this@BaseVBActivity
            ViewUtils.setForceDarkAllowed(root, false)
        }
    }

    override fun processAfterCheckAppStatus() {
        _binding = binding<VB>(layoutId)

        // 下面就不用在每个业务页面应用了
        startObserve()
        initView()
        initData()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isTaskRoot) {
            val curTime = System.currentTimeMillis()
            // Example: a first press at 10000 ms shows the toast; a second press at 11500 ms (gap
            // 1500) finishes, but one at 12500 ms (gap 2500) shows the toast again.
            if (curTime - pressedTime > 2000) {
                ToastUtils.showShort(getString(R.string.press_again_to_exit))
                pressedTime = curTime
            } else {
                BaseApplication.sPrepareExit = true
                finish()
            }
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding?.unbind()
        _binding = null
    }

    abstract fun initData()

    abstract fun initView()

    abstract fun startObserve()
}
