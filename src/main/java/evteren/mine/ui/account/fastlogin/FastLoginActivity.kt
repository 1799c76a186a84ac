/*
 * Runs the mainland-China quick sign-in screen around the OneKeyLoginManager carrier login page,
 * which also offers WeChat and QQ as alternatives. initView configures the SDK and the agreement
 * checkbox. initData then checks the region, the phone-state permission and SIM presence before
 * turnLogin opens the carrier page, and any failed check routes to /UserModule/accountLogin and
 * finishes. Every path ends in AccountLoginViewModel (oneKeyLogin, wxCode2OpenId,
 * checkThirdAuthBind), whose uiState, observed in startObserve, either closes the screen on
 * success, shows an error or opens the contact-binding page. The SDK writes policySelect, and both
 * third-party buttons require it.
 */
package evteren.mine.ui.account.fastlogin

import android.Manifest
import com.allavio.base.common.UserConstant
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.actionWithTrigger
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.UrlHolder
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.ShareFileData
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.widget.ZTipDialog
import com.tencent.connect.UnionInfo
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import evteren.mine.ui.account.login.AccountLoginViewModel
import evteren.mine.utils.ConfigUtils
import evteren.mine.utils.LinkClickSpan
import hprt.com.evteren.R
import hprt.com.evteren.databinding.ActivityFastLoginBinding
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/UserModel/accountFastLogin")
class FastLoginActivity : BaseVBActivity<ActivityFastLoginBinding>(R.layout.activity_fast_login) {

    companion object {
        /**
         * Used for the bind-contact navigation and matched in onActivityResult to read the
         * returned account.
         */
        private const val REQUEST_CODE = 17
        /**
         * Request code for the READ_PHONE_STATE request made in initData and checked in
         * onRequestPermissionsResult.
         */
        private const val REQUEST_STORAGE_PERMISSION = 18
        private const val QQ_APP_ID = "YOUR_QQ_APP_ID"
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
        private const val VERIFY_APP_ID = "YOUR_SHANYAN_APP_ID"
    }


    private val mLoginVM by viewModel<AccountLoginViewModel>()

    /**
     * Public JvmField so the ARouter injector can assign it from the "shareFile" extra.
     */
    @JvmField
    var mShareFileData: ShareFileData? = null

    /**
     * Filled from the "mac" extra by the injector and left unchanged when that extra is absent.
     */
    @JvmField
    var mMac: String? = null

    /**
     * 一键登录页是否已勾选协议
     */
    private var policySelect = false

    /**
     * Set true only after WeChat accepts the auth request, which makes the next onResume finish
     * the activity. The wechatAuthResult observer resets it to false.
     */
    private var clickWeChat = false
    private val mProgressDialog by lazy { KCircleProgressDialog(this) }

    private val mTipDialog by lazy { ZTipDialog(this) }

    /**
     * Created on first use. The third argument is a FileProvider authority built from this app's
     * package name.
     */
    private val mTencentApi by lazy {
        Tencent.createInstance(
            QQ_APP_ID,
            this.applicationContext,
            "${packageName}.fileProvider"
        )
    }

    /**
     * The app id is registered once, when clickWeChat first touches this instance.
     */
    private val mWechatApi by lazy {
        WXAPIFactory.createWXAPI(App.CONTEXT, WECHAT_APP_ID).apply {
            registerApp(WECHAT_APP_ID)
        }
    }

    override fun onResume() {
        super.onResume()
        // After a successful WeChat request, any return to this screen closes it. The auth code
        // then comes through App.wechatAuthResult rather than this activity.
        if (clickWeChat) finish()
    }

    /**
     * QQ登录
     */
    private val mQQUiListener by lazy {
        // Receives the QQ login result, which onActivityResult passes on through
        // Tencent.onActivityResultData.
        object : IUiListener {
            override fun onComplete(response: Any) {
                val jsonObject = response as JSONObject
                // Stores the token and openid on mTencentApi first, so the session check below can
                // see them.
                initOpenidAndToken(jsonObject)
                if (jsonObject.has("openid")) {
                    if (mTencentApi != null && mTencentApi.isSessionValid) {
                        // With a valid session, the union id request goes to BaseUiListener, which
                        // continues the sign-in.
                        val unionInfo = UnionInfo(this@FastLoginActivity, mTencentApi.qqToken)
                        unionInfo.getUnionId(BaseUiListener())
                    }
                } else {
                    mProgressDialog.hideLoading()
                    ToastUtils.showShort(R.string.user_account_login_authorize_error)
                }
            }

            override fun onError(error: UiError) {
                mProgressDialog.hideLoading()
                mTipDialog.tipMsg(error.toString())
                    .operation(R.string.base_i_know).show()
            }

            override fun onCancel() {
                mProgressDialog.hideLoading()
                // Cancelling QQ hides loading and reopens the carrier page with isCheck true.
                loginAuth(true)

            }

            override fun onWarning(code: Int) {
                mProgressDialog.hideLoading()
                ToastUtils.showShort(R.string.user_account_login_authorize_error)
            }
        }
    }

    /**
     * Sets the token, expiry and openid on mTencentApi only when all three strings are non-empty.
     * A missing key makes getString throw, which is caught and leaves the session as it was.
     */
    fun initOpenidAndToken(jsonObject: JSONObject) {
        try {
            val token = jsonObject.getString("access_token")
            val expires = jsonObject.getString("expires_in")
            val openId = jsonObject.getString("openid")
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                && !TextUtils.isEmpty(openId)
            ) {
                mTencentApi.setAccessToken(token, expires)
                mTencentApi.openId = openId
            }
        } catch (e: Exception) {
        }
    }

    override fun initView() {
        ImmersionBar.with(this, false).run {
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }
        // The SDK is initialised and its listeners are set only when App.isCN() is exactly true; a
        // null or false value skips this block.
        if (App.isCN().value == true) {
            // 初始化
            OneKeyLoginManager.getInstance()
                .init(applicationContext, VERIFY_APP_ID) { _, result ->
                    LogUtils.d(result.toString())
                }
            // 设置回调
            OneKeyLoginManager.getInstance().setActionListener { type, code, _ ->
                when (type) {
                    // A type 3 callback with code 0 makes ConfigUtils show its privacy layout.
                    3 -> if (code == 0) {
                        ConfigUtils.setPrivacyLayoutVisible()
                    }
                    // 协议勾选状态
                    2 -> {
                        // Code 1 marks the agreement as checked, and any other code clears it.
                        // clickWeChat and clickQq stop with a toast while it is false.
                        policySelect = (code == 1)
                    }
                    // 协议条款点击
                    1 -> when (code) {
                        // Code 1 opens the privacy policy, code 2 the user agreement, and other
                        // codes do nothing.
                        1 -> {
                            toWebActivity(UrlHolder.PRIVACY_AGREEMENT, getString(R.string.text_privacy_policy))
                        }
                        2 -> {
                            toWebActivity(UrlHolder.USER_AGREEMENT, getString(R.string.text_user_agreement))
                        }
                    }
                }
            }
            // Agreement links whose URL contains "hprt" are not opened by this listener.
            OneKeyLoginManager.getInstance().setPrivacyOnClickListener { url, name ->
                if (!url.contains("hprt")) {
                    toWebActivity(url, name)
                }
            }
        }
        mBinding.run {
            try {
                // A failure here is only printed, so the rest of the binding setup still runs.
                BarUtils.addMarginTopEqualStatusBarHeight(mBinding.statusBarLine)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            vm = mLoginVM
            ivBack.clickWithTrigger { onBackPressedDispatcher.onBackPressed() }
            setPolicySpan() // 用户协议
            // The checkbox state is persisted under "agreePolicy" and flipped and saved on each
            // tap. It is separate from policySelect, which only the SDK page sets.
            llPolicy.isSelected = SPUtils.getInstance().getBoolean("agreePolicy", false)
            llPolicy.clickWithTrigger {
                llPolicy.isSelected = !llPolicy.isSelected
                SPUtils.getInstance().put("agreePolicy", llPolicy.isSelected)
            }
        }

    }

    override fun initData() {
        // Non-CN or unknown region goes straight to account login and returns before any
        // permission check.
        if (App.isCN().value != true) {//国际
            ARouter.getInstance().build("/UserModule/accountLogin").navigation()
            finish()
            return
        }
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Explains the permission in a confirm dialog first. Confirming requests
            // READ_PHONE_STATE, and declining opens account login and closes this screen.
            ActivityUtils.showConfirm(
                this,
                getString(R.string.common_permission_alert),
                getString(R.string.base_permission_description_read_phone_state),
                getString(R.string.common_permission_denied),
                getString(R.string.common_permission_granted),
                {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_PHONE_STATE),
                        REQUEST_STORAGE_PERMISSION
                    )
                },
                {
                    ARouter.getInstance().build("/UserModule/accountLogin").navigation()
                    finish()
                })
        } else {
            turnLogin()
        }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // An empty grant array, as Android returns for an interrupted request, is handled as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                turnLogin()
            } else {
                ARouter.getInstance().build("/UserModule/accountLogin").navigation()
                finish()
            }
        }
    }

    private fun turnLogin() {
        // Without a usable SIM the carrier login cannot start, so the account login route is used
        // instead.
        if (!hasAnySim(this)) {//卡槽没有sim卡
            ARouter.getInstance().build("/UserModule/accountLogin").navigation()
            finish()
        } else {
            loginAuth(false)
        }
    }

    /**
     * Returns false when the service is not a TelephonyManager or the state is UNKNOWN or ABSENT.
     * Every other state, including PIN-locked or not-ready, counts as a SIM being present.
     */
    private fun hasAnySim(context: Context): Boolean {
        var hasSim = false
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE)
        if (telephonyManager is TelephonyManager) {
            val simState = telephonyManager.simState
            when (simState) {
                TelephonyManager.SIM_STATE_UNKNOWN, TelephonyManager.SIM_STATE_ABSENT -> hasSim =
                    false
                else -> hasSim = true
            }
        }
        return hasSim
    }

    /**
     * isCheck is false on the first open from turnLogin and true when the page is reopened after a
     * cancelled QQ login. oneKeyListener is passed into the UI config, so the page's WeChat, QQ,
     * back and other-login buttons call it.
     */
    internal fun loginAuth(isCheck: Boolean) {
        OneKeyLoginManager.getInstance().run {
            // The theme is applied before oneKeyLogin is started on the view model.
            setAuthThemeConfig(
                ConfigUtils.getUiConfig(applicationContext, isCheck, oneKeyListener),
                null
            )
            mLoginVM.oneKeyLogin()
        }
    }

    override fun startObserve() {
        mBinding.run {
            App.wechatAuthResult.observe(this@FastLoginActivity, Observer {
                // Each auth event is handled once; an already consumed event returns without
                // changing clickWeChat.
                val code = it?.getContentIfNotHandledOrReturnNull() ?: return@Observer
                clickWeChat = false
                // A code is exchanged through wxCode2OpenId. An error message instead hides
                // loading, shows a toast and closes the screen; an event with both runs both
                // branches.
                code.code?.let { authCode ->
                    mLoginVM.wxCode2OpenId(authCode)
                }
                code.errorMsg?.let { errorMsg ->
                    mProgressDialog.hideLoading()
                    ToastUtils.showShort(errorMsg)
                    finish()
                }
            })
            mLoginVM.uiState.observe(this@FastLoginActivity, Observer { state ->
                if (state.showLoad) {
                    mProgressDialog.showLoading()
                } else {
                    mProgressDialog.hideLoading()
                }
                state.errorMsg?.let {
                    // The message "1011" closes the screen silently. Any other message shows a tip
                    // whose button opens account login and closes this screen.
                    if (it == "1011") {
                        finish()
                    } else {
                        mTipDialog.tipMsg(it)
                            .operation(R.string.base_i_know) {
                                ARouter.getInstance().build("/UserModule/accountLogin")
                                    .navigation()
                                finish()
                            }.show()
                    }
                }

                state.userInfo?.let {
                    // Any non-null userInfo counts as a successful sign-in.
                    toTargetView()
                }
                state.bindPhone?.let {
                    // The pair is passed as (thirdType, openId) to the binding page.
                    toBindPhoneView(it.first, it.second)
                }
            })
        }

    }

    private fun toTargetView() {
        ToastUtils.showShort(R.string.user_login_success)
        finish()
    }

    //用户协议
    private fun setPolicySpan() {
        mBinding.run {
            val agreement = getString(R.string.user_use_agreement)
            val privacy = getString(R.string.user_privacy_agreement)
            val policy = getString(R.string.user_account_agree_policy, agreement, privacy)
            // The spans are placed at the first occurrence of each formatted name. If agreement
            // were "A" and the policy text "Agree A and B", the user span would cover indices 6 to
            // 7.
            val startUserIndex = policy.indexOf(agreement)
            val startPrivacyIndex = policy.indexOf(privacy)
            tvPolicy.movementMethod = LinkMovementMethod.getInstance()
            tvPolicy.text = SpannableStringBuilder().append(policy).apply {
                setSpan(
                    LinkClickSpan("#3F80F5") {
                        // Clicks go through actionWithTrigger before opening the web page.
                        tvPolicy.actionWithTrigger {
                            toWebActivity(UrlHolder.PRIVACY_AGREEMENT, privacy)
                        }
                    },
                    startPrivacyIndex,
                    startPrivacyIndex + privacy.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    LinkClickSpan("#3F80F5") {
                        tvPolicy.actionWithTrigger {
                            toWebActivity(UrlHolder.USER_AGREEMENT, agreement)
                        }
                    },
                    startUserIndex,
                    startUserIndex + agreement.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    override fun onDestroy() {
        // Clears every OneKeyLoginManager listener set in initView before the activity is torn
        // down.
        OneKeyLoginManager.getInstance().removeAllListener()
        super.onDestroy()
    }

    private fun toWebActivity(url: String, name: String) {
        ARouter.getInstance().build("/WebModule/webActivity")
            .withString("url", url)
            .withString("url_name", name)
            .navigation()
    }

    private fun toBindPhoneView(thirdType: Int, openId: String) {
        val targetRouter = intent.getStringExtra("targetRouter")
        // All of this activity's extras are forwarded, then account, openId, thirdType and
        // targetRouter are added on top. The screen finishes right after navigating.
        ARouter.getInstance().build("/UserModel/accountBindContact").with(intent.extras)
            .withString("account", mLoginVM.account.get())
            .withString("openId", openId)
            .withInt("thirdType", thirdType)
            .withString("targetRouter",targetRouter).navigation(this, REQUEST_CODE)
        finish()
    }

    /**
     * Built once and handed to ConfigUtils.getUiConfig, which wires it to the carrier page's
     * buttons.
     */
    private val oneKeyListener by lazy {
        object : ConfigUtils.ThirdClickListener {
            override fun clickWeChat() {
                if (!policySelect) {
                    ToastUtils.showShort(R.string.user_account_require_check_policy)
                    return
                }
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.showShort(getString(R.string.login_wechat_no_install_tip))
                    return
                }
                // Closes the carrier page and shows loading before sending. Loading is hidden and
                // clickWeChat set only when sendReq returns true.
                OneKeyLoginManager.getInstance().finishAuthActivity()
                mProgressDialog.showLoading()
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "evteren_wx_login"
                val sendReq: Boolean = mWechatApi.sendReq(req)
                if (sendReq) {
                    mProgressDialog.hideLoading()
                    clickWeChat = true
                }
            }

            override fun clickQq() {
                if (!policySelect) {
                    ToastUtils.showShort(R.string.user_account_require_check_policy)
                    return
                }
                OneKeyLoginManager.getInstance().finishAuthActivity()
                mProgressDialog.showLoading()
                // The QQ result comes back through onActivityResult with Constants.REQUEST_LOGIN
                // and reaches mQQUiListener.
                Tencent.setIsPermissionGranted(true)
                mTencentApi.login(this@FastLoginActivity, "all", mQQUiListener)
            }

            override fun clickBack() {
                finish()
            }

            override fun clickOtherLogin() {
                // Opens account login before closing both the carrier page and this activity.
                ARouter.getInstance().build("/UserModule/accountLogin").navigation()
                OneKeyLoginManager.getInstance().finishAuthActivity()
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The bind-contact result is checked first. Only a RESULT_OK with REQUEST_CODE copies its
        // "account" extra into the view model.
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE == requestCode) {
            data?.run {
                getStringExtra("account")?.let {
                    mLoginVM.account.set(it)
                }
            }
        } else if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mQQUiListener)
        }
    }

    /**
     * Inner class so it can reach the dialogs and view model. It handles the union id response
     * requested in mQQUiListener.
     */
    inner class BaseUiListener : DefaultUiListener() {
        override fun onComplete(response: Any) {
            val jsonResponse = response as JSONObject
            // An empty response is ignored, so loading is not hidden on that path.
            if (jsonResponse.length() == 0) {
                return
            }
            doComplete(jsonResponse)
        }

        override fun onError(e: UiError) {
            mProgressDialog.hideLoading()
            mTipDialog.tipMsg(e.toString()).operation(R.string.base_i_know).show()
        }

        override fun onCancel() {
            mProgressDialog.hideLoading()
            ToastUtils.showShort(R.string.user_account_login_authorize_error)
        }

        protected fun doComplete(values: JSONObject) {
            // When unionid is present, the login type 2 and the union id are stored in SPUtils
            // under "loginType" and "openId". The view model then checks whether that id is bound
            // for the QQ type.
            if (values.has("unionid")) {
                val unionId = values.getString("unionid")
                SPUtils.getInstance().put("loginType", 2)
                SPUtils.getInstance().put("openId", unionId)
                mLoginVM.checkThirdAuthBind(unionId, UserConstant.ThirdType.QQ)
            }
        }
    }


}
