/*
 * Lets the signed-in user rebind their account to a new phone number or email address. It does
 * this by requesting a verification code and then posting the change. The code view model drives
 * the get-code countdown, the loading state and the captcha dialog. The bind view model holds the
 * typed account and code, which the layout binds to. On confirm, the input is classified as phone
 * or email and posted as a request map. A 200 reply updates, saves and republishes the cached
 * user.
 */
package evteren.mine.ui.account.bind.change

import android.content.Intent
import com.allavio.base.common.UserConstant
import com.blankj.utilcode.util.BarUtils
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.VerificationUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.model.remote.AtlasRequestMap
import com.allavio.provider.widget.ZTipDialog
import evteren.mine.ui.account.bind.contact.AccountBindContactViewModel
import evteren.mine.ui.account.code.AccountCodeViewModel
import evteren.mine.utils.UserPrefs
import evteren.mine.widget.VerificationCodeDialog
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserAccountChangeBindContactActivityBinding
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountChangeBindContactActivity :
    BaseVBActivity<UserAccountChangeBindContactActivityBinding>(R.layout.user_account_change_bind_contact_activity){
    val mBindContactVM by viewModel<AccountBindContactViewModel>()
    val mCodeVM by viewModel<AccountCodeViewModel>()
    private val mProgressDialog by lazy { KCircleProgressDialog(this) }
    private val mTipDialog by lazy { ZTipDialog(this) }
    /**
     * The confirm button sends the typed captcha together with the session id taken from the
     * latest captcha state. This requests the code for the account currently typed in. The refresh
     * action asks the code view model for a new captcha image.
     */
    private val mCaptchaDialog by lazy { VerificationCodeDialog(this).apply {
        this.setOnClickListener(object :VerificationCodeDialog.OnClickListener{
            override fun onConfirm(enter: String) {
                mCodeVM.getPhoneCode(mBindContactVM.account.get(), enter, mSessionId, UserConstant.SmsType.CHANGE_BIND)
            }

            override fun cancel() {
                dismiss()
            }

            override fun changeImage() {
                mCodeVM.prepareBindThirdGetCode(mBindContactVM.account.get(), 6)
            }

        })
    } }
    /**
     * Stays empty until the first captcha arrives in startObserve, and is overwritten by each new
     * captcha.
     */
    var mSessionId = ""
    override fun initView() {
        ImmersionBar.with(this, false).transparentStatusBar().statusBarDarkFont(true).init();
        mBinding.run {
            // If setting the status bar margin fails, the stack trace is printed and the rest of
            // the setup still runs.
            try {
                BarUtils.addMarginTopEqualStatusBarHeight(statusBarLine)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            vm = mBindContactVM
            ivBack.clickWithTrigger {
                onBackPressedDispatcher.onBackPressed()
            }
            tvCode.clickWithTrigger {
                // This may answer with a captcha through uiState, which opens the captcha dialog
                // before any code is sent.
                mCodeVM.prepareGetCode(mBindContactVM.account.get(),UserConstant.SmsType.CHANGE_BIND)
            }
            tvConfirm.clickWithTrigger {
                changeBindAccount()
            }
        }
    }
    private fun changeBindAccount(){
        scopeLife {
            // accountType: 1 = phone, 2 = email
            val type: Int
            val map: Map<String, Any?>
            // The phone check runs first, so input that passes both checks counts as a phone
            // number. Input that passes neither shows a toast and returns before any request is
            // built.
            if (VerificationUtils.isMobile(mBindContactVM.account.get())) {type = UserConstant.AccountType.PHONE}else if ( VerificationUtils.isEmail(mBindContactVM.account.get())) {type = UserConstant.AccountType.EMAIL}
            else{
                ToastUtils.showShort(getString(R.string.user_account_please_input_right_tel_or_email)); return@scopeLife
            }

            if(type==UserConstant.AccountType.PHONE){
                // The two maps differ only in the key, "phone" or "email", that carries the new
                // account. userId is null when no user is cached.
                map = AtlasRequestMap.create("User", "changeBindingAccount",
                "userId" to (App.userEntity.value as UserInfo?)?.userId,
                "code" to mBindContactVM.code.get(),
                "accountType" to type,
                "phone" to mBindContactVM.account.get()
                )
            }else{
                map = AtlasRequestMap.create("User", "changeBindingAccount",
                    "userId" to (App.userEntity.value as UserInfo?)?.userId,
                    "code" to mBindContactVM.code.get(),
                    "accountType" to type,
                    "email" to mBindContactVM.account.get()
                )
            }
            // Network failures and non-JSON replies are printed and shown to the user as a toast.
            try {
                var data = Post<String>("/api/tem.distInterface/distData") {
                    json(map)
                }.await()
                // A reply that is not JSON, or that has no integer "code", throws here and ends in
                // the catch toast.
                val jsonObject = JSONObject(data)
                // Only code 200 counts as success. Any other code shows the reply's "message", or
                // an empty toast if that field is absent.
                if(jsonObject.getInt("code") == 200){
                    ToastUtils.showShort(R.string.print_bind_success)
                    // When no user is cached, the safe calls skip the field updates, but the save
                    // and publish below still run.
                    var bean = App.userEntity.value as UserInfo?
                    if(type==UserConstant.AccountType.PHONE){
                        bean?.telephone = mBindContactVM.account.get()
                        // savedAccount is set to the newly bound contact so that it matches the
                        // updated field.
                        bean?.savedAccount = bean?.telephone
                    }else{
                        bean?.email = mBindContactVM.account.get()
                        bean?.savedAccount = bean?.email
                    }
                    UserPrefs.saveUserInfo(bean)
                    App.userEntity.value = bean
                    onBackPressedDispatcher.onBackPressed()
                } else { ToastUtils.showShort(jsonObject.optString("message"))}
            }catch (e:Exception){
                e.printStackTrace()
                ToastUtils.showShort(e.message ?: e.toString())
            }
        }
    }

    override fun initData() {

    }
    override fun startObserve() {
        // The button is enabled only when the count is zero or less. For example, 30 keeps it
        // disabled and puts "30" into the re-get text.
        AccountCodeViewModel.queryLeft.observe(this) {
            mBinding.tvCode.apply {
                isEnabled = it <= 0
                text = if (it <= 0) getString(R.string.user_account_get_code) else
                    getString(R.string.user_account_re_get_code_after_sec, it.toString())
            }
        }
        // Both observers share one progress dialog, so whichever view model emits last decides
        // whether it is shown.
        mCodeVM.uiState.observe(this) {
            if (it.showLoad) {
                mProgressDialog.showLoading()
            } else {
                mProgressDialog.hideLoading()
            }
            it.errorMsg?.let { msg ->
                mTipDialog.tipMsg(msg).operation(R.string.base_i_know).show()
            }
            it.toastMsg?.let(ToastUtils::showShort)
            // A refreshed captcha reuses the dialog if it is already open. The session id is
            // replaced, a new image is loaded and the old input is cleared.
            it.captcha?.let { captcha ->
                mSessionId = captcha.sessionId
                mCaptchaDialog.setUrl(captcha.image)
                mCaptchaDialog.clearEditText()
                if (!mCaptchaDialog.isShowing) {
                    mCaptchaDialog.show()
                }
            }
            // Once the code has been sent, the captcha dialog closes and a success toast confirms
            // it.
            if (it.getCodeSuccess) {
                mCaptchaDialog.dismiss()
                ToastUtils.showShort(R.string.user_account_get_code_success)
            }
        }
        mBindContactVM.uiState.observe(this) {
            if (it.showLoad) {
                mProgressDialog.showLoading()
            } else {
                mProgressDialog.hideLoading()
            }
            it.errorMsg?.let { msg ->
                mTipDialog.tipMsg(msg).operation(R.string.base_i_know).show()
            }
        }
    }
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The typed account is returned to the caller as a RESULT_OK extra under "account", even
        // if the rebind was not confirmed.
        val intent = Intent()
        intent.putExtra("account", mBindContactVM.account.get())
        setResult(RESULT_OK, intent)
        onBackPressedDispatcher.onBackPressed()
    }
}
