/*
 * Drives a password-reset screen. The account field binds to mForgetVM, code requests go through
 * mCodeVM with the MODIFY_PASSWORD SMS type, and reset calls resetPassword. startObserve turns
 * both view models' uiState into loading, tip dialogs and toasts. A captcha state stores its
 * sessionId for the image dialog's confirm call. Leaving, by back or after a successful reset,
 * returns the current account as an "account" result.
 */
package hprt.com.evteren.mine.ui.account.forget

import android.app.Activity
import com.allavio.base.common.UserConstant
import android.content.Intent
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.provider.common.App
import com.allavio.provider.widget.ZTipDialog
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserAccountForgetActivityBinding
import evteren.mine.ui.account.code.AccountCodeViewModel
import evteren.mine.ui.account.forget.AccountForgetViewModel
import evteren.mine.widget.VerificationCodeDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountForgetActivity : BaseVBActivity<UserAccountForgetActivityBinding>(R.layout.user_account_forget_activity) {
    internal val mForgetVM: AccountForgetViewModel by viewModel()
    internal val mCodeVM: AccountCodeViewModel by viewModel()

    @JvmField
    var mAccount: String = ""
    /**
     * Captcha session from the latest captcha state; empty until one arrives.
     */
    internal var mSessionId = ""
    private val mProgressDialog by lazy { KCircleProgressDialog(this) }
    private val mTipDialog by lazy { ZTipDialog(this) }
    /**
     * Created on first use; changeImage reruns prepareGetCode, which can deliver a new captcha
     * state with a fresh image.
     */
    private val mCaptchaDialog by lazy { VerificationCodeDialog(this).apply {
        setOnClickListener(object : VerificationCodeDialog.OnClickListener {
            override fun onConfirm(enter: String) {
                mCodeVM.getPhoneCode(mForgetVM.account.get(), enter, mSessionId, UserConstant.SmsType.MODIFY_PASSWORD)
            }
            override fun cancel() {
                dismiss()
            }
            override fun changeImage() {
                mCodeVM.prepareGetCode(mForgetVM.account.get(), UserConstant.SmsType.MODIFY_PASSWORD)
            }
        })
    } }


    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val intent = Intent()
        // Reads the field at exit time, so edits made here reach the caller rather than the value
        // passed in.
        intent.putExtra("account", mForgetVM.account.get())
        setResult(Activity.RESULT_OK, intent)
        onBackPressedDispatcher.onBackPressed()
    }

    override fun initView() {
        ImmersionBar.with(this, false).run {
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }
        mBinding.apply {
            // A failure here is only logged, so view setup continues.
            try { BarUtils.addMarginTopEqualStatusBarHeight(statusBarLine) } catch (e: Exception) { e.printStackTrace() }
            vm = mForgetVM
            ivBack.clickWithTrigger { onBackPressed() }
            tvCode.clickWithTrigger { mCodeVM.prepareGetCode(mForgetVM.account.get(), UserConstant.SmsType.MODIFY_PASSWORD) }
            tvReset.clickWithTrigger { mForgetVM.resetPassword() }
            // Only an explicit false switches to the email hint; null keeps the layout's hint.
            if (App.isCN().value == false) {
                etAccount.setHint(R.string.user_email_hint)
            }
        }
    }

    override fun startObserve() {
        // queryLeft is read through the class, not through mCodeVM. A value of 30 disables the
        // button and shows the retry text with 30, while 0 or less re-enables it.
        AccountCodeViewModel.queryLeft.observe(this) { integer ->
            mBinding.tvCode.apply {
                isEnabled = integer <= 0
                text = if (integer <= 0) {
                    getString(R.string.user_account_get_code)
                } else {
                    getString(R.string.user_account_re_get_code_after_sec, integer.toString())
                }
            }
        }
        mCodeVM.uiState.observe(this) {
            if (it.showLoad) mProgressDialog.showLoading() else mProgressDialog.hideLoading()
            if (it.errorMsg != null) {
                mTipDialog.tipMsg(it.errorMsg).operation(R.string.base_i_know).show()
            }
            if (it.toastMsg != null) ToastUtils.showShort(it.toastMsg)
            // Each captcha state replaces the session, reloads the image and clears the input. The
            // dialog is shown only if it is not already open, so a refresh reuses it.
            if (it.captcha != null) {
                mSessionId = it.captcha.sessionId
                mCaptchaDialog.setUrl(it.captcha.image)
                mCaptchaDialog.clearEditText()
                if (!mCaptchaDialog.isShowing) mCaptchaDialog.show()
            }
            if (it.getCodeSuccess) {
                mCaptchaDialog.dismiss()
                ToastUtils.showShort(R.string.user_account_get_code_success)
            }
        }
        mForgetVM.uiState.observe(this) {
            if (it.showLoad) mProgressDialog.showLoading() else mProgressDialog.hideLoading()
            if (it.errorMsg != null) {
                mTipDialog.tipMsg(it.errorMsg).operation(R.string.base_i_know).show()
            }
            if (it.resetSuccess) {
                ToastUtils.showShort(R.string.user_account_password_reset_success)
                // Leaving through onBackPressed still sets the account result for the caller.
                onBackPressed()
            }
        }
    }

    override fun initData() {
        // mAccount holds the "account" extra when the autowired injector has run, and keeps its
        // default empty value otherwise.
        mForgetVM.account.set(mAccount)
    }
}
