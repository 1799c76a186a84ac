/*
 * Shows an expired-login screen whose relogin button asks the view model to log out; the observed
 * UI state then shows any error in a tip dialog or opens the login route and closes this screen.
 */
package com.allavio.provider.ui.login.invalid

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.provider.widget.ZTipDialog
import hprt.com.evteren.R
import hprt.com.evteren.databinding.LoginInvalidateActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginInvalidateActivity :  BaseVBActivity<LoginInvalidateActivityBinding>(R.layout.login_invalidate_activity) {

    private val mInvalidateVM : LoginInvalidateViewModel by viewModel()

    /**
     * Built lazily, so the dialog is created only on the first error.
     */
    private val mTipDialog by lazy { ZTipDialog(this@LoginInvalidateActivity) }

    override fun initView() {
        //沉浸式
        ImmersionBar.with(this, false).apply {
            transparentStatusBar()
            init()
        }
        //退出登录
        mBinding.tvReLogin.clickWithTrigger {
            mInvalidateVM.logout()
        }
    }

    override fun startObserve() {
        // Both checks run on each state, so one state can show an error and also navigate.
        mInvalidateVM.uiState.observe(this){
            // 提示消息
            if(it.errorMsg != null){
                mTipDialog.tipMsg(it.errorMsg)
                    .operation(R.string.base_i_know).show()
            }
            // 退出成功跳转到登录页面
            if(it.logoutSuccess){
                ARouter.getInstance().build("/UserModule/accountLogin").navigation()
                finish()
            }
        }
    }

    override fun initData() {

    }

    /**
     * Empty override without super, so back does nothing and leaving needs logout.
     */
    override fun onBackPressed() {}
}
