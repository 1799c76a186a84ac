// The first commit's inline version of DeviceService code that now runs through DeviceBinderToPrint, ToPrintCoroutine, DistDataRequest, UploadCloudBitmapsJson, SaveHistoryToCloud, FirmwareProgressListenerImpl and OnDataFilter, with its lines since mended in place; kept out of the build (build-excludes.txt: **/*.[0-9].kt).
package com.allavio.print.ui.service
// ...
class DeviceService : Service() , IPrintService {
    // ...
    private var lastPrinterStatusReadTime = 0L//上一次读取时间(毫秒级)
    // ...
    inner class DeviceBinder : Binder() {
        // ...
        private var printerStatus: PrinterStatus? = null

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
            // ...
            editorPanel.attribute.width
            // ...
            job = scope(Dispatchers.IO) {
                val deviceInfo = DeviceHelper.getDeviceKeep() ?: return@scope
                val bitmapList = editorPanel.saveToBitmap()
                // 多列标签不做缩放
                if (columnCount <= 1 && printerRatioDeviceInPX != 1f) {
                    for (i in 0 until bitmapList.size) {
                        bitmapList[i] = com.allavio.base.utils.ImageUtils.scaleBitmap(bitmapList[i], printerRatioDeviceInPX)
                    }
                }
                // Widest image allowed: print head width plus 10 mm worth of dots, rounded half
                // up. Example: head 384 dots and dpm 8 give 384 + 80 + 0.5, which truncates to
                // 464.
                val maxWidth = (deviceInfo.printerHeadWidth + deviceInfo.dpm * ERROR_SIZE + 0.5).toInt() //允许误差10mm
                // Status polling must be stopped before the print manager instance is created and
                // data is sent. Otherwise status reads would interleave with print data.
                stopCheckStatus()
                PrintManagerFacade.getInstance().creteInstance(deviceInfo)
                val result = printSingleBitmap(
                    editorPanel, bitmapList, orientation, degree, keepPrintWhenOutOfPaper,
                    maxWidth, deviceInfo, isLabel, perCount
                )
                // Cloud history is saved only on a successful send. printSingleBitmap has already
                // reported any failure.
                if (result == 0) {
                    saveHistoryToCloud(editorPanel, perCount, origin)
                }
            }
        }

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
            // ...
            job = scope(Dispatchers.IO) {
                val deviceInfo = DeviceHelper.getDeviceKeep() ?: return@scope
                val maxWidth = (deviceInfo.printerHeadWidth + deviceInfo.dpm * ERROR_SIZE + 0.5).toInt() //允许误差10mm
                stopCheckStatus()
                PrintManagerFacade.getInstance().creteInstance(deviceInfo)
                // printCounts must be at least as long as editorPanels, or indexing throws. The
                // first failing panel ends the batch, and later panels are neither printed nor
                // saved to history.
                for (index in 0 until editorPanels.size) {
                    val editorPanel = editorPanels[index]
                    val count = printCounts[index]
                    val result = printSingleBitmap(
                        editorPanel, editorPanel.saveToBitmap(), orientation, degree,
                        keepPrintWhenOutOfPaper, maxWidth, deviceInfo, isLabel, count
                    )
                    if (result != 0) return@scope
                    saveHistoryToCloud(editorPanel, count, origin)
                }
            }
        }

        fun toPrintCloud(
            context: Context,
            perCount: Int,
            degree: Int,
            editorPanel: EditorPanel,
            printerRatioDeviceInPX: Float,
            keepPrintWhenOutOfPaper: Boolean,
            origin: Int = 0
        ) {
            // ...
            job = scope(Dispatchers.IO) {
                // ...
                val result = uploadCloud(
                    editorPanel, editorPanel.saveToBitmap(), degree, keepPrintWhenOutOfPaper,
                    // ...
                )
                // ...
            }
        }

        fun toPrintCloud(
            context: Context,
            degree: Int,
            editorPanels: List<EditorPanel>,
            printCounts: List<Int>,
            keepPrintWhenOutOfPaper: Boolean,
            origin: Int = 0
        ) {
            // ...
            job = scope(Dispatchers.IO) {
                // ...
                for (index in 0 until editorPanels.size) {
                    // ...
                    val result = uploadCloud(
                        editorPanel, editorPanel.saveToBitmap(), degree, keepPrintWhenOutOfPaper,
                        // ...
                    )
                    // ...
                }
                // ...
            }
        }

        private suspend fun uploadCloud(
            // ...
        ): Int {
            // ...
            if (degree != 0) {
                printBitmap = com.allavio.base.utils.ImageUtils.rotateBitmap(printBitmap, degree * 90)
            }
            // ...
            try {
                // ...
                for (i in 0 until newPerCount) {
                    val json = coroutineScope {
                        App.hprtApi.uploadCloudPrintSingle(postBody)
                    }
                    // ...
                }
            } catch (e: Exception) {
                // ...
            }
            // ...
        }
        // ...
        private suspend fun uploadCloudBitmaps(
            // ...
        ): String {
            try {
                // ...
                val body = coroutineScope {
                    App.hprtApi.uploadCloudBitmapsJson(postBody)
                }
                // ...
            } catch (e: Exception) {
                // ...
            }
            // ...
        }
        // ...
        fun saveHistoryToCloud(editorPanel: EditorPanel?, totalPrintCount: Int = 1, origin: Int) {
            // ...
            scope (Dispatchers.IO) {
                saveHistoryToCloudBlock(editorPanel,origin,totalPrintCount)
            }
        }

        fun toPrintBitmap(
            bitmaps: MutableList<Bitmap>, perCount: Int, orientation: Int, degree: Int,
            isLabel: Boolean, labelWidth: Float, labelHeight: Float, keepPrintWhenOutOfPaper: Boolean, notSetRatio: Boolean = false
        ): Int {
            // ...
            bitmaps.forEach { bitmapOld ->
                var b = if (degree != 0)
                    com.allavio.base.utils.ImageUtils.rotateBitmap(bitmapOld, degree) else bitmapOld
                // ...
            }
            // ...
        }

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
            // ...
            for (i in 0 until bitmapList.size) {
                if (degree != 0) {
                    // ...
                    bitmapList[i] = com.allavio.base.utils.ImageUtils.rotateBitmap(bitmapList[i], degree)!!
                }
            }
            // ...
            if (needSendOutOfSizeTip) {
                // ...
            } else {
                // ...
                if (!DeviceHelper.needShowPrintLimitLine()) {
                    // ...
                } else {
                    // ...
                    if (deviceInfo != null && deviceInfo.isRfid() && height != 0f && width != 0f) {
                        // ...
                        if (bitmapList[0].width > info.printerHeadWidth || editorPanelHeight > height) {

                            for (i in 0 until bitmapList.size) {
                                // ...
                                if (info.isA200U()) {
                                    // ...
                                } else {
                                    // ...
                                }
                                // ...
                            }
                        }
                    }
                }
            }
            // ...
        }
        // ...
        fun toPrintPDF(perCount: Int, orientation: Int, degree: Int, isLabel: Boolean, pdf: Bitmap?, keepPrintWhenOutOfPaper: Boolean): Boolean {
            // ...
            if (degree != 0) {
                bitmap = com.allavio.base.utils.ImageUtils.rotateBitmap(pdf, degree)
            }
            // ...
        }
        // ...
        fun toUpdateFirmware(firmwareFile: File) {
            threadPool!!.execute {
                // ...
                PrintManagerFacade.getInstance()
                    .updateFirmware(
                        // ...
                        firmwareProgressListener(this@DeviceService)
                    )
                // ...
            }
        }

        fun addPrinterStatusLister() {
            // ...
            threadPool!!.execute {
                // ...
                while (checkStatus) {
                    try {
                        // ...
                        if (!stopCheckStatus && DeviceHelper.getDeviceKeep()
                                ?.isSupportPooli() == true
                        // ...
                    } catch (e: Exception) {
                        // ...
                    }
                }
                // ...
            }
        }
        // ...
        fun openDataFilter(open: Boolean) {
            // ...
            HPRTPrinterHelper.setOnDataFilterListener { type, data, bytes ->
                // ...
                scope(Dispatchers.IO) {
                    ScreenListenHelper.getInstance(this@DeviceService).openDataFilterBlock(device,type,data,bytes,this@DeviceBinder,this@DeviceService)
                }
            }
        }
        // ...
        fun toPrintCloudBitmap(bitmaps: MutableList<Bitmap>, perCount: Int, degree: Int, labelWidth: Float, keepPrintWhenOutOfPaper: Boolean) {
            scope(Dispatchers.IO){
                // ...
                for (i in 0 until bitmaps.size) {
                    var b = if (degree != 0)
                        com.allavio.base.utils.ImageUtils.rotateBitmap(bitmaps[i], degree) else bitmaps[i]
                    // ...
                }
                // ...
            }
        }
        // ...
    }

    private fun sendConnectionMsg(intent: Intent) {
        // ...
    }
}
