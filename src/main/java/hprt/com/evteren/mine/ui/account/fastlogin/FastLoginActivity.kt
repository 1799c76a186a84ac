/*
 * Runs the carrier one-key login screen. When App.isCN() is true, it sets up the one-key SDK,
 * requests phone-state permission on Android 11 and up, checks for a SIM and opens the SDK's auth
 * page; otherwise, and on every failed check, it routes to the account login and finishes. The
 * auth page's WeChat and QQ buttons, through oneKeyListener, start third-party auth. WeChat
 * results come back through App.wechatAuthResult, and QQ results come back through
 * onActivityResult into mQQUiListener and then BaseUiListener for the union ID. Both paths end in
 * AccountLoginViewModel, whose uiState drives the progress dialog, the error dialog, the success
 * finish or the bind-contact screen.
 */
package hprt.com.evteren.mine.ui.account.fastlogin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.TelephonyManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.gyf.immersionbar.ktx.immersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.actionWithTrigger
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.UrlHolder
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.ShareFileData
import com.allavio.provider.widget.ZTipDialog
import com.tencent.connect.UnionInfo
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ActivityFastLoginBinding
import hprt.com.evteren.mine.ui.account.login.AccountLoginViewModel
import hprt.com.evteren.mine.utils.ConfigUtils
import hprt.com.evteren.mine.utils.LinkClickSpan
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FastLoginActivity : BaseVBActivity<ActivityFastLoginBinding>(R.layout.activity_fast_login) {

    /**
     * Shared by every login path: bound to the layout, called by loginAuth, the WeChat observer
     * and BaseUiListener, and its account field is read for the bind screen and overwritten from
     * that screen's result.
     */
    private val mLoginVM: AccountLoginViewModel by viewModel()

    /**
     * Both dialogs are built on first use. The progress dialog is shown before third-party auth
     * starts and is hidden by the auth callbacks or by the showLoad flag in uiState.
     */
    private val mProgressDialog by lazy { KCircleProgressDialog(this) }
    private val mTipDialog by lazy { ZTipDialog(this) }

    /**
     * Created on first QQ use; the third argument is a file provider authority built from this
     * app's package name.
     */
    private val mTencentApi: Tencent by lazy {
        Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            applicationContext,
            "${packageName}.fileProvider"
        )
    }

    /**
     * Registered with the same app ID straight after creation, so the first sendReq in clickWeChat
     * already goes through a registered API.
     */
    private val mWechatApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(App.CONTEXT, "YOUR_WECHAT_APP_ID").apply {
            registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    /**
     * Public plain fields so the generated ARouter injector can assign them from the launch
     * intent.
     */
    @JvmField
    var mShareFileData: ShareFileData? = null

    @JvmField
    var mMac: String? = null

    /**
     * SDK init and listeners are registered only when App.isCN() is true; in the other region
     * initData leaves for the account login route right away.
     */
    override fun initView() {
        immersionBar {
            transparentStatusBar()
            statusBarDarkFont(true)
        }
        if (App.isCN().value == true) {
            OneKeyLoginManager.getInstance().init(this.applicationContext, "YOUR_SHANYAN_APP_ID") { code, result ->
                LogUtils.d("" + result)
            }
            // Dispatches on type: type 1 with code 1 or 2 opens the privacy or user agreement
            // page, type 2 stores whether code is 1 into policySelect, and type 3 with code 0
            // calls ConfigUtils.setPrivacyLayoutVisible. Other combinations are ignored.
            OneKeyLoginManager.getInstance().setActionListener { type, code, result ->
                when (type) {
                    1 -> {
                        when (code) {
                            1 -> toWebActivity(
                                UrlHolder.PRIVACY_AGREEMENT,
                                getString(R.string.text_provacy_policy)
                            )
                            2 -> toWebActivity(
                                UrlHolder.USER_AGREEMENT,
                                getString(R.string.text_user_agreement)
                            )
                        }
                    }
                    2 -> {
                        policySelect = code == 1
                    }
                    3 -> {
                        if (code == 0) {
                            ConfigUtils.setPrivacyLayoutVisible()
                        }
                    }
                }

            }
            OneKeyLoginManager.getInstance()
                .setPrivacyOnClickListener { url, name ->
                    if (!url.contains("hprt")) {
                        toWebActivity(
                            url,
                            name
                        )
                    }
                }
        }
        val mBind = mBinding
        // A failure while adding the status bar margin is only printed, so the rest of the view
        // setup still runs.
        try {
            BarUtils.addMarginTopEqualStatusBarHeight(mBind.statusBarLine)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mBind.vm = mLoginVM
        mBind.ivBack.clickWithTrigger {
            onBackPressedDispatcher.onBackPressed()
        }
        setPolicySpan()
        // The llPolicy tick is restored from the "agreePolicy" preference and saved on every
        // toggle; it is separate from policySelect, which is what gates the WeChat and QQ buttons.
        mBind.llPolicy.isSelected = SPUtils.getInstance().getBoolean("agreePolicy", false)
        mBind.llPolicy.clickWithTrigger {
            mBind.llPolicy.isSelected = !mBind.llPolicy.isSelected
            SPUtils.getInstance().put("agreePolicy", mBind.llPolicy.isSelected)
        }
    }

    /**
     * Starts false, so WeChat and QQ refuse with a toast until the SDK reports type 2 with code 1.
     */
    var policySelect: Boolean = false
    /**
     * Checks in order: region, then phone-state permission on SDK R and above, then the SIM in
     * turnLogin. Below R no permission is requested and turnLogin runs at once.
     */
    override fun initData() {
        if (App.isCN().value != true) {
            ARouter.getInstance().build("/UserModule/accountLogin").navigation()
            finish()
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!XXPermissions.isGranted(this, Permission.READ_PHONE_STATE)) {
                XXPermissions.with(this).permission(Permission.READ_PHONE_STATE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>,
                            all: Boolean
                        ) {
                            // A partial grant (all is false) is handled like a denial.
                            if (all) {
                                turnLogin()
                            } else {
                                ARouter.getInstance().build("/UserModule/accountLogin").navigation()
                                finish()
                            }

                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            never: Boolean
                        ) {
                            ARouter.getInstance().build("/UserModule/accountLogin").navigation()
                            finish()
                        }

                    })
            } else {
                turnLogin()
            }
        } else {
            turnLogin()
        }
    }

    private fun turnLogin() {
        if (!hasAnySim(this)) {
            ARouter.getInstance().build("/UserModule/accountLogin").navigation()
            finish()
        } else {
            loginAuth(false)
        }
    }

    /**
     * Returns false when the service is not a TelephonyManager. Only SIM_STATE_UNKNOWN and
     * SIM_STATE_ABSENT count as no SIM; any other state, for example PIN required, counts as a
     * SIM.
     */
    private fun hasAnySim(context: Context): Boolean {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE)
        if (tm is TelephonyManager) {
            val simState = tm.simState
            return !(simState == TelephonyManager.SIM_STATE_UNKNOWN
                    || simState == TelephonyManager.SIM_STATE_ABSENT)
        }
        return false
    }

    /**
     * The theme config, which carries oneKeyListener, must be set before oneKeyLogin so the auth
     * page uses it. The first call passes false and the QQ cancel path passes true.
     */
    private fun loginAuth(isCheck: Boolean) {
        OneKeyLoginManager.getInstance()
            .setAuthThemeConfig(ConfigUtils.getUiConfig(applicationContext, isCheck, oneKeyListener), null)
        mLoginVM.oneKeyLogin()
    }

    private fun toWebActivity(url: String, name: String) {
        ARouter.getInstance()
            .build("/WebModule/webActivity")
            .withString("url", url)
            .withString("url_name", name)
            .navigation()
    }


    @SuppressLint("CheckResult")
    override fun startObserve() {
        val mBind = mBinding
        // A code starts the openid exchange in the view model, and an errorMsg hides the progress
        // dialog and toasts. The two fields are checked independently, so both can act on one
        // result.
        App.wechatAuthResult.observe(this) { resultEvent ->
            resultEvent?.getContentIfNotHandledOrReturnNull()?.let {
                if (it.code != null) {
                    mLoginVM.wxCode2OpenId(it.code!!)
                }
                if (it.errorMsg != null) {
                    mProgressDialog.hideLoading()
                    ToastUtils.showShort(it.errorMsg)
                }
            }
        }
        // Every emission is applied in full. showLoad always sets the dialog's visibility, an
        // errorMsg of "1011" finishes silently, any other error shows a dialog whose button routes
        // to account login, userInfo ends in a success toast, and bindPhone opens the bind screen.
        mLoginVM.uiState.observe(this) { state ->
            if (state.showLoad) {
                mProgressDialog.showLoading()
            } else {
                mProgressDialog.hideLoading()
            }
            state.errorMsg?.let {
                if ("1011" == it) {
                    finish()
                } else {
                    mTipDialog.tipMsg(it)
                        .operation(R.string.base_i_know) {
                            ARouter.getInstance().build("/UserModule/accountLogin").navigation()
                            finish()
                        }.show()
                }
            }
            state.userInfo?.let {
                toTargetView()
            }
            state.bindPhone?.let {
                // The pair carries (thirdType, openId), in that order, matching the
                // toBindPhoneView parameters.
                toBindPhoneView(it.first, it.second)
            }
        }
    }

    private fun toBindPhoneView(thirdType: Int, openId: String) {
        val targetRouter = intent.getStringExtra("targetRouter")
        // All extras this activity was started with are forwarded, so callers' extras reach the
        // bind screen alongside account, openId, thirdType and targetRouter.
        ARouter.getInstance().build("/UserModel/accountBindContact").with(intent.extras)
            .withString("account", mLoginVM.account.get())
            .withString("openId", openId)
            .withInt("thirdType", thirdType)
            .withString("targetRouter", targetRouter)
            .navigation(this, REQUEST_CODE)
        finish()
    }

    private fun toTargetView() {
        ToastUtils.showShort(R.string.user_login_success)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for REQUEST_CODE copies the returned "account" into the view model. The
        // QQ login request code is handed to the Tencent SDK, which reports to mQQUiListener.
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE == requestCode) {
            data?.getStringExtra("account")?.let {
                mLoginVM.account.set(it)
            }
        }else if (requestCode == Constants.REQUEST_LOGIN){
            Tencent.onActivityResultData(requestCode, resultCode, data, mQQUiListener)
        }
    }

    /**
     * Each agreement title is located in the formatted sentence with indexOf and becomes a link
     * span of its own length. For example, in "agree to A and B", the span for A starts at A's
     * index and ends A.length characters later. Only the first occurrence of each title is linked.
     */
    private fun setPolicySpan() {
        val mBind = mBinding
        val useAgreement = getString(R.string.user_use_agreement)
        val privacyAgreement = getString(R.string.user_privacy_agreement)
        val fullText = getString(R.string.user_account_agree_policy, useAgreement, privacyAgreement)
        val agreeIndex = fullText.indexOf(useAgreement)
        val privacyIndex = fullText.indexOf(privacyAgreement)
        mBind.tvPolicy.apply {
            // Without LinkMovementMethod the TextView would not pass taps to the LinkClickSpan
            // handlers.
            movementMethod = LinkMovementMethod.getInstance()
            text = SpannableStringBuilder().append(fullText).apply {
                setSpan(
                    LinkClickSpan("#003591") {
                        mBind.tvPolicy.actionWithTrigger {
                            toWebActivity(
                                UrlHolder.PRIVACY_AGREEMENT,
                                privacyAgreement
                            )
                        }
                    },
                    privacyIndex,
                    privacyIndex + privacyAgreement.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    LinkClickSpan("#003591") {
                        mBind.tvPolicy.actionWithTrigger {
                            toWebActivity(
                                UrlHolder.USER_AGREEMENT,
                                useAgreement
                            )
                        }
                    },
                    agreeIndex,
                    agreeIndex + useAgreement.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    override fun onDestroy() {
        // Drops the SDK listeners registered in initView before the activity is torn down.
        OneKeyLoginManager.getInstance().removeAllListener()
        super.onDestroy()
    }

    /**
     * Lazy, so every loginAuth call hands the same listener object to ConfigUtils.getUiConfig.
     */
    private val oneKeyListener by lazy {
        object : ConfigUtils.ThirdClickListener {
            /**
             * Requires policySelect and an installed WeChat package, then closes the SDK auth
             * page, shows progress and sends the auth request. The observer in startObserve
             * handles what is posted to App.wechatAuthResult.
             */
            override fun clickWeChat() {
                if (!policySelect){
                    ToastUtils.showShort(R.string.user_account_require_check_policy)
                    return
                }
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.showShort(getString(R.string.login_wechat_no_install_tip))
                } else {
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    mProgressDialog.showLoading()
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "evteren_wx_login"
                    mWechatApi.sendReq(req)
                }
            }

            /**
             * Unlike WeChat, there is no install check here. The permission flag is set on Tencent
             * before login, and the scope "all" is requested.
             */
            override fun clickQq() {
                if (!policySelect){
                    ToastUtils.showShort(R.string.user_account_require_check_policy)
                    return
                }
                OneKeyLoginManager.getInstance().finishAuthActivity()
                mProgressDialog.showLoading()
                Tencent.setIsPermissionGranted(true)
                mTencentApi.login(this@FastLoginActivity, "all", mQQUiListener)
            }

            override fun clickBack() {
                finish()
            }

            /**
             * Navigates first, then closes the SDK auth page and this activity.
             */
            override fun clickOtherLogin() {
                ARouter.getInstance().build("/UserModule/accountLogin").navigation()
                OneKeyLoginManager.getInstance().finishAuthActivity()
                finish()
            }
        }
    }

    private val mQQUiListener: IUiListener by lazy {
        object : IUiListener {
            /**
             * Stores the token first so the session check and UnionInfo can use it. When openid is
             * present but the session is not valid, nothing further happens and the progress
             * dialog stays open.
             */
            override fun onComplete(response: Any) {
                val data = response as JSONObject
                initOpenidAndToken(data)
                if (data.has("openid")) {
                    if (mTencentApi != null && mTencentApi.isSessionValid) {
                        UnionInfo(
                            this@FastLoginActivity,
                            mTencentApi!!.qqToken
                        ).let {
                            it.getUnionId(BaseUiListener())
                        }
                    }
                } else {
                    mProgressDialog.hideLoading()
                    ToastUtils.showShort(R.string.user_account_login_authorize_error)
                }
            }

            override fun onError(error: UiError) {
                mProgressDialog.hideLoading()
                mTipDialog.tipMsg(error.toString()).operation(R.string.base_i_know).show()
            }

            /**
             * Because clickQq already closed the SDK auth page, a cancel reopens it through
             * loginAuth(true).
             */
            override fun onCancel() {
                mProgressDialog.hideLoading()
                loginAuth(true)
            }

            override fun onWarning(code: Int) {
                mProgressDialog.hideLoading()
                ToastUtils.showShort(R.string.user_account_login_authorize_error)
            }

        }
    }

    /**
     * An inner class so it can reach the dialogs and the view model of this activity.
     */
    inner class BaseUiListener : DefaultUiListener() {
        override fun onComplete(response: Any) {
            val json = response as JSONObject
            // An empty union ID response is ignored, so the progress dialog is left open in that
            // case.
            if (json.length() == 0) {
                return
            }
            doComplete(response)
        }

        override fun onError(e: UiError) {
            mProgressDialog.hideLoading()
            mTipDialog.tipMsg(e.toString()).operation(R.string.base_i_know).show()
        }

        override fun onCancel() {
            mProgressDialog.hideLoading()
            ToastUtils.showShort(R.string.user_account_login_authorize_error)
        }

        /**
         * Acts only when "unionid" is present: it stores the login type and the union ID as
         * "openId" in preferences, then asks the view model to check the third-party binding.
         * Without the key the progress dialog stays open.
         */
        protected fun doComplete(data: JSONObject) {
            if (data.has("unionid")) {
                val openId = data.getString("unionid")
                // 2: QQ login
                SPUtils.getInstance().put(
                    "loginType",
                    2
                )
                SPUtils.getInstance().put("openId", openId)
                mLoginVM.checkThirdAuthBind(openId, 2)
            }
        }
    }

    /**
     * All three values must be present and non-empty before the Tencent instance is updated. A
     * missing key makes getString throw, and the catch leaves the instance unchanged.
     */
    fun initOpenidAndToken(jsonObject: JSONObject) {
        try {
            val token = jsonObject.getString(Constants.PARAM_ACCESS_TOKEN)
            val expires = jsonObject.getString(Constants.PARAM_EXPIRES_IN)
            val openId = jsonObject.getString(Constants.PARAM_OPEN_ID)
            if (!TextUtils.isEmpty(token)
                && !TextUtils.isEmpty(expires)
                && !TextUtils.isEmpty(openId)
            ) {
                mTencentApi.setAccessToken(token, expires)
                mTencentApi.openId = openId
            }
        } catch (e: Exception) {
        }
    }


    companion object {
        /**
         * Matched in onActivityResult to tell the bind-contact result apart from the QQ login
         * result.
         */
        private const val REQUEST_CODE = 17
    }
}
