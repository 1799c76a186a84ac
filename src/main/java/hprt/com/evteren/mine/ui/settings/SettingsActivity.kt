/*
 * Builds the settings screen: each row opens a routed page or runs an action, and the sign-out,
 * account-logout and update choices go through dialogs. initView wires the click handlers and sets
 * visibility from App.isCN and App.userEntity. initData resets the backup flag and asks
 * SettingsViewModel for update info only in CN mode. startObserve turns the view model's LiveData
 * into loading and tip dialogs, and into a storage-permission flow once the hidden backup entry is
 * revealed. Storage access takes two steps: MANAGE_EXTERNAL_STORAGE through XXPermissions, then a
 * folder grant through FileUriUtils, recorded in the "isRequestDataPermission" preference. A
 * database backup may trigger one log upload, gated by haveSendLog.
 */
package hprt.com.evteren.mine.ui.settings

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.liulishuo.okdownload.OkDownloadProvider
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.allavio.base.ui.widget.AddPermissionDialog
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.DbBackupUtil
import com.allavio.base.utils.FileUriUtils
import com.allavio.base.utils.SPreferencesUtils
import com.allavio.base.utils.UrlHolder
import com.allavio.provider.common.App
import com.allavio.provider.provider.IUserProvider
import com.allavio.provider.utils.DatabaseHelper
import com.allavio.provider.widget.ZTipDialog
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserSettingsActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsActivity : BaseVBActivity<UserSettingsActivityBinding>(R.layout.user_settings_activity) {

    /**
     * Resolved through ARouter on first use; the sign-out confirmation uses it to clear the stored
     * user id.
     */
    private val mUserProvider: IUserProvider by lazy {
        ARouter.getInstance().navigation(IUserProvider::class.java)
    }
    /**
     * One shared tip dialog, reused for the "latest version" notice and for the error and content
     * messages from uiState.
     */
    private val mTipDialog: ZTipDialog by lazy { ZTipDialog(this) }

    internal val mSettingsVM by viewModel<SettingsViewModel>()
    private val mProgressDialog: KCircleProgressDialog by lazy { KCircleProgressDialog(this) }


    /**
     * Counts taps on the centre title; reset to 0 each time the backup entry is revealed.
     */
    private var clickCount = 0

    /**
     * Becomes true after the first log upload that follows a finished backup. Each title-tap
     * reveal sets it back to false, so each reveal allows one more upload.
     */
    internal var haveSendLog = false

    override fun initView() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.BaseColorWhite)
            .statusBarDarkFont(true)
            .init()
        val mBinding = mBinding

        mBinding.vm = mSettingsVM
        setSupportActionBar(mBinding.tbTitle)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        mBinding.tbTitle.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mBinding.llOpeFont.clickWithTrigger {
            ARouter.getInstance().build("/TemplateModule/fontActivity").navigation()
        }
        mBinding.llOpeLanguage.clickWithTrigger {
            ARouter.getInstance().build("/UserModule/languageActivity").navigation()
        }
        // The comparison is with false, so a null isCN keeps the config row visible. Only an
        // explicit false hides it.
        if (App.isCN.value == false) {
            mBinding.llOpeConfig.visibility = View.GONE
        }
        mBinding.llOpeConfig.clickWithTrigger {
            mSettingsVM.refreshConfig()
        }
        mBinding.tvVersion.text = AppUtils.getAppVersionName()
        mBinding.llOpeAppUpdate.clickWithTrigger {
            // Outside CN the Play Store is opened. In CN the update page opens only when the view
            // model flagged update info, and it gets that info as a Parcelable.
            if (App.isCN.value == false) {
                openGooglePlay()
            } else {
                if (mSettingsVM.hasUpdateInfoForSetting.get()) {
                    ARouter.getInstance().build("/Provider/UpdateApp")
                        .withParcelable(
                            "updateInfo",
                            mSettingsVM.updateInfo.value
                        )
                        .navigation()
                } else {
                    mTipDialog.tipMsg(R.string.user_update_app_tip_last_version)
                        .operation(R.string.base_i_know)
                        .show()
                }
            }
        }
        mBinding.llOpeFeedback.clickWithTrigger {
            ARouter.getInstance().build("/UserModule/feedbackActivity")
                .navigation()
        }
        mBinding.llOpeAbout.clickWithTrigger {
            ARouter.getInstance().build("/UserModule/aboutActivity")
                .navigation()
        }
        mBinding.llUserPolicy.clickWithTrigger {
            ARouter.getInstance().build("/WebModule/webActivity")
                .withString("url", UrlHolder.USER_AGREEMENT)
                .withString("url_name", getString(R.string.user_use_agreement))
                .navigation()
        }
        mBinding.llUserPrivacy.clickWithTrigger {
            ARouter.getInstance().build("/WebModule/webActivity")
                .withString("url", UrlHolder.PRIVACY_AGREEMENT)
                .withString("url_name", getString(R.string.user_privacy_agreement))
                .navigation()
        }
        // Tapping the title repeatedly reveals the database backup entry
        mBinding.tvCenterTitle.setOnClickListener {
            // Example: clickCount starts at 0 and taps one to five raise it to 5. The sixth tap
            // sees 5, resets it and posts true, so six taps are needed per reveal.
            if (clickCount == 5) {
                clickCount = 0
                mSettingsVM.showDbBackup.postValue(true)
                haveSendLog = false
            } else {
                clickCount++
            }
        }
        mBinding.llBackUp.clickWithTrigger {
            // Without a logged-in user, a toast is shown and the fast-login page opens instead of
            // running the backup.
            if (App.userEntity.value == null) {
                ToastUtils.showShort("您还未登录,请先登录")
                ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                return@clickWithTrigger
            }
            saveDbToSdcard()
        }
        mBinding.llHistoryClear.clickWithTrigger {
            mProgressDialog.showLoading()
            // The clear runs on the calling (main) thread between showLoading and hideLoading. If
            // it returns false, no message is shown.
            if (DatabaseHelper.getHelper().clearAllLabelFromDB()) {
                ToastUtils.showShort("清除成功")
            }
            mProgressDialog.hideLoading()

        }
        mBinding.tvSignOut.clickWithTrigger {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asConfirm(
                    getString(R.string.base_tip),
                    getString(R.string.base_tip_exit_login), {
                        // 先清理本地的登录数据
                        mUserProvider.clearUserId()
                        // 全局登录状态刷新
                        App.userEntity.postValue(null)
                        // Both action rows are hidden before the login page opens and this
                        // activity finishes.
                        App.updateLogin(null)
                        mBinding.tvLogout.visibility = View.GONE
                        mBinding.tvSignOut.visibility = View.GONE
                        ARouter.getInstance().build("/UserModel/accountFastLogin")
                            .navigation()
                        finish()
                    }, {}).show()
        }
        // Fetched once here, but readUserInfo is only called when the logout dialog is confirmed,
        // so the account passed is the one stored at that moment.
        val provider = ARouter.getInstance().navigation(IUserProvider::class.java)
        mBinding.tvLogout.clickWithTrigger {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asConfirm(
                    getString(R.string.base_tip),
                    getString(R.string.user_logout_tip), {
                        ARouter.getInstance().build("/UserModule/accountLogout")
                            .withString("account",provider.readUserInfo().savedAccount)
                            .navigation()
                    }, {}).show()
        }
        // Checked once at setup. Nothing in this class shows these rows again if a user logs in
        // later.
        if (App.userEntity.value == null) {
            mBinding.tvLogout.visibility = View.GONE
            mBinding.tvSignOut.visibility = View.GONE
        }

    }

    override fun initData() {
        // Starts each initData with the flag false, so the permission check in startObserve runs
        // only after the title-tap gesture posts true.
        mSettingsVM.showDbBackup.postValue(false)
        if (App.isCN.value == true) {
            mSettingsVM.getAppUpdateInfo()
        }

    }

    private fun checkAllFilePermission() {
        // Below API 30 only READ_MEDIA_IMAGES is requested, and its result is ignored. From API 30
        // on, MANAGE_EXTERNAL_STORAGE must be granted before the folder-grant dialog is
        // considered.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (!XXPermissions.isGranted(this, Manifest.permission.READ_MEDIA_IMAGES)) {
                XXPermissions.with(this)
                    // 申请单个权限
                    .permission(Manifest.permission.READ_MEDIA_IMAGES)
                    .request { _, _ ->

                    }
            }
        } else {
            if (!XXPermissions.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                requestPermission()
            } else {
                // Only above API 30 does being the external storage manager set the preference
                // flag here. On API 30 itself the flag stays unset unless the folder grant in
                // initRoot stored it.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        SPreferencesUtils.getInstance().putBoolean("isRequestDataPermission", true)
                    }
                }
                // AddPermissionDialog appears only while the flag is false, so once a grant has
                // been recorded the prompt is not shown again.
                if (!SPreferencesUtils.getInstance().getBoolean("isRequestDataPermission")) {
                    AddPermissionDialog(this)
                        .apply {
                            setOnClickListener {
                                // A click value of 0 does nothing. Any other value starts the
                                // folder picker, whose result reaches the callback registered in
                                // initRoot.
                                when (it) {
                                    0 -> {

                                    }

                                    else -> {
                                        FileUriUtils.startForRoot()
                                    }
                                }
                            }
                        }
                        .show()
                }
            }
        }
    }

    /**
     * 申请 SAF
     */
    fun initRoot() {
        // Registers the callback for the folder-picker result. It is called from startObserve, so
        // it is set before any backup reveal can reach startForRoot.
        FileUriUtils.init(this) {
            // A null result, as when the picker is dismissed, leaves the preference flag
            // untouched.
            if (it == null) return@init
            val uri: Uri? = it.data
            if (uri != null) {
                // Keeps only the read and write bits from the returned flags when persisting the
                // URI grant, so access outlasts process restarts; then the flag is stored.
                contentResolver.takePersistableUriPermission(
                    uri, (it.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
                )
                SPreferencesUtils.getInstance().putBoolean("isRequestDataPermission", true)
            }
        }
    }

    /**
     * The explanation dialog can't be dismissed by an outside touch. Cancel does nothing, and only
     * confirm starts the MANAGE_EXTERNAL_STORAGE request.
     */
    private fun requestPermission() {
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asConfirm(
                getString(R.string.base_tip),
                getString(R.string.base_request_storage),
                getString(R.string.base_cancel),
                getString(R.string.base_confirm), {
                    XXPermissions.with(this).permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                all: Boolean,
                            ) {
                                // Partial grants are ignored. The folder-grant dialog follows only
                                // when every requested permission was granted and no grant is
                                // recorded yet.
                                if (all) {
                                    if (!SPreferencesUtils.getInstance()
                                            .getBoolean("isRequestDataPermission")
                                    ) {
                                        AddPermissionDialog(this@SettingsActivity)
                                            .apply {
                                                setOnClickListener {
                                                    when (it) {
                                                        0 -> {

                                                        }

                                                        else -> {
                                                            FileUriUtils.startForRoot()
                                                        }
                                                    }
                                                }
                                            }
                                            .show()
                                    }
                                }
                            }

                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                // If the denial is permanent, the toast is followed by the
                                // system's app permission page. Otherwise only a toast is shown.
                                if (never) {
                                    ToastUtils.showShort(getString(R.string.base_request_permission_fair))
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(this@SettingsActivity, permissions)
                                } else {
                                    ToastUtils.showShort(getString(R.string.base_request_permission_storage_fair))
                                }
                            }
                        })
                }, {}, false).show()
    }

    override fun startObserve() {
        mSettingsVM.uiState.observe(this) { state ->
            if (state.loadMsg != null) {
                mProgressDialog.showLoading()
            } else {
                mProgressDialog.cancel()
            }
            if (state.errorMsg != null) {
                mTipDialog.titleMsg(R.string.base_tip)
                    .tipMsg(state.errorMsg)
                    .operation(R.string.base_i_know)
                    .show()
            }
            // Errors and content use the same mTipDialog instance, so when a state carries both,
            // the content call reconfigures that dialog after the error call.
            if (state.contentMsg != null) {
                mTipDialog.titleMsg(R.string.base_tip)
                    .tipMsg(state.contentMsg)
                    .operation(R.string.base_i_know)
                    .show()
            }
            if (state.refreshConfig) {
                ToastUtils.showShort(R.string.user_settings_update_config_success)
            }
        }
        // Each true value on showDbBackup reruns the whole permission check, so a repeated reveal
        // can prompt again if access is still missing.
        mSettingsVM.showDbBackup.observeSticky(this) { show ->
            if (show) {
                checkAllFilePermission()
            }
        }
        initRoot()
        mSettingsVM.dbSaveTip.observeSticky(this) {
            // A null message or one without this substring shows nothing. Both dialog actions are
            // no-ops and the cancel label is empty.
            if (it?.contains("备份完成") == true) {
                XPopup.Builder(this@SettingsActivity)
                    .isDestroyOnDismiss(true)
                    .asConfirm(
                        getString(R.string.base_tip),
                        "为了更好的解决应用出现的问题,请您打开文件管理软件，进入\"手机存储\",找到\"ARoomBackup\"文件夹,复制db文件分享给我们",
                        "",
                        getString(R.string.base_confirm), {}, {}, true
                    )
                    .show()
            }

        }
    }

    /**
     * 打开google play 此处直接跳转到app详情页，用户可自行更新
     */
    private fun openGooglePlay() {
        val appPackageName = AppUtils.getAppPackageName()
        try {
            // Tries the market URI restricted to the Play Store package first.
            var uri = Uri.parse("market://details?id=$appPackageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.setPackage("com.android.vending")
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Started from OkDownloadProvider's context instead of the activity, which is why
            // FLAG_ACTIVITY_NEW_TASK is added.
            OkDownloadProvider.context.startActivity(goToMarket)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from the first launch, such as no Play Store being installed, falls
            // back to the web listing in a browser.
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            OkDownloadProvider.context.startActivity(intent)
        }
    }

    private fun saveDbToSdcard() {
        // Collection runs on Main while flowOn moves the backup flow's upstream work to IO. The
        // coroutine lives in GlobalScope and uses the application context.
        GlobalScope.launch(Dispatchers.Main) {
            DbBackupUtil().backup(this@SettingsActivity.applicationContext)
                .flowOn(Dispatchers.IO)
                .collect {
                    // Every emitted progress string is checked. The first one with this completion
                    // text, when a user is logged in, uploads the log with that user's id.
                    if (!haveSendLog && it.contains("所有数据库备份完成")) {
                        val userInfo = App.userEntity.value
                        if (userInfo != null) {
                            // Set only when an upload is actually made. With no user the flag
                            // stays false, so a later matching emission can still trigger it.
                            haveSendLog = true
                            mSettingsVM.uploadLog(userInfo.userId)
                        }
                    }

                }
        }
    }


}
