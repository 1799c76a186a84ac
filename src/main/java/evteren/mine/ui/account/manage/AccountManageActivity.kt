/*
 * Lets the signed-in user view and edit their profile: avatar, nickname, industry, password reset,
 * account binding, and linking third-party logins (WeChat and QQ when App.isCn(), otherwise
 * Google). initView wires every click handler and fills the third-party list once. initData and
 * startObserve render the screen from App.userEntity, App.industryList and the manage view model's
 * uiState. Each binding flow starts in bindThirdLogin, and its result comes back by a different
 * route: WeChat through the App.wechatAuthResult observer, QQ through onActivityResult into
 * mQQUiListener, and Google through onActivityResult into handleGoogleSignIn. mSignInClient must
 * be built by buildClients before any Google call dereferences it.
 */
package evteren.mine.ui.account.manage

import android.app.Activity
import com.allavio.base.common.UserConstant
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import coil.load
import coil.transform.CircleCropTransformation

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeLife
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.IdentityProviders
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.evbelor.lib.mvvm.util.PictureSelectorStyleUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.IndustryItem
import com.allavio.provider.provider.IUserProvider
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.GlideEngine
import com.allavio.provider.utils.ImageFileCropEngine
import com.allavio.provider.widget.UInputPopup
import com.allavio.provider.widget.ZOperationDialog
import com.allavio.provider.widget.ZTipDialog
import com.tencent.connect.common.Constants
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import evteren.mine.data.bean.ThirdLoginItem
import evteren.mine.ui.account.code.AccountCodeViewModel
import evteren.mine.ui.account.login.AccountLoginViewModel
import evteren.mine.widget.AccountManageSelectIndustryPopup
import evteren.mine.widget.VerificationCodeDialog

import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserAccountManageActivityBinding

import java.util.ArrayList

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The three view models are injected by Koin; mManageVM drives the profile edits, while mLoginVM
 * receives the Google bind check and the account returned under REQUEST_CODE.
 */
class AccountManageActivity :
    BaseVBActivity<UserAccountManageActivityBinding>(R.layout.user_account_manage_activity) {
    //行业
    private val mIndustryPopup: AccountManageSelectIndustryPopup by lazy {
        // The popup's callback passes the chosen industry and its second flag straight to
        // modifyIndustry, together with the current user's id or an empty id when no user is
        // loaded.
        AccountManageSelectIndustryPopup(this) { industry, empty ->
            mManageVM.modifyIndustry(App.userEntity.value?.userId ?: "", industry.id, empty)
        }
    }

    //弹窗
    private val mInputPopup: UInputPopup by lazy { UInputPopup(this) }
    internal val mProgressDialog: KCircleProgressDialog by lazy { KCircleProgressDialog(this) }
    internal val mTipDialog: ZTipDialog by lazy { ZTipDialog(this) }
    private val mOperationDialog: ZOperationDialog by lazy {
        ZOperationDialog(this)
    }
    private val mManageVM: AccountManageViewModel by viewModel()
    internal val mLoginVM: AccountLoginViewModel by viewModel()
    internal val mCodeVM: AccountCodeViewModel by viewModel()
    var mSessionId = ""
    /**
     * Holds the row whose bind button was tapped last; it is set before either the unbind
     * confirmation or the bind flow starts.
     */
    var currentThirdLoginItem: ThirdLoginItem? = null
    /**
     * Sets up the status bar and toolbar, then attaches the click handlers. The third-party list
     * is filled only once here, so its bound or unbound state reflects App.userEntity at the
     * moment the screen opens.
     */
    override fun initView() {
        ImmersionBar.with(this, false).statusBarColor(R.color.BaseColorWhite).statusBarDarkFont(true)
            .init()
        val mBinding = mBinding
        setSupportActionBar(mBinding.tbTitle)
        mBinding.vm = mManageVM
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        //返回
        mBinding.tbTitle.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        //相机
        mBinding.clOpeAvatar.clickWithTrigger {
            // The picker opens directly only when both READ_MEDIA_IMAGES and CAMERA are granted;
            // otherwise both are requested, and a partial grant leaves the tap without effect.
            if (XXPermissions.isGranted(
                    this@AccountManageActivity, Permission.READ_MEDIA_IMAGES, Permission.CAMERA
                )
            ) {
                selectPicture()
            } else {
                XXPermissions.with(this@AccountManageActivity)
                    .permission(Permission.READ_MEDIA_IMAGES, Permission.CAMERA)
                    .interceptor(PermissionInterceptor(R.string.base_permission_description_camera_and_storage))
                    .request { _, allGranted ->
                        if (allGranted) {
                            selectPicture()
                        }
                    }
            }
        }
        //昵称
        mBinding.llOpeNickName.clickWithTrigger {
            // When App.isCn() is true, renaming is limited to VIP users, and other users get a
            // dialog leading to the membership route; otherwise anyone may rename. Both paths
            // submit through modifyNickName and log the same event.
            if (App.isCn()) {
                if (App.userEntity.value?.isVip == true) {
                    mInputPopup.titleMsg(R.string.user_account_manage_modify_nick_name_title)
                        .hintMsg(R.string.user_account_manage_modify_nick_name_hint)
                        .operationL(R.string.base_cancel)
                        .operationR(R.string.base_confirm) {
                            mManageVM.modifyNickName(App.userEntity.value?.userId ?: "", it)
                            BuriedPointUtils.mineModifyNickname()
                        }.show()
                } else {
                    //非会员
                    mOperationDialog.operationMsg(R.string.user_fun_is_vip_right)
                        .operationL(R.string.base_cancel)
                        .operationR(R.string.user_go_to_open) {
                            ARouter.getInstance().build("/UserModule/accountVip").navigation()
                        }.show()
                }
            } else {
                mInputPopup.titleMsg(R.string.user_account_manage_modify_nick_name_title)
                    .hintMsg(R.string.user_account_manage_modify_nick_name_hint)
                    .operationL(R.string.base_cancel)
                    .operationR(R.string.base_confirm) {
                        mManageVM.modifyNickName(App.userEntity.value?.userId ?: "", it)
                        BuriedPointUtils.mineModifyNickname()
                    }.show()
            }


        }
        //账号
        val userInfo = ARouter.getInstance().navigation(IUserProvider::class.java).readUserInfo()
        // Shows the phone number, or the email when no phone number is set; startObserve
        // overwrites this text with savedAccount whenever the user entity emits a detail.
        if (userInfo.telephone.isNullOrEmpty()) {
            mBinding.tvAccount.text = userInfo.email
        } else {
            mBinding.tvAccount.text = userInfo.telephone
        }

        //行业
        mBinding.llOpeIndustry.clickWithTrigger {
            // Taps do nothing until the industry list is cached, which happens once initData's
            // request returns. The user's current industryId is preselected, or 0 when there is
            // none.
            if (App.industryList.isNotEmpty()) {
                mIndustryPopup.setData(
                    App.industryList, App.userEntity.value?.userDetail?.industryId ?: 0
                ).showPopupWindow()
                BuriedPointUtils.mineOperation("click_industry")
                BuriedPointUtils.mineModifyIndustry()
            }
        }
        //重置密码
        mBinding.llResetPassword.clickWithTrigger {
            BuriedPointUtils.mineModifyPassword()
            // Passes the saved account so the forgot-password screen starts with the current
            // account already filled in.
            ARouter.getInstance().build("/UserModule/accountForget") //使用当前账号
                .withString("account", App.userEntity.value?.savedAccount).navigation(
                    this
                )
        }
        //账号绑定
        mBinding.llAccount.clickWithTrigger {
            BuriedPointUtils.mineModifyAccount()
            ARouter.getInstance().build("/UserModule/accountBind").navigation()
        }
        // On a bound row, tvBind asks for confirmation and then unbinds inside a lifecycle-bound
        // scope; on an unbound row it starts the provider's bind flow immediately.
        mBinding.bindThirdLoginRecyclerView.linear().setup {
            addType<ThirdLoginItem>(R.layout.user_account_manage_item_third_login_bind)
            onClick(R.id.tvBind) {
                val model = getModel<ThirdLoginItem>()
                currentThirdLoginItem = model;
                if (model.bind) {
                    ActivityUtils.showConfirm(this@AccountManageActivity,
                        getString(R.string.base_unbind_account, model.name),
                        getString(R.string.base_unbind_account_tip, model.name)
                    ) { scopeLife { unbindThirdLogin(model) } }
                } else {
                    //未绑定
                    bindThirdLogin(model)
                }
            }
        }.models = getThirdLoginPerforms()
    }

    /**
     * Picks the provider by comparing model.name with the same localized strings and the "Google"
     * literal used in getThirdLoginPerforms, so both places must change together.
     */
    private fun bindThirdLogin(model: ThirdLoginItem) {
        if (model.name == getString(R.string.base_wechat)) {
            // Binding stops with a toast when the WeChat app package is not installed.
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                ToastUtils.showShort(getString(R.string.login_wechat_no_install_tip))
                return
            }
            // sendReq only hands the request to WeChat, so the loading dialog is hidden right
            // away; the authorization code is picked up later by the App.wechatAuthResult observer
            // in startObserve.
            mProgressDialog.showLoading()
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "evteren_wx_login"
            mWechatApi.sendReq(req)
            mProgressDialog.hideLoading()
            BuriedPointUtils.mineModifyBindWeChat()
        } else if (model.name == getString(R.string.base_qq)) {
            mProgressDialog.showLoading()
            Tencent.setIsPermissionGranted(true)
            // The login result returns through onActivityResult under Constants.REQUEST_LOGIN and
            // is forwarded there to mQQUiListener.
            mTencentApi.login(this, "all", mQQUiListener)
            mProgressDialog.hideLoading()
            BuriedPointUtils.mineModifyBindQQ()
        } else if (model.name == "Google") {
            // The first Google bind builds the client without an account name; the result returns
            // under RC_SIGN_IN.
            if (mSignInClient == null) {
                buildClients(null)
            }
            val signInIntent = mSignInClient!!.signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN)
            BuriedPointUtils.mineModifyBindGoogle()
        }

    }

    /**
     * Runs the two-argument bindNetThirdLogin in scopeLife, so the request is cancelled if the
     * activity is destroyed. It is called from both QQ listeners.
     */
    fun bindNetThirdLogin(openId: String) {
        scopeLife { bindNetThirdLogin(openId, this@AccountManageActivity) }
    }

    /*
    * 解绑
    * */

    private fun getThirdLoginPerforms(): List<ThirdLoginItem> {
        // A provider counts as bound when its stored open id is neither null nor empty. For
        // example, a null qqOpenId gives a QQ row with bind = false, so tapping it starts binding
        // instead of unbinding.
        return when {
            App.isCn() -> {
                val wechatOpenId = App.userEntity.value?.userDetail?.wxOpenId
                val qqOpenId = App.userEntity.value?.userDetail?.qqOpenId
                val wechatItem =
                    ThirdLoginItem(
                        R.drawable.base_svg_wechat,
                        getString(R.string.base_wechat),
                        !wechatOpenId.isNullOrEmpty(),
                        openId = wechatOpenId
                    )
                val qqItem = ThirdLoginItem(
                    R.drawable.base_svg_qq,
                    getString(R.string.base_qq),
                    !qqOpenId.isNullOrEmpty(),
                    openId = qqOpenId
                )
                listOf(
                    wechatItem, qqItem
                )
            }

            else -> {
                val googleOpenId = App.userEntity.value?.userDetail?.googleOpenId
                val googleItem = ThirdLoginItem(
                    R.drawable.base_svg_google,
                    "Google",
                    !googleOpenId.isNullOrEmpty(),
                    openId = googleOpenId
                )
                listOf(
                    googleItem
                )
            }
        }
    }

    /**
     * Uses the cached industry list when one exists; otherwise it requests the list, which arrives
     * through uiState.industryList. It also copies App.isCN into the view model for the bound
     * layout.
     */
    override fun initData() {
        if (App.industryList.isEmpty()) {
            mManageVM.getIndustryList()
        } else {
            setIndustryInfo(App.industryList)
        }
        mManageVM.isCN.postValue(App.isCN.value)
    }

    override fun startObserve() {
        val mBinding = mBinding
        // observeSticky replays the latest user, so the screen renders at once. The nickname falls
        // back to userName when empty, and the avatar is circle-cropped, with the default head as
        // placeholder and error image.
        App.userEntity.observeSticky(this) {
            it?.apply {
                userDetail?.apply {
                    mBinding.tvNickName.text = nickName.ifEmpty { userName }
                    mBinding.ivAvatar.load(headUrl) {
                        transformations(CircleCropTransformation())
                        placeholder(R.drawable.base_svg_default_head)
                        error(R.drawable.base_svg_default_head)
                    }
                    mBinding.tvAccount.text = savedAccount
                }
            }
            it?.let {
                // The nickname's selected state tracks VIP status on every emission.
                mBinding.tvNickName.isSelected = it.isVip
            }
        }
        // Each state emission is applied in full: the loading dialog follows showLoad, errors open
        // a tip dialog, and each success flag shows a toast.
        mManageVM.uiState.observe(this) {
            if (it.showLoad) {
                mProgressDialog.showLoading()
            } else {
                mProgressDialog.hideLoading()
            }
            if (it.errorMsg != null) {
                mTipDialog.tipMsg(it.errorMsg).operation(R.string.base_i_know).show()
            }
            // Replaces the shared list's contents in place, so the industry click guard in
            // initView passes from then on.
            it.industryList?.apply {
                App.industryList.clear()
                App.industryList.addAll(this)
                setIndustryInfo(this)
            }
            if (it.modifyNameSuccess) {
                ToastUtils.showShort(R.string.user_modify_success)
            }
            if (it.modifyIndustrySuccess) {
                ToastUtils.showShort(R.string.user_modify_success)
                // Rebuilds the label from the cache using whatever industryId App.userEntity
                // currently holds.
                if (App.industryList.isNotEmpty()) {
                    setIndustryInfo(App.industryList)
                }
            }
            if (it.modifyAvatarUrlSuccess) {
                ToastUtils.showShort(R.string.user_modify_success)
            }
        }
        // The event wrapper returns its content only on the first read, so a value that was
        // already handled yields null and starts no second bind.
        App.wechatAuthResult.observe(this) { it ->
            it?.getContentIfNotHandledOrReturnNull()?.let {
                it.code?.apply {
                    scopeLife {
                        fetchOpenIdAndBind(this@apply)
                    }
                }
            }
        }
    }

    /**
     * Looks up the user's industryId in the list. No match shows the selection hint. Id 0 combines
     * the entry's name with the free-text industryExtra, so a name of Retail and an extra of Shoes
     * gives "Retail-Shoes"; an empty extra shows the hint instead.
     */
    private fun setIndustryInfo(industryList: List<IndustryItem>) {
        val mBinding = mBinding
        App.userEntity.value?.userDetail?.apply {
            val info = industryList.find {
                it.id == this.industryId
            }
            if (info == null) {
                mBinding.tvIndustry.setText(R.string.user_account_manage_modify_select_industry_hint)
            } else if (info.id == 0) {
                if (this.industryExtra.isEmpty()) {
                    mBinding.tvIndustry.setText(R.string.user_account_manage_modify_select_industry_hint)
                } else {
                    mBinding.tvIndustry.text = info.name + "-" + this.industryExtra
                }
            } else {
                mBinding.tvIndustry.text = info.name
            }
        }
    }

    /**
     * Opens a single-select gallery with cropping and three columns. The path of the first result
     * is uploaded through modifyAvatar, and cancelling does nothing.
     */
    private fun selectPicture() {
        PictureSelector.create(this).openGallery(PictureMimeType.getMimeType(""))
            .setImageEngine(GlideEngine.createEngine())
            .setCropEngine(ImageFileCropEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectorUIStyle(PictureSelectorStyleUtils.getPictureSelectorStyle())
            .setImageSpanCount(3)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    mManageVM.modifyAvatar(
                        App.userEntity.value?.userId ?: "", result.first().availablePath
                    )
                    BuriedPointUtils.mineOperation("click_head")
                    BuriedPointUtils.mineModifyAvatar()
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * The checks here are independent rather than exclusive: REQUEST_CODE puts the returned
     * account into mLoginVM, Constants.REQUEST_LOGIN is forwarded to the Tencent SDK, and the when
     * block handles the three Google request codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE == requestCode) {
            data?.getStringExtra("account")?.let {
                mLoginVM.account.set(it)
            }
        }
        // QQ login result
        if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mQQUiListener)
        }
        Log.d(TAG, "onActivityResult:" + requestCode + ":" + resultCode + ":" + data);
        when (requestCode) {
            RC_SIGN_IN -> {
                // The returned task, successful or failed, is judged in handleGoogleSignIn.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleGoogleSignIn(task)
            }

            RC_CREDENTIALS_READ -> {
                // Resolution has ended whatever the outcome, so the flag is cleared before
                // checking the result; the credential is read only on RESULT_OK.
                mIsResolving = false
                if (resultCode == Activity.RESULT_OK) {
                    val credential = data!!.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                    handleCredential(credential)
                }
            }

            RC_CREDENTIALS_SAVE -> {
                mIsResolving = false
                if (resultCode == Activity.RESULT_OK) {
                    Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show()
                } else {
                    Log.w(TAG, "Credential save failed.")
                }
            }
        }
    }

    /**
     * On success, the Google account id is checked for binding with the GOOGLE type. A null or
     * failed task shows the part of common_permission_fail_hint before its first comma.
     */
    private fun handleGoogleSignIn(completedTask: Task<GoogleSignInAccount>?) {
        Log.d(TAG, "handleGoogleSignIn:" + completedTask)
        if (completedTask != null && completedTask.isSuccessful) {
            val account = completedTask.result
            String.format("Signed in as %s (%s)", account.displayName, account.email)
            account.id?.apply {
                mLoginVM.checkThirdAuthBind(this, UserConstant.ThirdType.GOOGLE)
            }
        } else {
            val strings = getString(R.string.common_permission_fail_hint).split(",")
            ToastUtils.showShort(strings[0])
        }
    }

    /**
     * Keeps the credential. A Google-type credential rebuilds the sign-in client pinned to that
     * account id and then signs in silently; other account types go no further.
     */
    private fun handleCredential(credential: Credential?) {
        mCredential = credential
        Log.d(
            TAG, "handleCredential:" + credential!!.accountType + ":" + credential.id
        )
        val accountType = credential.accountType
        if (IdentityProviders.GOOGLE == accountType) {
            // Google account, rebuild GoogleSignInClient to silent sign-in
            buildClients(credential.id)
            googleSilentSignIn()
        } else {
            String.format("Signed in as %s", credential.id)
        }
    }

    /**
     * Requests an ID token for the configured web client id plus the email address. A non-null
     * accountName pins sign-in to that account. The credentials client is recreated on every call
     * as well.
     */
    private fun buildClients(accountName: String?) {
        val gsoBuilder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.your_web_client_id)).requestEmail()
        if (accountName != null) {
            gsoBuilder.setAccountName(accountName)
        }
        mCredentialsClient = Credentials.getClient(this)
        mSignInClient = GoogleSignIn.getClient(this, gsoBuilder.build())
    }

    /**
     * silentSignIn can return a task that is already complete, which is handled at once; otherwise
     * the listener handles it when it finishes. Failures also reach handleGoogleSignIn and show
     * its toast.
     */
    private fun googleSilentSignIn() {
        val task = mSignInClient!!.silentSignIn()
        if (task.isComplete && task.isSuccessful) {
            handleGoogleSignIn(task)
        } else {
            task.addOnCompleteListener { task1: Task<GoogleSignInAccount> -> handleGoogleSignIn(task1) }
        }
    }

    /**
     * getString throws when a key is missing; the exception is caught, so Tencent keeps its
     * previous token and openId. The values are stored only when all three are non-empty.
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

    /**
     * The request codes keep apart the result sources that onActivityResult dispatches on.
     */
    companion object {
        private const val TAG = "AccountManageActivity"
        private const val REQUEST_CODE = 17
        private const val RC_SIGN_IN = 1
        private const val RC_CREDENTIALS_READ = 2
        private const val RC_CREDENTIALS_SAVE = 3

        private const val KEY_IS_RESOLVING = "is_resolving"
        private const val KEY_CREDENTIAL_TO_SAVE = "key_credential_to_save"
        private const val KEY_CREDENTIAL = "key_credential"
    }

    private var mCredential: Credential? = null
    private var mIsResolving = false
    private var mCredentialsClient: CredentialsClient? = null
    /**
     * Stays null until buildClients runs, either on the first Google bind or when a Google
     * credential is handled.
     */
    private var mSignInClient: GoogleSignInClient? = null
    /**
     * On error it hides loading and shows the error text, and on cancel it hides loading and
     * toasts. A completed response binds with its unionid only when that key is present, and an
     * empty JSON object is ignored.
     */
    inner class BaseUiListener : DefaultUiListener() {
        override fun onError(e: UiError) {
            mProgressDialog.hideLoading()
            mTipDialog.tipMsg(e.toString()).operation(R.string.base_i_know).show()
        }

        override fun onComplete(response: Any) {
            val jsonResponse = response as JSONObject
            if (jsonResponse.length() == 0) {
                return
            }
            doComplete(jsonResponse)
        }

        override fun onCancel() {
            mProgressDialog.hideLoading()
            ToastUtils.showShort(R.string.user_account_login_authorize_cancel)
        }

        protected fun doComplete(data: JSONObject) {
            if (data.has("unionid")) {
                val unionId: String = data.getString("unionid")
                bindNetThirdLogin(unionId)
            }
        }
    }

    //腾讯
    internal val mTencentApi: Tencent by lazy {
        Tencent.createInstance(
            "YOUR_QQ_APP_ID", this.applicationContext,
            "${this.packageName}.fileProvider"
        )
    }

    /**
     * The WeChat API is created and registered once, on its first use in bindThirdLogin.
     */
    private val mWechatApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(App.CONTEXT, "YOUR_WECHAT_APP_ID")
            .apply { registerApp("YOUR_WECHAT_APP_ID") }
    }

    // Receives the QQ login result, stores the token and binds the account
    private val mQQUiListener by lazy {
        object : DefaultUiListener() {
            override fun onComplete(response: Any?) {
                // A null response or one that is not a JSONObject is dropped silently.
                val jsonResponse = response as? JSONObject ?: return
                initOpenidAndToken(jsonResponse)
                // If parsing failed, openId still holds what Tencent had before; when that is
                // null, nothing is bound.
                mTencentApi.openId?.let { bindNetThirdLogin(it) }
            }
        }
    }
}
