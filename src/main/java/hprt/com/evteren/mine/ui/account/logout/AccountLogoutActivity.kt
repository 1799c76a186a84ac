/*
 * Runs an account deletion screen. The user requests a verification code for the account, may have
 * to pass an image captcha first, enters the code, ticks the deletion policy, and confirms in a
 * popup before the logout view model runs. Two view models publish separate uiState streams, which
 * this activity turns into a loading spinner, error dialogs, toasts and the captcha dialog. A
 * countdown LiveData held on the AccountCodeViewModel class drives the code button. The account
 * arrives in mAccount, and initData copies it into the logout view model, which the layout binds
 * as vm.
 */
package hprt.com.evteren.mine.ui.account.logout

import android.text.SpannableStringBuilder
import com.allavio.base.common.UserConstant
import android.text.Spanned
import android.text.method.LinkMovementMethod
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.actionWithTrigger
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.UrlHolder
import com.allavio.provider.common.App
import com.allavio.provider.provider.IUserProvider
import com.allavio.provider.widget.ZTipDialog
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserActivityAccountLogoutBinding
import evteren.mine.ui.account.code.AccountCodeViewModel
import evteren.mine.ui.account.logout.AccountLogoutViewModel
import evteren.mine.utils.LinkClickSpan
import evteren.mine.widget.VerificationCodeDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountLogoutActivity :
    BaseVBActivity<UserActivityAccountLogoutBinding>(R.layout.user_activity_account_logout) {

    /**
     * Filled from the "account" extra by the ARouter injector; it stays empty when no extra is
     * passed.
     */
    @Autowired
    @JvmField
    var mAccount: String = ""

    /**
     * Session id of the latest captcha image, sent back with the typed captcha when the code is
     * requested.
     */
    private var mSessionId = ""

    private val mCodeVM by viewModel<AccountCodeViewModel>()
    private val mLogoutVM by viewModel<AccountLogoutViewModel>()

    private val mProgressDialog: KCircleProgressDialog by lazy {
        KCircleProgressDialog(this)
    }

    private val mTipDialog: ZTipDialog by lazy {
        ZTipDialog(this)
    }

    /**
     * Built once on first use. Confirm requests the code with the typed captcha and the current
     * mSessionId. changeImage re-runs prepareGetCode, and a new captcha then arrives through
     * mCodeVM.uiState.
     */
    private val mCaptchaDialog: VerificationCodeDialog by lazy {
        VerificationCodeDialog(this).apply {
            setOnClickListener(object : VerificationCodeDialog.OnClickListener {
                override fun onConfirm(enter: String) {
                    mCodeVM.getPhoneCode(mLogoutVM.account.get(), enter, mSessionId, UserConstant.SmsType.LOGOUT)
                }

                override fun cancel() {
                    dismiss()
                }

                override fun changeImage() {
                    mCodeVM.prepareGetCode(mLogoutVM.account.get(), UserConstant.SmsType.LOGOUT)
                }

            })
        }
    }

    override fun initView() {
        with(ImmersionBar.with(this, false)) {
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }
        with(mBinding) {
            vm = mLogoutVM
            try {
                // A failure here is printed and skipped, so the rest of the view setup still runs.
                BarUtils.addMarginTopEqualStatusBarHeight(statusBarLine)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ivBack.clickWithTrigger {
                onBackPressedDispatcher.onBackPressed()
            }
            tvCode.clickWithTrigger {
                mCodeVM.prepareGetCode(mLogoutVM.account.get(), UserConstant.SmsType.LOGOUT)
            }
            tvLogout.clickWithTrigger {
                // The checks run in order: a non-blank code first, then the policy tick. The popup
                // appears only if both pass, and only its confirm button calls logout; cancel does
                // nothing.
                if (mBinding.etCode.text.toString().trim().isEmpty()) {
                    ToastUtils.showShort(getString(R.string.base_enter_verification_code))
                    return@clickWithTrigger
                }
                if (mBinding.ivSelectReadLogoutPolicy.isSelected.not()) {
                    ToastUtils.showShort(R.string.user_logout_cancel_policy_tip)
                    return@clickWithTrigger
                }
                val title = getString(R.string.base_tip)
                val msg = getString(R.string.user_logout_last_tip)
                XPopup.Builder(this@AccountLogoutActivity)
                    .isDestroyOnDismiss(true)
                    .asConfirm(title, msg, {
                        mLogoutVM.logout()
                    }, {

                    }).show()
            }
            // The isSelected flag toggled here is the only state the policy check reads.
            ivSelectReadLogoutPolicy.clickWithTrigger {
                mBinding.ivSelectReadLogoutPolicy.isSelected =
                    !mBinding.ivSelectReadLogoutPolicy.isSelected
            }
            /**
             * 注销协议
             */
            val logoutPolicy = getString(R.string.user_logout_policy)
            val tip = getString(R.string.base_have_read_and_agree, logoutPolicy)
            tvPolicy.movementMethod = LinkMovementMethod.getInstance()
            // The span runs from the first occurrence of the policy name to the end of the text,
            // so the formatted string must contain that name. If the name is absent, indexOf
            // returns -1 and the span start is invalid.
            tvPolicy.text = SpannableStringBuilder(tip).apply {
                setSpan(
                    LinkClickSpan("#003591") {
                        mBinding.tvPolicy.actionWithTrigger {
                            ARouter.getInstance()
                                .build("/WebModule/webActivity")
                                .withString("url", UrlHolder.LOGOUT_POLICY)
                                .withString("url_name", getString(R.string.user_logout_policy))
                                .navigation()
                        }
                    },
                    tip.indexOf(logoutPolicy),
                    tip.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Comparing with false means a null value keeps the default hint; only an explicit
            // false switches to the email hint.
            if (App.isCN().value == false) {
                etAccount.setHint(R.string.user_email_hint)
            }
        }

    }

    override fun initData() {
        mLogoutVM.account.set(mAccount)
    }

    override fun startObserve() {
        // The countdown is read from the class rather than mCodeVM, so it does not depend on this
        // screen's view model instance. Example: left = 5 disables the button and shows the retry
        // text with 5; at 0 or below, the button is enabled with the get-code text.
        AccountCodeViewModel.queryLeft.observe(this) { left ->
            mBinding.tvCode.isEnabled = left <= 0
            mBinding.tvCode.text = if (left <= 0) {
                getString(R.string.user_account_get_code)
            } else {
                getString(R.string.user_account_re_get_code_after_sec, left.toString())
            }
        }
        mCodeVM.uiState.observe(this) {
            if (it.showLoad) {
                mProgressDialog.showLoading()
            } else {
                mProgressDialog.hideLoading()
            }
            it.errorMsg?.let { msg ->
                mTipDialog.tipMsg(msg).operation(R.string.base_i_know).show()
            }
            it.toastMsg?.let { msg ->
                ToastUtils.showShort(msg)
            }
            // A captcha state stores its session id, loads the image and clears old input. The
            // dialog is shown only if hidden, so a refreshed image updates an open dialog in
            // place.
            it.captcha?.let { captcha ->
                mSessionId = captcha.sessionId
                mCaptchaDialog.setUrl(captcha.image)
                mCaptchaDialog.clearEditText()
                if (mCaptchaDialog.isShowing.not()) {
                    mCaptchaDialog.show()
                }
            }
            // A successful code request closes the captcha dialog whether or not it was open.
            if (it.getCodeSuccess) {
                mCaptchaDialog.dismiss()
                ToastUtils.showShort(R.string.user_account_get_code_success)
            }
        }
        mLogoutVM.uiState.observe(this) {
            if (it.showLoad) {
                mProgressDialog.showLoading()
            } else {
                mProgressDialog.hideLoading()
            }
            it.errorMsg?.let { msg ->
                mTipDialog.tipMsg(msg).operation(R.string.base_i_know).show()
            }
            // On resetSuccess, the stored user id is cleared through IUserProvider and the login
            // route is opened. This activity does not call finish here.
            if (it.resetSuccess) {
                ARouter.getInstance()
                    .navigation(IUserProvider::class.java)
                    .clearUserId()
                ARouter.getInstance().build("/UserModule/accountLogin")
                    .navigation()
            }
        }

    }
}
