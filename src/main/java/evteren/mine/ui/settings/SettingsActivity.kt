/*
 * Builds the settings screen: each row gets a click handler that navigates by route, opens a
 * dialog, switches units or server, backs up or clears data, or signs the user out. initView wires
 * the views once, initData starts the update-info fetch and debug backup flag, and startObserve
 * turns SettingsViewModel LiveData into dialogs, toasts and the storage-permission request. On
 * every resume the activity binds the Bluetooth, Wi-Fi and device print services; the three
 * ServiceConnection objects keep the latest binders in fields so the server switch can disconnect
 * printers before relaunching. onDestroy releases the FileUriUtils registration and unbinds the
 * services once binding has been requested.
 */
package evteren.mine.ui.settings

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.net.NetConfig
import com.drake.net.interceptor.LogRecordInterceptor
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.evbelor.lib.mvvm.base.BaseVBActivity
import com.evbelor.lib.mvvm.data.network.Url
import com.evbelor.lib.mvvm.ktx.clickWithTrigger
import com.liulishuo.okdownload.OkDownloadProvider
import com.lxj.xpopup.XPopup
import com.allavio.base.common.DeviceInfo
import com.allavio.base.ui.widget.BaseAppUploadDialog
import com.allavio.base.ui.widget.KCircleProgressDialog
import com.allavio.base.utils.DbBackupUtil
import com.allavio.base.utils.FileUriUtils
import com.allavio.base.utils.SPreferencesUtils
import com.allavio.base.utils.UrlHolder
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.event.BuriedPointUtils
import com.allavio.print.ui.service.BluetoothService
import com.allavio.print.ui.service.DeviceService
import com.allavio.print.ui.service.WifiService
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.interceptor.HeaderInterceptor
import com.allavio.provider.provider.IUserProvider
import com.allavio.provider.utils.ActivityUtils
import com.allavio.provider.utils.DatabaseHelper
import com.allavio.provider.widget.ZTipDialog
import evteren.mine.ui.activity.FeatureManagerDialog
import evteren.mine.utils.CheckPswPrefs
import hprt.com.evteren.R
import hprt.com.evteren.databinding.UserSettingsActivityBinding
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import me.jessyan.progressmanager.ProgressManager
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *  个人中心 设置中心
 */
class SettingsActivity : BaseVBActivity<UserSettingsActivityBinding>(R.layout.user_settings_activity) {
    /**
     * Taps on the centre title; the fourth tap resets it to 0 and turns on the database backup
     * flag (taps 1 to 3 raise it to 3, and tap 4 finds 3 >= 3).
     */
    private var clickCount = 0
    private var haveSendLog = false
    /**
     * Set and cleared only by bluetoothConnection; stays null until the service connects, so
     * callers use safe calls.
     */
    private var bluetoothBinder: BluetoothService.BluetoothBinder? = null
    private var wifiBinder: WifiService.WifiBinder? = null
    private var deviceBinder: DeviceService.DeviceBinder? = null

    /**
     * Resolved through ARouter on first use and then reused by the sign-out confirm.
     */
    private val mUserProvider: IUserProvider by lazy { ARouter.getInstance().navigation(IUserProvider::class.java) }
    private val mTipDialog: ZTipDialog by lazy { ZTipDialog(this) }
    private val mSettingsVM: SettingsViewModel by viewModel()
    private val mProgressDialog by lazy { KCircleProgressDialog(this) }

    override fun initView() {
        val bar = ImmersionBar.with(this, false)
        bar.statusBarColor(R.color.BaseColorWhite)
        bar.statusBarDarkFont(true)
        bar.init()
        val mBinding = mBinding
        mBinding!!.vm = mSettingsVM
        setSupportActionBar(mBinding.tbTitle)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowTitleEnabled(false)
        }
        mBinding.tbTitle.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        mBinding.llOpeFont.clickWithTrigger {
            ARouter.getInstance().build("/TemplateModule/fontActivity").navigation()
        }
        mBinding.llOpeLanguage.clickWithTrigger {
            ARouter.getInstance().build("/UserModule/languageActivity").navigation()
        }

        // The label follows App.isInchUnit, which is read only here, so a unit change is shown
        // only after the relaunch below.
        mBinding.tvUnit.text = if (App.isInchUnit) getString(R.string.base_units_inch) else getString(R.string.base_units_mm)
        mBinding.llOpeUnit.clickWithTrigger {
            // The list index is the unit code: 0 is millimetres and 1 is inches, and the
            // pre-selected row is 1 when the app is in inches.
            XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCenterList(getString(R.string.base_unit_switch), arrayOf(getString(R.string.base_units_mm), getString(R.string.base_units_inch)), null, if (App.isInchUnit) 1 else 0) { position, text ->
                    SPUtils.getInstance().put("unit", position)
                    App.unitPos.value = position
                    AppUtils.relaunchApp()
                }.show()
        }
        // The config row is hidden only when App.isCN holds false; a null value leaves it visible.
        if (App.isCN.value == false) {
            mBinding.llOpeConfig.visibility = View.GONE
        }
        mBinding.llOpeConfig.clickWithTrigger {
        }

        mBinding.tvVersion.text = AppUtils.getAppVersionName()
        mBinding.llOpeAppUpdate.clickWithTrigger {
            // The update dialog opens only when the flag is set and updateInfo already holds a
            // value; if the flag is set but the value is null, the tap does nothing.
            if (mSettingsVM.hasUpdateInfoForSetting.get()) {
                val info = mSettingsVM.updateInfo.value
                if (info != null) {
                    BaseAppUploadDialog(this).setAppUpdateInfo(info)
                        .setOnClickListener(object : BaseAppUploadDialog.OnClickListener {
                            override fun cancel() {

                            }

                            override fun submit() {

                            }
                        }).showDialog()
                }
            } else {
                mTipDialog.tipMsg(R.string.user_update_app_tip_last_version)
                    .operation(R.string.base_i_know)
                    .show()
            }
        }
        mBinding.tvOpeIndustry.clickWithTrigger {
            // A guest gets a confirm dialog offering the fast-login route instead of the industry
            // page.
            if (App.userEntity.value == null) {
                with(ActivityUtils) { showConfirm(getString(R.string.base_tip), getString(R.string.base_login_get_more_tip)) {
                    ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                } }
                return@clickWithTrigger
            }
            // The stored value from CheckPswPrefs is compared with a fixed string; a match opens
            // the industry page directly, and any other value shows FeatureManagerDialog.
            if (CheckPswPrefs.readPsw() == "xmhy") {
                goIndustry()
            } else {
                FeatureManagerDialog(this).showDialog()
            }
        }
        if (!App.isCn) {
            mBinding.tvOpeIndustry.visibility = View.GONE
        }

        mBinding.llOpeFeedback.clickWithTrigger {
            ARouter.getInstance().build("/UserModule/feedbackActivity").navigation()
        }
        mBinding.llOpeAbout.clickWithTrigger {
            ARouter.getInstance().build("/UserModule/aboutActivity").navigation()
        }
        mBinding.llUserPolicy.clickWithTrigger {
            val url = UrlHolder.USER_AGREEMENT
            ARouter.getInstance().build("/WebModule/webActivity").withString("url", url).withString("url_name", getString(R.string.user_use_agreement)).navigation()
        }
        mBinding.llUserPrivacy.clickWithTrigger {
            val url = UrlHolder.PRIVACY_AGREEMENT
            ARouter.getInstance().build("/WebModule/webActivity").withString("url", url).withString("url_name", getString(R.string.user_privacy_agreement)).navigation()
        }
        mBinding.tvCenterTitle.clickWithTrigger {
            // On reaching the threshold the counter and haveSendLog are reset and showDbBackup is
            // posted, which makes the observer request the storage permission.
            if (clickCount >= 3) {
                clickCount = 0
                mSettingsVM.showDbBackup.postValue(true)
                haveSendLog = false
            } else {
                clickCount++
            }
        }
        //云端备份
        mBinding.llBackUp.clickWithTrigger {
            // Backup needs a logged-in user because the upload that follows uses the user id;
            // guests are sent to the login route.
            if (App.userEntity.value == null) {
                ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                return@clickWithTrigger
            }
            saveDbToSdcard()
        }
        mBinding.llHistoryClear.clickWithTrigger {
            // clearAllLabelFromDB runs on the click thread between showing and hiding the loading
            // dialog; the toast appears only when it returns true.
            mProgressDialog.showLoading()
            if (DatabaseHelper.clearAllLabelFromDB()) {
                ToastUtils.showShort("清除成功")
            }
            mProgressDialog.hideLoading()
        }

        mBinding.tvSignOut.clickWithTrigger {
            // The confirm callback clears the stored user id and the in-memory user, then drops
            // printer info only for a cloud connection, because that printer belongs to the
            // account.
            with(ActivityUtils) { showConfirm(getString(R.string.base_tip), getString(R.string.base_tip_exit_login), confirm = {
                mUserProvider.clearUserId()
                App.userEntity.postValue(null)
                //连接类型为 2 时清空打印机数据
                val value = App.deviceInfo.value
                if (value != null && value.connectType == DeviceInfo.CONNECT_TYPE_CLOUD) {
                    // Any other connection type keeps its printer data after sign-out.
                    App.clearPrinterInfo()
                }
                App.updateLogin(null)
                mBinding.tvLogout.visibility = View.GONE
                mBinding.tvSignOut.visibility = View.GONE
                //跳转登录页
                ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                finish()
            }) {} }
        }
        // A separate provider lookup; at tap time its readUserInfo supplies the saved account
        // passed to the logout route.
        val provider = ARouter.getInstance().navigation(IUserProvider::class.java)
        mBinding.tvLogout.clickWithTrigger {
            // Confirming opens the account logout route with the saved account as "account".
            with(ActivityUtils) { showConfirm(getString(R.string.base_tip), getString(R.string.user_logout_tip), confirm = {
                ARouter.getInstance().build("/UserModule/accountLogout").withString("account", provider.readUserInfo().savedAccount).navigation()
            }) { } }
        }

        // The server switch is offered only when the version name contains "debug" or "beta"; in
        // every other build the row stays hidden.
        if (AppUtils.getAppVersionName().contains("debug") || AppUtils.getAppVersionName().contains("beta")) {
            // Captured once while the view is built, so both the click handler and the label use
            // the address in effect when the screen opened.
            val value = Url.businessUrl.value
            mBinding.llChangeService.visibility = View.VISIBLE
            mBinding.llChangeService.clickWithTrigger {
                // Production address written to "net_url" when the current address does not
                // contain "hprt", and used as the fallback for NetConfig.
                var newUrl = "https://businessapi.service.example"
                if (value != null) {
                    // An address containing "hprt" is swapped for the test address, whose port
                    // depends on App.isCn; any other address is swapped for newUrl. With a null
                    // address nothing is written, but the network is still reinitialised and the
                    // app relaunched.
                    if (value.contains("hprt")) {
                        ToastUtils.showShort("测试环境")
						SPUtils.getInstance().put("net_url", if (App.isCn) "http://203.0.113.10:8006" else "http://203.0.113.10:8062")
                    } else {
                        ToastUtils.showShort("正式环境")
                        SPUtils.getInstance().put("net_url", newUrl)
                    }
                }
                //重置 Url 动态改变url
                Url.resetUrl()


                // After resetUrl both the Retrofit domain "BUSINESS_BASE_URL" and the NetConfig
                // client get the current Url.businessUrl, so both clients use the same base
                // address.
                RetrofitUrlManager.getInstance().putDomain("BUSINESS_BASE_URL", Url.businessUrl.value)
                // The rebuilt client chains RetrofitUrlManager and ProgressManager onto one
                // builder, adds the header and log interceptors, uses 10 s connect and 30 s read
                // and write timeouts, and bypasses any system proxy.
                NetConfig.initialize(Url.businessUrl.value ?: newUrl, applicationContext,
                    RetrofitUrlManager.getInstance().with(ProgressManager.getInstance().with(OkHttpClient.Builder()))
                        .addInterceptor(HeaderInterceptor())
                        .addInterceptor(LogRecordInterceptor(false))
                        .connectTimeout(10L, TimeUnit.SECONDS)
                        .writeTimeout(30L, TimeUnit.SECONDS)
                        .readTimeout(30L, TimeUnit.SECONDS)
                        .apply { proxy(Proxy.NO_PROXY) }
                )

                //断开所有蓝牙连接
                bluetoothBinder?.toDisConnectDevice()
                // The binders are null until their services connect, so the safe calls skip
                // printers that were never bound.
                wifiBinder?.toDisConnectDevice()
                // Relaunching makes the whole process start again with the newly stored address.
                AppUtils.relaunchApp()
            }
            // The label is chosen from the same captured address: one without "hprt" gets the
            // first text, and one with "hprt" or a null address gets the second.
            mBinding.tvService.text = if (value != null) {
                if (!value.contains("hprt")) {
                    "测试环境"
                } else {
                    "正式环境"
                }
            } else {
                "正式环境"
            }
        } else {
            mBinding.llChangeService.visibility = View.GONE
        }
        mBinding.llMessage.visibility = View.GONE
        mBinding.llStar.visibility = View.GONE
        // Without a logged-in user both account buttons are hidden, matching what the sign-out
        // callback does.
        if (App.userEntity.value == null) {
            mBinding.tvLogout.visibility = View.GONE
            mBinding.tvSignOut.visibility = View.GONE
        }
    }

    override fun initData() {
        // In debug or beta builds a logged-in user gets the backup flag at once, so the storage
        // permission is requested without the title taps.
        if (App.isLogin()) {
            if (AppUtils.getAppVersionName().contains("debug") || AppUtils.getAppVersionName().contains("beta")) {
                mSettingsVM.showDbBackup.postValue(true)
            }
        }
        // Update info is fetched only when App.isCN holds true; elsewhere hasUpdateInfoForSetting
        // stays as the view model sets it, and the update row shows the latest-version tip.
        if (App.isCN.value == true) {
            mSettingsVM.getAppUpdateInfo()
        }
    }

    /**
     * 访问行业应用页面
     */
    private fun goIndustry() {
        // Navigation happens first, then the buried-point event for opening the industry
        // application.
        ARouter.getInstance().build("/UserModule/featuresManagerActivity").navigation()
        BuriedPointUtils.mineIndustryApplication()
    }

    /**
     * 检查图片读取权限
     */
    private fun checkAllFilePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // The request is made only when the permission is not granted yet; the callback
            // ignores the result.
            if (!XXPermissions.isGranted(this, "android.permission.READ_MEDIA_IMAGES")) {
                XXPermissions.with(this).permission("android.permission.READ_MEDIA_IMAGES")
                    .interceptor(PermissionInterceptor(R.string.base_permission_description_storage))
                    .request { permissions, allGranted -> }
            }
        }
    }

    fun initRoot() {
        // Registers a callback with FileUriUtils that runs when a folder-access result comes back;
        // a null result is ignored.
        FileUriUtils.init(this) { result ->
            if (result == null) {
                return@init
            }
            val uri = result.data
            if (uri != null) {
                //持久化权限
                contentResolver.takePersistableUriPermission(uri, result.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
                SPreferencesUtils.getInstance().putBoolean("isRequestDataPermission", true)

            }
        }
    }

    override fun startObserve() {
        mSettingsVM.apply {
            // loadMsg decides the loading dialog; errorMsg and contentMsg share the one mTipDialog
            // with the same title and button, and refreshConfig only triggers a toast.
            uiState.observe(this@SettingsActivity) {
                if (it.loadMsg != null) {
                    mProgressDialog.showLoading()
                } else {
                    mProgressDialog.dismiss()
                }
                if (it.errorMsg != null) {
                    mTipDialog.titleMsg(R.string.base_tip).tipMsg(it.errorMsg).operation(R.string.base_i_know).show()
                }
                if (it.contentMsg != null) {
                    mTipDialog.titleMsg(R.string.base_tip).tipMsg(it.contentMsg).operation(R.string.base_i_know).show()
                }
                if (it.refreshConfig) {
                    ToastUtils.showShort(R.string.user_settings_update_config_success)
                }
            }
            // observeSticky also delivers a value posted before the observer was attached, such as
            // the flag from initData.
            showDbBackup.observeSticky(this@SettingsActivity, Observer {
                if (it) {
                    checkAllFilePermission()
                }
            })
            // Runs each time startObserve runs, registering the folder-access callback with
            // FileUriUtils.
            initRoot()
            dbSaveTip.observeSticky(this@SettingsActivity, Observer { tip ->
                if (tip != null && tip.contains("备份完成")) {
                    val title = getString(R.string.base_tip)
                    val msg = "为了更好的解决应用出现的问题,请您打开文件管理软件，进入\"手机存储\",找到\"ARoomBackup\"文件夹,复制db文件分享给我们"
                    with(ActivityUtils) { this@SettingsActivity.showConfirm(title, msg) {} }
                }
            })
        }
    }

    /**
     * Tries the Play Store app through a market URI limited to its package, and on any exception
     * opens the web store page instead; both start with FLAG_ACTIVITY_NEW_TASK because they launch
     * from a provider context.
     */
    private fun openGooglePlay() {
        val appPackageName = AppUtils.getAppPackageName()
        try {
            val googlePlay = Uri.parse("market://details?id=$appPackageName")
            val threads = Intent(Intent.ACTION_VIEW, googlePlay)
            threads.setPackage("com.android.vending")
            threads.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            OkDownloadProvider.context.startActivity(threads)
        } catch (ex: Exception) {
            ex.printStackTrace()
            val googlePlay = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            val threads = Intent(Intent.ACTION_VIEW, googlePlay)
            threads.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            OkDownloadProvider.context.startActivity(threads)
        }
    }


    /**
     * 云端备份
     */
    private fun saveDbToSdcard() {
        // The backup flow runs on IO through flowOn while its messages are collected on Main; each
        // emitted string is checked for the all-databases-complete marker.
        GlobalScope.launch(Dispatchers.Main) {
            DbBackupUtil().backup(applicationContext).flowOn(Dispatchers.IO).collect {
                if (it.contains("所有数据库备份完成")) {
                    (App.userEntity.value)?.let { userInfo ->
                        mSettingsVM.uploadLog(userInfo.userId.orEmpty())
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Binding runs on every resume, so the binders are available to the server switch whenever
        // the screen is visible.
        bindService()
    }

    /**
     * Becomes true on the first bindService call and is never reset; onDestroy reads it to decide
     * whether to unbind.
     */
    private var haveBindService = false

    private fun bindService() {
        // Set before the bind calls so that onDestroy unbinds even if a service never connects.
        haveBindService = true
        // BIND_AUTO_CREATE starts each service if it is not running; the intents are built from
        // the shared app context.
        bindService(Intent(com.allavio.base.utils.AppUtils.getContext(), BluetoothService::class.java), bluetoothConnection, Context.BIND_AUTO_CREATE)
        bindService(Intent(com.allavio.base.utils.AppUtils.getContext(), WifiService::class.java), wifiConnection, Context.BIND_AUTO_CREATE)
        bindService(Intent(com.allavio.base.utils.AppUtils.getContext(), DeviceService::class.java), deviceConnection, Context.BIND_AUTO_CREATE)
    }

    private val bluetoothConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast assumes BluetoothService returns a BluetoothBinder; onServiceDisconnected
            // clears it again.
            bluetoothBinder = service as BluetoothService.BluetoothBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
            bluetoothBinder = null
        }
    }

    private val wifiConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Holds the Wi-Fi binder that the server switch uses to disconnect Wi-Fi printers.
            wifiBinder = service as WifiService.WifiBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
            wifiBinder = null
        }
    }

    private val deviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The device binder is stored and cleared here like the other two, but nothing else in
            // this class calls it.
            deviceBinder = service as DeviceService.DeviceBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
            deviceBinder = null
        }
    }

    override fun onDestroy() {
        // Releases the FileUriUtils registration made in initRoot before the activity is torn
        // down.
        FileUriUtils.onDestroy()
        // Each connection is unbound once bindService has requested it, whether or not its binder
        // arrived or was later cleared on disconnect.
        if (haveBindService) {
            unbindService(bluetoothConnection)
            unbindService(wifiConnection)
            unbindService(deviceConnection)
        }
        super.onDestroy()
    }
}
