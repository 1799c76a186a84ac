/*
 * Runs the account registration screen, where the user enters an account, requests a verification
 * code behind a captcha, and registers. Tapping the code button calls prepareGetCode. A captcha in
 * the code view model's uiState opens a dialog with the image and stores its session. Confirming
 * the dialog sends the account, the entered text and that session to getPhoneCode. A successful
 * code request closes the dialog. Registering goes through the register view model, whose success
 * state returns the account to the caller through onBack. initData copies mAccount into the view
 * model, so the autowired injector must fill it before that call.
 */
package hprt.com.evteren.mine.ui.account.register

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
import hprt.com.evteren.databinding.UserAccountRegisterActivityBinding
import evteren.mine.ui.account.code.AccountCodeViewModel
import evteren.mine.ui.account.register.AccountRegisterViewModel
import evteren.mine.widget.VerificationCodeDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountRegisterActivity : BaseVBActivity<UserAccountRegisterActivityBinding>(
    R.layout.user_account_register_activity
) {
    /**
     * The incoming account. It is empty unless the autowired injector finds an "account" extra.
     */
    @JvmField
    var mAccount = ""
    internal val mCodeVM by viewModel<AccountCodeViewModel>()
    internal val mRegisterVM by viewModel<AccountRegisterViewModel>()
    /**
     * Session of the captcha currently shown. It is replaced on each captcha state, so the code
     * request always refers to the latest image.
     */
    internal var mSessionId = ""
    private val mProgressDialog by lazy { KCircleProgressDialog(this) }
    private val mTipDialog by lazy { ZTipDialog(this) }
    /**
     * Created on first use. Tapping "change image" reruns prepareGetCode, which leads to a new
     * captcha state and therefore a new mSessionId.
     */
    private val mCaptchaDialog by lazy {
        VerificationCodeDialog(this).apply {
            setOnClickListener(object : VerificationCodeDialog.OnClickListener {
                override fun onConfirm(enter: String) {
                    mCodeVM.getPhoneCode(mRegisterVM.account.get(), enter, mSessionId, UserConstant.SmsType.REGISTER)
                }

                override fun cancel() {
                    this@apply.dismiss()
                }

                override fun changeImage() {
                    mCodeVM.prepareGetCode(mRegisterVM.account.get(), UserConstant.SmsType.REGISTER)
                }
            })
        }
    }

    override fun initView() {
        with(ImmersionBar.with(this@AccountRegisterActivity, false)) {
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }
        with(mBinding) {
            // A failure here is only logged, so the binding and click setup below still run.
            try {
                BarUtils.addMarginTopEqualStatusBarHeight(statusBarLine)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            vm = mRegisterVM
            ivBack.clickWithTrigger {
                onBack()
            }
            tvBackLogin.clickWithTrigger {
                onBack()
            }
            tvCode.clickWithTrigger {
                mCodeVM.prepareGetCode(mRegisterVM.account.get(), UserConstant.SmsType.REGISTER)
            }
            tvRegister.clickWithTrigger {
                mRegisterVM.register()
            }
            // Only an explicit false switches to the email hint. A null value keeps the layout's
            // default hint.
            if (App.isCN().value == false) etAccount.setHint(R.string.user_email_hint)
        }
    }

    override fun initData() {
        mRegisterVM.account.set(mAccount)
    }

    override fun startObserve() {
        // This is a shared value on the companion, not on this screen's view model. For example,
        // 30 disables the button and shows the wait text with 30. Any value of 0 or less
        // re-enables it and restores the plain label.
        AccountCodeViewModel.queryLeft.observe(this) {
            mBinding.tvCode.isEnabled = it <= 0
            mBinding.tvCode.text =
                if (it <= 0) getString(R.string.user_account_get_code) else getString(
                    R.string.user_account_re_get_code_after_sec, it.toString()
                )
        }
        mCodeVM.uiState.observe(this) { state ->
            if (state.showLoad) mProgressDialog.showLoading() else mProgressDialog.hideLoading()
            state.errorMsg?.let {
                mTipDialog.tipMsg(it).operation(R.string.base_i_know).show()
            }
            state.toastMsg?.let { ToastUtils.showShort(it) }
            // Each captcha resets the entry field and reloads the image. The dialog is shown only
            // if it is not already open, so a refreshed image reuses it.
            state.captcha?.let {
                mSessionId = it.sessionId
                mCaptchaDialog.setUrl(it.image)
                mCaptchaDialog.clearEditText()
                if (!mCaptchaDialog.isShowing) {
                    mCaptchaDialog.show()
                }
            }
            if (state.getCodeSuccess) {
                mCaptchaDialog.dismiss()
                ToastUtils.showShort(R.string.user_account_get_code_success)
            }
        }
        // This observer and the code view model's observer drive the same progress dialog, so
        // whichever state arrives last decides whether it is visible.
        mRegisterVM.uiState.observe(this) { state ->
            if (state.showLoad) mProgressDialog.showLoading() else mProgressDialog.hideLoading()
            state.errorMsg?.let {
                mTipDialog.tipMsg(it).operation(R.string.base_i_know).show()
            }
            if (state.registerSuccess) {
                ToastUtils.showShort(R.string.user_account_register_success)
                onBack()
            }
        }
    }

    // Hands the entered account back to the caller before closing
    private fun onBack() {
        // The result is set on every exit through onBack, including the back icon and the
        // back-to-login link, not only after a successful registration.
        Intent().let { intent ->
            intent.putExtra("account", mRegisterVM.account.get())
            setResult(Activity.RESULT_OK, intent)
        }
        onBackPressedDispatcher.onBackPressed()
    }

}
