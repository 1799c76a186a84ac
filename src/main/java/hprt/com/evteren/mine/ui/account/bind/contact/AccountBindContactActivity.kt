/*
 * Lets a user enter a contact to bind to a third-party login, get a verification code for it, and
 * confirm the binding. ARouter fills the annotated fields from the launching intent, and initData
 * then copies the account into the bind view model. Tapping the code button asks the code view
 * model for a captcha; its uiState opens a captcha dialog, whose confirm sends the entry back with
 * the stored session id to request the code. Confirm calls bindContact, and once that state
 * carries userInfo the screen opens home and finishes.
 */
package hprt.com.evteren.mine.ui.account.bind.contact

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.provider.data.bean.ShareFileData
import com.allavio.provider.widget.ZTipDialog
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserAccountBindContactActivityBinding
import hprt.com.evteren.mine.ui.account.code.AccountCodeViewModel
import hprt.com.evteren.mine.widget.VerificationCodeDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 绑定手机或邮箱
 */
class AccountBindContactActivity : BaseVBActivity<UserAccountBindContactActivityBinding>(
    R.layout.user_account_bind_contact_activity) {
    /**
     * Filled from the "openId" extra; passed to bindContact on confirm.
     */
    @JvmField
    @Autowired(name = "openId")
    var mOpenId: String = ""

    /**
     * Stays 0 when the "thirdType" extra is absent; sent with every captcha request, code request
     * and bind call.
     */
    @JvmField
    @Autowired(name = "thirdType")
    var mThirdType: Int = 0

    /**
     * Only the starting value; initData copies it into the view model, which holds the edited text
     * afterwards.
     */
    @JvmField
    @Autowired(name = "account")
    var mAccount: String = ""

    /**
     * Passed unchanged to the home route in toTargetView, together with mMac.
     */
    @JvmField
    @Autowired(name = "shareFile")
    var mShareFileData: ShareFileData? = null

    @JvmField
    @Autowired(name = "mac")
    var mMac: String? = null

    private val mBindContactVM: AccountBindContactViewModel by viewModel()
    private val mCodeVM: AccountCodeViewModel by viewModel()
    private val mProgressDialog by lazy { KCircleProgressDialog(this) }
    private val mTipDialog by lazy { ZTipDialog(this) }
    /**
     * Session id of the latest captcha; it stays empty until the first captcha response arrives,
     * and each onConfirm sends it back.
     */
    private var mSessionId: String = ""
    /**
     * Built lazily on the first captcha, so the listener reads the view model's current account
     * each time.
     */
    private val mCaptchaDialog by lazy {
        VerificationCodeDialog(this).apply {
            setOnClickListener(object : VerificationCodeDialog.OnClickListener {
                override fun onConfirm(enter: String) {
                    mCodeVM.getBindThirdPhoneCode(mBindContactVM.account.get(), enter, mSessionId,
                        mThirdType)
                }

                override fun cancel() {
                    dismiss()
                }

                // A new image comes back through the uiState captcha branch, which swaps the URL
                // and clears the input.
                override fun changeImage() {
                    mCodeVM.prepareBindThirdGetCode(mBindContactVM.account.get(), mThirdType)
                }
            })
        }
    }

    override fun initView() {
        ImmersionBar.with(this, false)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        mBinding.run {
            // Failure to add the status-bar margin is only logged, so the screen still opens.
            try {
                BarUtils.addMarginTopEqualStatusBarHeight(statusBarLine)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            vm = mBindContactVM
            ivBack.clickWithTrigger {
                onBackPressed()
            }
            tvCode.clickWithTrigger {
                mCodeVM.prepareGetCode(mBindContactVM.account.get(), 5)
            }
            tvConfirm.clickWithTrigger {
                mBindContactVM.bindContact(mThirdType, mOpenId)
            }
        }
    }

    override fun initData() {
        mBindContactVM.account.set(mAccount)
    }

    override fun startObserve() {
        mCodeVM.run {
            // The countdown lives on the companion object, so every screen that observes it shares
            // it; the button is enabled only when the remaining time is zero or less.
            AccountCodeViewModel.queryLeft.observe(this@AccountBindContactActivity) { time ->
                mBinding.run {
                    tvCode.isEnabled = time <= 0
                    tvCode.text = if (time <= 0) {
                        getString(R.string.user_account_get_code)
                    } else {
                        getString(R.string.user_account_re_get_code_after_sec, time.toString())
                    }
                }
            }
            // Both observers drive the same progress dialog, so the state that arrives last
            // decides whether it shows.
            uiState.observe(this@AccountBindContactActivity) {
                if (it.showLoad) {
                    mProgressDialog.showLoading()
                } else {
                    mProgressDialog.hideLoading()
                }
                if (it.errorMsg != null) {
                    mTipDialog.tipMsg(it.errorMsg).operation(R.string.base_i_know)
                        .show()
                }
                if (it.toastMsg != null) {
                    ToastUtils.showShort(it.toastMsg)
                }
                if (it.captcha != null) {
                    //获取验证码的返回数据
                    mSessionId = it.captcha.sessionId
                    mCaptchaDialog.setUrl(it.captcha.image)
                    mCaptchaDialog.clearEditText()
                    // A refreshed captcha only updates the dialog that is already open instead of
                    // showing it again.
                    if (!mCaptchaDialog.isShowing) {
                        mCaptchaDialog.show()
                    }
                }
                // Success closes the captcha dialog; the countdown above then disables the code
                // button.
                if (it.getCodeSuccess) {
                    //获取验证码成功
                    mCaptchaDialog.dismiss()
                    ToastUtils.showShort(R.string.user_account_get_code_success)
                }
            }
        }
        mBindContactVM.run {
            // Non-null userInfo is taken as a successful bind.
            uiState.observe(this@AccountBindContactActivity) {
                if (it.showLoad) {
                    mProgressDialog.showLoading()
                } else {
                    mProgressDialog.hideLoading()
                }
                if (it.errorMsg != null) {
                    mTipDialog.tipMsg(it.errorMsg).operation(R.string.base_i_know)
                        .show()
                }
                if (it.userInfo != null) {
                    //绑定成功，跳转首页
                    toTargetView()
                }
            }
        }
    }

    /**
     * The current page finishes after the route starts, so back does not return to the bind form.
     */
    private fun toTargetView() {
        ARouter.getInstance()
            .build("/EvteRen/home")
            .withParcelable("shareFile", mShareFileData)
            .withString("mac", mMac)
            .navigation()
        ToastUtils.showShort(R.string.user_login_success)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val intent = Intent()
        // The result is set before the back dispatch, so the caller gets the account as edited.
        intent.putExtra("account", mBindContactVM.account.get())
        setResult(Activity.RESULT_OK, intent)
        onBackPressedDispatcher.onBackPressed()
    }
}
