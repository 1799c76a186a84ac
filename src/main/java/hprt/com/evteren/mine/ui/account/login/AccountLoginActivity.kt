/*
 * Runs the account login screen: password or SMS-code login through AccountLoginViewModel, code
 * requests guarded by an image captcha through AccountCodeViewModel, and third-party sign-in with
 * QQ or Google (chosen by App.isCN) and with WeChat. QQ and Google end in
 * mLoginVM.checkThirdAuthBind with an id and a type (2 for a QQ unionid, 3 for a Google account
 * id), while WeChat codes arrive through App.wechatAuthResult and go to wxCode2OpenId. Both view
 * models report back through uiState LiveData observed in startObserve: a userInfo closes the
 * screen and a bindPhone pair opens the bind-contact route. Routed screens, the QQ SDK and Google
 * sign-in return through onActivityResult, dispatched by request code.
 */
package hprt.com.evteren.mine.ui.account.login

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.UrlHolder
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.ShareFileData
import com.allavio.provider.widget.ZTipDialog
import com.tencent.connect.UnionInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.tencent.tauth.DefaultUiListener
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserAccountLoginActivityBinding
import hprt.com.evteren.mine.ui.account.code.AccountCodeViewModel
import hprt.com.evteren.mine.utils.LinkClickSpan
import hprt.com.evteren.mine.utils.UserPrefs
import hprt.com.evteren.mine.widget.VerificationCodeDialog
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountLoginActivity :
    BaseVBActivity<UserAccountLoginActivityBinding>(R.layout.user_account_login_activity) {

    /**
     * Holds the account text, the codeLoginType and isCN flags and the login calls; it is bound to
     * the layout as vm in initView.
     */
    private val mLoginVM: AccountLoginViewModel by viewModel()

    private val mCodeVM: AccountCodeViewModel by viewModel()

    /**
     * The one loading dialog shared by every flow; each failure callback below calls hideLoading
     * so the spinner never outlives the request that showed it.
     */
    private val mProgressDialog by lazy { KCircleProgressDialog(this) }

    private val mTipDialog by lazy { ZTipDialog(this) }

    /**
     * Session id of the last captcha received in startObserve; it stays empty until the first
     * captcha arrives and is sent back with the typed captcha text in onConfirm.
     */
    private var mSessionId = ""

    /**验证码对话框*/
    private val mCaptchaDialog by lazy {
        // Captcha dialog built on first use; its callbacks pass the same 3 that tvCode passes to
        // prepareGetCode.
        VerificationCodeDialog(this).apply {
            setOnClickListener(object : VerificationCodeDialog.OnClickListener {
                override fun onConfirm(code: String) {
                    // Pairs the typed captcha with the session id of the image currently shown; a
                    // matching success state then dismisses this dialog in startObserve.
                    mCodeVM.getPhoneCode(mLoginVM.account.get(), code, mSessionId, 3)
                }

                override fun cancel() {
                    this@apply.dismiss()
                }

                override fun changeImage() {
                    // Asks for a fresh captcha; the new captcha state replaces the image and
                    // mSessionId in place, because the dialog is only shown when not already
                    // visible.
                    mCodeVM.prepareGetCode(mLoginVM.account.get(), 3)
                }
            })
        }
    }

    @JvmField
    var mShareFileData: ShareFileData? = null

    /**
     * Assigned by the injector from the "mac" extra, keeping its current value when the extra is
     * absent.
     */
    @JvmField
    var mMac: String? = null

    /**
     * True while a credentials resolution screen is open; resolveResult will not start a second
     * one, and the flag is saved across recreation and cleared in onActivityResult.
     */
    private var mIsResolving = false

    /**
     * Last credential passed to handleCredential, kept in the saved instance state.
     */
    private var mCredential: Credential? = null

    private var mCredentialsClient: CredentialsClient? = null
    /**
     * Built in onCreate via buildClients, so the Google click handler finds it set;
     * handleCredential rebuilds it with an account name.
     */
    internal var mSignInClient: GoogleSignInClient? = null

    /**微信sdk*/
    private val mWechatApi: IWXAPI by lazy {
        // Created on first access with the application context and registered once in the same
        // step.
        WXAPIFactory.createWXAPI(
            App.CONTEXT,
            "YOUR_WECHAT_APP_ID"
        ).also {
            it.registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    /**qq sdk*/
    internal val mTencentApi: Tencent by lazy {
        // QQ SDK instance, given a file provider authority formed from the package name.
        Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext, packageName + ".fileProvider")
    }

    /**
     * Receives the QQ login result; with an openid it stores the session and then requests the
     * union id, whose answer is handled by BaseUiListener.
     */
    private val mQQUiListener by lazy {
        object :
            IUiListener {
            override fun onComplete(response: Any) {
                // Must run before the isSessionValid check below, which only passes once the token
                // and openid from this response have been stored.
                initOpenidAndToken(response as JSONObject)
                if (response is JSONObject && response.has("openid")) {
                    if (null != mTencentApi && mTencentApi.isSessionValid) {
                        // Uses the qqToken that initOpenidAndToken has just filled; BaseUiListener
                        // turns the answer into a bind check.
                        UnionInfo(this@AccountLoginActivity, mTencentApi.qqToken)
                            .getUnionId(BaseUiListener())
                    }
                } else {
                    // A response without openid ends the flow here, so the loading dialog is
                    // cleared.
                    mProgressDialog.hideLoading()
                    ToastUtils.showShort(R.string.user_account_login_authorize_error)
                }
            }

            override fun onError(ui: UiError) {
                mProgressDialog.hideLoading()
                mTipDialog.tipMsg(ui.toString()).operation(R.string.base_i_know).show()
            }

            override fun onCancel() {
                mProgressDialog.hideLoading()
                ToastUtils.showShort(R.string.user_account_login_authorize_cancel)
            }

            override fun onWarning(code: Int) {
                mProgressDialog.hideLoading()
                ToastUtils.showShort(R.string.user_account_login_authorize_error)
            }
        }
    }

    /**
     * Copies access_token, expires_in and openid into the Tencent instance only when all three are
     * non-empty; a missing key throws a JSONException that is swallowed, which leaves the session
     * untouched and makes the session check in onComplete skip the union id request.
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
        ImmersionBar.with(this, false).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
        }.init()

        mBinding.apply {
            try {
                // Pushes the top line below the transparent status bar; a failure only prints the
                // stack trace so the screen still opens.
                BarUtils.addMarginTopEqualStatusBarHeight(statusBarLine)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            vm = mLoginVM
            ivBack.clickWithTrigger {
                onBackPressedDispatcher.onBackPressed()
            }
            setPolicySpan()
            llPolicy.isSelected = false
            // The selected state of ivPolicy is the agreement flag that the login, QQ/Google and
            // WeChat handlers read before doing anything.
            ivPolicy.clickWithTrigger(isAlpha = false) {
                ivPolicy.isSelected = !ivPolicy.isSelected
            }

            // Toggles the remember flag and saves it at once; initData restores it on the next
            // launch.
            tvAutoLogin.clickWithTrigger(isAlpha = false) {
                tvAutoLogin.isSelected = !tvAutoLogin.isSelected
                UserPrefs.saveRememberInfo(tvAutoLogin.isSelected)
            }

            // Started for result with REQUEST_CODE, so an "account" extra returned by the register
            // screen is written back in onActivityResult; the forget route below works the same
            // way.
            tvRegister.clickWithTrigger {
                ARouter.getInstance()
                    .build("/UserModule/accountRegister")
                    .withString("account", mLoginVM.account.get())
                    .navigation(this@AccountLoginActivity, REQUEST_CODE)
            }
            tvCodeLogin.clickWithTrigger {
                // Flips between password login and code login; the layout reacts to the observable
                // flag.
                if (mLoginVM.codeLoginType.get()) {
                    mLoginVM.codeLoginType.set(false)
                } else {
                    mLoginVM.codeLoginType.set(true)
                }
            }

            tvForget.clickWithTrigger {
                ARouter.getInstance()
                    .build("/UserModule/accountForget")
                    .withString("account", mLoginVM.account.get())
                    .navigation(this@AccountLoginActivity, REQUEST_CODE)
            }

            ivQQorGoogle.clickWithTrigger {
                if (!ivPolicy.isSelected) {
                    ToastUtils.showShort(R.string.user_account_require_check_policy)
                    return@clickWithTrigger
                }
                // Only an explicit true picks QQ; false and a still unknown null both fall through
                // to Google sign-in.
                if (App.isCN.value == true) {
                    mProgressDialog.showLoading()
                    Tencent.setIsPermissionGranted(true)
                    // The QQ result comes back through onActivityResult with request code 11101
                    // and is forwarded to this same listener.
                    mTencentApi.login(this@AccountLoginActivity, "all", mQQUiListener)
                } else {
                    // The chooser result returns under RC_SIGN_IN and is handled by
                    // handleGoogleSignIn.
                    val signInIntent: Intent = mSignInClient!!.signInIntent
                    startActivityForResult(signInIntent, RC_SIGN_IN)
                }
            }
            ivWechatOrFacebook.clickWithTrigger {
                if (!ivPolicy.isSelected) {
                    ToastUtils.showShort(R.string.user_account_require_check_policy)
                    return@clickWithTrigger
                }
                // WeChat must be installed, otherwise the request would never get an answer and
                // the loading dialog would stay up.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.showShort(getString(R.string.login_wechat_no_install_tip))
                    return@clickWithTrigger
                }
                mProgressDialog.showLoading()
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "evteren_wx_login"
                // The authorization answer arrives outside this activity and is republished
                // through App.wechatAuthResult, which startObserve consumes.
                mWechatApi.sendReq(req)
            }


            tvCode.clickWithTrigger {
                // May yield a captcha state, which opens mCaptchaDialog before any code is sent.
                mCodeVM.prepareGetCode(mLoginVM.account.get(), 3)
            }
            tvLogin.clickWithTrigger {
                // Without agreement, a confirm dialog with clickable policy links is shown
                // instead; choosing agree ticks the box and logs in.
                if (!ivPolicy.isSelected) {
                    val titleUserAgreement = getString(R.string.text_user_agreement)
                    val titlePrivacyPolicy = getString(R.string.text_provacy_policy)
                    val strAgree = getString(
                        R.string.user_login_policy_agree_request,
                        titleUserAgreement, titlePrivacyPolicy
                    )
                    // The formatted text must contain both titles, otherwise indexOf gives -1 and
                    // setSpan rejects the range. For "Agree to Terms and Privacy", "Terms" is
                    // found at 9 and its span covers 9 to 14.
                    val posUserAgreement = strAgree.indexOf(titleUserAgreement)
                    val posPrivacyPolicy = strAgree.indexOf(titlePrivacyPolicy)
                    val ssb = SpannableStringBuilder(strAgree)
                    ssb.setSpan(
                        LinkClickSpan("#003591") {

                            toWebActivity(
                                UrlHolder.PRIVACY_AGREEMENT,
                                titlePrivacyPolicy
                            )
                        },
                        posPrivacyPolicy,
                        posPrivacyPolicy + titlePrivacyPolicy.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ssb.setSpan(
                        LinkClickSpan("#003591") {
                            toWebActivity(UrlHolder.USER_AGREEMENT, titleUserAgreement)
                        },
                        posUserAgreement,
                        posUserAgreement + titleUserAgreement.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val  CloudPrinterTipDialog = XPopup.Builder(this@AccountLoginActivity)
                        .isDestroyOnDismiss(true)
                        .asConfirm(
                            getString(R.string.base_tip),
                            ssb, getString(R.string.base_cancel),getString(R.string.user_text_agree),
                            OnConfirmListener {
                                // Ticking the box here means later taps skip this dialog.
                                ivPolicy.isSelected = true

                                mLoginVM.login()

                            },
                            OnCancelListener {
                            }, false
                        )
                    CloudPrinterTipDialog.contentTextView.textSize=14F
                    CloudPrinterTipDialog.show()


                    return@clickWithTrigger
                }
                mLoginVM.apply {

                    // Agreement already given, so login runs directly.
                    mLoginVM.login()

                }
            }
        }
    }

    override fun initData() {
        mBinding.apply {
            // Restores the remember flag saved by the tvAutoLogin toggle.
            tvAutoLogin.isSelected = UserPrefs.readRememberInfo()
            if (App.isCN.value == false) {
                // Outside CN the account field takes an email, matching the Google path chosen in
                // initView.
                etAccount.setHint(R.string.user_email_hint)
            }
            // The view model flag is only updated once isCN is known; a null leaves its default.
            App.isCN.value?.let { mLoginVM.isCN.set(it) }
        }
    }

    override fun startObserve() {
        // queryLeft lives in the companion object, so the countdown is shared with other screens.
        // The button is enabled only at zero or below; for left = 42 it is disabled and shows the
        // re-get text with "42".
        AccountCodeViewModel.queryLeft.observe(this) { left ->
            mBinding.tvCode.apply {
                isEnabled = left <= 0
                text = if (left <= 0) {
                    getString(R.string.user_account_get_code)
                } else {
                    getString(
                        R.string.user_account_re_get_code_after_sec,
                        left.toString()
                    )
                }
            }
        }

        mBinding.apply {
            // getContentIfNotHandledOrReturnNull hands each WeChat result out once, so a
            // re-subscription does not resend a used code; code and errorMsg are checked
            // separately.
            App.wechatAuthResult.observe(this@AccountLoginActivity) { event ->
                event?.getContentIfNotHandledOrReturnNull()?.let { result ->
                    if (result.code != null) {
                        mLoginVM.wxCode2OpenId(result.code!!)
                    }
                    if (result.errorMsg != null) {
                        mProgressDialog.hideLoading()
                        ToastUtils.showShort(result.errorMsg)
                    }
                }
            }
        }

        mCodeVM.uiState.observe(this) { uiState ->
            if (uiState.showLoad) {
                mProgressDialog.showLoading()
            } else {
                mProgressDialog.hideLoading()
            }
            uiState.errorMsg?.let {
                mTipDialog.tipMsg(it).operation(R.string.base_i_know).show()
            }
            uiState.toastMsg?.let {
                ToastUtils.showShort(it)
            }
            // Each captcha refreshes the session id and image and clears the input; the dialog is
            // shown only if it is hidden, so a refreshed image replaces the old one in place.
            uiState.captcha?.let {
                mSessionId = it.sessionId
                mCaptchaDialog.setUrl(it.image)
                mCaptchaDialog.clearEditText()
                if (!mCaptchaDialog.isShowing) {
                    mCaptchaDialog.show()
                }
            }
            // A sent code closes the captcha dialog, and the countdown comes through queryLeft.
            if (uiState.getCodeSuccess) {
                mCaptchaDialog.dismiss()
                ToastUtils.showShort(R.string.user_account_get_code_success)
            }
        }

        mLoginVM.uiState.observe(this) { uiState ->
            if (uiState.showLoad) {
                mProgressDialog.showLoading()
            } else {
                mProgressDialog.hideLoading()
            }
            uiState.errorMsg?.let {
                mTipDialog.tipMsg(it).operation(R.string.base_i_know).show()
            }
            uiState.userInfo?.let {
                // Any user info means login finished, so the screen closes.
                toTargetView()
            }
            uiState.bindPhone?.let {
                // The pair is third-party type first and openId second, matching toBindPhoneView's
                // parameters.
                toBindPhoneView(it.first, it.second)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before buildClients so a resolution in progress is not started twice after
        // recreation.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false)
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL)
        }

        // A null account name builds default sign-in options with no preselected account.
        buildClients(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving)
        outState.putParcelable(KEY_CREDENTIAL, mCredential)
    }

    public override fun onStart() {
        super.onStart()
    }

    /**
     * Always asks for password credentials and adds Google accounts unless onlyPasswords is set.
     * Success goes to handleCredential; a resolvable failure opens the picker only when
     * shouldResolve is true, and its answer returns under RC_CREDENTIALS_READ.
     */
    private fun requestCredentials(shouldResolve: Boolean, onlyPasswords: Boolean) {
        val builder = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)

        if (!onlyPasswords) {
            builder.setAccountTypes(IdentityProviders.GOOGLE)
        }

        mCredentialsClient!!
            .request(builder.build())
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    handleCredential(task.result.credential)
                    return@addOnCompleteListener
                }

                val e = task.exception
                if (e is ResolvableApiException && shouldResolve) {
                    resolveResult(e, RC_CREDENTIALS_READ)
                } else {
                    Log.w(TAG, "request: not handling exception", e)
                }
            }
    }

    /**
     * Stores the credential; a Google account rebuilds the clients with that id so the silent
     * sign-in targets it, while other account types change nothing else.
     */
    private fun handleCredential(credential: Credential?) {
        mCredential = credential
        Log.d(
            TAG,
            "handleCredential:" + credential!!.accountType + ":" + credential.id
        )

        if (IdentityProviders.GOOGLE == credential.accountType) {
            // Google account, rebuild GoogleSignInClient to silently sign in.
            buildClients(credential.id)
            googleSilentSignIn()
        } else {
            // Unsupported account type
            String.format("Signed in as %s", credential.id)
        }
    }

    /**
     * Requests an ID token for the web client id plus the email, and replaces both clients on
     * every call.
     */
    private fun buildClients(accountName: String?) {
        val gsoBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.your_web_client_id))
            .requestEmail()
        if (accountName != null) {
            gsoBuilder.setAccountName(accountName)
        }

        // Build the Credentials and Google Sign-In clients.
        mCredentialsClient = Credentials.getClient(this)
        mSignInClient = GoogleSignIn.getClient(this, gsoBuilder.build())
    }

    private fun googleSilentSignIn() {
        // silentSignIn can finish at once; a finished successful task is handled right away,
        // anything else waits for the listener, which also reports failures.
        val task = mSignInClient!!.silentSignIn()
        if (task.isComplete && task.isSuccessful) {
            handleGoogleSignIn(task)
        } else {
            task.addOnCompleteListener { task -> handleGoogleSignIn(task) }
        }
    }

    /**
     * Success sends the Google account id with type 3 to checkThirdAuthBind. Any failure,
     * including a null task, shows the first comma-separated part of the permission hint, so "A,B"
     * shows "A".
     */
    private fun handleGoogleSignIn(completedTask: Task<GoogleSignInAccount>?) {
        Log.d(TAG, "handleGoogleSignIn:$completedTask")

        if (completedTask != null && completedTask.isSuccessful) {

            val account = completedTask.result
            val status = String.format(
                "Signed in as %s (%s)",
                account.displayName,
                account.email
            )
            account.id?.let { mLoginVM.checkThirdAuthBind(it, 3) }
        } else {
            val permissionFaile = getString(R.string.common_permission_fail_hint)
            ToastUtils.showShort(permissionFaile.split(",")[0])
        }
    }

    /**
     * Ignores a null argument; otherwise it saves through the credentials client, sending
     * resolvable failures to resolveResult with RC_CREDENTIALS_SAVE and logging and toasting all
     * others.
     */
    private fun saveCredential(credential: Credential?) {
        if (credential == null) {
            Log.w(TAG, "Ignoring null credential.")
            return
        }

        if (mCredential != null && mCredentialsClient != null) {
            val task = mCredentialsClient!!.save(mCredential!!)
            task?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d(TAG, "save:SUCCESS")
                    return@addOnCompleteListener
                }

                val e = task.exception
                if (e is ResolvableApiException) {
                    // Try to resolve the save request.
                    resolveResult(e, RC_CREDENTIALS_SAVE)
                } else {
                    // Request has no resolution
                    Log.w(TAG, "save:FAILURE", e)
                    Toast.makeText(
                        this@AccountLoginActivity,
                        "Unexpected error, see logs for detals",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Starts at most one resolution at a time; the flag is only set after the intent was sent, so
     * a SendIntentException leaves it false and a later attempt can still try.
     */
    private fun resolveResult(rae: ResolvableApiException, requestCode: Int) {
        if (!mIsResolving) {
            try {
                rae.startResolutionForResult(this, requestCode)
                mIsResolving = true
            } catch (e: IntentSender.SendIntentException) {
                Log.e(TAG, "Failed to send Credentials intent.", e)
            }

        }
    }


    /**
     * Called on a logged-in state; closing the screen is the whole navigation.
     */
    private fun toTargetView() {
        finish()
    }

    /**
     * Builds the permanent agreement line with the same span logic as the login dialog;
     * LinkMovementMethod is what makes the spans react to taps.
     */
    private fun setPolicySpan() {
        mBinding.apply {
            val titleUserAgreement = getString(R.string.user_use_agreement)
            val titlePrivacyPolicy = getString(R.string.user_privacy_agreement)
            val strAgree =
                getString(R.string.user_account_agree_policy, titleUserAgreement, titlePrivacyPolicy)
            val posUserAgreement = strAgree.indexOf(titleUserAgreement)
            val posPrivacyPolicy = strAgree.indexOf(titlePrivacyPolicy)
            val policyLinkColor = "#003591"
            tvPolicy.movementMethod = LinkMovementMethod.getInstance()
            tvPolicy.text = SpannableStringBuilder(strAgree).apply {
                setSpan(
                    LinkClickSpan(policyLinkColor) {
                        toWebActivity(
                            UrlHolder.PRIVACY_AGREEMENT,
                            titlePrivacyPolicy
                        )
                    },
                    posPrivacyPolicy,
                    posPrivacyPolicy + titlePrivacyPolicy.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    LinkClickSpan(policyLinkColor) {
                        toWebActivity(
                            UrlHolder.USER_AGREEMENT,
                            titleUserAgreement
                        )
                    },
                    posUserAgreement,
                    posUserAgreement + titleUserAgreement.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    override fun onDestroy() {
        // Removes every span, each holding a lambda that refers to this activity, and clears the
        // text before the view is destroyed.
        if (mBinding.tvPolicy.text is Spannable) {
            (mBinding.tvPolicy.text as Spannable).apply {
                getSpans(0, length, Object::class.java).forEach {
                    removeSpan(it)
                }
            }
            mBinding.tvPolicy.text = ""
        }
        super.onDestroy()
    }

    companion object {

        private const val TAG = "AccountLoginActivity"

        /**
         * These codes share one dispatch in onActivityResult with REQUEST_CODE 17 and the QQ code
         * 11101, so they must stay distinct from both.
         */
        private const val RC_SIGN_IN = 1

        private const val RC_CREDENTIALS_READ = 2

        private const val RC_CREDENTIALS_SAVE = 3

        private const val KEY_IS_RESOLVING = "is_resolving"

        private const val KEY_CREDENTIAL = "key_credential"

        private const val KEY_CREDENTIAL_TO_SAVE = "key_credential_to_save"

        private const val REQUEST_CODE = 17
    }

    /**
     * Opens the web route with a URL and its title; no result is expected.
     */
    internal fun toWebActivity(url: String, name: String) {
        ARouter.getInstance().build("/WebModule/webActivity")
            .withString("url", url)
            .withString("url_name", name)
            .navigation()
    }

    /**
     * Forwards all incoming extras plus account, openId, thirdType and targetRouter, and starts
     * for result with REQUEST_CODE so a returned account fills the field here.
     */
    private fun toBindPhoneView(thirdType: Int, openId: String) {
        val targetRouter: String? = intent.getStringExtra("targetRouter")
        ARouter.getInstance().build("/UserModel/accountBindContact")
            .with(intent.extras)
            .withString("account", mLoginVM.account.get())
            .withString("openId", openId)
            .withInt("thirdType", thirdType)
            .withString("targetRouter", targetRouter)
            .navigation(this, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Routed screens return an account to prefill; otherwise the QQ SDK code 11101 is
        // forwarded to the QQ listener.
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE == requestCode) {
            if (data != null) {
                val account = data.getStringExtra("account")
                if (account != null) {
                    mLoginVM.account.set(account)
                }
            }
        } else if (requestCode == 11101)
            Tencent.onActivityResultData(requestCode, resultCode, data, mQQUiListener);

        Log.d(TAG, "onActivityResult:$requestCode:$resultCode:$data")

        // Runs after the block above for every request code, handling the credential and Google
        // codes.
        when (requestCode) {
            RC_CREDENTIALS_READ -> {
                // Each credential resolution clears the flag whatever its outcome, allowing the
                // next resolveResult.
                mIsResolving = false
                if (resultCode == Activity.RESULT_OK) {
                    val credential = data!!.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                    handleCredential(credential)
                }
            }
            RC_CREDENTIALS_SAVE -> {
                mIsResolving = false
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this@AccountLoginActivity, "Saved", Toast.LENGTH_SHORT).show()
                } else {
                    Log.w(TAG, "Credential save failed.")
                }
            }
            RC_SIGN_IN -> {
                // A cancelled or failed chooser produces a failed task, which lands in the failure
                // branch of handleGoogleSignIn.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleGoogleSignIn(task)
            }
        }
    }

    /**
     * Handles the union id answer: an empty object or one without "unionid" reports an error,
     * while a unionid goes to checkThirdAuthBind with type 2.
     */
    inner class BaseUiListener : DefaultUiListener() {
        override fun onComplete(response: Any) {
            if ((response as JSONObject).length() == 0) {
                mProgressDialog.hideLoading()
                ToastUtils.showShort(R.string.user_account_login_authorize_error)
                return
            }
            doComplete(response)
        }

        protected fun doComplete(values: JSONObject) {
            if (values.has("unionid")) {
                val openID = values.getString("unionid")
                mLoginVM.checkThirdAuthBind(openID, 2)
            } else {
                mProgressDialog.hideLoading()
                ToastUtils.showShort(R.string.user_account_login_authorize_error)
            }
        }

        override fun onError(e: UiError) {
            mProgressDialog.hideLoading()
            mTipDialog.tipMsg(e.toString()).operation(R.string.base_i_know).show()
        }

        override fun onCancel() {
            mProgressDialog.hideLoading()
            ToastUtils.showShort(R.string.user_account_login_authorize_cancel)
        }
    }
}
