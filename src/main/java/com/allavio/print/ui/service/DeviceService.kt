/*
 * Runs a bound Android service whose binder prints label images through PrintManagerFacade and
 * HPRTPrinterHelper, uploads them for cloud printing, and watches the printer in the background.
 * The print entry points take bitmaps rendered from an EditorPanel or given by the caller. They
 * rotate, scale or crop them against the print head width, then either print them or upload them.
 * Most outcomes are reported as an Intent wrapped in a ConnectionEvent on EventBus. A volatile
 * flag in the companion pauses the status listener loop: device jobs call stopCheckStatus() before
 * talking to the printer and startCheckStatus() when done, so the listener's reads do not mix with
 * their traffic. Work runs either on coroutine scopes on Dispatchers.IO or on a two-thread pool
 * that close() shuts down.
 */
package com.allavio.print.ui.service

import HPRTAndroidSDK.HPRTPrinterHelper
import HPRTAndroidSDK.Tools
import HPRTAndroidSDK.WiFiOperator
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Binder
import android.os.IBinder
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ShellUtils
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scope
import com.hjq.toast.ToastUtils
import com.lee.editorpanel.Align
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.utils.ImageUtils
import com.allavio.base.common.DeviceHelper
import com.allavio.base.common.DeviceInfo
import com.allavio.base.data.bean.RecommendTemplate
import com.allavio.base.utils.RecycleUtils
import com.allavio.base.utils.StringUtils
import com.allavio.print.data.bean.PrinterStatus
import com.allavio.print.data.bean.RfidItem
import com.allavio.print.event.ConnectionEvent
import com.allavio.print.event.PrinterSaveEvent
import com.allavio.print.event.ReStartWifiEvent
import com.allavio.print.event.RfidReadEvent
import com.allavio.print.event.WifiCloseEvent
import com.allavio.print.provider.DeviceProvider
import com.allavio.print.utils.PrintSettingUtils
import com.allavio.print.utils.RfidDataHelper
import com.allavio.print.utils.printer.PrintManagerFacade
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.GetTokenResponse
import com.allavio.provider.data.database.PrinterSettingData
import com.allavio.provider.model.remote.AtlasRequestMap
import com.allavio.provider.utils.PaperLearnHelper
import com.allavio.provider.widget.GTipDialog
import com.qiniu.android.storage.UploadManager
import hprt.com.evteren.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.litepal.LitePal
import utils.ByteUtils

/**
 * Bound-only service: onBind hands out one DeviceBinder, whose methods do the printing and
 * monitoring. sendConnectionMsg is the channel most of them use to report results.
 */
class DeviceService : Service() , IPrintService {

    /**
     * Created once with the service, so every bind returns the same binder, with the same thread
     * pool and the same print flags.
     */
    private val binder = DeviceBinder()
    internal var lastPrinterStatusReadTime = 0L//上一次读取时间(毫秒级)
    override fun onCreate() {
        super.onCreate()
        // Log-to-file is switched on, with log headers off, only when the app version name
        // contains "debug" or "beta". Other builds keep the LogUtils defaults.
        if (AppUtils.getAppVersionName().contains("debug") || AppUtils.getAppVersionName()
                .contains("beta")
        ) {
            LogUtils.getConfig().setLog2FileSwitch(true)
            LogUtils.getConfig().setLogHeadSwitch(false)
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    companion object {
        /**
         * Margin added to the print head width when computing maxWidth, after multiplying by the
         * device dpm. For example, head width 384 and dpm 8 give (384 + 80 + 0.5).toInt() = 464.
         */
        const val ERROR_SIZE = 10.0f

        @Volatile
        private var stopCheckStatus: Boolean = false
        /**
         * Counts consecutive failed pings of the WiFi printer across listener passes. It resets on
         * a successful ping, while the screen is locked, and after a reconnect is posted.
         */
        var pingCount = 0
        /**
         * True while the loop started by addPrinterStatusLister runs. Setting it false ends the
         * loop after its current pass.
         */
        var checkStatus = false
        @JvmStatic
        fun stopCheckStatus() {
            stopCheckStatus = true
            val deviceInfo = DeviceHelper.getDeviceKeep()
            try {
                if (PaperLearnHelper.isSupportPooli(deviceInfo) && checkStatus) {
                    Thread.sleep(200)
                }
            } catch (e: InterruptedException) {
                throw RuntimeException(e)
            }
        }

        @JvmStatic
        fun startCheckStatus() {
            stopCheckStatus = false
        }
    }

    /**
     * Counts listener checks made while the screen is locked, or on the first check after a lock.
     * At 60 the listener forces a connection check even without an unlock.
     */
    var screeLockCount = 0
    /**
     * Binder returned to clients. It holds the pause and stop flags shared with the print
     * routines, plus a fixed pool of two threads. While the status loop runs it keeps one of those
     * threads, so other pool tasks run one at a time on the other.
     */
    inner class DeviceBinder : Binder() {

        /**
         * Scope of the latest print job. Each print call overwrites it, so only the most recent
         * job is referenced here.
         */
        private var job: AndroidScope? = null
        private var threadPool: ExecutorService? = Executors.newFixedThreadPool(2)
        /**
         * Cleared at the start of each toPrint and toPrintCloud call, then passed along with this
         * binder to the print routines.
         */
        val pausePrint: AtomicBoolean = AtomicBoolean(false)
        val stopPrint: AtomicBoolean = AtomicBoolean(false)
        val statusPausePrint: AtomicBoolean = AtomicBoolean(false)
        internal var printerStatus: PrinterStatus? = null

        /**
         * Prints one EditorPanel's pages perCount times each. The three flags are cleared first,
         * so a pause or stop left from an earlier job does not carry over. columnCount is read on
         * the calling thread, then deviceBinderToPrint runs on an IO scope with this service and
         * this binder.
         */
        fun toPrint(
            context: Context,
            perCount: Int,
            orientation: Int,
            degree: Int,
            isLabel: Boolean,
            editorPanel: EditorPanel,
            printerRatioDeviceInPX: Float,
            keepPrintWhenOutOfPaper: Boolean,
            origin: Int = 0,
            density: Int = -1
        ) {
            pausePrint.set(false)
            stopPrint.set(false)
            statusPausePrint.set(false)
            val columnCount = editorPanel.attribute.columnCount
            job = scope(Dispatchers.IO) {
                deviceBinderToPrint(this@DeviceService, density, editorPanel, perCount, columnCount, printerRatioDeviceInPX,
                    this@DeviceBinder, orientation, degree, keepPrintWhenOutOfPaper, isLabel, origin, context)
            }
        }

        /**
         * Multi-template variant: editorPanels and printCounts are paired by index and handed to
         * ToPrintCoroutine on an IO scope, after the same flag reset.
         */
        fun toPrint(
            context: Context,
            orientation: Int,
            degree: Int,
            isLabel: Boolean,
            editorPanels: List<EditorPanel>,
            printCounts: List<Int>,
            keepPrintWhenOutOfPaper: Boolean,
            origin: Int = 0,
            density: Int = -1
        ) {
            pausePrint.set(false)
            stopPrint.set(false)
            statusPausePrint.set(false)
            job = scope(Dispatchers.IO) {
                ToPrintCoroutine(this@DeviceService, density, printCounts, editorPanels, this@DeviceBinder, orientation,
                    degree, keepPrintWhenOutOfPaper, isLabel, origin, context).toPrint()
            }
        }

        /**
         * RFID labels: for each of incrementNums labels, the ticked RFID items (advanced by the
         * label's index, RfidItem.mapBean) are written to the label's tag, then the label's page of
         * the same index is printed perCount times.
         */
        fun toPrintRFID(
            density: Int, perCount: Int, incrementNums: Int, orientation: Int, degree: Int, isLabel: Boolean,
            editorPanel: EditorPanel, rfidItems: List<RfidItem>, printerRatioDeviceInPX: Float
        ) {
            job = scope(Dispatchers.IO) {
                val info = DeviceHelper.getDeviceKeep()
                // With no kept device, or with RFID turned off in DeviceProvider, nothing is sent
                // to the printer and only MSG_RFID_UN_SUPPORT is reported.
                if (info == null || !DeviceProvider().isRfidEnable) {
                    sendConnectionMsg(Intent(IPrintService.MSG_RFID_UN_SUPPORT))
                    return@scope
                }
                // Pauses the status listener before the first tag write, so its reads do not
                // interleave with the write and print traffic that follows.
                stopCheckStatus()
                PrintManagerFacade.getInstance().creteInstance(info)
                // Density is set only when App.openSetDensity() is on. A failed set aborts the
                // whole job with MSG_SET_DENSITY_FAIL and resumes status checks.
                if (App.openSetDensity() && !PrintManagerFacade.getInstance().setDensity(info, density)) {
                    sendConnectionMsg(Intent(IPrintService.MSG_SET_DENSITY_FAIL))
                    startCheckStatus()
                    return@scope
                }
                val maxWidth = (info.printerHeadWidth + info.dpm * ERROR_SIZE + 0.5).toInt() //允许误差10mm
                // Canvas display is off while pages are rendered for printing. The finally block
                // restores it even when a write or a print ends the job early.
                editorPanel.scene.isShowCanvas = false
                try {
                    for (index in 0 until incrementNums) {
                        // any() stops at the first item whose writeRFID returns non-zero. Later
                        // items for that label are not written, the label is not printed, and the
                        // job ends with MSG_RFID_SEND_ERROR.
                        if (rfidItems.any { HPRTPrinterHelper.writeRFID(it.mapBean(index)) != 0 }) {
                            sendConnectionMsg(Intent(IPrintService.MSG_RFID_SEND_ERROR))
                            startCheckStatus()
                            return@scope
                        }
                        // Renders the page at this label's index, at the printer ratio and with
                        // zero offset, so label n is printed with page n.
                        val page = editorPanel.getRedrawBitmapOffset(index, printerRatioDeviceInPX, 0f, 0f)
                        // keepPrintWhenOutOfPaper is passed as false here. A non-zero result has
                        // already been reported by printSingleBitmap, so the job just stops. On
                        // success that method also recycles the page bitmaps and resumes status
                        // checks.
                        if (printSingleBitmap(editorPanel, page, orientation, degree, false, maxWidth, info, isLabel, perCount) != 0) {
                            return@scope
                        }
                    }
                } finally {
                    editorPanel.scene.isShowCanvas = true
                }
                // Reached only after every label was written and printed. With incrementNums of 0
                // the loop is skipped and success is still reported.
                sendConnectionMsg(Intent(IPrintService.MSG_DATA_SEND_SUCCESS))
            }
        }

        /** Reads the label tag's memory banks; RfidReadEvent carries them as text, or null when the read failed. */
        fun readRfidData() {
            // Runs on the pool with status checks paused around the tag read, then resumed after
            // the event is posted.
            threadPool!!.execute {
                stopCheckStatus()
                val banks = HPRTPrinterHelper.readRFID()
                // Each bank's data is replaced in place with the result of
                // RfidDataHelper.convertData before posting. A null result is posted unchanged.
                banks?.forEach { it.data = RfidDataHelper.convertData(it.data) }
                EventBus.getDefault().post(RfidReadEvent(banks))
                startCheckStatus()
            }
        }

        /**
         * Cloud variant of toPrint: uploads the panel's rendered image and asks the server to
         * print it perCount times. It returns without any message when no device is kept or
         * App.tokenResponse holds no value.
         */
        fun toPrintCloud(
            context: Context,
            perCount: Int,
            degree: Int,
            editorPanel: EditorPanel,
            printerRatioDeviceInPX: Float,
            keepPrintWhenOutOfPaper: Boolean,
            origin: Int = 0
        ) {
            pausePrint.set(false)
            stopPrint.set(false)
            statusPausePrint.set(false)
            val columnCount = editorPanel.attribute.columnCount
            job = scope(Dispatchers.IO) {
                val deviceInfo = DeviceHelper.getDeviceKeep() ?: return@scope
                val tokenResponse = App.tokenResponse.value ?: return@scope
                val maxWidth = (deviceInfo.printerHeadWidth + deviceInfo.dpm * ERROR_SIZE + 0.5).toInt() //允许误差10mm
                // Renders at scale 1.0. uploadCloud then rescales the image against the printer
                // dpi, except for panels with more than one column.
                val result = uploadCloud(
                    editorPanel, editorPanel.getRedrawBitmap(1.0), degree, keepPrintWhenOutOfPaper,
                    maxWidth, deviceInfo, perCount, tokenResponse, columnCount > 1
                )
                // Result -2 means uploadCloud already sent the out-of-size message, so only 0 and
                // -1 send anything here. History is saved only after success.
                if (result == 0) {
                    saveHistoryToCloud(editorPanel, perCount, origin)
                    sendConnectionMsg(Intent("com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS"))
                } else if (result == -1) {
                    sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_DATA_SEND_ERROR"))
                }
            }
        }

        /**
         * Processes the panels in order, pairing each with the printCounts entry at the same
         * index. printCounts must therefore be at least as long as editorPanels.
         */
        fun toPrintCloud(
            context: Context,
            degree: Int,
            editorPanels: List<EditorPanel>,
            printCounts: List<Int>,
            keepPrintWhenOutOfPaper: Boolean,
            origin: Int = 0
        ) {
            pausePrint.set(false)
            stopPrint.set(false)
            statusPausePrint.set(false)
            job = scope(Dispatchers.IO) {
                val deviceInfo = DeviceHelper.getDeviceKeep() ?: return@scope
                val tokenResponse = App.tokenResponse.value ?: return@scope
                val maxWidth = (deviceInfo.printerHeadWidth + deviceInfo.dpm * ERROR_SIZE + 0.5).toInt() //允许误差10mm
                for (index in 0 until editorPanels.size) {
                    val editorPanel = editorPanels[index]
                    val count = printCounts[index]
                    val result = uploadCloud(
                        editorPanel, editorPanel.getRedrawBitmap(1.0), degree, keepPrintWhenOutOfPaper,
                        maxWidth, deviceInfo, count, tokenResponse, editorPanel.attribute.columnCount > 1
                    )
                    // Stops at the first panel that fails. Panels before it were already printed
                    // and saved to history. A -2 sends nothing more, because uploadCloud reported
                    // it.
                    if (result != 0) {
                        if (result == -1) {
                            sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_DATA_SEND_ERROR"))
                        }
                        return@scope
                    }
                    saveHistoryToCloud(editorPanel, count, origin)
                }
                // One success message covers the whole batch and is sent only after every panel
                // succeeded. An empty panel list sends it straight away.
                sendConnectionMsg(Intent("com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS"))
            }
        }

        /**
         * Returns 0 on success, -1 on any upload failure, server failure or exception, and -2
         * after sending MSG_IMAGE_OUT_OF_SIZE. Only bitmaps[0] is used: it gets a white
         * background, is rotated by degree * 90 degrees (degree 1 gives 90), then is scaled to the
         * printer ratio unless isMultipleColumn.
         */
        internal suspend fun uploadCloud(
            editorPanel: EditorPanel,
            bitmaps: List<Bitmap>,
            degree: Int,
            keepPrintWhenOutOfPaper: Boolean,
            maxWidth: Int,
            deviceInfo: DeviceInfo,
            newPerCount: Int,
            tokenResponse: GetTokenResponse,
            isMultipleColumn: Boolean = false
        ): Int {
            val bitmap = bitmaps[0]
            var printBitmap = ImageUtils.addWhiteBg(bitmap)
            if (degree != 0) {
                printBitmap = com.allavio.base.utils.ImageUtils.rotateBitmap(printBitmap, degree * 90f)
            }
            // The ratio uses the panel's attribute width and the width of the unrotated bitmap.
            // See calculatePrinterRatioDeviceInPX for the arithmetic.
            val ratio = calculatePrinterRatioDeviceInPX(
                DeviceHelper.getDeviceKeep().printerDpi,
                editorPanel.attribute.width,
                bitmap.width
            )
            if (ratio != 1f && !isMultipleColumn) {
                printBitmap = com.allavio.base.utils.ImageUtils.scaleBitmap(printBitmap, ratio)
            }
            if (DeviceHelper.needSendOutOfSizeTip(keepPrintWhenOutOfPaper, deviceInfo, printBitmap.width)) {
                val intent = Intent("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE")
                val printerPXWidth: Int = deviceInfo.printerBean?.printPaperWidth?.toIntOrNull() ?: 0
                // Example: printPaperWidth "384" with dpm 8 gives out = 384 + 80 = 464 and outSize
                // = 58.0. A missing or non-numeric printPaperWidth falls back to maxWidth.
                val out = if (printerPXWidth > 0) printerPXWidth + (deviceInfo.dpm * ERROR_SIZE + 0.5).toInt() else maxWidth
                val outSize = out.toFloat() / deviceInfo.dpm
                intent.putExtra("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE", outSize)
                intent.putExtra("ImagePrint", true)
                sendConnectionMsg(intent)
                return -2
            }
            // The same fileName is used as the upload key and, appended to tokenResponse.data.url,
            // as the file URL sent to the server.
            val fileName = StringUtils.changeUploadFilePath(App.userId, "print", ".png")
            try {
                if (App.isCaiNiaoCloudPrinter()) {
                    //菜鸟云打印 末尾像素问题
                    printBitmap = reduceOnePxByte(printBitmap!!)
                }
                // A null response from syncPut counts as a failed upload and returns -1 before any
                // print request is made.
                if (UploadManager().syncPut(printBitmap!!.bitmapToByteArray(), fileName, tokenResponse.data.data, null) == null) {
                    return -1
                }
                val url = tokenResponse.data.url + "/" + fileName
                // The image is uploaded once, and this same body is posted newPerCount times, once
                // per copy. print_type is "CNY" when App.isCaiNiaoCloudPrinter() is true and "ESC"
                // otherwise.
                val postBody = AtlasRequestMap.create(
                    "File",
                    "hmPrintFile",
                    "userId" to App.userEntity.value?.userId,
                    "sn" to App.deviceInfo.value?.sn,
                    "print_type" to if (App.isCaiNiaoCloudPrinter()) "CNY" else "ESC",
                    "phr" to 1,
                    "print_file_type" to "1",
                    "files" to url,
                )
                // Each post must return JSON whose code is 200. The first other code returns -1,
                // and copies already posted stay posted. A newPerCount of 0 posts nothing and
                // returns 0.
                for (i in 0 until newPerCount) {
                    val json = coroutineScope {
                        postDistData(postBody)
                    }
                    if (JSONObject(json).optInt("code") != 200) {
                        return -1
                    }
                }
            } catch (e: Exception) {
                // Any exception, including a reply that is not valid JSON, becomes -1.
                return -1
            }
            return 0
        }

        // 宽度为 8 的整数倍时裁掉最右侧 1 像素
        private fun reduceOnePxByte(bitmap: Bitmap): Bitmap{
            // Example: an image 384 pixels wide becomes 383 wide. The new bitmap is filled white
            // and the source is drawn at the origin, so only the rightmost column is lost. An
            // image 385 wide is returned as is.
            val width = bitmap.width
            val height = bitmap.height
            if (width % 8 != 0){
                return bitmap
            }else{
                val newBitmap = Bitmap.createBitmap(width - 1,height,Bitmap.Config.ARGB_8888)
                val canvas = Canvas(newBitmap)
                canvas.drawColor(Color.WHITE)
                canvas.drawBitmap(bitmap,0f,0f,null)
                return newBitmap
            }
        }

        /**
         * Uploads every bitmap, then sends one server request listing all their URLs. It returns
         * the Intent action to report: success, or the error action on the first failed upload, a
         * non-200 reply or any exception. The bitmaps are used exactly as given, with no rotation,
         * scaling or white background here.
         */
        internal suspend fun uploadCloudBitmaps(
            bitmaps: List<Bitmap>,
            perCount: Int,
            tokenResponse: GetTokenResponse
        ): String {
            try {
                val pictureList = mutableListOf<String>()
                // Uploads stop at the first null syncPut result. Files already uploaded are then
                // never sent to the server.
                bitmaps.forEach { bitmap ->

                    val fileName = StringUtils.changeUploadFilePath(App.userId, "print", ".png")
                    var bitmapTemp = bitmap
                    if (App.isCaiNiaoCloudPrinter()){
                        //菜鸟云打印 末尾像素问题
                        bitmapTemp = reduceOnePxByte(bitmap)
                    }
                    val result = UploadManager().syncPut(bitmapTemp.bitmapToByteArray(), fileName, tokenResponse.data.data, null)
                    if (result != null){
                        val url = tokenResponse.data.url + "/" + fileName
                        pictureList.add(url)
                    } else {
                        return "com.allavio.print.ui.service.MSG_DATA_SEND_ERROR"
                    }
                }
                val print_type = if (App.isCaiNiaoCloudPrinter()) {
                    "CNY"
                } else {
                    "ESC"
                }
                var resultString = StringUtils.getStringWithCommaByList(pictureList)
                //处理多份问题
                if (perCount > 1){
                    val filesList = mutableListOf<String>()
                    for (i in 0 until pictureList.size){
                        (0 until perCount).forEach{
                            filesList.add(pictureList[i])
                        }
                    }
                    resultString = StringUtils.getStringWithCommaByList(filesList)
                }
                val postBody = AtlasRequestMap.create(
                    "File",
                    "hmPrintFile",
                    "userId" to App.userEntity.value?.userId,
                    "sn" to App.deviceInfo.value?.sn,
                    "print_type" to print_type,
                    "phr" to 1,
                    "print_file_type" to "1",
                    "files" to resultString,
                )

                // Unlike uploadCloud, this posts once for the whole batch, through
                // uploadCloudBitmapsJson.
                val body = coroutineScope {
                    uploadCloudBitmapsJson(postBody)
                }
                val jsonObject = JSONObject(body)
                val code = jsonObject.optInt("code")
                if (code != 200){
                    return "com.allavio.print.ui.service.MSG_DATA_SEND_ERROR"
                }
            } catch (e: Exception) {
                return "com.allavio.print.ui.service.MSG_DATA_SEND_ERROR"
            }
            return "com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS"
        }

        /**
         * Encodes as JPEG at quality 100. JPEG holds no alpha channel, so transparent pixels do
         * not survive the upload.
         */
        private fun Bitmap.bitmapToByteArray(): ByteArray {
            val baos = ByteArrayOutputStream()
            this.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            return baos.toByteArray()
        }

        /**
         * Does nothing when editorPanel is null. Otherwise it calls the top-level
         * saveHistoryToCloud on an IO scope, whose argument order is panel, origin, count.
         */
        fun saveHistoryToCloud(editorPanel: EditorPanel?, totalPrintCount: Int = 1, origin: Int) {
            scope (Dispatchers.IO) {
                com.allavio.print.ui.service.saveHistoryToCloud(editorPanel ?: return@scope, origin, totalPrintCount)
            }
        }

        /**
         * Prints caller-supplied bitmaps on the calling thread. Each one is rotated by degree,
         * scaled to labelWidth at the printer dpi unless notSetRatio, checked against the width
         * limit, optionally cropped, and printed perCount times. Returns 0 on success, -1 when no
         * device is kept, -2 when an image is too wide, or the first non-zero code from
         * printBitmap.
         */
        fun toPrintBitmap(
            bitmaps: MutableList<Bitmap>, perCount: Int, orientation: Int, degree: Int,
            isLabel: Boolean, labelWidth: Float, labelHeight: Float, keepPrintWhenOutOfPaper: Boolean, notSetRatio: Boolean = false
        ): Int {
            val info = DeviceHelper.getDeviceKeep() ?: return -1
            stopCheckStatus()
            PrintManagerFacade.getInstance().creteInstance(info)
            val maxWidth = (info.printerHeadWidth + info.dpm * ERROR_SIZE + 0.5).toInt() //允许误差10mm
            var result = -1
            bitmaps.forEach { bitmapOld ->
                var b = if (degree != 0)
                    com.allavio.base.utils.ImageUtils.rotateBitmap(bitmapOld, degree.toFloat()) else bitmapOld
                if (!notSetRatio){
                    // The ratio is computed from the original bitmap's width, before rotation.
                    val ratio = calculatePrinterRatioDeviceInPX(
                        DeviceHelper.getDeviceKeep().printerDpi,labelWidth,
                        bitmapOld.width
                    )
                    if (ratio != 1f){
                        b = com.allavio.base.utils.ImageUtils.scaleBitmap(b,ratio)
                    }
                }
                val needSendOutOfSizeTip = DeviceHelper.needSendOutOfSizeTip(keepPrintWhenOutOfPaper, info, b.width)
                // When an image is too wide, the tip is sent with the same out-size arithmetic as
                // uploadCloud, status checks resume and -2 is returned. Later bitmaps are not
                // printed.
                if (needSendOutOfSizeTip) {
                    val intent = Intent("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE")
                    val printerPXWidth: Int = info.printerBean?.printPaperWidth?.toIntOrNull() ?: 0
                    val out = if (printerPXWidth > 0) printerPXWidth + (info.dpm * ERROR_SIZE + 0.5).toInt() else maxWidth
                    val outSize = out.toFloat() / info.dpm
                    intent.putExtra("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE", outSize)
                    intent.putExtra("ImagePrint",true)
                    sendConnectionMsg(intent)
                    startCheckStatus()
                    return -2
                } else if (getImageStartX(info.printerHeadWidth,bitmapOld.width,orientation) < 0 && !keepPrintWhenOutOfPaper){
                    val recommendTemplate = App.recommendTemplate.value
                    val templateHeight = recommendTemplate?.sizeHeight?.toFloatOrNull()?.takeIf { it > 0f } ?: labelHeight
                    // Height is scaled by template height / label height. A missing or zero
                    // template height falls back to the label height.
                    if (DeviceHelper.needImagePrintCrop() && (b.width > info.printerHeadWidth || labelHeight > templateHeight)){
                        // Orientation -1, 0 and 1 crop to the head width aligned left, center and
                        // right. Any other value leaves b uncropped. Height example: b height 480,
                        // template height 30 and label height 40 give 360.
                        when(orientation){
                            -1 ->{
                                b = ImageUtils.cropOutSize(b, Align.LEFT, info.printerHeadWidth, (b.height.toFloat() * templateHeight/labelHeight).toInt())
                            }
                            0 ->{
                                b = ImageUtils.cropOutSize(b, Align.CENTER, info.printerHeadWidth, (b.height.toFloat() * templateHeight/labelHeight).toInt())
                            }
                            1 ->{
                                b = ImageUtils.cropOutSize(b, Align.RIGHT, info.printerHeadWidth, (b.height.toFloat() * templateHeight/labelHeight).toInt())
                            }
                        }
                    }
                }

                // The trim runs only for devices needing the round-inch check, on non-continuous
                // paper, with an instruct other than "TSPL". If cropWhite throws, the failure is
                // logged and the untrimmed image is printed.
                if (info.needCheckRoundInchLabel() && info.isNotContinuePaper() && "TSPL" != info.instruct){
                    try {
                        b = ImageUtils.cropWhite(b, false, false, false, true)
                    }catch (e: java.lang.Exception){
                        e.printStackTrace()
                    }
                }
                // The white background is added last, after every crop, just before sending.
                val bPrint = ImageUtils.addWhiteBg(b)
                // Printed through getiPrintManager(), with containImage false and the same
                // perCount for every bitmap.
                result =
                    PrintManagerFacade.getiPrintManager()
                        .printBitmap(info, bPrint, perCount, orientation, isLabel, false, keepPrintWhenOutOfPaper, 1)
                if (result != 0) {
                    // Codes -1 to -4 send their own messages. Any other non-zero code is returned
                    // without a message.
                    when (result) {
                        -1 -> sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_DATA_SEND_ERROR"))
                        -2 -> sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT"))
                        -3 -> sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_IMAGE_POSITION_ERROR"))
                        -4 -> sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR"))
                    }
                    return result
                }
            }
            // Reached only when every bitmap printed, and recycles the caller's list. An empty
            // list leaves result at -1, so no success message is sent and -1 is returned.
            RecycleUtils.recycle(*bitmaps.toTypedArray())
            startCheckStatus()
            if (result == 0) sendConnectionMsg(Intent("com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS"))
            return result
        }

        /**
         * Prints one EditorPanel page and is used by toPrintRFID. It writes rotated, cropped and
         * whitened versions back into bitmapList, so the caller's list changes. Returns 0 on
         * success, -2 when the first bitmap is too wide, or the print code; on failure it sends
         * the matching message itself.
         */
        fun printSingleBitmap(
            editorPanel: EditorPanel,
            bitmapList: MutableList<Bitmap>,
            orientation: Int,
            degree: Int,
            keepPrintWhenOutOfPaper: Boolean,
            maxWidth: Int,
            info: DeviceInfo,
            isLabel: Boolean,
            perCount: Int = 1
        ): Int {
            val currentTime = System.currentTimeMillis()

            for (i in 0 until bitmapList.size) {
                if (degree != 0) {
                    bitmapList[i] = com.allavio.base.utils.ImageUtils.rotateBitmap(bitmapList[i], degree.toFloat())!!
                }
            }
            // Only the first bitmap's width is checked; the other entries are not measured.
            val needSendOutOfSizeTip = DeviceHelper.needSendOutOfSizeTip(keepPrintWhenOutOfPaper, info, bitmapList[0].width)
            if (needSendOutOfSizeTip) {
                val intent = Intent("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE")
                val printerPXWidth: Int = info.printerBean?.printPaperWidth?.toIntOrNull() ?: 0
                val out =
                    if (printerPXWidth > 0) printerPXWidth + (info.dpm * ERROR_SIZE + 0.5).toInt() else maxWidth
                val outSize = out.toFloat() / info.dpm
                intent.putExtra("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE", outSize)
                // This tip carries no "ImagePrint" extra, unlike the bitmap and cloud paths.
                sendConnectionMsg(intent)
                startCheckStatus()
                return -2
            } else {
                // Template width and height become 0 when missing or non-numeric, and a 0 in
                // either one disables the RFID crop below.
                val recommendTemplate = App.recommendTemplate.value
                val height = recommendTemplate?.sizeHeight?.toFloatOrNull() ?: 0f
                val width = recommendTemplate?.sizeWidth?.toFloatOrNull() ?: 0f
                val editorPanelHeight = editorPanel.attribute.height
                if (!DeviceHelper.needShowPrintLimitLine()) {
                    // 不需要裁剪
                } else {
                    val deviceInfo = App.deviceInfo.value
                    // 判断是RFID
                    if (deviceInfo != null && deviceInfo.isRfid && height != 0f && width != 0f) {
                        // 判断边界线
                        if (bitmapList[0].width > info.printerHeadWidth || editorPanelHeight > height) {

                            // Every bitmap in the list is cropped, although the trigger looks only
                            // at the first. Height scales by template height / panel height:
                            // bitmap height 480, template 30 and panel 40 give 360.
                            for (i in 0 until bitmapList.size) {
                                var bitmap = bitmapList[i]
                                // Devices where isA200U is true crop right-aligned to the head
                                // width, and only bitmaps wider than the head. Others crop to dpm
                                // * template width aligned by orientation (dpm 8 and width 40 give
                                // 320 px). Orientation values outside -1..1 skip the crop.
                                if (info.isA200U) {
                                    // 右对齐
                                    if (bitmap.width > info.printerHeadWidth) {
                                        bitmap = ImageUtils.cropOutSize(
                                            bitmap, Align.RIGHT,
                                            info.printerHeadWidth,
                                            (bitmap.height.toFloat() * height / editorPanelHeight).toInt()
                                        )
                                    }
                                } else {
                                    when (orientation) {
                                        -1 -> {
                                            bitmap = ImageUtils.cropOutSize(
                                                bitmap, Align.LEFT,
                                                (info.dpm * width).toInt(),
                                                (bitmap.height.toFloat() * height / editorPanelHeight).toInt()
                                            )
                                        }
                                        0 -> {
                                            bitmap = ImageUtils.cropOutSize(
                                                bitmap, Align.CENTER,
                                                (info.dpm * width).toInt(),
                                                (bitmap.height.toFloat() * height / editorPanelHeight).toInt()
                                            )
                                        }
                                        1 -> {
                                            bitmap = ImageUtils.cropOutSize(
                                                bitmap, Align.RIGHT,
                                                (info.dpm * width).toInt(),
                                                (bitmap.height.toFloat() * height / editorPanelHeight).toInt()
                                            )
                                        }
                                    }
                                }
                                bitmapList[i] = bitmap
                            }
                        }
                    }
                }
            }

            var printResult = 0
            Log.e("PrintTime","图片生成时间->${System.currentTimeMillis() - currentTime}mm")
            // Double-color output needs the panel to report it and the device's biColorPrint to be
            // 1. In that case the whole list goes to printDoubleColorBitmap; otherwise only
            // bitmapList[0] is printed.
            if (editorPanel.isDoubleColorPrint() && info.biColorPrint == 1) {
                // 双色的
                printResult = PrintManagerFacade.getiPrintManager()
                    .printDoubleColorBitmap(
                        info,
                        bitmapList,
                        0, 0, 1, -1,
                        perCount, orientation, isLabel, keepPrintWhenOutOfPaper
                    )
            } else {
                // On this single-color path only bitmapList[0] is trimmed and whitened. Other
                // entries are not printed but are still recycled on success.
                if (info.needCheckRoundInchLabel() && info.isNotContinuePaper() && "TSPL" != info.instruct){
                    try {
                        bitmapList[0] = ImageUtils.cropWhite(bitmapList[0], false, false, false, true)
                    }catch (e: java.lang.Exception){
                        e.printStackTrace()
                    }
                }
                bitmapList[0] = ImageUtils.addWhiteBg(bitmapList[0])
                printResult = (PrintManagerFacade.getiPrintManager()
                    .printBitmap(
                        info,
                        bitmapList[0],
                        perCount, orientation,
                        isLabel,
                        editorPanel.containImage(),
                        keepPrintWhenOutOfPaper, 1
                    ))
            }
            Log.e("PrintTime","图片下发总耗时->${System.currentTimeMillis() - currentTime}mm")
            // Unlike toPrintBitmap, codes outside -1 to -4 also send MSG_DATA_SEND_ERROR.
            if (printResult != 0) {
                when (printResult) {
                    -1 -> sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_DATA_SEND_ERROR"))
                    -2 -> sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT"))
                    -3 -> sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_IMAGE_POSITION_ERROR"))
                    -4 -> sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR"))
                    else -> sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_DATA_SEND_ERROR"))
                }
                return printResult
            }
            // On success every bitmap in the list is recycled, so the caller must not draw them
            // again. Status checks then resume.
            for (bitmap in bitmapList) {
                RecycleUtils.recycle(bitmap)
            }
            startCheckStatus()
            Log.e("PrintTime","图片重置开始时间->${System.currentTimeMillis() - currentTime}mm")
            Log.e("PrintTime","-----------------分割线----------------------")
            return 0
        }

        /**
         * Returns the image's left edge relative to the head: centered for alignment 0,
         * right-aligned for 1, and 0 for anything else. A negative value means the image overhangs
         * the head. Example: head 384, bitmap 300 and alignment 1 give 84.
         */
        private fun getImageStartX(printHeadWidth: Int, bitmapWidth: Int, alignment: Int): Int {
            return when (alignment) {
                0 -> (printHeadWidth - bitmapWidth) / 2
                1 -> printHeadWidth - bitmapWidth
                else -> 0
            }
        }

        /**
         * Prints one rendered PDF page and returns true only when printBitmap returns 0. A null
         * page counts as width 0 for the size check and is passed on as null.
         * keepPrintWhenOutOfPaper affects only the size check; printBitmap receives true in that
         * position.
         */
        fun toPrintPDF(perCount: Int, orientation: Int, degree: Int, isLabel: Boolean, pdf: Bitmap?, keepPrintWhenOutOfPaper: Boolean): Boolean {
            val info = DeviceHelper.getDeviceKeep() ?: return false
            stopCheckStatus()
            var bitmap = pdf
            if (degree != 0) {
                bitmap = com.allavio.base.utils.ImageUtils.rotateBitmap(pdf, degree.toFloat())
            }
            val maxWidth = (info.printerHeadWidth + info.dpm * ERROR_SIZE + 0.5).toInt() //允许误差10mm
            val needSendOutOfSizeTip = DeviceHelper.needSendOutOfSizeTip(keepPrintWhenOutOfPaper, info, bitmap?.width ?: 0)
            if (needSendOutOfSizeTip) {
                val intent = Intent("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE")
                val printerPXWidth: Int = info.printerBean?.printPaperWidth?.toIntOrNull() ?: 0
                val out = if (printerPXWidth > 0) printerPXWidth + (info.dpm * ERROR_SIZE + 0.5).toInt() else maxWidth
                val outSize = out.toFloat() / info.dpm
                intent.putExtra("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE", outSize)
                sendConnectionMsg(intent)
                startCheckStatus()
                return false
            }
            // The manager is created only after the size check passes. This path prints through
            // getInstance() rather than getiPrintManager().
            PrintManagerFacade.getInstance().creteInstance(info)
            val result: Int = PrintManagerFacade.getInstance()
                .printBitmap(info, bitmap, perCount, orientation, isLabel, false, true, 1)
            // Failures send their message, then still fall through to resume status checks and
            // recycle the page.
            if (result != 0) {
                when (result) {
                    -1 -> sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_DATA_SEND_ERROR"))
                    -2 -> sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_DATA_OUT_OF_COUNT"))
                    -3 -> sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_IMAGE_POSITION_ERROR"))
                    -4 -> sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_SET_PAPER_TYPE_ERROR"))
                }
            }
            startCheckStatus()
            RecycleUtils.recycle(pdf)
            return result == 0
        }

        fun stopPrint() {
            PrintManagerFacade.getInstance().stopPrint()
        }

        /**
         * Runs the update on the pool with status checks paused. Progress goes to a
         * FirmwareProgressListenerImpl bound to this service.
         */
        fun toUpdateFirmware(firmwareFile: File) {
            threadPool!!.execute {
                stopCheckStatus()
                PrintManagerFacade.getInstance()
                    .updateFirmware(
                        firmwareFile,
                        FirmwareProgressListenerImpl(this@DeviceService)
                    )
                startCheckStatus()
            }
        }

        /**
         * Starts the status loop once; a second call while checkStatus is true returns at once.
         * Each pass sleeps 100 ms. If checks are not paused and the kept device supports Pooli, it
         * reads and logs status from a connected port. Otherwise, at most once every 2 seconds, it
         * checks the WiFi link of a WiFiOperator port.
         */
        fun addPrinterStatusLister() {
            if (checkStatus) return
            checkStatus = true
            stopCheckStatus = false
            threadPool!!.execute {
                //监听打印机状态
                Log.e("DeviceService", "开始监听打印机状态")
                // lastReadTime limits the WiFi branch to one check per 2000 ms. screenLock holds
                // the lock state seen on the previous check, so an unlock can be detected.
                var lastReadTime = System.currentTimeMillis()
                var screenLock = ScreenUtils.isScreenLock()
                var count = 0
                while (checkStatus) {
                    try {
                        val port = HPRTPrinterHelper.getPrinter()
                        if (!stopCheckStatus && DeviceHelper.getDeviceKeep()
                                ?.isSupportPooli == true
                        ) {
                            HPRTPrinterHelper.logcatI("connectState->${port?.connectState}")
                            // Reads only when a port exists and its connectState is 0. The bytes
                            // read are logged and not decoded here.
                            if (port != null && port.connectState == 0) {
                                val printerStatus = HPRTPrinterHelper.ReadDataMillisecond(true, 100)
                                if (printerStatus.isNotEmpty()) {
                                    HPRTPrinterHelper.logcat("onFilter- threadPool 打印机状态 ->${ByteUtils.bytetohex(printerStatus)}")
                                }
                            }
                        } else if (System.currentTimeMillis() - lastReadTime > 2000L) {
                            val deviceInfo = DeviceHelper.getDeviceKeep()
                            //判断是wifi模式监听 wifi状态
                            if (deviceInfo != null) {
                                // Non-WiFi ports only reset the periodic connection counter.
                                if (port !is WiFiOperator) {
                                    count = 0
                                } else {
                                    try {
                                        val ipAddress = port.ipAddress
                                        val available: Boolean
                                        // No ping is sent while the screen is locked or on the
                                        // first check after it locks. A connection check runs when
                                        // the screen has just unlocked, or after 60 such checks
                                        // (at least two minutes at one check per 2 s). A failed
                                        // check posts ReStartWifiEvent.
                                        val screenLockNow = ScreenUtils.isScreenLock()
                                        //息屏以及亮屏都不检测网络
                                        if (screenLockNow || screenLock) {
                                            //亮屏或息屏过久时重连
                                            if (screenLock && !screenLockNow || screeLockCount >= 60) {
                                                screeLockCount = 0
                                                if (!HPRTPrinterHelper.checkConnection()) {
                                                    EventBus.getDefault()
                                                        .post(ReStartWifiEvent(ipAddress, 1))
                                                    LogUtils.d("wifi-available->", "重连wifi")
                                                }
                                            }
                                            screeLockCount++
                                            pingCount = 0
                                            count = 0
                                        } else {
                                            val startTime =System.currentTimeMillis()
                                            // Pings the printer's IP once with 64-byte packets and
                                            // a 1-second deadline. Exit code 0 is taken as
                                            // reachable.
                                            val result =
                                                ShellUtils.execCmd(String.format("ping -s 64 -w 1 %s", ipAddress), false)
                                            available = result.result == 0
                                            LogUtils.d(
                                                "ping-time",
                                                "ping-time->${System.currentTimeMillis() - startTime} result->${result.result}  available->$available")
                                            if (!available) {
                                                //ping 连续五次不通 说明网络不好 进行重连
                                                if (pingCount >= 4) {
                                                    // Failures one to four raise pingCount from 0 to 4.
                                                    // The fifth finds 4, posts ReStartWifiEvent and
                                                    // starts counting again.
                                                    pingCount = 0
                                                    EventBus.getDefault()
                                                        .post(ReStartWifiEvent(ipAddress, 1))
                                                    LogUtils.d("wifi-available->", "重连wifi")
                                                } else {
                                                    pingCount++
                                                }
                                            } else {
                                                // When the printer is reachable and checks are not
                                                // paused, status is read and logged as in the Pooli
                                                // branch.
                                                if (!stopCheckStatus && port.connectState == 0) {
                                                    val printerStatus = HPRTPrinterHelper.ReadDataMillisecond(true, 100)
                                                    if (printerStatus.isNotEmpty()) {
                                                        HPRTPrinterHelper.logcat("onFilter- threadPool 打印机状态(wifi) ->${ByteUtils.bytetohex(printerStatus)}")
                                                    }
                                                }
                                                pingCount = 0
                                            }
                                            // Every 60 unlocked checks, at least two minutes in
                                            // total, the connection is verified even if pings keep
                                            // succeeding.
                                            if (count >= 60){
                                                count = 0
                                                if (!HPRTPrinterHelper.checkConnection()) {
                                                    EventBus.getDefault()
                                                        .post(ReStartWifiEvent(ipAddress, 1))
                                                    LogUtils.d("wifi-available->", "重连wifi")
                                                }
                                            }
                                            screeLockCount = 0
                                            count ++
                                            LogUtils.d("wifi-available->", "$available")
                                        }
                                        LogUtils.d(
                                            "wifi-available->",
                                            "screenLock->$screenLockNow"
                                        )
                                        // Saving this state lets the next check see a
                                        // lock-to-unlock change.
                                        screenLock = screenLockNow
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        //说明连接中断
                                        EventBus.getDefault()
                                            .post(WifiCloseEvent())
                                    }
                                }
                            }
                            lastReadTime = System.currentTimeMillis()
                        }
                        Thread.sleep(100)
                    } catch (e: Exception) {
                        // Other errors in a pass are logged, and the loop keeps running until
                        // checkStatus is false.
                        e.printStackTrace()
                        LogUtils.d("解析打印机状态异常->${e.message}")
                    }
                }

                LogUtils.d("DeviceService","结束监听打印机状态")
            }
        }

        /**
         * Reads one status reply on the pool and posts it sticky, so subscribers registered later
         * still get the latest PrinterStatus. Devices without Pooli support only resume status
         * checks.
         */
        private fun readPrinterStatus() {
            if (!PaperLearnHelper.isSupportPooli(DeviceHelper.getDeviceKeep())) {
                startCheckStatus()
                return
            }

            threadPool!!.execute {
                try {
                    stopCheckStatus()
                    val printStatus: ByteArray? =
                        HPRTPrinterHelper.getPrintStatus(1)
                    // Only the first two bytes are decoded, as a little-endian status value.
                    // Replies shorter than 2 bytes are ignored.
                    if (printStatus != null && printStatus.size >= 2) {
                        val all = ByteArray(2)
                        System.arraycopy(printStatus, 0, all, 0, all.size)
                        // Example: a reply starting 0x01 0x00 gives pVal 1.
                        val pVal: Int = ByteUtils.bytes2ToInt_l(all, 0)
                        val status = PrinterStatus(pVal)
                        Log.e("printStatus", "toPrint: $status")
                        EventBus.getDefault().postSticky(status)
                    }
                    startCheckStatus()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Leaves the loop running when the current printer is a WiFiOperator, since the loop also
         * monitors and reconnects that link.
         */
        fun stopPrinterStatusListener(){
            if (HPRTPrinterHelper.getPrinter() is WiFiOperator) return
            checkStatus = false
        }

        /**
         * Ends the status loop and shuts the pool down. Tasks already queued still run, and the
         * loop exits after its current pass. threadPool is null afterwards, so any later call that
         * uses threadPool!! throws NullPointerException.
         */
        fun close() {
            checkStatus = false
            threadPool!!.shutdown()
            threadPool = null
        }

        /**
         * Saves settings on the pool with status checks paused, then posts PrinterSaveEvent with
         * the manager's result code.
         */
        fun savePrintSetting(list: List<String>) {
            threadPool!!.execute {
                try {
                    stopCheckStatus()
                    val result: Int = PrintManagerFacade.getInstance()
                        .savePrintSetting(DeviceHelper.getDeviceKeep(), list)
                    EventBus.getDefault().post(PrinterSaveEvent(result))
                    startCheckStatus()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Passing false removes the SDK data filter listener. Passing true installs one that logs
         * each callback and, when a device is kept, hands the data to onDataFilter on an IO scope
         * with this binder and service.
         */
        fun openDataFilter(open: Boolean) {
            if (!open) {
                HPRTPrinterHelper.setOnDataFilterListener(null)
                return
            }
            HPRTPrinterHelper.setOnDataFilterListener { type, data, bytes ->
                HPRTPrinterHelper.logcat(
                    "onFilter----" + type + "----" + data + "----" + Tools.byteToHex(
                        bytes
                    )
                )
                val device = DeviceHelper.getDeviceKeep() ?: return@setOnDataFilterListener
                scope(Dispatchers.IO) {
                    onDataFilter(device, type, data, bytes, this@DeviceBinder, this@DeviceService)
                }
            }
        }

        /**
         * Applies a recommended template's paper type, only for printers whose name contains one
         * of three fixed substrings. On the pool, after a 2-second wait, it reads the printer's
         * page type and rewrites the stored print setting. It then switches the printer's page
         * type if it differs.
         */
        fun changePaperType(recommendTemplate: RecommendTemplate?) {
            if (recommendTemplate == null) return
            val name = DeviceHelper.getDeviceKeep()?.printerName
            if (name?.contains("New 1") == true || name?.contains("HPRT T20") == true
                || name?.contains("T260LR") == true
            ) {
                threadPool!!.execute {
                    try {
                        stopCheckStatus()
                        Thread.sleep(2000)
                        // An empty reply skips both the stored-setting update and the printer
                        // change.
                        val paperType =  HPRTPrinterHelper.getPooliPaperType()
                        if (paperType.isNotEmpty()){

                            val pageType = paperType[0]
                            val settingList = PrintSettingUtils.getPrintSettingData()
                            // The setting list is read before deleteAll, so its first entry
                            // survives the delete and is saved again as the only row. settingList
                            // must not be empty. Stored paperType mapping: template 0 gives 1, 2
                            // gives 3, and anything else gives 4.
                            LitePal.deleteAll(PrinterSettingData::class.java)
                            val data = settingList[0].copy()
                            val templatePaperType = recommendTemplate.paperType
                            data.paperType = when(templatePaperType){
                                0 -> 1
                                2 -> 3
                                else -> 4
                            }
                            data.save()
                            // Requested printer page type: template 3 gives 0, template 4 gives 2,
                            // and all others give 1. Nothing is sent when the printer already
                            // reports that type.
                            when(templatePaperType) {
                                3 ->{
                                    if (pageType != 0.toByte()){
                                        // A false setPageType is followed by clearCache, plus
                                        // saveParamZone for types 2 and 1. A true result shows a
                                        // toast, and for types 2 and 1 also re-reads the status.
                                        if (!HPRTPrinterHelper.setPageType(0)) {
                                            //连续纸
                                            HPRTPrinterHelper.clearCache()
                                        }else{
                                            ToastUtils.showShort(this@DeviceService.getString(R.string.base_switch_to_continuous_paper))
                                        }
                                    }
                                }
                                4 -> {
                                    if (pageType != 2.toByte()){
                                        if (!HPRTPrinterHelper.setPageType(2)) {
                                            //黑标纸
                                            HPRTPrinterHelper.clearCache()
                                            HPRTPrinterHelper.saveParamZone()
                                        }else{
                                            ToastUtils.showShort(this@DeviceService.getString(R.string.base_switch_to_black_label_paper))
                                            // readPrinterStatus queues a separate pool task, which
                                            // pauses and resumes status checks on its own.
                                            readPrinterStatus()
                                        }
                                    }
                                }
                                else ->{
                                    if (pageType != 1.toByte()){
                                        if (!HPRTPrinterHelper.setPageType(1)) {
                                            //标签纸
                                            HPRTPrinterHelper.clearCache()
                                            HPRTPrinterHelper.saveParamZone()
                                            // The label-paper branch also dismisses all open
                                            // GTipDialog instances.
                                            GTipDialog.cancelAll()
                                        }else{
                                            ToastUtils.showShort(this@DeviceService.getString(R.string.base_switch_to_label_paper))
                                            readPrinterStatus()
                                        }
                                    }
                                }
                            }
                        }
                        startCheckStatus()
                    }catch (e: java.lang.Exception){
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * param is called on a pool thread, not the main thread, after a 200 ms pause with status
         * checks stopped. It is not called if reading the paper type throws.
         */
        fun getPrinterSettingPaperType(param: (pagerType: Int) -> Unit) {
            threadPool!!.execute {
                try {
                    stopCheckStatus()
                    Thread.sleep(200)
                    param(HPRTPrinterHelper.getPaperTypeV1())
                    startCheckStatus()
                }catch (e: java.lang.Exception){
                    e.printStackTrace()
                }
            }
        }

        /**
         * Rotates and scales each bitmap and stores the result back into bitmaps. It stops with
         * the size tip at the first one that is too wide. When all fit, it uploads them in one
         * request, sends the returned action as the message and recycles the list.
         */
        fun toPrintCloudBitmap(bitmaps: MutableList<Bitmap>, perCount: Int, degree: Int, labelWidth: Float, keepPrintWhenOutOfPaper: Boolean) {
            scope(Dispatchers.IO){
                val deviceInfo = DeviceHelper.getDeviceKeep() ?: return@scope
                val tokenResponse = App.tokenResponse.value ?: return@scope
                for (i in 0 until bitmaps.size) {
                    var b = if (degree != 0)
                        com.allavio.base.utils.ImageUtils.rotateBitmap(bitmaps[i], degree.toFloat()) else bitmaps[i]
                    val ratio = calculatePrinterRatioDeviceInPX(deviceInfo.printerDpi, labelWidth, bitmaps[i].width)
                    if (ratio != 1f) {
                        b = com.allavio.base.utils.ImageUtils.scaleBitmap(b, ratio)
                    }
                    if (DeviceHelper.needSendOutOfSizeTip(keepPrintWhenOutOfPaper, deviceInfo, b.width)) {
                        val intent = Intent("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE")
                        val maxWidth = (deviceInfo.printerHeadWidth + deviceInfo.dpm * ERROR_SIZE + 0.5).toInt() //允许误差10mm
                        // Here the tip size is always maxWidth / dpm, for example (384 + 80) / 8 =
                        // 58.0.
                        intent.putExtra("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE", maxWidth.toFloat() / deviceInfo.dpm)
                        intent.putExtra("ImagePrint", true)
                        sendConnectionMsg(intent)
                        return@scope
                    }
                    bitmaps[i] = b
                }
                sendConnectionMsg(Intent(uploadCloudBitmaps(bitmaps, perCount, tokenResponse)))
                RecycleUtils.recycle(*bitmaps.toTypedArray())
            }
        }

        // 纸宽按打印机 dpi 换算出的像素数与标签图片像素宽度之比
        fun calculatePrinterRatioDeviceInPX(printDpi: Int, paperWidth: Float, labelWidthInPx: Int): Float {
            // Example: 254 dpi, 50 mm paper and a 250-px image give 254 * 50 / (250 * 25.4) = 2.0,
            // so the image is doubled. Callers skip scaling only when the result is exactly 1f.
            return printDpi * paperWidth / (labelWidthInPx * 25.4f)
        }

    }

    /**
     * Wraps the intent in a ConnectionEvent on the default EventBus. Subscribers read its action
     * and extras to present the outcome.
     */
    internal fun sendConnectionMsg(intent: Intent) {
        EventBus.getDefault().post(ConnectionEvent(intent))
    }
}
