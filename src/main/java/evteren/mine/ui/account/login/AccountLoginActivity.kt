/*
 * Runs the sign-in screen. Account login goes through AccountLoginViewModel, and SMS-code
 * requests, captcha and countdown go through AccountCodeViewModel. Third-party login takes one of
 * two routes. A QQ or Google account id reaches checkThirdAuthBind, and a WeChat auth code reaches
 * wxCode2OpenId. The login view model's uiState then either finishes the activity or opens a
 * bind-contact screen. When App.isCN() is true the first third-party button uses QQ; otherwise it
 * uses Google sign-in, whose clients are built in onCreate and whose results return through
 * onActivityResult. Credentials API read and save resolutions are guarded by mIsResolving, which
 * survives recreation through the saved instance state.
 */
package evteren.mine.ui.account.login

import android.app.Activity
import com.allavio.base.common.UserConstant
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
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
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.UrlHolder
import com.allavio.edit.ui.widget.popupanimator.IosPopupAnimator
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.ShareFileData
import com.allavio.provider.widget.ZTipDialog
import com.qmuiteam.qmui.span.QMUITouchableSpan
import com.tencent.connect.common.Constants
import com.tencent.connect.UnionInfo
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import evteren.mine.ui.account.code.AccountCodeViewModel
import evteren.mine.utils.LinkClickSpan
import evteren.mine.utils.UserPrefs
import evteren.mine.widget.VerificationCodeDialog
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserAccountLoginActivityBinding
import kotlin.LazyThreadSafetyMode
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Clicks are wired in initView, initial values and the debug account picker in initData, and
 * LiveData in startObserve. The base class decides when these run.
 */
class AccountLoginActivity : BaseVBActivity<UserAccountLoginActivityBinding>(R.layout.user_account_login_activity) {

    /**
     * Both view models come from Koin on first access. Any click or observer that touches them
     * first creates them.
     */
    private val mLoginVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<AccountLoginViewModel>() }
    private val mCodeVM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<AccountCodeViewModel>() }

    private val mProgressDialog by lazy { KCircleProgressDialog(this) }
    private val mTipDialog by lazy { ZTipDialog(this) }

    /**
     * Holds the captcha session id from the latest code-view-model state. onConfirm sends it back
     * with the typed captcha so the request can be matched to the image shown. It stays empty
     * until a captcha state arrives.
     */
    private var mSessionId = ""
    /**
     * Built on first use, which is the QQ button or the QQ listener. The third argument is a
     * FileProvider authority derived from this app's package name.
     */
    private val mTencentApi: Tencent by lazy {
        Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext, packageName + ".fileProvider")
    }

    /**
     * Confirm sends the account, the typed captcha and mSessionId to getPhoneCode. changeImage
     * calls prepareGetCode again, and the resulting captcha state is pushed back into this same
     * dialog by the observer in startObserve.
     */
    private val mCaptchaDialog by lazy {
        VerificationCodeDialog(this).also { dialog ->
            dialog.setOnClickListener(object : VerificationCodeDialog.OnClickListener {
                override fun onConfirm(enter: String) {
                    mCodeVM.getPhoneCode(mLoginVM.account.get(), enter, mSessionId, UserConstant.SmsType.CODE_LOGIN)
                }
                override fun cancel() {
                    dialog.dismiss()
                }
                override fun changeImage() {
                    mCodeVM.prepareGetCode(mLoginVM.account.get(), UserConstant.SmsType.CODE_LOGIN)
                }
            })
        }
    }
    /**
     * The app is registered with WeChat when the API is first created. The auth answer does not
     * come back here; it arrives through App.wechatAuthResult, observed in startObserve.
     */
    private val mWechatApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(App.CONTEXT, "YOUR_WECHAT_APP_ID").also {
            it.registerApp("YOUR_WECHAT_APP_ID")
        }
    }
    /**
     * QQ login callbacks, also handed to Tencent.onActivityResultData in onActivityResult. On
     * success the token and openid are stored, then the union id is requested through
     * BaseUiListener. Each failure path hides the loading dialog shown by the QQ button.
     */
    private val mQQUiListener: IUiListener by lazy {
        object : IUiListener {
            override fun onComplete(data: Any) {
                val jsonObject = data as JSONObject
                // Must run before the union id request, because UnionInfo reads the token and
                // openid that this stores in mTencentApi.
                initOpenidAndToken(jsonObject)
                if (data is JSONObject && data.has("openid")) {
                    // The union id answer is handled by BaseUiListener, which passes it on to
                    // checkThirdAuthBind.
                    if (mTencentApi != null && mTencentApi.isSessionValid) {
                        UnionInfo(this@AccountLoginActivity, mTencentApi.getQQToken()).getUnionId(BaseUiListener())
                    }
                } else {
                    mProgressDialog.hideLoading()
                    ToastUtils.showShort(R.string.user_account_login_authorize_error)
                }
            }

            override fun onError(error: UiError) {
                mProgressDialog.hideLoading()
                mTipDialog.tipMsg(error.toString())
                    .operation(R.string.base_i_know)
                    .show()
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
     * True while a Credentials resolution screen is open. It blocks a second
     * startResolutionForResult call, is cleared when RC_CREDENTIALS_READ or RC_CREDENTIALS_SAVE
     * returns, and is saved and restored in onSaveInstanceState and onCreate.
     */
    private var mIsResolving = false
    /**
     * Public JVM fields so the ARouter injector in AccountLoginActivity$$ARouter$$Autowired can
     * assign mMac and mShareFileData from the launch intent.
     */
    @JvmField
    var mMac: String? = null
    @JvmField
    var mShareFileData: ShareFileData? = null

    /**
     * getString throws when a key is missing, and the empty catch drops that exception. The
     * Tencent session therefore changes only when access_token, expires_in and openid are all
     * present and non-empty.
     */
    fun initOpenidAndToken(jsonObject: JSONObject) {
        try {
            val token = jsonObject.getString("access_token")
            val expires = jsonObject.getString("expires_in")
            val openId = jsonObject.getString("openid")
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                mTencentApi.setAccessToken(token, expires)
                mTencentApi.setOpenId(openId)
            }
        } catch (e: Exception) {
        }
    }

    override fun initView() {
        // Makes the status bar transparent with dark icons, so the layout draws behind it.
        ImmersionBar.with(this, false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init()
        val binding = mBinding
        binding.apply {
            try {
                // Pushes statusBarLine down by the status-bar height so the content below starts
                // under the bar. A failure is only logged.
                BarUtils.addMarginTopEqualStatusBarHeight(statusBarLine)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            vm = mLoginVM
            ivBack.clickWithTrigger {
                onBackPressedDispatcher.onBackPressed()
            }
            setPolicySpan()
            // llPolicy mirrors ivPolicy. The third-party buttons check llPolicy and the login
            // button checks ivPolicy, so both must be set together, here and in the consent popup.
            llPolicy.isSelected = false
            ivPolicy.clickWithTrigger {
                ivPolicy.isSelected = !ivPolicy.isSelected
                llPolicy.isSelected = ivPolicy.isSelected
            }
            tvAutoLogin.clickWithTrigger {
                tvAutoLogin.isSelected = !tvAutoLogin.isSelected
                // The choice is persisted on every toggle; initData reads it back into
                // tvAutoLogin.
                UserPrefs.saveRememberInfo(tvAutoLogin.isSelected)
            }
            tvRegister.clickWithTrigger {
                // Opened with REQUEST_CODE so that an "account" returned by the register screen is
                // written into the field by onActivityResult.
                ARouter.getInstance()
                        .build("/UserModule/accountRegister")
                        .withString("account", mLoginVM.account.get())
                        .navigation(this@AccountLoginActivity, REQUEST_CODE)
            }
            tvCodeLogin.clickWithTrigger {
                // Flips codeLoginType between true and false on each tap.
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
            // The policy box must be ticked before any third-party login starts.
            ivQQorGoogle.clickWithTrigger {
                if (!llPolicy.isSelected) {
                    ToastUtils.showShort(R.string.user_account_require_check_policy)
                    return@clickWithTrigger
                }
                // Only a value of exactly true picks QQ. Both false and a not-yet-set null take
                // the Google branch, because null == true is false.
                if (App.isCN().value == true) {
                    mProgressDialog.showLoading()
                    Tencent.setIsPermissionGranted(true)
                    mTencentApi.login(this@AccountLoginActivity, "all", mQQUiListener)
                } else {
                    // mSignInClient is assigned by buildClients in onCreate, so it is non-null by
                    // the time a click arrives. The result returns with RC_SIGN_IN.
                    val signInIntent = mSignInClient!!.signInIntent
                    startActivityForResult(signInIntent, RC_SIGN_IN)
                }
            }
            ivWechatOrFacebook.clickWithTrigger {
                if (!llPolicy.isSelected) {
                    ToastUtils.showShort(R.string.user_account_require_check_policy)
                    return@clickWithTrigger
                }
                // The WeChat path does not depend on region and needs the WeChat app package
                // installed.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.showShort(getString(R.string.login_wechat_no_install_tip))
                    return@clickWithTrigger
                }
                // This loading dialog is hidden by a WeChat error result or by a later
                // login-view-model state.
                mProgressDialog.showLoading()
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                // WeChat echoes this state string back with its response.
                req.state = "evteren_wx_login"
                mWechatApi.sendReq(req)
            }
            tvCode.clickWithTrigger {
                // prepareGetCode may produce a captcha state, which opens mCaptchaDialog. The
                // resend countdown arrives through queryLeft.
                mCodeVM.prepareGetCode(mLoginVM.account.get(), UserConstant.SmsType.CODE_LOGIN)
            }
            tvLogin.clickWithTrigger {
                // When the policy is unticked, a consent popup with two clickable links is shown
                // instead. Agree ticks both views and logs in; cancel does nothing.
                if (!ivPolicy.isSelected) {
                    val term = getString(R.string.text_user_agreement)
                    val policyAgreement = getString(R.string.text_privacy_policy)
                    val agreeMsg = getString(R.string.user_login_policy_agree_request, term, policyAgreement)
                    // The span ranges come from the first occurrence of each link text in the
                    // formatted message. For example, in "Agree to Terms and Privacy" with term
                    // "Terms", index is 9 and the span covers 9 to 14.
                    val index = agreeMsg.indexOf(term)
                    val policyIndex = agreeMsg.indexOf(policyAgreement)
                    val spannableStringBuilder = SpannableStringBuilder().append(agreeMsg)
                    spannableStringBuilder.run {
                        setSpan(LinkClickSpan("#3F80F5") {
                            toWebActivity(UrlHolder.PRIVACY_AGREEMENT, policyAgreement)
                        }, policyIndex, policyIndex + policyAgreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(LinkClickSpan("#3F80F5") {
                            toWebActivity(UrlHolder.USER_AGREEMENT, term)
                        }, index, index + term.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    XPopup.Builder(this@AccountLoginActivity)
                            .isDestroyOnDismiss(true)
                            .customAnimator(IosPopupAnimator())
                            .asConfirm(getString(R.string.base_tip),
                                    spannableStringBuilder,
                                    getString(R.string.base_cancel),
                                    getString(R.string.user_text_agree),
                                    {
                                        ivPolicy.isSelected = true
                                        llPolicy.isSelected = true
                                        mLoginVM.login()
                                    }, {

                            }, false, R.layout.xpopup_custom_center_input_confirm)
                            .apply {
                                // The Kotlin textSize setter calls setTextSize(float), which uses
                                // sp, so the content shows at 14sp.
                                contentTextView.textSize = 14F
                            }.show()
                } else {
                    mLoginVM.login()
                }
            }
        }

    }

    override fun initData() {
        val binding = mBinding
        binding.apply {
            tvAutoLogin.isSelected = UserPrefs.readRememberInfo()
            // Only an explicit false switches the hint to email. A null value keeps the layout's
            // default hint.
            if (App.isCN().value == false) {
                binding.etAccount.setHint(R.string.user_email_hint)
            }
            if (AppUtils.isAppDebug()) {
                // Debug builds offer previously used accounts when the field is cleared
                etAccount.addTextChangedListener(object :TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // Fires only when the field becomes empty. Picking an entry sets non-empty
                    // text, so the picker does not reopen.
                    override fun afterTextChanged(s: Editable?) {
                        val enter = s.toString()
                        if (enter.isEmpty()) {
                            // Previously used accounts come from the "login_account" string set.
                            // toMutableSet makes a new set, so removing the blank entry does not
                            // touch the stored one.
                            val set = SPUtils.getInstance().getStringSet("login_account", mutableSetOf()).toMutableSet()
                            set.remove("")
                            if (set.isNotEmpty()) {
                                XPopup.Builder(this@AccountLoginActivity)
                                    .asCenterList(
                                        getString(R.string.base_change_account),
                                        set.toList().toTypedArray()
                                    ) { position, text ->
                                        etAccount.setText(text)
                                    }.show()
                            }
                        }
                    }
                })
            }
        }

        // The region flag is copied into the view model only when the LiveData already holds a
        // value.
        App.isCN().value?.let {
            mLoginVM.isCN.set(it)
        }
    }

    override fun startObserve() {
        // queryLeft is reached through the AccountCodeViewModel class, not the mCodeVM instance,
        // and carries the seconds left before a resend. For example, 30 disables the button and
        // shows the re-get text with "30", while 0 or less enables it with the plain get-code
        // text.
        AccountCodeViewModel.queryLeft.observe(this) {
            val binding = mBinding
            binding.tvCode.isEnabled = it <= 0
            binding.tvCode.text = if (it <= 0) {
                getString(R.string.user_account_get_code)
            } else {
                getString(R.string.user_account_re_get_code_after_sec, it.toString())
            }
        }
        val binding = mBinding
        binding.apply {
            App.wechatAuthResult.observe(this@AccountLoginActivity) {
                // The result is unwrapped through getContentIfNotHandledOrReturnNull, and a null
                // result is skipped. A code and an error message are checked separately, so one
                // result can trigger both.
                it?.getContentIfNotHandledOrReturnNull()?.let { result ->
                    if (result.code != null) {
                        // The loading stays up after this; the login view model's later state
                        // hides it or moves on.
                        mLoginVM.wxCode2OpenId(result.code!!)
                    }
                    if (result.errorMsg != null) {
                        mProgressDialog.hideLoading()
                        ToastUtils.showShort(result.errorMsg)
                    }
                }
            }
            // Each field of the state is checked on its own, so a single emission can show
            // loading, a tip, a toast and the captcha at once.
            mCodeVM.uiState.observe(this@AccountLoginActivity) {
                if (it.showLoad) {
                    mProgressDialog.showLoading()
                } else {
                    mProgressDialog.hideLoading()
                }
                if (it.errorMsg != null) {
                    mTipDialog.tipMsg(it.errorMsg)
                        .operation(R.string.base_i_know)
                        .show()
                }
                if (it.toastMsg != null) {
                    ToastUtils.showShort(it.toastMsg)
                }
                if (it.captcha != null) {
                    // The new session id is stored before the dialog is refreshed, so the next
                    // onConfirm sends the id that matches the image shown.
                    mSessionId = it.captcha.sessionId
                    mCaptchaDialog.setUrl(it.captcha.image)
                    mCaptchaDialog.clearEditText()
                    // A refreshed captcha reuses an open dialog instead of showing it twice.
                    if (!mCaptchaDialog.isShowing) mCaptchaDialog.show()
                }
                if (it.getCodeSuccess) {
                    // A successful send closes the captcha dialog.
                    mCaptchaDialog.dismiss()
                    ToastUtils.showShort(R.string.user_account_get_code_success)
                }
            }
            mLoginVM.uiState.observe(this@AccountLoginActivity) {
                if (it.showLoad) {
                    // The loading dialog is switched to show its text before it appears.
                    mProgressDialog.updateLoading(getString(R.string.base_text_loading))
                    mProgressDialog.showLoadingText(true)
                    mProgressDialog.showLoading()
                } else {
                    mProgressDialog.hideLoading()
                }
                if (it.errorMsg != null) {
                    mTipDialog.tipMsg(it.errorMsg)
                        .operation(R.string.base_i_know)
                        .show()
                }
                if (it.userInfo != null) {
                    // A userInfo value means the login has finished, and the screen closes.
                    toTargetView()
                }
                if (it.bindPhone != null) {
                    // bindPhone carries a third-party type and an openId, both forwarded to the
                    // bind-contact screen.
                    toBindPhoneView(it.bindPhone.first, it.bindPhone.second)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the resolution flag and the last credential after recreation.
        if (savedInstanceState != null) {
            mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING, false)
            mCredential = savedInstanceState.getParcelable(KEY_CREDENTIAL)
        }
        // Builds the Google clients with no preselected account. They must exist before the Google
        // button or the credential helpers use mSignInClient or mCredentialsClient.
        buildClients(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving)
        outState.putParcelable(KEY_CREDENTIAL, mCredential)
    }

    override fun onStart() {
        super.onStart()
    }

    private var mCredentialsClient: CredentialsClient? = null

    private var mCredential: Credential? = null

    private var mSignInClient: GoogleSignInClient? = null

    /**
     * Asks for saved password credentials, plus Google accounts unless onlyPasswords is set.
     * Success goes to handleCredential. A resolvable failure with shouldResolve opens the
     * resolution screen under RC_CREDENTIALS_READ, whose result returns through onActivityResult.
     */
    private fun requestCredentials(shouldResolve: Boolean, onlyPasswords: Boolean) {
        val requestBuilder = CredentialRequest.Builder()
                .setPasswordLoginSupported(true)

        if (!onlyPasswords) {
            requestBuilder.setAccountTypes("https://accounts.google.com")
        }
        val mCredentialsClient = mCredentialsClient!!
        mCredentialsClient
            .request(requestBuilder.build())
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val credentialsResponse = task.result
                    handleCredential(credentialsResponse!!.credential)
                } else {
                    val e = task.exception
                    if (e is ResolvableApiException && shouldResolve) {
                        resolveResult(e, RC_CREDENTIALS_READ)
                    } else {
                        Log.w(TAG, "request: not handling exception", e)
                    }
                }
            }
    }

    /**
     * A Google-type credential rebuilds the clients bound to that account id and then tries a
     * silent sign-in. Any other credential is only kept in mCredential.
     */
    private fun handleCredential(credential: Credential?) {
        mCredential = credential
        Log.d(TAG, "handleCredential:" + credential!!.accountType + ":" + credential.id)
        if ("https://accounts.google.com" == credential.accountType) {
            buildClients(credential.id)
            googleSilentSignIn()
        } else {
            String.format("Signed in as %s", credential.id)
        }
    }


    /**
     * Both clients are recreated on every call. The sign-in options request an ID token for the
     * configured web client id and the email address, and accountName, when given, preselects the
     * account.
     */
    private fun buildClients(accountName: String?) {

        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.your_web_client_id))
                .requestEmail()

        if (accountName != null) {
            signInOptions.setAccountName(accountName)
        }

        mCredentialsClient = Credentials.getClient(this@AccountLoginActivity)

        mSignInClient = GoogleSignIn.getClient(this@AccountLoginActivity, signInOptions.build())
    }

    private fun googleSilentSignIn() {

        val client = mSignInClient!!

        // silentSignIn can return an already finished task.
        val silentSignInTask = client.silentSignIn()

        // An already successful task is handled at once. Anything else, including a task that has
        // already failed, goes through the completion listener, which also fires for tasks that
        // are already complete.
        if (silentSignInTask.isComplete && silentSignInTask.isSuccessful) {
            handleGoogleSignIn(silentSignInTask)
        } else {
            silentSignInTask.addOnCompleteListener { task -> handleGoogleSignIn(task) }
        }
    }

    /**
     * Fed by both silent sign-in and the RC_SIGN_IN result. On success the account id goes to
     * checkThirdAuthBind as GOOGLE. A null or failed task shows the text before the first comma of
     * the permission-fail string.
     */
    private fun handleGoogleSignIn(completedTask: Task<GoogleSignInAccount>?) {
        Log.d(TAG, "handleGoogleSignIn:" + completedTask)

        if (completedTask != null && completedTask.isSuccessful) {
            val acct = completedTask.result
            String.format("Signed in as %s (%s)", acct!!.displayName, acct.email)
            acct.id?.let {
                mLoginVM.checkThirdAuthBind(it, UserConstant.ThirdType.GOOGLE)
            }
        } else {
            ToastUtils.showShort(getString(R.string.common_permission_fail_hint).split(",")[0])
        }
    }

    /**
     * The argument only decides whether to continue. What gets saved is the stored mCredential,
     * and nothing happens when it or the client is null.
     */
    private fun saveCredential(credential: Credential?) {
        if (credential == null) {
            Log.w(TAG, "Ignoring null credential.")
            return
        }
        val mCredential = mCredential ?: return
        val mCredentialsClient = mCredentialsClient ?: return
        mCredentialsClient.save(mCredential)?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d(TAG, "save:SUCCESS")
            } else {
                val e = task.exception
                if (e is ResolvableApiException) {
                    // A resolvable save failure opens a resolution screen under
                    // RC_CREDENTIALS_SAVE.
                    resolveResult(e, RC_CREDENTIALS_SAVE)
                } else {
                    Log.w(TAG, "save:FAILURE", e)
                    Toast.makeText(this@AccountLoginActivity, "Unexpected error, see logs for detals", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * Starts at most one resolution at a time. The flag is set only after the intent is sent, and
     * a send failure leaves it false so a later attempt can try again.
     */
    private fun resolveResult(rae: ResolvableApiException, requestCode: Int) {
        if (!mIsResolving) {
            try {
                rae.startResolutionForResult(this, requestCode)

                mIsResolving = true
            } catch (exception: IntentSender.SendIntentException) {
                Log.e(TAG, "Failed to send Credentials intent.", exception)
                mIsResolving = false
            }

        }
    }

    private fun toTargetView() {
        finish()
    }

    private fun setPolicySpan() {
        val binding = mBinding
        val serviceString = getString(R.string.user_use_agreement)
        val privacyString = getString(R.string.user_privacy_agreement)
        val agreement = getString(R.string.user_account_agree_policy, serviceString, privacyString)
        val serviceIndex = agreement.indexOf(serviceString)
        val privacyIndex = agreement.indexOf(privacyString)
        // Without this movement method the QMUITouchableSpan clicks on tvPolicy would not be
        // delivered.
        binding.tvPolicy.setMovementMethodDefault()
        val span = SpannableString(agreement)
        // The terms and privacy links get the same colors and open the web page with their own URL
        // and title. The ranges come from indexOf, as in the consent popup.
        span.setSpan(object : QMUITouchableSpan(ContextCompat.getColor(this@AccountLoginActivity, R.color.BaseColorNew),
                ContextCompat.getColor(this@AccountLoginActivity, R.color.BaseBackgroundColor), 0, 0) {
            override fun onSpanClick(widget: View) {
                toWebActivity(UrlHolder.USER_AGREEMENT, serviceString)
            }
        }, serviceIndex, serviceIndex + serviceString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(object : QMUITouchableSpan(ContextCompat.getColor(this@AccountLoginActivity, R.color.BaseColorNew),
                ContextCompat.getColor(this@AccountLoginActivity, R.color.BaseBackgroundColor), 0, 0) {
            override fun onSpanClick(widget: View) {
                toWebActivity(UrlHolder.PRIVACY_AGREEMENT, privacyString)
            }
        }, privacyIndex, privacyIndex + privacyString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvPolicy.text = span
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Opens the web module with the page URL and a title.
     */
    private fun toWebActivity(url: String, name: String) {
        ARouter.getInstance()
                .build("/WebModule/webActivity")
                .withString("url", url)
                .withString("url_name", name)
                .navigation()
    }

    /**
     * Forwards every extra of this activity's intent, then adds the account, openId, thirdType and
     * targetRouter. REQUEST_CODE lets a returned account fill the field.
     */
    private fun toBindPhoneView(thirdType: Int, openId: String?) {
        ARouter.getInstance()
            .build("/UserModel/accountBindContact")
            .with(intent.extras)
            .withString("account", mLoginVM.account.get())
            .withString("openId", openId)
            .withInt("thirdType", thirdType)
            .withString("targetRouter", intent.getStringExtra("targetRouter"))
            .navigation(this, REQUEST_CODE)

    }

    /**
     * Receives the QQ union id lookup started from mQQUiListener. Every path either hides the
     * loading dialog or hands the union id to checkThirdAuthBind.
     */
    inner class BaseUiListener : DefaultUiListener() {
        override fun onComplete(response: Any) {
            val jsonResponse = response as JSONObject
            // An empty response carries no union id: loading ends with the authorize error.
            if (jsonResponse.length() == 0) {
                mProgressDialog.hideLoading()
                ToastUtils.showShort(R.string.user_account_login_authorize_error)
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
            ToastUtils.showShort(R.string.user_account_login_authorize_cancel)
        }

        /**
         * A response without "unionid" ends the loading with the authorize error.
         */
        protected fun doComplete(values: JSONObject) {
            if (values.has("unionid")) {
                val unionid = values.getString("unionid")
                mLoginVM.checkThirdAuthBind(unionid, UserConstant.ThirdType.QQ)
            } else {
                mProgressDialog.hideLoading()
                ToastUtils.showShort(R.string.user_account_login_authorize_error)
            }
        }
    }


    /**
     * REQUEST_CODE with RESULT_OK copies a returned account into the field, and QQ login results
     * go back to Tencent. The when below then runs for every result, whatever branch ran above.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (Activity.RESULT_OK == resultCode && REQUEST_CODE == requestCode) {
            data?.let {
                val account = data.getStringExtra("account")
                account?.let {
                    mLoginVM.account.set(it)
                }
            }
        } else if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mQQUiListener)
        }
        Log.d(TAG, "onActivityResult:" + requestCode + ":" + resultCode + ":" + data)
        // RC_SIGN_IN is handled whatever the resultCode; a cancelled sign-in reaches
        // handleGoogleSignIn as a failed task and shows the failure toast.
        when (requestCode) {
            RC_SIGN_IN -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleGoogleSignIn(task)
            }
            RC_CREDENTIALS_READ -> {
                // Clearing the flag here lets the next resolvable exception open a new resolution
                // screen.
                mIsResolving = false
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the chosen credential from the extra key that the Credentials API
                    // uses.
                    val credential = data!!.getParcelableExtra<Credential>("com.google.android.gms.credentials.Credential")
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
        }

    }

    /**
     * Request codes 1 to 3 belong to the Google flows and 17 to the register, forget and bind
     * screens. They must stay distinct from each other and from Constants.REQUEST_LOGIN for
     * onActivityResult to route results correctly.
     */
    companion object {
        private const val TAG = "AccountLoginActivity"
        private const val KEY_IS_RESOLVING = "is_resolving"
        private const val KEY_CREDENTIAL = "key_credential"
        private const val KEY_CREDENTIAL_TO_SAVE = "key_credential_to_save"
        private const val RC_SIGN_IN = 1
        private const val RC_CREDENTIALS_READ = 2
        private const val RC_CREDENTIALS_SAVE = 3

        private const val REQUEST_CODE = 17
    }

}
