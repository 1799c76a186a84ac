/*
 * Screen for binding a contact account after a third-party login. The user types an account and
 * requests a verification code through AccountCodeViewModel, which may first demand an image
 * captcha. The user then confirms through AccountBindContactViewModel with the stored third-party
 * type and open id. Both view models report through uiState, which startObserve watches. A
 * returned userInfo sends the user home with the forwarded share file and mac, then closes this
 * page. Back navigation returns the current account as the activity result.
 */
package evteren.mine.ui.account.bind.contact

import android.app.Activity
import com.allavio.base.common.UserConstant
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.provider.data.bean.ShareFileData
import com.allavio.provider.widget.ZTipDialog
import evteren.mine.ui.account.code.AccountCodeViewModel
import evteren.mine.widget.VerificationCodeDialog
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserAccountBindContactActivityBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 绑定联系方式的页面
 */
class AccountBindContactActivity :
    BaseVBActivity<UserAccountBindContactActivityBinding>(R.layout.user_account_bind_contact_activity) {

    @JvmField
    var mOpenId = ""

    @JvmField
    var mThirdType: Int = 0

    @JvmField
    var mAccount: String = ""

    @JvmField
    var mShareFileData: ShareFileData? = null

    @JvmField
    var mMac: String? = null

    /**
     * Captcha session id from the latest captcha response, sent together with the typed captcha on
     * confirm.
     */
    @Suppress("PropertyName")
    private var mSessionId = ""

    private val mBindContactVM: AccountBindContactViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel()
    }

    private val mCodeVM: AccountCodeViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel()
    }

    /**
     * 加载框
     */
    private val mProgressDialog by lazy { KCircleProgressDialog(this) }

    /**
     * 提示框
     */
    private val mTipDialog by lazy { ZTipDialog(this) }

    /**
     * 验证码
     */
    private val mCaptchaDialog by lazy {
        // Confirm submits the typed captcha with the session id. changeImage asks for a fresh
        // captcha, which arrives through mCodeVM.uiState.
        VerificationCodeDialog(this).apply {
            setOnClickListener(object : VerificationCodeDialog.OnClickListener {

                override fun onConfirm(enter: String) {
                    mCodeVM.getBindThirdPhoneCode(mBindContactVM.account.get(), enter, mSessionId, mThirdType)
                }

                override fun cancel() {
                    dismiss()
                }

                override fun changeImage() {
                    mCodeVM.prepareBindThirdGetCode(mBindContactVM.account.get(), mThirdType)
                }

            })
        }
    }

    override fun initView() {
        ImmersionBar.with(this, false).run {
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }
        mBinding.run {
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
                // Requests a code for the current account. Any captcha in the resulting state is
                // shown by the uiState observer.
                mCodeVM.prepareGetCode(mBindContactVM.account.get(), UserConstant.SmsType.BIND_CONTACT)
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
        // queryLeft is a countdown shared on the AccountCodeViewModel companion. For example, 30
        // disables the button and shows the retry text with 30, while 0 or below re-enables it.
        AccountCodeViewModel.queryLeft.observe(this) {
            mBinding.run {
                tvCode.isEnabled = it <= 0
                tvCode.text = if (it <= 0) {
                    getString(R.string.user_account_get_code)
                } else {
                    getString(R.string.user_account_re_get_code_after_sec, it.toString())
                }
            }
        }
        mCodeVM.uiState.observe(this) {
            when (it.showLoad) {
                true -> mProgressDialog.showLoading()
                false -> mProgressDialog.hideLoading()
            }
            it.errorMsg?.let { msg ->
                mTipDialog.tipMsg(msg)
                    .operation(R.string.base_i_know)
                    .show()
            }
            it.toastMsg?.let { msg ->
                ToastUtils.showShort(msg)
            }
            // A new captcha replaces the session id and image and clears old input. The dialog is
            // shown only if it is not already visible, so a refreshed image reuses the same
            // dialog.
            it.captcha?.let { data ->
                mSessionId = data.sessionId
                mCaptchaDialog.setUrl(data.image)
                mCaptchaDialog.clearEditText()
                if (!mCaptchaDialog.isShowing) {
                    mCaptchaDialog.show()
                }
            }
            // Once a code is sent, the captcha dialog is no longer needed.
            if (it.getCodeSuccess) {
                mCaptchaDialog.dismiss()
                ToastUtils.showShort(R.string.user_account_get_code_success)
            }
        }
        mBindContactVM.uiState.observe(this) {
            when (it.showLoad) {
                true -> mProgressDialog.showLoading()
                false -> mProgressDialog.hideLoading()
            }
            it.errorMsg?.let { msg ->
                mTipDialog.tipMsg(msg).operation(R.string.base_i_know).show()
            }
            // A non-null userInfo marks a successful bind.
            if (it.userInfo != null) {
                toTargetView()
            }
        }
    }

    /**
     * Navigates home with shareFile and mac, then finishes so this page leaves the back stack.
     */
    private fun toTargetView() {
        //先跑到主页
        ARouter.getInstance()
            .build("/EvteRen/home")
            .withParcelable("shareFile", mShareFileData)
            .withString("mac", mMac)
            .navigation()
        ToastUtils.showShort(R.string.user_login_success)
        //关闭当前页
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Sets the typed account as RESULT_OK data before the dispatcher handles back, so the
        // caller receives it.
        Intent().run {
            putExtra("account", mBindContactVM.account.get())
            setResult(Activity.RESULT_OK, this)
        }
        onBackPressedDispatcher.onBackPressed()
    }

}
