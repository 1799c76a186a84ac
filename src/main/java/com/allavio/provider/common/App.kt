/*
 * Keeps the app's shared state in one singleton and drives two things from it: uni-app mini
 * programs run through DCUniMPSDK, and the connected printer reached through HPRTPrinterHelper.
 * updateWgt and openStore open or download a mini program, register it in uniApps and infos, and
 * start sendLocaleAndDevice. sendLocaleAndDevice pushes the locale and the printer state into the
 * running app. updateLogin, changeDeviceStatus and updatePrint look up each registered app's
 * appName in infos and send it the matching event. On the printer side, updateDeviceInfoByPrinter
 * connects and probes the device, then posts deviceInfo. speed, paperType and the check methods
 * read and write printer parameters. The feature flags parse the server configuration again on
 * each call.
 */
package com.allavio.provider.common

import HPRTAndroidSDK.HPRTPrinterHelper
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.net.utils.scope
import com.evbelor.lib.mvvm.util.StateEvent
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.base.data.bean.AppCallback
import com.allavio.base.data.bean.Configuration
import com.allavio.base.data.bean.CustomConfiguration
import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.base.ui.widget.MySplashView
import com.allavio.base.utils.AppUtils
import com.allavio.base.utils.UniAppManager
import com.allavio.base.utils.language.LanguageHelper
import com.allavio.print.data.bean.PrinterStatus
import com.allavio.print.data.dao.AppDatabase
import com.allavio.print.data.entity.ConnectDeviceInfo
import com.allavio.provider.data.bean.IndustryItem
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.provider.data.bean.UserInfo
import com.allavio.provider.data.bean.WechatAuthResult
import com.allavio.provider.data.database.UpdateInfo
import com.allavio.provider.utils.DownloadUtil
import com.allavio.provider.widget.GTipDialog
import hprt.com.evteren.R
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.sdk.Interface.IUniMP
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration
import kotlin.concurrent.thread
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

/**
 * CONTEXT puts a Context in a static object field, which lint reports as a possible leak; the
 * annotation silences that report for the whole object.
 */
@SuppressLint("StaticFieldLeak")
object App {
    /**
     * Delegates.notNull throws IllegalStateException if this is read before it is assigned, so it
     * must be set before showTip or getLastConnectDevice runs.
     */
    var CONTEXT: Context by Delegates.notNull()

    /**
     * 用户信息
     */
    val userEntity = UnPeekLiveData.Builder<UserInfo?>()
        .setAllowNullValue(true)
        .create()

    /**
     * 区分地区 true为中国地区 false为国际地区
     */
    var isCN = MutableLiveData<Boolean?>()

    /** Kotlin callers write App.isCN(); Java callers reach the property as App.INSTANCE.isCN() */
    @JvmName("isCNData")
    fun isCN() = isCN

    /**
     * A plain list with no LiveData around it, so changes to it notify no observer.
     */
    val industryList: MutableList<IndustryItem> = mutableListOf()

    /**
     * 微信授权结果
     */
    val wechatAuthResult = MutableLiveData<StateEvent<WechatAuthResult>?>()

    /**
     * 云空间更新
     */
    val cloudSpaceUpdateNotify = UnPeekLiveData<StateEvent<Boolean?>>()

    /**
     * 设备信息
     */
    val deviceInfo = UnPeekLiveData.Builder<DeviceInfo?>()
        .setAllowNullValue(true)
        .create()

    /**
     * 已打开的应用列表 appId 到 uniapp对象
     */

    val uniApps = MutableLiveData<MutableMap<String, IUniMP>?>()

    /**
     * appid 到 应用信息
     */
    val infos = MutableLiveData<MutableMap<String, UpdateInfo>?>()

    /**
     * Keyed by mini program appId; each list holds the callbacks that sendMsgToUniApp and
     * reLaunchUniApp match by event name.
     */
    val uniAppsCallbacks = MutableLiveData<MutableMap<String, MutableList<AppCallback>>>()

    val eventList = MutableLiveData<MutableList<String>?>()

    /**
     * Null means no configuration has been loaded; each feature getter below falls back to its own
     * default in that case (showStore to true, the others to false).
     */
    val configuration = MutableLiveData<Configuration?>()

    val recommendTemplate = UnPeekLiveData.Builder<RecommendTemplate?>()
        .setAllowNullValue(true)
        .create()

    /**
     * Starts at 0 from init; isInchUnit treats 1 as inches and -1 as "decide by language".
     */
    val unitPos = UnPeekLiveData<Int?>()

    /**
     * Filled by getLastConnectDevice from the local database and cleared by
     * removeLastConnectDevice.
     */
    val lastConnectDeviceInfo = MutableLiveData<ConnectDeviceInfo?>()

    val templateOpen = UnPeekLiveData.Builder<TemplateInfoNew?>()
        .setAllowNullValue(true)
        .create()

    /**
     * 设备状态
     */
    val printerStatus = UnPeekLiveData.Builder<PrinterStatus?>()
        .setAllowNullValue(true)
        .create()

    /**
     * Upload token for the cloud printer's file storage; the cloud print jobs send nothing while it is null.
     */
    val tokenResponse = MutableLiveData<com.allavio.provider.data.bean.GetTokenResponse?>()

    /**
     * The maps and lists get non-null values here so that the many `value?.` calls below actually
     * act on them, and isCN starts as true until something overwrites it.
     */
    init {
        isCN.value = true
        uniApps.value = mutableMapOf()
        infos.value = mutableMapOf()
        uniAppsCallbacks.value = mutableMapOf()
        eventList.value = mutableListOf()
        unitPos.value = 0
    }

    /**
     * Either reuses the instance already open, opens the locally installed package, or downloads
     * the wgt and hands the rest of the work to WgtDownloadListener. If no new version exists and
     * the app is running, it is brought to front and sent initLogin. If it is registered but not
     * running, it is dropped and the code falls through to a fresh download. If it is unregistered
     * but installed and open is true, it is opened directly. Every other case downloads. When the
     * SDK is not initialized, nothing happens and the listener is never called.
     */
    @Throws(Exception::class)
    fun updateWgt(
        context: Context,
        updateInfo: UpdateInfo,
        open: Boolean = false,
        config: UniMPOpenConfiguration? = null,
        listener: OnUniAppDownloadListener? = null
    ) {
        val wgtUrl = updateInfo.url
        val wgtName = updateInfo.getAppIdWgtFileName()
        val wgtKey = updateInfo.getAppId()
        Log.d("TAG", "wgtUrl:$wgtUrl wgtName:$wgtName wgtKey:$wgtKey")
        if (!DCUniMPSDK.getInstance().isInitialize) {
            Log.e("uniapp", "DCUniMPSDK未初始化")
            return
        }
        // Looked up before the version check because both the running and the stopped branches
        // need the registered instance.
        val mp = uniApps.value?.get(wgtKey)
        if (updateInfo.haveNewVersion().not()) {
            // 回调检查版本
            if (mp != null) {
                if (mp.isRuning) {
                    uniApps.value?.get(wgtKey)?.showUniMP()
                    uniApps.value?.get(wgtKey)?.sendUniMPEvent(
                        "initLogin",
                        UniAppManager.getLoginConfig()
                    )
                    sendLocaleAndDevice(mp)
                    return
                } else {
                    // A stale, non-running instance is removed, and execution continues into the
                    // download below rather than returning.
                    uniApps.value?.remove(wgtKey)
                }
            } else {
                // Only when the caller asked to open and the package is already installed;
                // otherwise the code downloads even though haveNewVersion is false.
                if (DCUniMPSDK.getInstance().isExistsApp(wgtKey) && open) {
                    val mp = DCUniMPSDK.getInstance().openUniMP(context, wgtKey, config)
                    uniApps.value?.put(wgtKey, mp)
                    val infoMap = infos.value
                    infoMap?.put(wgtKey, updateInfo)
                    // The map is written back to infos.value so that LiveData observers are
                    // notified of the new entry; setValue must run on the main thread.
                    infos.value = infoMap!!
                    sendLocaleAndDevice(mp)
                    return
                }
            }
        }
        // onDownloadStart is the only callback fired here; progress, failure and release callbacks
        // are passed on through WgtDownloadListener with the same key, open flag, info and config.
        listener?.onDownloadStart()
        DownloadUtil.get().download(
            context,
            wgtUrl,
            "",
            wgtName,
            WgtDownloadListener(
                listener,
                wgtKey,
                open,
                updateInfo,
                context,
                config
            )
        )
    }

    /**
     * Runs on a new raw thread because it blocks by polling and sleeping until the mini program
     * reports it is running.
     */
    fun sendLocaleAndDevice(iUniMP: IUniMP) {
        Thread {
            // No upper bound: if the app never starts running, this thread keeps polling every 100
            // ms.
            while (!iUniMP.isRuning) {
                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            // A plain "zh" header is sent as "zh-Hans"; every other language header is passed
            // unchanged.
            var localeStr = LanguageHelper.getLanguageHeaderNew()
            if ("zh" == localeStr) {
                localeStr = "zh-Hans"
            }
            var count = 0
            // sendUniMPEvent is called first in the condition, so the event is tried up to six
            // times: five failures each sleep 100 ms and raise count to 5, then one last try runs
            // before count < 5 stops the loop.
            while (!iUniMP.sendUniMPEvent("locale", localeStr) && count < 5) {
                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                count++
            }
            count = 0
            // count was reset above so this second event gets its own six tries.
            while (!iUniMP.sendUniMPEvent("uni-locale", localeStr) && count < 5) {
                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                count++
            }
            // The device event is sent once and only when a kept device exists; its result is not
            // retried.
            val device = DeviceHelper.getDeviceKeep()
            if (device != null) {
                iUniMP.sendUniMPEvent("device", device.printerName)
            }
            // A one-second pause comes before changeDeviceStatus, which then sends the connection
            // state to every registered app.
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            changeDeviceStatus()
        }.start()
    }

    /**
     * Opens a mini program from a JSON-encoded UpdateInfo string and registers it in uniApps and
     * infos. Empty input or a string that parses to null returns without opening anything.
     */
    fun openStore(context: Context, updateInfo: String?, path: String? = null) {
        if (updateInfo.isNullOrEmpty()) return
        val info = GsonUtils.fromJson(updateInfo, UpdateInfo::class.java) ?: return
        val wgtKey = info.getAppId()
        // A signed-out user gets the SDK's default open. A signed-in user gets the custom splash,
        // the login config in extraData, and an optional start path.
        val mp: IUniMP? = if (userEntity.value == null) {
            DCUniMPSDK.getInstance().openUniMP(context, wgtKey)
        } else {
            val config = UniMPOpenConfiguration()
            config.splashClass = MySplashView::class.java
            config.extraData.put("initLogin", UniAppManager.getLoginConfig())
            // The default goods category page is used only when the package is not installed
            // locally; a non-null path other than "0" then overrides it.
            if (!DCUniMPSDK.getInstance().isExistsApp(wgtKey)) {
                config.path = "pages/goods_cate/goods_cate"
            }
            // A leading slash is stripped, so "/pages/a/b" becomes "pages/a/b"; a path without one
            // is used as given.
            if (null != path && "0" != path) {
                if (path.startsWith("/")) {
                    config.path = path.substring(1)
                } else config.path = path
            }
            DCUniMPSDK.getInstance().openUniMP(context, wgtKey, config)
        }
        // A null result from openUniMP leaves both maps untouched.
        if (mp == null) return
        uniApps.value?.put(wgtKey, mp)
        // Unlike updateWgt, this puts into the existing map without reassigning infos.value, so
        // observers of infos are not notified.
        infos.value?.put(wgtKey, info)
        sendLocaleAndDevice(mp)
    }

    /**
     * Closes the running instance and removes the appId from all three per-app maps, so later
     * broadcasts and callback lookups skip it.
     */
    fun closeApp(appId: String) {
        uniApps.value?.get(appId)?.closeUniMP()
        uniApps.value?.remove(appId)
        uniAppsCallbacks.value?.remove(appId)
        infos.value?.remove(appId)
    }

    fun sendMsgToUniApp(
        event: String,
        openApp: Boolean = false,
        notSendEvent: Boolean = false,
        content: String? = null,
        contents: List<String>? = null,
    ) {
        // Every registered callback whose event matches is served, so one event can reach several
        // apps or callbacks; a request still waiting for a printer (restart) has not run, and
        // another request's result is not its answer.
        uniAppsCallbacks.value?.forEach {
            val wgtKey = it.key
            it.value.forEach { callback ->
                if (event == callback.event && !callback.restart) {
                    // UniAppManager.open runs once per matching callback, so an app with two
                    // matching callbacks is asked to open twice.
                    if (openApp) {
                        UniAppManager.open(wgtKey)
                    }
                    if (!notSendEvent) {
                        LogUtils.d("event", "$event  $content $contents")
                        UniAppManager.sendManager(event, callback.callback, content, contents)
                    }
                }
            }
        }
    }

    /**
     * 用户登录状态修改时调用
     */
    fun updateLogin(userInfo: UserInfo?) {
        // mutableMapOf from init is insertion ordered, so the entries are visited in the order the
        // apps were registered. On logout the return below stops after the first of them.
        infos.value?.forEach {
            if (userInfo != null) {
                when (it.value.appName) {
                    "__UNI__4037531" -> {  // 独立标签应用
                        // The vip flag is sent as the string "1" or "0", and user_id may be null;
                        // sendEvent leaves null values out of the JSON.
                        sendEvent(
                            it.key,
                            "tag-login",
                            mapOf("user_id" to userInfo.userId, "vip" to if (userInfo.isVip) "1" else "0")
                        )
                    }

                    "__UNI__3E1659B" -> {
                        sendEvent(
                            it.key,
                            "uni-login",
                            mapOf("user_id" to userInfo.userId, "vip" to if (userInfo.isVip) "1" else "0")
                        )
                    }

                    "__UNI__EC4F040" -> {  // 容器打印
                        sendEvent(
                            it.key,
                            "waste-login",
                            mapOf("user_id" to userInfo.userId, "vip" to if (userInfo.isVip) "1" else "0")
                        )
                    }

                    else -> {  // 拼图打印
                        sendEvent(
                            it.key,
                            "uni-login",
                            mapOf("user_id" to userInfo.userId, "vip" to if (userInfo.isVip) "1" else "0")
                        )
                    }
                }
            } else {
                when (it.value.appName) {
                    "__UNI__4037531" -> {  // 独立标签应用

                    }

                    "__UNI__3E1659B" -> {
                        sendEvent(it.key, "logout")
                    }

                    "__UNI__EC4F040" -> {  // 容器打印
                    }

                    else -> {  // 拼图打印
                        sendEvent(it.key, "logout")
                    }
                }
                // 退出登录时只处理第一个应用
                return
            }
        }
    }

    /**
     * Builds a JSONObject from the map and sends it as the event payload. An appId with no entry
     * in uniApps sends nothing.
     */
    private fun sendEvent(
        wgtKey: String, event: String, map: Map<String, String?> = mapOf()
    ) {
        var jsonObject = JSONObject()
        map.forEach {
            // org.json's put with a null value removes the key instead of storing null, so a null
            // map value produces no field at all.
            jsonObject.put(it.key, it.value)
        }
        uniApps.value?.get(wgtKey)?.sendUniMPEvent(event, jsonObject)

    }

    /**
     * Sends the kept device's connection state to each registered app, using a failure payload
     * when no device is kept.
     */
    fun changeDeviceStatus() {
        val device = DeviceHelper.getDeviceKeep()
        infos.value?.forEach {
            if (device == null) {
                when (it.value.appName) {
                    "__UNI__3E1659B" -> {  // 拼图打印
                    }

                    "__UNI__EC4F040" -> {  // 容器打印
                        sendEvent(
                            it.key,
                            "waste-device", mapOf("state" to "fail", "status" to "设备未连接")
                        )
                    }

                    "__UNI__4037531" -> {  // 独立标签应用
                    }

                    else -> {  // 拼图打印
                        sendEvent(
                            it.key,
                            "uni-device", mapOf("state" to "fail", "device" to "设备未连接")
                        )
                    }
                }
                // 设备未连接时只处理第一个应用
                return
            } else {
                when (it.value.appName) {
                    "__UNI__EC4F040" -> {  // 容器打印
                        // When the device exists but has no printerName, no event is sent for that
                        // app, so the app keeps whatever state it last got.
                        if (device.printerName != null) {
                            sendEvent(
                                it.key,
                                "waste-device",
                                mapOf("state" to "ok", "status" to device.printerName!!)
                            )
                        }
                    }

                    "__UNI__4037531" -> {}

                    else -> {
                        if (device.printerName != null) {
                            sendEvent(
                                it.key,
                                "uni-device", mapOf("state" to "ok", "device" to device.printerName!!)
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Tells every registered app that printing finished with state "ok"; the event name is chosen
     * by the app's appName, and unmatched names get the same event as the picture-print branch.
     */
    fun updatePrint() {
        infos.value?.forEach {
            when (it.value.appName) {
                "__UNI__3E1659B" -> {  // 拼图打印
                    sendEvent(
                        it.key,
                        "uni-pic-print",
                        mapOf("state" to "ok")
                    )
                }

                "__UNI__EC4F040" -> {  // 容器打印
                    sendEvent(
                        it.key,
                        "waste-print", mapOf("state" to "ok")
                    )
                }

                "__UNI__4037531" -> {  // 独立标签应用
                    sendEvent(
                        it.key,
                        "tag-print", mapOf("state" to "ok")
                    )
                }

                "uni-batch-print" -> {  // 批量打印
                    // This branch fires only when an app's appName equals this event string.
                    sendEvent(
                        it.key,
                        "uni-batch-print", mapOf("state" to "ok")
                    )
                }

                else -> {
                    sendEvent(
                        it.key,
                        "uni-pic-print",
                        mapOf("state" to "ok")
                    )
                }
            }
        }
    }

    /**
     * Unlike sendMsgToUniApp, this also serves callbacks marked restart. It skips callbacks whose
     * data is null, and passes the stored data back through checkEventCallback with the
     * application context.
     */
    fun reLaunchUniApp(event: String) {
        uniAppsCallbacks.value?.forEach {
            val wgtKey = it.key
            it.value.forEach { callback ->
                if (event == callback.event) {
                    callback.data?.let {
                        UniAppManager.checkEventCallback(
                            AppUtils.getContext(),
                            wgtKey,
                            callback.event,
                            it,
                            callback.callback,
                            callback.onUniAPPManagerCallBack
                        )
                    }
                }
            }
        }
    }

    fun showStore(): Boolean {
        if (configuration.value == null) return true
        // A null isCN matches neither side and so gives false. Example: isCN false and
        // is_show_shop_hy 1 gives true regardless of is_show_shop.
        return (isCN.value == true && configuration.value!!.is_show_shop == 1)
                || (isCN.value == false && configuration.value!!.is_show_shop_hy == 1)
    }

    /**
     * custom_configuration is a JSON string parsed afresh on every call; a missing configuration,
     * missing string or absent field all give false.
     */
    fun uploadAiImage(): Boolean {
        if (configuration.value == null) return false
        return configuration.value!!.custom_configuration?.let {
            GsonUtils.fromJson(it, CustomConfiguration::class.java)
        }?.upload_ocr_image == true
    }

    fun openSetDensity(): Boolean {
        if (configuration.value == null) return false
        return configuration.value!!.custom_configuration?.let {
            GsonUtils.fromJson(it, CustomConfiguration::class.java)
        }?.android_set_density_before_print == true
    }

    /**
     * 1 always means inches, -1 means inches only when the language header is "en", and 0 (the
     * init value) or any other value means not inches.
     */
    fun isInchUnit(): Boolean {
        return (unitPos.value != null && unitPos.value == 1) || (LanguageHelper.getLanguageHeaderNew() == "en" && unitPos.value == -1)
    }

    fun isCn(): Boolean {
        return isCN.value == true
    }

    /** Kotlin callers also read these two as properties (App.isInchUnit, App.isCn) */
    val isInchUnit: Boolean
        @JvmName("isInchUnitValue") get() = isInchUnit()
    val isCn: Boolean
        @JvmName("isCnValue") get() = isCn()

    /**
     * Runs on an IO coroutine. A null status or no kept device clears printerStatus, so the bottom
     * device state disappears.
     */
    fun showBottomDeviceState(status: PrinterStatus?) {
        scope(Dispatchers.IO) {
            if (status == null) {
                printerStatus.postValue(null)
                return@scope
            }
            val device = DeviceHelper.getDeviceKeep()
            if (device == null) {
                printerStatus.postValue(null)
                return@scope
            }
            try {
                // Fully qualified on purpose: an unqualified call here would resolve to this
                // member and recurse, instead of reaching the package-level function of the same
                // name.
                com.allavio.provider.common.showBottomDeviceState(status)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns an empty string rather than null when no user is signed in, so callers cannot tell
     * "no user" from a user with an empty id by this value alone.
     */
    fun getUserId(): String {
        return userEntity.value?.userId ?: ""
    }

    /** 35 Kotlin callers read App.userId; Java callers keep App.INSTANCE.getUserId() */
    val userId: String
        @JvmName("userIdValue") get() = getUserId()

    /** The signed-in user's cloud printers as stored in WifiConfig, read afresh at each access */
    val localCloudPrinter: MutableLiveData<MutableList<com.allavio.print.data.bean.CloudPrinterInfo>?>
        get() = MutableLiveData(com.allavio.provider.data.database.AppDb.getInstance()?.databaseDao()?.getWifiConfig(getUserId())?.printerList?.toMutableList())

    /**
     * The field is nullable, so the elvis turns both a missing configuration and an absent field
     * into false.
     */
    fun supportForExternalPrinters(): Boolean {
        return configuration.value?.custom_configuration?.let {
            GsonUtils.fromJson(it, CustomConfiguration::class.java)
        }?.support_for_external_printers
            ?: false
    }

    /**
     * On an IO coroutine, classifies the printer, connects, probes bounds or speed support,
     * resolution and status, and finally posts deviceInfo. Nothing is probed or posted when
     * printerBean is null.
     */
    fun updateDeviceInfoByPrinter(deviceInfo: DeviceInfo) {
        scope(Dispatchers.IO) {
            deviceInfo.printerBean?.run {
                // ignoreCase is !isUSB, so names are matched case-insensitively for non-USB
                // connections and case-sensitively over USB; the model name match is always
                // case-insensitive.
                isCloudPrinter =
                    deviceInfo.printerName.orEmpty().contains(DeviceCompat.DJ.value, !deviceInfo.isUSB)
                            || deviceInfo.printerName.orEmpty().contains(DeviceCompat.HPRT.value, !deviceInfo.isUSB)
                            || modelName.contains(DeviceCompat.CLOUD.value, true) == true
                isCaiNiaoCloudPrinter =
                    deviceInfo.printerName.orEmpty().contains(DeviceCompat.APP_CLOUD.value, !deviceInfo.isUSB)
                            || modelName.contains(DeviceCompat.APP_CLOUD.value, true) == true
                var printer = System.currentTimeMillis()
                // Connects before any query below, because getBounds, getDensity and getStatus all
                // talk to the printer through this connection.
                HPRTPrinterHelper.connect(
                    deviceInfo.printerName,
                    deviceInfo.paperSize,
                    deviceInfo.isUSB,
                    deviceInfo.printerModelIndex
                )
                printer = System.currentTimeMillis()
                // A fresh 4-byte buffer is kept on printerBean for getBounds to fill.
                this.boundsValue = ByteArray(4)
                val boundsResult = (HPRTPrinterHelper.getBounds(this.boundsValue))
                LogUtils.d("getBounds time: ${System.currentTimeMillis() - printer}  id: ${PrinterUtils.getDeviceId()} printer:${deviceInfo.printerName}")
                if (boundsResult.result) {
                    // The first two bound bytes form a big-endian number with the low byte read
                    // unsigned. For example 0x01 and 0x90 give 256 + 144 = 400, so needModifySpeed
                    // becomes true; 0x01 and 0x91 give 401, so it becomes false.
                    this.needModifySpeed =
                        ((boundsResult.mBounds[0] * 256 + (boundsResult.mBounds[1].toInt() and 0xFF)) <= 400)
                } else {
                    printer = System.currentTimeMillis()
                    // Without bounds, speed support is worked out by PrinterUtils: full-version
                    // printers use the head-based check, others also get needModifySpeed and
                    // speedOffset set.
                    this.fullVersion = PrinterUtils.supportFullVersion(deviceInfo)
                    if (this.fullVersion) {
                        this.supportPrintSpeed =
                            PrinterUtils.supportSpeedByHead(deviceInfo)
                    } else {
                        this.supportPrintSpeed =
                            PrinterUtils.supportSpeedInner(deviceInfo)
                        this.needModifySpeed = PrinterUtils.needModifySpeedInner(deviceInfo)
                        this.speedOffset = PrinterUtils.setSpeedOffset(deviceInfo)
                    }
                    LogUtils.d("get speed time: ${System.currentTimeMillis() - printer}  id: ${PrinterUtils.getDeviceId()} printer:${deviceInfo.printerName}  need:$needModifySpeed full:$fullVersion")
                }
                // Resolution and status are probed only for models that PrinterUtils says support
                // them, and both are written onto the kept device by checkDensity and checkStatus.
                if (PrinterUtils.canGetResolution(deviceInfo)) {
                    val density = getDensity()
                    checkDensity(density)
                }
                if (PrinterUtils.canGetState(deviceInfo)) {
                    val status = getStatus()
                    checkStatus(status, deviceInfo)
                }
                // Posted from the IO thread, so observers see the updated device on the main
                // thread later; it runs only when printerBean is non-null.
                App.deviceInfo.postValue(deviceInfo)
            }
        }
    }

    /**
     * Reads and writes the printer parameter whose commandValue is "202". Reading returns the
     * first element of the printer's answer, or 0 when there is no kept device, no such parameter,
     * or an empty answer.
     */
    var speed: Int
        get() {
            val device = DeviceHelper.getDeviceKeep()
            if (device == null) return 0
            val paramBean = device.printerBean?.params?.find { it.commandValue == "202" }
            if (paramBean == null) return 0
            // commandType must be non-null or this throws, and a non-numeric commandType is sent
            // as type 0.
            val result = HPRTPrinterHelper.getValue(
                paramBean.commandType!!.toIntOrNull() ?: 0,
                paramBean.commandValue,
                paramBean.encode,
                paramBean.name
            )
            return if (result.isNotEmpty()) {
                result[0].toInt()
            } else 0
        }
        set(value) {
            // The setter does nothing without a kept device or the "202" parameter.
            val device = DeviceHelper.getDeviceKeep()
            if (device == null) return
            val paramBean = device.printerBean?.params?.find { it.commandValue == "202" }
            if (paramBean == null) return
            // The value is read first, and the write below happens only when the printer answers
            // with something non-empty.
            val result = HPRTPrinterHelper.getValue(
                paramBean.commandType!!.toIntOrNull() ?: 0,
                paramBean.commandValue,
                paramBean.encode,
                paramBean.name
            )
            if (result.isNotEmpty()) {
                HPRTPrinterHelper.send(
                    paramBean.commandType!!.toIntOrNull() ?: 0,
                    paramBean.commandValue,
                    value.toString(),
                    paramBean.encode,
                    paramBean.name
                )
                // saveParamZone follows the send so the printer keeps the value, and the cached
                // device.speed is updated only after both.
                HPRTPrinterHelper.saveParamZone()
                device.speed = value
            }
        }

    /**
     * Same read and write pattern as speed, but for the parameter whose commandValue is "206" and
     * the cached device.paperType.
     */
    var paperType: Int
        get() {
            val device = DeviceHelper.getDeviceKeep()
            if (device == null) return 0
            val paramBean = device.printerBean?.params?.find { it.commandValue == "206" }
            if (paramBean == null) return 0
            val result = HPRTPrinterHelper.getValue(
                paramBean.commandType!!.toIntOrNull() ?: 0,
                paramBean.commandValue,
                paramBean.encode,
                paramBean.name
            )
            return if (result.isNotEmpty()) {
                result[0].toInt()
            } else 0
        }
        set(value) {
            val device = DeviceHelper.getDeviceKeep()
            if (device == null) return
            val paramBean = device.printerBean?.params?.find { it.commandValue == "206" }
            if (paramBean == null) return
            val result = HPRTPrinterHelper.getValue(
                paramBean.commandType!!.toIntOrNull() ?: 0,
                paramBean.commandValue,
                paramBean.encode,
                paramBean.name
            )
            if (result.isNotEmpty()) {
                HPRTPrinterHelper.send(
                    paramBean.commandType!!.toIntOrNull() ?: 0,
                    paramBean.commandValue,
                    value.toString(),
                    paramBean.encode,
                    paramBean.name
                )
                HPRTPrinterHelper.saveParamZone()
                device.paperType = value
            }
        }

    /**
     * Re-probes resolution and status for the kept device; with none kept it returns before
     * launching the coroutine.
     */
    fun refreshDeviceInfo() {
        val device = DeviceHelper.getDeviceKeep() ?: return
        scope(Dispatchers.IO) {
            if (PrinterUtils.canGetResolution(device)) {
                val density = getDensity()
                checkDensity(density)
            }
            if (PrinterUtils.canGetState(device)) {
                val status = getStatus()
                checkStatus(status, device)
            }
        }
    }

    /**
     * A failed query is logged and reported as 0, which checkDensity maps to 1.
     */
    private fun getDensity(): Int {
        var resolution = 0
        try {
            resolution = HPRTPrinterHelper.getDpi()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resolution
    }

    /**
     * The lowest set bit of the four checked wins: 0x06 has 0x02 as its lowest set bit and gives
     * 2, 0x08 gives 4, and 0 or a value with none of these bits gives 1. The result is stored on
     * the kept device and not returned.
     */
    private fun checkDensity(resolution: Int) {
        val device = DeviceHelper.getDeviceKeep() ?: return
        var dpi = 0
        dpi = when {
            ((resolution and 0x01) != 0) -> {
                1
            }

            ((resolution and 0x02) != 0) -> {
                2
            }

            ((resolution and 0x04) != 0) -> {
                3
            }

            ((resolution and 0x08) != 0) -> {
                4
            }

            else -> {
                1
            }
        }
        device.dpi = dpi
    }

    /**
     * Returns -1 when the status query throws.
     */
    private fun getStatus(): Int {
        try {
            return HPRTPrinterHelper.printerStatus
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * Turns the status word into the list of status codes to show and stores it on the device.
     */
    private fun checkStatus(status: Int, device: DeviceInfo) {
        var result = status
        // Only bits 8 to 15 of the status word are examined.
        result = (result shr 8) and 0xFF
        val showList = mutableListOf<Int>()
        for (i in DEVICE_STATUSES.indices) {
            // Each DEVICE_STATUSES entry pairs a code in [0] with a shown value in [1], and the
            // code picks a bit: codes below 5 map to bit 7 - code, 5 to 8 map to 8 - code, and
            // higher codes to 11 - code. For example code 2 tests bit 5, code 6 tests bit 2, and
            // code 10 tests bit 1.
            val offset = when {
                (DEVICE_STATUSES[i][0] < 5) -> {
                    7 - DEVICE_STATUSES[i][0]
                }

                (DEVICE_STATUSES[i][0] < 9) -> {
                    7 - (DEVICE_STATUSES[i][0] - 1)
                }

                else -> {
                    7 - (DEVICE_STATUSES[i][0] - 4)
                }
            }
            if ((result and (1 shl offset)) != 0) {
                showList.add(DEVICE_STATUSES[i][1])
            }
        }
        checkConfigStatus(showList, device)
        device.statusList = showList
        LogUtils.d("status:$showList")
    }

    /**
     * Appends the device's configured statuses after the bit-derived ones, skipping any already
     * present, so no value appears twice.
     */
    private fun checkConfigStatus(showList: MutableList<Int>, device: DeviceInfo) {
        val temp = device.showStatuses()
        temp.forEach {
            if (!showList.contains(it)) {
                showList.add(it)
            }
        }
    }

    /**
     * A one-time change for T260LR printers that have the "215" parameter. A per-name preference
     * records that the check has run, so it happens at most once per device name.
     * HPRTPrinterHelper exceptions propagate to the caller.
     */
    @Throws(Exception::class)
    fun checkT260LRDefaultModify(deviceInfo: DeviceInfo): Boolean {
        if (!deviceInfo.isT260LR) {
            return false
        }
        val param = deviceInfo.printerBean?.params?.find { it.commandValue == "215" }
            ?: return false
        val needModify =
            SPUtils.getInstance().getBoolean("needModifyClosureCapBack" + deviceInfo.name, false)
        // Runs only when printerBean asks for the change and the preference is still false; if
        // needModifyClosureCapBack is false the preference is never written.
        if (deviceInfo.printerBean!!.needModifyClosureCapBack && !needModify) {
            val result = HPRTPrinterHelper.getValue(
                param.commandType!!.toIntOrNull() ?: 0,
                param.commandValue,
                param.encode,
                param.name
            )
            // Only a current value of 0 is changed to "2"; the settings are then saved, the cache
            // cleared, and true is returned so the caller knows the printer was modified.
            if (result.isNotEmpty() && result[0].toInt() == 0) {
                HPRTPrinterHelper.send(
                    param.commandType!!.toIntOrNull() ?: 0,
                    param.commandValue,
                    "2",
                    param.encode,
                    param.name
                )
                HPRTPrinterHelper.saveParamZone()
                HPRTPrinterHelper.clearCache()
                SPUtils.getInstance().put("needModifyClosureCapBack" + deviceInfo.name, true)
                return true
            }
            // Any other answer, including an empty one, still marks the device as checked and
            // returns false.
            SPUtils.getInstance().put("needModifyClosureCapBack" + deviceInfo.name, true)
        }
        return false
    }

    /**
     * For printers whose printerBean asks for it, writes "70" to the "202" parameter once per
     * device name and refreshes the cached speed.
     */
    fun checkChangeSpeed() {
        val device = DeviceHelper.getDeviceKeep() ?: return
        val param = device.printerBean?.params?.find { it.commandValue == "202" }
            ?: return
        // This stored flag limits the change below to once per device name.
        val needModifySpeed =
            SPUtils.getInstance().getBoolean("needModifySpeed" + device.name, true)
        // The preference defaults to true, so a device name never seen before qualifies.
        if (device.printerBean!!.needModifyPoliControlSpeed && needModifySpeed) {
            val result = HPRTPrinterHelper.getValue(
                param.commandType!!.toIntOrNull() ?: 0,
                param.commandValue,
                param.encode,
                param.name
            )
            if (result.isNotEmpty()) {
                // The preference is set to false only after a successful first read, so a printer
                // that does not answer is tried again on a later call.
                var value = "70"
                HPRTPrinterHelper.send(
                    param.commandType!!.toIntOrNull() ?: 0,
                    param.commandValue,
                    value,
                    param.encode,
                    param.name
                )
                HPRTPrinterHelper.saveParamZone()
                SPUtils.getInstance().put("needModifySpeed" + device.name, false)
                // Reads the value back after saving; if the read-back is empty, the written "70"
                // is kept as the cached speed.
                value = HPRTPrinterHelper.getValue(
                    param.commandType!!.toIntOrNull() ?: 0,
                    param.commandValue,
                    param.encode,
                    param.name
                ).firstOrNull()?.toString() ?: value
                device.speed = value.toInt()
            }
        }
    }

    fun showAiScan(): Boolean {
        return configuration.value?.custom_configuration?.let {
            GsonUtils.fromJson(it, CustomConfiguration::class.java)
        }?.show_ai_scan
            ?: false
    }

    /**
     * Parses custom_configuration on each call and defaults to false when anything along the chain
     * is null.
     */
    fun showCreateTemplateTorts(): Boolean {
        return configuration.value?.custom_configuration?.let {
            GsonUtils.fromJson(it, CustomConfiguration::class.java)
        }?.create_template_tprts
            ?: false
    }

    /**
     * Clears the posted device and recommended template and drops the kept device, so later calls
     * to DeviceHelper.getDeviceKeep return null.
     */
    fun clearPrinterInfo() {
        deviceInfo.postValue(null)
        recommendTemplate.postValue(null)
        DeviceHelper.setDeviceKeep(null)
    }

    /**
     * Shows a tip dialog on the top activity's UI thread with only a confirm button. When msg is
     * given, it is formatted into the string resource as its argument. Without a top activity,
     * nothing is shown.
     */
    fun showTip(res: Int, msg: String? = null) {
        ActivityUtils.getTopActivity()?.run {
            runOnUiThread {
                if (null != msg) {
                    GTipDialog(this)
                        .tipTitle(R.string.base_tip)
                        .tipMsg(CONTEXT.getString(res, msg))
                        .hideCancel()
                        .confirmClick {
                            it.dismiss()
                        }
                        .show()
                } else {
                    GTipDialog(this)
                        .tipTitle(R.string.base_tip)
                        .tipMsg(res)
                        .hideCancel()
                        .confirmClick {
                            it.dismiss()
                        }
                        .show()
                }
            }
        }
    }

    /**
     * The name is read from preferences on the calling thread; the database lookup runs on a new
     * thread, and the result, possibly null, is posted.
     */
    fun getLastConnectDevice() {
        val name = SPUtils.getInstance().getString("lastConnectDeviceName", "")
        // The database is built and closed inside each call, so nothing stays open between
        // lookups.
        thread {
            val db = AppDatabase.buildDatabase(CONTEXT)
            val item = db.connectDeviceInfoDao().getItemByName(name!!)
            db.close()
            lastConnectDeviceInfo.postValue(item)
        }
    }

    /**
     * Clears both the stored name and the posted value, so getLastConnectDevice finds nothing
     * until a name is saved again.
     */
    fun removeLastConnectDevice() {
        SPUtils.getInstance().remove("lastConnectDeviceName")
        lastConnectDeviceInfo.postValue(null)
    }

    fun isLogin(): Boolean {
        return userEntity.value != null
    }

    fun isVip(): Boolean {
        return userEntity.value?.isVip ?: false
    }

    fun isRfid(): Boolean {
        return deviceInfo.value?.isRfid ?: false
    }

    fun haveConnectCloudPrinter(): Boolean {
        return deviceInfo.value?.printerBean?.isCloudPrinter ?: false
    }

    fun isCaiNiaoCloudPrinter(): Boolean {
        return deviceInfo.value?.printerBean?.isCaiNiaoCloudPrinter ?: false
    }

    fun updateRecommendTemplateInfo(code: String) {
        // The code is saved before the fetch so that checkRecommendTemplateInfo can restore the
        // same template later. A null fetch result leaves the current template unchanged.
        SPUtils.getInstance().put("currentRecommendTemplateCode", code)
        scope(Dispatchers.IO) {
            val templateInfo = TemplateRepository.getTemplateInfoByCode(code)
            templateInfo?.run {
                recommendTemplate.postValue(templateInfo)
            }
        }
    }

    /**
     * Reloads the template from the code saved by updateRecommendTemplateInfo, on an IO coroutine.
     */
    fun checkRecommendTemplateInfo() {
        scope(Dispatchers.IO) {
            val recommendTemplateCode = SPUtils.getInstance().getString("currentRecommendTemplateCode")
            val templateInfo = TemplateRepository.getTemplateInfoByCode(recommendTemplateCode)
            templateInfo?.run {
                recommendTemplate.postValue(templateInfo)
            }
        }
    }

    /**
     * All three printer SDK logging flags are switched together.
     */
    fun openWriteLog(open: Boolean) {
        HPRTPrinterHelper.isLog = open
        HPRTPrinterHelper.isWriteLog = open
        HPRTPrinterHelper.isHex = open
    }

    /**
     * Checks for "debug" or "beta" anywhere in the version name, ignoring case.
     */
    fun isDebugOrBeta(): Boolean {
        val version = com.blankj.utilcode.util.AppUtils.getAppVersionName()
        return version.contains("debug", true) || version.contains("beta", true)
    }

    /**
     * Returns true only when no user is signed in and a login prompt could be shown on a top
     * activity. The confirm button goes to the fast login route, and cancel does nothing. It
     * returns false when a user is signed in or when no activity is available.
     */
    fun requestLogin(): Boolean {
        if (userEntity.value == null) {
            ActivityUtils.getTopActivity()?.run {
                with(com.allavio.provider.utils.ActivityUtils) { showConfirm(
                    getString(R.string.base_tip),
                    getString(R.string.base_login_get_more_action),
                    confirm = {
                        ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                    },
                    cancel = {}
                ) }
                return true
            }
        }
        return false
    }

    fun isPoli(): Boolean {
        return deviceInfo.value?.printerBean?.isPoli ?: false
    }

    fun needRightOffset1(): Boolean {
        return deviceInfo.value?.printerBean?.needRightOffset1 ?: false
    }

    /**
     * updateWgt calls onDownloadStart itself just before downloading; the other callbacks reach
     * the caller through WgtDownloadListener, which receives this listener.
     */
    interface OnUniAppDownloadListener {
        // 开始下载
        fun onDownloadStart()

        // 下载中，返回下载进度
        fun onDownloading(progress: Int)

        // 下载失败
        fun onDownloadFailed()

        // 下载完成
        fun onDownloadSuccess()

        // 更新离线包
        fun onReleaseWgtToRunPath(code: Int, msg: String?)

        // 更新离线包失败
        fun onReleaseWgtError(msg: String?)
    }
}
