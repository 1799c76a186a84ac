/*
 * Connects events from running uni mini-programs to native screens and replies. checkEventCallback
 * reads each event name and often stores the JS callback in App.uniAppsCallbacks under the app id.
 * It then opens a routed activity inside that mini-program's task, and sendManager later builds
 * the reply. For print events, getPrtLabel builds a PrtLabel from the template JSON,
 * addBatchPrintData groups batch values by item name, and toPreview binds those values to graphics
 * before posting a sticky TemplateEvent and opening the editor. App.eventList records every
 * incoming event, and startUniAppActivity(Intent) reads its latest print event to choose a target
 * app.
 */
package com.allavio.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import android.util.Base64

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.drake.net.utils.runMain
import com.hjq.toast.ToastUtils
import com.evbelor.pay.HprtPayHelper
import com.evbelor.pay.weixin.WxPayRequest
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.Information
import com.lee.editorpanel.TagAttribute
import com.lee.editorpanel.item.BaseGraphical
import com.lee.editorpanel.item.BaseIncrementalGraphical
import com.lee.editorpanel.utils.ImageUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2
import com.allavio.base.common.DeviceHelper
import com.allavio.base.data.bean.AppCallback
import com.allavio.base.event.UniAppBase64ImagePrintEvent
import com.allavio.base.ui.activity.ShareDialogActivity
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.AdData
import com.allavio.provider.data.bean.BannerData
import com.allavio.provider.data.bean.PrepareOrderPayInfo
import com.allavio.provider.data.template.FileInfo
import com.allavio.provider.data.template.Font
import com.allavio.provider.data.template.ObjectList
import com.allavio.provider.data.template.PrtLabel
import com.allavio.provider.event.TemplateEvent
import com.allavio.provider.provider.IPrintProvider
import com.allavio.provider.utils.AdDispatchHelper
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import hprt.com.evteren.R

import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.DCUniMPJSCallback

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.io.File
import java.io.IOException

object UniAppManager {

    /**
     * Lets the host run its own handling for an event. checkEventCallback calls doAction for
     * import, image preview and creation, and batch-print events, and the same object can be
     * stored with a pending callback entry.
     */
    interface OnUniAPPManagerCallBack {
        /**
         * 在接收到事件callback时使用
         */
        @Throws(IOException::class, JSONException::class)
        fun doAction(event: String, data: String, appId: String)
    }

    /**
     * checkEventCallback and sendManager match on these exact strings, so each value must equal
     * the event name the mini-program sends.
     */
    const val UNI_BATCH_PRINT = "uni-batch-print"//批量编辑打印
    const val UNI_PREVIEW_IMAGE = "uni-preview-image"//预览图片
    const val UNI_CREATE_IMAGE = "uni-create-image"//生成图片
    const val UNI_IDENTIFY = "uni-identify"//OCR 识别
    const val UNI_IMPORT_FILE = "uni-import-file"//导入标签文件
    const val UNI_PIC_PRINT = "uni-pic-print"//图片打印
    const val UNI_SHARE_FILE = "uni-share-file"//分享文件
    const val UNI_VIP = "uni-vip"//会员中心
    const val UNI_PAGE = "uni-page"//查询是否在首页

    /**
     * 标签管家
     */
    const val UNI_DEVICE = "uni-device"//寻找设备
    const val UNI_LOCALE = "uni-locale"//本地国际化
    const val UNI_NAVIGATE = "uni-navigate"//小程序跳转
    const val UNI_CONNECT = "uni-connect"//连接设备
    const val UNI_CLOSE = "uni-close"//关闭小程序
    const val UNI_SETUP = "uni-setup"//打印设置
    const val UNI_FILE = "uni-file"//专题文件列表
    const val UNI_LOGIN = "uni-login"//登录
    const val UNI_APP_UPDATE = "uni-app-update"//检测更新
    const val UNI_PLAY_FILE = "uni-play-file"//播放文件

    /**
     * 仓库
     */
    const val TAG_BATCH_PRINT = "tag-batchprint"//本地批量编辑打印
    const val TAG_PRINT = "tag-print"//本地编辑打印
    const val TAG_FILE = "tag-file"//本地文件列表
    const val TAG_VIP = "tag-vip"//会员中心
    const val TAG_LOGIN = "tag-login"//登录
    const val TAG_NAVIGATE = "tag-navigate"//小程序跳转

    const val TAG_CLOSE = "tag-close"//关闭小程序

    /**
     * 标签管家与仓库 共有
     */
    const val UNIMP_LOGIN = "unimp-login"//登录
    const val UNIMP_SHARE = "unimp-share"//分享
    const val UNIMP_PAY = "unimp-pay"//支付

    /**
     * 危废
     */
    const val WASTE_CONNECT = "waste-connect"//连接设备
    const val WASTE_CLOSE = "waste-close"//关闭小程序
    const val WASTE_PRINT = "waste-print"//打印
    const val WASTE_SETUP = "waste-setup"//打印设置
    const val WASTE_STATES = "waste-status"//设备状态

    const val WASTE_DEVICE = "waste-device"//寻找设备
    const val WASTE_PAGE = "waste-page"//查询是否在首页


    const val WASTE_LOGIN = "waste-login"//登录
    const val WASTE_NAVIGATE = "waste-navigate"//小程序导航

    /**
     * 下载字体
     */
    const val EVENT_DOWNLOAD_FONT = "event-download-font"
    const val EVENT_PRINT = "event-print"

    /**
     * 其他用途
     */
    const val HM_STORE_KEY = "__UNI__3E1659B"
    /**
     * getTagAppId and getWasteAppId compare TAG_KEY, HM_TAG_MANAGE_KEY and WASTE_KEY with the
     * appName of App.infos entries to find the key of a given mini-program.
     */
    const val TAG_KEY = "__UNI__4037531"
    const val WASTE_KEY = "__UNI__EC4F040"
    const val HM_TAG_MANAGE_KEY = "__UNI__1EF9542"

    /**
     * Handles one mini-program event. It records the name, parses rawData as a JSON object and
     * then branches on the name. Most branches store the callback with addNeedCallbackEvent and
     * open a screen that answers later. WASTE_STATES, the page queries and UNIMP_LOGIN answer at
     * once. Names with no branch are only recorded.
     */
    fun checkEventCallback(
        activity: Context,
        appId: String,
        event: String,
        rawData: String,
        callback: DCUniMPJSCallback,
        onUniAPPManagerCallBack: OnUniAPPManagerCallBack? = null
    ) {
        // This runs before parsing, so a payload that is not JSON still leaves its name in the
        // list. The list is only appended to here, and startUniAppActivity(Intent) scans it for
        // the last name containing print.
        App.eventList.value?.add(event)
        val data = JSONObject(rawData)
        when (event) {
            UNI_IDENTIFY -> {
                // Any type other than pic goes to the voice OCR result screen, including a missing
                // type, for which optString returns an empty string.
                val ocrType = data.optString("type")
                // This only starts the token request. The screen opens without waiting for the
                // result.
                initAccessToken()
                if ("pic" == ocrType) {
                    // The callback is stored before the screen starts. The single extra uses the
                    // event name as both key and value.
                    addNeedCallbackEvent(appId, event, callback, false, rawData)
                    startUniAppActivity(
                        activity,
                        "/EditModule/TakePictureActivity",
                        appId,
                        mutableMapOf(event to event)
                    )
                } else {
                    addNeedCallbackEvent(appId, event, callback, false, rawData)
                    startUniAppActivity(
                        activity,
                        "/EditModule/VoiceOcrResultActivity",
                        appId,
                        mutableMapOf(event to event)
                    )
                }
            }

            // All three navigate events share the page-based routing in baseNavigate, and no
            // callback is stored for them.
            UNI_NAVIGATE, TAG_NAVIGATE, WASTE_NAVIGATE -> {
                baseNavigate(activity, appId, data)
            }

            UNI_CONNECT, WASTE_CONNECT -> {
                // The connect screen gets the event name plus connect_from=app as extras. Its
                // result comes back through the stored callback, whose reply shape is in
                // sendManager's connect branch.
                addNeedCallbackEvent(appId, event, callback, false, rawData)
                startUniAppActivity(
                    activity,
                    "/PrintModule/GConnectActivity",
                    appId,
                    mutableMapOf(event to event, "connect_from" to "app")
                )
            }

            // Answers at once with the kept device state. No screen is opened.
            UNI_DEVICE -> sendManager(event, callback)

            UNI_CLOSE, TAG_CLOSE, WASTE_CLOSE -> {
                App.closeApp(appId)
            }

            // The reply has the same shape as sendManager's device branch: state fail with a
            // not-connected message when no device is kept, otherwise state ok with the printer
            // name.
            WASTE_STATES -> {
                val printer = DeviceHelper.getDeviceKeep()
                if (printer == null) {
                    val jsonObject = GsonUtils.toJson(
                        mapOf(
                            "state" to "fail",
                            "status" to "设备未连接"
                        )
                    )
                    callback.invoke(JSONObject(jsonObject))
                    return
                }
                val jsonObject = GsonUtils.toJson(
                    mapOf(
                        "state" to "ok",
                        "status" to printer.printerName
                    )
                )
                callback.invoke(JSONObject(jsonObject))
            }

            WASTE_PRINT -> {
                // With no printer kept, the connect screen opens first. Its extra is keyed
                // WASTE_CONNECT, while the stored entry keeps the WASTE_PRINT name and the raw
                // payload.
                if (DeviceHelper.getDeviceKeep() == null) {
                    addNeedCallbackEvent(appId, event, callback, false, rawData)
                    startUniAppActivity(
                        activity,
                        "/PrintModule/GConnectActivity",
                        appId,
                        mutableMapOf(WASTE_CONNECT to WASTE_CONNECT, "connect_from" to "app")
                    )
                    return
                }
                addNeedCallbackEvent(appId, event, callback, false, rawData)
                // With a printer kept, the font-check screen receives the event name and the raw
                // payload.
                startFontCheckActivity(activity, rawData, event, appId)
            }

            UNI_SETUP, WASTE_SETUP -> {
                // The setup reply, with direction and offsets, is built by sendManager's setup
                // branch. Here the screen starts before the callback is stored, which is the
                // reverse of the other branches.
                startUniAppActivity(
                    activity,
                    "/PrintModule/PrintSettingActivity",
                    appId,
                    mutableMapOf(event to event)
                )
                addNeedCallbackEvent(appId, event, callback, false, rawData)
            }

            UNI_IMPORT_FILE -> {
                // The host acts first and the callback is stored afterwards. The later reply
                // carrying the file is built by sendManager's UNI_IMPORT_FILE branch. With no host
                // callback, the entry is only stored.
                onUniAPPManagerCallBack?.doAction(event, rawData, appId)
                addNeedCallbackEvent(appId, event, callback, false, rawData)
            }

            UNI_PIC_PRINT -> {
                addNeedCallbackEvent(appId, event, callback, false, rawData)
                // Printing is handed to an EventBus subscriber together with the raw payload. The
                // acknowledgement comes from sendManager's plain ok branch.
                EventBus.getDefault().post(UniAppBase64ImagePrintEvent(event, rawData))
            }

            UNI_SHARE_FILE -> {
                // 下载文件后用第三方应用打开
                toDownload(data.optString("file")) {
                    startUniAppActivityToTop(OpenFileUtils.openFileThirdApp(it)!!)
                }
            }

            UNI_BATCH_PRINT -> {
                // Only on this not-connected path does the stored entry carry reStart=true and the
                // host callback. When a printer is kept, the host acts at once and a plain entry
                // is stored.
                if (DeviceHelper.getDeviceKeep() == null) {
                    addNeedCallbackEvent(appId, event, callback, true, rawData, onUniAPPManagerCallBack)
                    startUniAppActivity(
                        activity,
                        "/PrintModule/GConnectActivity",
                        appId,
                        mutableMapOf(event to event, "connect_from" to "app")
                    )
                    return
                }
                onUniAPPManagerCallBack?.doAction(event, rawData, appId)
                addNeedCallbackEvent(appId, event, callback, false, rawData)
            }

            UNI_FILE -> {
                addNeedCallbackEvent(appId, event, callback, false, rawData)
                startUniAppActivity(
                    activity,
                    "/UserModule/ProductExcelImportActivity",
                    appId,
                    mutableMapOf(event to event)
                )
            }

            UNI_VIP -> {
                addNeedCallbackEvent(appId, event, callback, false, rawData)
                startUniAppActivity(
                    activity,
                    "/UserModule/accountVip",
                    appId,
                    mutableMapOf(event to event)
                )
            }

            UNI_PREVIEW_IMAGE, UNI_CREATE_IMAGE -> {
                onUniAPPManagerCallBack?.doAction(event, rawData, appId)
                addNeedCallbackEvent(appId, event, callback, false, rawData)
            }

            /**
             * 仓库新增的
             */
            TAG_PRINT -> {
                // Neither tag print event checks for a printer here, unlike WASTE_PRINT and
                // UNI_BATCH_PRINT. Both go straight to the font-check screen.
                addNeedCallbackEvent(appId, event, callback, false, rawData)
                startFontCheckActivity(activity, rawData, event, appId)
            }

            TAG_BATCH_PRINT -> {
                addNeedCallbackEvent(appId, event, callback, false, rawData)
                startFontCheckActivity(activity, rawData, event, appId)
            }

            TAG_FILE -> {
                addNeedCallbackEvent(appId, event, callback, false, rawData)
                startUniAppActivity(
                    activity,
                    "/UserModule/ProductExcelImportActivity",
                    appId,
                    mutableMapOf(event to event)
                )
            }

            TAG_VIP -> {
                addNeedCallbackEvent(appId, event, callback, false, rawData)
                startUniAppActivity(
                    activity,
                    "/UserModule/accountVip",
                    appId,
                    mutableMapOf(event to event)
                )
            }

            UNI_APP_UPDATE -> {
                // The view intent is started with the app id stored for this appId in App.uniApps,
                // or with an empty id when nothing is stored.
                DCUniMPSDK.getInstance().startActivityForUniMPTask(
                    App.uniApps.value?.get(appId)?.getAppid() ?: "",
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://downloads.example/download/")
                    ).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
            }

            UNI_PLAY_FILE -> {
                // The file URL is always opened with the video/mp4 type, whatever its extension,
                // in the task of the first running mini-program.
                val url = data.optString("file")
                val intent = Intent(Intent.ACTION_VIEW)
                val uri: Uri = Uri.parse(url)
                intent.setDataAndType(uri, "video/mp4")
                startUniAppActivityToTop(intent)
            }

            UNIMP_LOGIN -> {
                // With no logged-in user, the login screen opens and the mini-program is closed
                // without any reply. Otherwise the callback gets getLoginConfig.
                if (App.userEntity.value == null) {
                    ARouter.getInstance().build("/UserModel/accountFastLogin").navigation()
                    App.closeApp(appId)
                    return
                }
                callback.invoke(getLoginConfig())
            }

            UNIMP_SHARE -> {
                // path is required, because getString throws JSONException when it is missing. The
                // share dialog starts in the task of appId itself, not the id looked up in
                // App.uniApps.
                val content = data.getString("path")
                val host = Intent(
                    activity,
                    ShareDialogActivity::class.java
                ).putExtra(
                    "content",
                    content
                )
                DCUniMPSDK.getInstance().startActivityForUniMPTask(
                    appId,
                    host
                )
            }

            UNIMP_PAY -> {
                // paytype and jsConfig are required, since getString throws without them. In the
                // weixin branch, jsConfig is parsed into PrepareOrderPayInfo, and the request is
                // built from its fields. That includes its own appId, which hides the parameter
                // inside this block.
                if ("weixin" == data.getString("paytype")) {
                    val jsConfigData = data.getString("jsConfig")
                    val payData = GsonUtils.fromJson(jsConfigData, PrepareOrderPayInfo::class.java)
                    val appId = payData.appId
                    val mchId = payData.mchId
                    val prepayId = payData.prepayId
                    val nonceStr = payData.nonceStr
                    val timeStamp = payData.timeStamp
                    val paySign = payData.paySign
                    HprtPayHelper.wxPay(
                        activity,
                        WxPayRequest(appId, mchId, prepayId, nonceStr, timeStamp, paySign)
                    )
                    // The flag is set right after the payment helper is called, in both branches.
                    // Any other paytype sets nothing and gets no reply.
                    SPUtils.getInstance().put("navigationToThirdApp", true)
                    return
                }
                if ("alipay" == data.getString("paytype")) {
                    val jsConfigData = data.getString("jsConfig")
                    // The context must be an Activity, because the cast throws for any other
                    // context.
                    HprtPayHelper.aliPay(activity as Activity, jsConfigData)
                    SPUtils.getInstance().put("navigationToThirdApp", true)
                }
            }

            WASTE_PAGE, UNI_PAGE -> {
                //1代表当前在首页
                val page = if (ActivityUtils.getTopActivity()?.localClassName?.contains("HomeActivity") == true) {
                    "1"
                } else {
                    "0"
                }

                val jsonObject = GsonUtils.toJson(
                    mapOf(
                        "home" to page
                    )
                )
                callback.invoke(JSONObject(jsonObject))
            }
        }
    }

    /**
     * 基础的跳转事件
     */
    private fun baseNavigate(activity: Context, appId: String, data: JSONObject) {
        // help loads the tutorial list and opens the first item's URL in the web screen, and does
        // nothing when the list is empty. suggest opens feedback with type 0. Any other page value
        // is treated as an ad item.
        when (data.optString("page")) {
            "help" -> {
                // The context must be a FragmentActivity for this cast, and the first list element
                // is cast to BannerData.BannerItem.
                GuideUtils.getTutorialUrl(activity as FragmentActivity) {
                    if (it.dataList.isNotEmpty()) {
                        startUniAppActivity(
                            activity,
                            "/WebModule/webActivity",
                            appId,
                            mutableMapOf(
                                "url" to (it.dataList[0] as BannerData.BannerItem).url,
                                "url_name" to it.name
                            )
                        )
                    }
                }
            }

            "suggest" -> {
                startUniAppActivity(
                    activity,
                    "/UserModule/feedbackActivity",
                    appId,
                    mutableMapOf("type" to "0")
                )
            }

            else -> {
                // The whole event JSON is parsed as an AdItem, so the ad fields must sit at the
                // top level of the payload. An empty userId is passed when nobody is logged in.
                val adData = GsonUtils.fromJson(data.toString(), AdData.AdItem::class.java)
                dispatch(
                    activity, appId,
                    App.userEntity.value?.userId ?: "", adData
                )
            }
        }
    }

    private fun startFontCheckActivity(
        activity: Context,
        rawData: String,
        event: String,
        appId: String
    ) {
        // completion resolves the route so that postcard.destination holds the activity class.
        // Unlike the private startUniAppActivity, the intent targets appId directly, and the raw
        // payload travels as the data extra.
        val postcard = ARouter.getInstance().build("/UniAppModule/UniAppActivityDownloadFont")
        LogisticsCenter.completion(postcard)
        DCUniMPSDK.getInstance().startActivityForUniMPTask(
            appId, Intent(
                activity,
                postcard.destination
            ).apply {
                putExtra("event", event)
                putExtra("data", rawData)
            }
        )
    }

    /**
     * 解析批量打印数据，按打印项名称归类
     */
    fun addBatchPrintData(rawData: String, tag: PrtLabel): HashMap<String, MutableList<String>> {
        // For each draw object, this gathers that field from every row of printArr in row order.
        // Rows without the key are skipped, so lists can differ in length. Empty values and the
        // literal text null become a single space. Example: rows [{name:A},{name:""},{id:1}] give
        // name -> [A, " "].
        val jsonObject = JSONObject(rawData)
        val jsn = jsonObject.optJSONArray("printArr")
        val printData = HashMap<String, MutableList<String>>()
        if (jsn == null) {
            return printData
        }
        tag.objectList.drawObjects.forEach {
            val values = mutableListOf<String>()
            for (i in 0 until jsn.length()) {
                val optJSONObject = jsn.optJSONObject(i)
                if (optJSONObject.has(it.name)) {
                    var content = optJSONObject.optString(it.name, " ")
                    if (TextUtils.isEmpty(content) || "null" == content) {
                        content = " "
                    }
                    values.add(content)
                }
            }
            // Objects without a name are left out. Two objects that share a name build the same
            // list, and the later put replaces the earlier one.
            it.name?.let { it1 -> printData.put(it1, values) }
        }
        return printData
    }

    /**
     * 打印前更新copy数
     */
    @Throws(JSONException::class)
    fun updatePrintCounts(rawData: String, editorPanel: EditorPanel) {
        val jsonObject = JSONObject(rawData)
        val jsn = jsonObject.optJSONArray("printArr")
        // The print data is read before the array check, so it is fetched even when printArr is
        // missing.
        val printData = editorPanel.getPrintData()
        if (jsn == null) {
            return
        }
        for (i in 0 until jsn.length()) {
            val optJSONObject = jsn.optJSONObject(i)
            printData.forEach {

                if (optJSONObject.has(it.key)) {
                    val content = optJSONObject.optString(it.key, " ")
                    val num = optJSONObject.optInt("num", 1)
                    // Row i sets the copies of element i+1, so element 0 is never changed here.
                    // Example: a list of size 3 and rows 0 to 2: row 0 updates element 1, row 1
                    // updates element 2, and row 2 fails the size check. num defaults to 1.
                    if (it.value.size > i + 1) {
                        it.value[i + 1].printCopies = num
                    }
                    LogUtils.d("content:${content} updatePrintCounts: $num")

                }
            }
        }
    }

    @Throws(JSONException::class)
    fun getPrtLabel(jsonObject: JSONObject, event: String): PrtLabel {
        // template and its DrawObject array are required, since both lookups throw when missing.
        // Fonts are read by index from the raw array, so parsed drawObjects and DrawObject must be
        // in the same order. Each font comes from the "$" child of Font.
        val template = jsonObject.getJSONObject("template")
        val objectList = GsonUtils.fromJson(template.toString(), ObjectList::class.java)
        //获取样式
        val drawObject = template.getJSONArray("DrawObject")
        // The try surrounds the whole loop, so the first failure stops all later font assignments.
        // Items already handled keep their font, and the label is still built.
        try {
            objectList.drawObjects.forEachIndexed { index, item ->
                if (item.type == "Text" || item.type == "Barcode") {
                    val font: Font = GsonUtils.fromJson(
                        drawObject.getJSONObject(index).getJSONObject("Font")
                            .getJSONObject("$").toString(), Font::class.java
                    )
                    item.font = font
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        val prtLabel = PrtLabel()
        val fileInfo = FileInfo()
        fileInfo.width = template.optString("Width")
        fileInfo.height = template.optString("Height")
        // The background type is fixed. Waste print labels always get a fixed name, and other
        // events take LabelName, or empty when it is missing.
        fileInfo.backgroundType = "COLORFUL"
        fileInfo.labelName = if (WASTE_PRINT == event) {
            "危废"
        } else {
            template.optString("LabelName")
        }
        fileInfo.canvasUrl = template.optString("Canvas")
        prtLabel.fileInfo = fileInfo
        prtLabel.objectList = objectList
        return prtLabel
    }

    private fun startUniAppActivity(
        activity: Context,
        routePath: String, appId: String, params: Map<String, String?> = mutableMapOf()
    ) {
        // Resolves the route to an activity class and starts it in the task of the mini-program
        // stored under appId, with each params entry as a string extra. An unknown appId gives an
        // empty target id.
        val postcard = ARouter.getInstance().build(routePath)
        LogisticsCenter.completion(postcard)
        DCUniMPSDK.getInstance().startActivityForUniMPTask(
            App.uniApps.value?.get(appId)?.getAppid() ?: "",
            Intent(
                activity,
                postcard.destination
            ).also {
                params.forEach { entry ->
                    it.putExtra(entry.key, entry.value)
                }
            })
    }

    fun startUniAppActivity(intent: Intent, requestCode: Int = -1, resultCode: Int = -1) {
        // Returns without starting anything when no recorded event contains print. Otherwise the
        // most recent such event chooses the target: waste print uses the waste app id, tag prints
        // use the tag app id, and any other print event uses a running mini-program.
        val printEvent = App.eventList.value!!.findLast { event ->
            event.contains("print")
        } ?: return
        val appId =
            when (printEvent) {
                WASTE_PRINT -> getWasteAppId()
                TAG_PRINT, TAG_BATCH_PRINT -> getTagAppId()
                else -> {
                    // 取最后一个正在运行的小程序
                    var runningAppId: String? = null
                    // Every entry is scanned and the variable keeps being overwritten, so the last
                    // running entry in map order wins. getRunningAppId returns the first one
                    // instead.
                    App.uniApps.value?.entries?.forEach {
                        if (it.value.isRuning()) {
                            runningAppId = it.key
                        }
                    }
                    runningAppId
                }
            }
        // -1 is the default meaning no request code, and then the two-argument start is used.
        if (requestCode != -1) {
            DCUniMPSDK.getInstance().startActivityForUniMPTask(
                appId, intent, requestCode, resultCode
            )
        } else {
            DCUniMPSDK.getInstance().startActivityForUniMPTask(
                appId, intent
            )
        }

    }

    fun startUniAppActivityToTop(intent: Intent) {
        // The intent goes to the first running mini-program. With none running, the id is empty.
        DCUniMPSDK.getInstance().startActivityForUniMPTask(
            getRunningAppId(), intent
        )
    }

    fun getTagAppId(): String {
        // Returns the first key whose appName is either tag key. Failing that, it returns the last
        // key in the map, or empty when the map is null or empty.
        App.infos.value?.entries?.forEach {
            when (it.value.appName) {
                TAG_KEY -> return it.key
                HM_TAG_MANAGE_KEY -> return it.key
            }
        }
        return if (App.infos.value.isNullOrEmpty()) {
            ""
        } else {
            App.infos.value!!.keys.last()
        }
    }

    private fun getWasteAppId(): String {
        // Only an exact WASTE_KEY match counts. Unlike getTagAppId there is no fallback, so the
        // result is empty otherwise.
        App.infos.value?.entries?.forEach {
            when (it.value.appName) {
                WASTE_KEY -> return it.key
            }
        }
        return ""
    }

    /**
     * 添加某页面需要回调的事件id
     */
    private fun addNeedCallbackEvent(
        appId: String, event: String, callback: DCUniMPJSCallback,
        reStart: Boolean = false,
        data: String? = null,
        onUniAPPManagerCallBack: OnUniAPPManagerCallBack? = null
    ) {
        // A new entry is added by copying the old list and putting the copy back, so the list
        // already in the map is not changed in place. Duplicates are kept, so the same event
        // registered twice leaves two entries. When App.uniAppsCallbacks holds no map, nothing is
        // stored.
        val callbacks = App.uniAppsCallbacks.value
        val callModels = callbacks?.get(appId)
        if (callModels == null) {
            callbacks?.put(appId, mutableListOf(AppCallback(event, callback, reStart, data, onUniAPPManagerCallBack)))
        } else {
            val temp = mutableListOf<AppCallback>()
            temp.addAll(callModels)
            temp.add(AppCallback(event, callback, reStart, data, onUniAPPManagerCallBack))
            callbacks?.put(appId, temp)
        }
    }

    fun sendManager(
        event: String,
        callback: DCUniMPJSCallback,
        data: String? = null,
        createImages: List<String>? = null
    ) {
        // Invokes the callback once with a reply built for the event. Events without a branch get
        // no reply. data is the text result, such as OCR content or the imported file, and
        // createImages holds generated image paths.
        when (event) {
            UNI_DEVICE, UNI_CONNECT, WASTE_CONNECT -> {
                val printer = DeviceHelper.getDeviceKeep()
                if (printer == null) {
                    val jsonObject = GsonUtils.toJson(
                        mapOf(
                            "state" to "fail",
                            "status" to "设备未连接"
                        )
                    )
                    callback.invoke(JSONObject(jsonObject))
                } else {
                    val jsonObject = GsonUtils.toJson(
                        mapOf(
                            "state" to "ok",
                            "status" to printer.printerName
                        )
                    )
                    callback.invoke(JSONObject(jsonObject))
                }
            }

            WASTE_SETUP, UNI_SETUP -> {
                // Only the first saved setting is used. Direction is sent in degrees from a
                // 1-based step: 1 gives 0, 2 gives 90, and 4 gives 270. Offsets are sent as text.
                val setting = PrintSettingUtils.getPrintSettingData()?.first()
                val jsonObject = GsonUtils.toJson(
                    mapOf(
                        "state" to "ok",
                        "setUp" to mapOf(
                            "direction" to ((setting!!.printDirection - 1) * 90).toString(),
                            "h_offset" to setting.printHorizontalOffset.toString(),
                            "v_offset" to setting.printVerticalOffset.toString()
                        )
                    )
                )
                callback.invoke(JSONObject(jsonObject))
            }

            UNI_CREATE_IMAGE -> {
                // files is an empty array when createImages is null.
                val jsonObject = JSONObject()
                jsonObject.put("state", "ok")
                val file = JSONArray()
                createImages?.forEach {
                    file.put(it)
                }
                jsonObject.put("files", file)
                callback.invoke(jsonObject)
            }

            UNI_IDENTIFY -> {
                // A null or empty data is sent as an empty content string.
                val result = GsonUtils.toJson(
                    mapOf(
                        "state" to "ok",
                        "content" to if (data.isNullOrEmpty()) {
                            ""
                        } else {
                            data
                        }
                    )
                )
                callback.invoke(JSONObject(result))
            }
            UNI_PIC_PRINT,
            TAG_VIP, UNI_VIP,
            TAG_FILE, UNI_FILE,
            TAG_BATCH_PRINT, UNI_BATCH_PRINT, TAG_PRINT -> {
                // These events need only an ok acknowledgement.
                callback.invoke(
                    JSONObject(
                        GsonUtils.toJson(
                            mapOf(
                                "state" to "ok"
                            )
                        )
                    )
                )
            }

            UNI_IMPORT_FILE -> {
                // A null or empty data is sent as an empty file string.
                val result = GsonUtils.toJson(
                    mapOf(
                        "state" to "ok",
                        "file" to if (data.isNullOrEmpty()) {
                            ""
                        } else {
                            data
                        }
                    )
                )
                callback.invoke(JSONObject(result))
            }
        }
    }

    fun toPreview(
        activity: Context,
        tag: PrtLabel,
        count: Int,
        appId: String,
        batchList: Map<String, MutableList<String>>? = null,
        data: String? = null
    ) {
        // The attribute gets id -1. A base64 background is decoded to a bitmap and saved at the
        // preview image path with the suffix _Background, and that saved path becomes the
        // background image.
        val fileInfo = tag.fileInfo
        val tagAttribute = fileInfo.convertTagAttribute()
        tagAttribute.setId(-1)
        if (fileInfo.background != null) {
            val decode = Base64.decode(fileInfo.background, Base64.DEFAULT)
            val path =
                ImageUtils.saveImageAsFile(
                    activity,
                    BitmapFactory.decodeByteArray(decode, 0, decode.size),
                    tagAttribute.getPreviewImagePath() + "_Background"
                )
            tagAttribute.setBackgroundImagePath(path)
        }
        // The ratio is set on the calling thread before conversion starts in the background task.
        initRadio(activity, tagAttribute)
        // Conversion and binding run off the caller's thread. The editor opens only in onSuccess,
        // with an empty map when batchList is null.
        ThreadUtils.executeByCached(
            object : ThreadUtils.SimpleTask<Boolean>() {
                override fun doInBackground(): Boolean {
                    // 生成打印项并绑定批量数据
                    TemplateConvert.instance.convertToGraphList(tag, false).forEach { item ->
                        setIncrementDataSource(item, item.name?.let { name -> batchList?.get(name) })
                    }
                    return true
                }

                override fun onSuccess(result: Boolean?) {
                    toEditActivity(activity, tag, batchList ?: mutableMapOf(), count, appId)
                }
            }
        )

    }

    private fun initRadio(activity: Context, tagAttribute: TagAttribute) {
        // 初始化比例
        val width = tagAttribute.getWidth()
        // This height is a fixed canvas size from the dimension resources, not the label height.
        val height = activity.resources.getDimensionPixelSize(R.dimen.normal_660dp)
        // 打印机像素与画布像素之比 = 打印机dpi * 标签毫米宽 / (画布像素宽 * 25.4)
        UnitHelper.init(width, height)
        // Example of the formula: dpi 203, width 50 and height 660 give 203*50/(660*25.4), about
        // 0.605.
        val dpi =
            ARouter.getInstance().navigation(IPrintProvider::class.java).printerDpi
        Information.setPrinterRatioDeviceInPX(
            dpi * width / (height * 25.4f)
        )
    }

    internal fun setIncrementDataSource(
        selectGraphical: BaseGraphical?,
        value: List<String>?
    ) {
        // A null or empty list leaves the graphic unchanged, and so does a graphic that is not
        // incremental.
        if (value.isNullOrEmpty()) {
            return
        }
        if (selectGraphical is BaseIncrementalGraphical) {
            // 绑定打印项的增量列表
            selectGraphical.setDataSource(value)
            // 保持资源ID 但是内容换成了增量列表里面的第一个
            selectGraphical.saveContent()
            // 更新打印项
            selectGraphical.setDataType(3)
            selectGraphical.setPage(0)
        }
    }

    fun dispatch(activity: Context, appId: String, userId: String, adItem: AdData.AdItem) {
        // The click is counted first, even if the launch that follows fails. Exceptions from every
        // branch are caught and printed, and types with no branch do nothing.
        AdDispatchHelper.countAdClickTimes(userId, adItem.id)
        try {
            when (adItem.type) {
                4 -> {
                    // Type 4 opens the web screen, with a default title when name is null.
                    startUniAppActivity(
                        activity,
                        "/WebModule/webActivity",
                        appId,
                        mutableMapOf(
                            "url" to adItem.url, "url_name" to (adItem.name ?: "提示")
                        )
                    )
                }

                1, 3 -> {
                    // Types 1 and 3 open the URL with a view intent in the task of the
                    // mini-program stored under appId.
                    DCUniMPSDK.getInstance().startActivityForUniMPTask(
                        App.uniApps.value?.get(appId)?.getAppid() ?: "",
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(adItem.url)
                        ).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        })
                }

                2 -> {
                    val api: IWXAPI = WXAPIFactory.createWXAPI(App.CONTEXT, "YOUR_WECHAT_APP_ID")
                    // 跳转微信小程序
                    val req = WXLaunchMiniProgram.Req()
                    // The url must be "userName-path". For example, "gh_x-pages/index" gives
                    // userName gh_x and path pages/index. A url without "-" throws, and the catch
                    // below swallows it. All the text after the first "-" becomes the path.
                    req.userName = adItem.url.split("-")[0]
                    // split with limit 2 keeps any later dashes in the path, while the userName is
                    // the text before the first dash.
                    req.path = adItem.url.split("-", limit = 2)[1]
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    api.sendReq(req)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun open(appId: String) {
        // Both calls do nothing when appId has no stored mini-program. initLogin carries the same
        // object as getLoginConfig.
        App.uniApps.value?.get(appId)?.showUniMP()
        App.uniApps.value?.get(appId)?.sendUniMPEvent("initLogin", getLoginConfig())
    }

    fun getLoginConfig(): JSONObject {
        // Returns an empty object when nobody is logged in. account prefers savedAccount, then
        // telephone, then email, and vip is the text 1 or 0.
        val userInfo = JSONObject()
        App.userEntity.value?.let {
            userInfo.put("user_id", it.userId)
            userInfo.put("appid", "YOUR_APP_ID")
            userInfo.put(
                "auth_token",
                it.token
            )
            userInfo.put(
                "account",
                it.savedAccount ?: it.telephone ?: it.email
            )
            userInfo.put("app_version", com.blankj.utilcode.util.AppUtils.getAppVersionCode().toString())
            userInfo.put("vip", if (it.isVip) "1" else "0")
        }
        return userInfo
    }

    fun toEditActivity(
        activity: Context,
        prtLabel: PrtLabel,
        batchList: Map<String, MutableList<String>>,
        count: Int,
        appId: String
    ) {
        val fileInfo = prtLabel.fileInfo
        val tag = fileInfo.convertTagAttribute()
        val event = TemplateEvent()
        event.origin = 10
        event.from = TemplateEvent.TEMPLATE
        event.tagAttribute = tag
        event.background = fileInfo.background
        event.prtLabel = prtLabel
        // Batch data is passed only for more than one copy. A count of 1 or less leaves batchInfo
        // null but still sets batchCount.
        event.batchInfo = if (count <= 1) null else batchList
        event.batchCount = count
        // The event is posted sticky before the editor starts, so the editor still receives it
        // when it registers later.
        EventBus.getDefault().postSticky(event)
        startUniAppActivity(activity, "/EditModule/editView", appId)
    }

    fun getRunningAppId(): String {
        // Returns the first running entry in map order, or empty when none is running.
        App.uniApps.value?.forEach {
            if (it.value.isRuning()) {
                return it.key
            }
        }
        return ""
    }

    private fun initAccessToken() {
        // Thrown and reported errors are only printed, so checkEventCallback goes on either way.
        try {
            OCR.getInstance(App.CONTEXT.applicationContext).initAccessToken(
                object : OnResultListener<AccessToken> {
                    override fun onResult(result: AccessToken?) {
                        LogUtils.d("OCR initAccessToken success")
                    }

                    override fun onError(error: OCRError?) {
                        error?.printStackTrace()
                    }
                },
                App.CONTEXT.applicationContext
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun toDownload(imageUrl: String, function: (String) -> Unit) {
        // Empty or non-http URLs get a toast on the main thread and no download.
        if (TextUtils.isEmpty(imageUrl) || !imageUrl.startsWith("http")) {
            runMain {
                ToastUtils.showShort(App.CONTEXT.getString(R.string.base_url_invalid))
            }
            return
        }
        var extend = imageUrl
        //获取文件后缀名
        if (extend.contains(".")) {
            // The extension is everything from the last dot, including any query text. For
            // example, .../b.png?x=1 gives .png?x=1.
            extend = imageUrl.substring(imageUrl.lastIndexOf("."), extend.length)
        }
        //后缀名不能包含路径分隔符
        if (extend.contains("/") || extend.contains("\\")) {
            extend = ""
        }
        //用链接的MD5加后缀命名文件
        val fileName = StringUtils.builder(EncryptionUtils.getMD5(imageUrl), extend)

        // The file is saved under the app's external files directory, or with an empty path when
        // that directory is unavailable.
        val filePath = AppUtils.getContext().getExternalFilesDir(null)?.absolutePath ?: ""
        val task = DownloadTask.Builder(imageUrl, filePath, fileName)
            .build()
        task.enqueue(object : DownloadListener2() {
            override fun taskStart(task: DownloadTask) {
            }

            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                // function runs only when the download completes. Errors and cancels end silently,
                // with no call and no toast.
                if (cause == EndCause.COMPLETED) {
                    function(File(task.parentFile, fileName).absolutePath)
                }
            }
        })
    }
}
