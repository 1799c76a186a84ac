/*
 * Prints a list of label editor panels through a cloud upload path. It first requests an upload
 * token from the server, then renders each panel's pages to bitmaps and passes them to
 * deviceBinder.uploadCloud, and finally saves history for each panel. Progress, pause and cancel
 * run through a GTipDialog, which is shown only when more than one label will print. They also run
 * through the atomic flags stopPrint, pausePrint and statusPausePrint on deviceBinder: the dialog
 * buttons set these flags and the print loops poll them. Panels with more than one column pack
 * label bitmaps side by side into one row image before upload, while single-column panels upload
 * each page with its copy count. The outcome is broadcast as an intent through sendConnectionMsg:
 * cloud failure, send error, stop or success.
 */
package com.allavio.print.ui.service

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Post
import com.drake.net.utils.runMain
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.utils.ImageUtils
import com.allavio.base.common.DeviceHelper
import com.allavio.base.utils.RecycleUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.provider.common.App
import com.allavio.provider.data.bean.GetTokenResponse
import com.allavio.provider.model.remote.BusinessRequestMap
import com.allavio.provider.widget.GTipDialog
import hprt.com.evteren.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * printCounts and editorPanels are read by the same index: printCounts[i] is how many times panel
 * i is printed, and panel i's printCopies holds one copy count per page. The two lists need
 * matching lengths, because the total loop indexes editorPanels by printCounts and the panel loop
 * indexes printCounts by editorPanels. If the token request fails, the function returns without
 * printing. Dialog updates are posted with runMain while the loops suspend on this coroutine.
 */
suspend fun DeviceService.toPrintCloud(
    printCounts: List<Int>,
    editorPanels: List<EditorPanel>,
    deviceBinder: DeviceService.DeviceBinder,
    degree: Int,
    keepPrintWhenOutOfPaper: Boolean,
    origin: Int,
    context: Context
): Unit = coroutineScope {
    val getTokenStr: String
    try {
        // The token is fetched before any rendering, so a network failure ends the job with
        // MSG_CLOUD_PRINT_FAIL and nothing is sent to the printer. The request body is built by
        // BusinessRequestMap.create with a single bucket entry.
        getTokenStr = Post<String>("/api/tem.app_shared/getToken") {
            json(
                BusinessRequestMap.create(
                    "bucket" to "temp-hprt"
                )
            )
        }.await()
    } catch (e: Exception) {
        e.printStackTrace()
        sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_CLOUD_PRINT_FAIL"))
        return@coroutineScope
    }
    // The parsed response is passed with !! to every uploadCloud call below, so it must parse to a
    // non-null object.
    val getTokenResponse = GsonUtils.fromJson(getTokenStr, GetTokenResponse::class.java)

    // deviceInfo supplies the head width and dots per mm used for headWidth and for the
    // right-offset decision in every panel.
    val deviceInfo = DeviceHelper.getDeviceKeep()
    // printCountsTotal is the number of labels expected overall: each panel's repeat count times
    // the sum of its page copies. Example: printCounts [2, 1] with copies [1, 2] and [4] gives 2*3
    // + 1*4 = 10.
    var printCountsTotal = 0
    for (index in printCounts.indices) {
        val printCopies = editorPanels[index].printCopies.sum()
        printCountsTotal += printCounts[index] * printCopies
    }
    // mTipDialog is only assigned inside the runMain block below, so it stays null when
    // printCountsTotal is 1 or less, and every later use goes through a null check.
    var mTipDialog: GTipDialog? = null
    // 已打印的张数
    var printedCount = 0
    // The dialog starts at 0 of printCountsTotal, with its panel text set to 1 of
    // editorPanels.size.
    if (printCountsTotal > 1) {
        runMain {
            mTipDialog = GTipDialog(context)
            val totalCanvasStr = "1"
            val totalCount = editorPanels.size
            val content =
                    getString(R.string.base_print_count_tip, totalCanvasStr, totalCount.toString())
            val content2 = getString(
                R.string.base_print_count_tip2,
                "1",
                printCountsTotal.toString()
            )
            mTipDialog?.apply {
                tipTitle(R.string.base_text_printing)
                showProgressRight()
                canceledOnTouchOutside(false)
                hideContent()
                showProgress()
                updateProgress(
                    GTipDialog.ProgressContent(
                        leftContent = content,
                        rightContent = content2,
                        curPage = 0,
                        totalPage = printCountsTotal,
                        progress = 0f,
                        minProgress = 0f,
                        maxProgress = printCountsTotal.toFloat(),
                    )
                )
                cancelText(R.string.base_cancel_printing)
                // Cancel sets stopPrint. Every loop below checks this flag to break out, and it
                // also ends the panel loop before history is saved.
                cancelClick {
                    deviceBinder.stopPrint.set(true)
                    sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_DATA_STOP_PRINT"))
                    mTipDialog?.dismiss()
                    return@cancelClick true
                }
                confirmText(R.string.base_pause_printing)
                // The confirm button toggles pause by reading its own label. If the label shows
                // the resume text, both pause flags are cleared and the label goes back to pause;
                // otherwise both flags are set, and the wait loops below hold until the user
                // resumes.
                confirmClick {
                    val confirmView = getConfirmView()
                    if (confirmView != null && confirmView is TextView) {
                        val content = confirmView.text.toString()
                        if (context.getString(R.string.base_resume_printing) == content) {
                            confirmText(R.string.base_pause_printing)
                            tipTitle(R.string.base_text_printing)
                            deviceBinder.pausePrint.set(false)
                            deviceBinder.statusPausePrint.set(false)
                        } else {
                            confirmText(R.string.base_resume_printing)
                            tipTitle(R.string.base_parse_printing)
                            deviceBinder.pausePrint.set(true)
                            deviceBinder.statusPausePrint.set(true)
                        }
                        Log.e("PrintTime", "单前时间1:" + System.currentTimeMillis())
                    }
                }
            }

            mTipDialog?.show()
        }
    }

    // result holds the last uploadCloud return code, and only 0 is treated as success. A panel
    // that uploads nothing keeps the previous panel's code, or -1 if it is the first panel, and -1
    // leads to the send-error broadcast after the loops.
    var result = -1
    panelLoop@ for (ei in editorPanels.indices) {
        val editorPanel = editorPanels[ei]
        val printCount = printCounts[ei]
        // panelStartCount lets the history call record only this panel's share of printedCount.
        val panelStartCount = printedCount
        // columnCount decides the branch: a value above 1 uses row packing, and anything else uses
        // single-column page uploads.
        val printChunk = editorPanel.attribute.columnCount

        // 切换到第一页
        editorPanel.firstPage()
        // The canvas is hidden while pages are redrawn for printing. It is shown again after
        // toPrePage below, which runs on every path that leaves the page loops.
        editorPanel.scene.setShowCanvas(false)

        val printCopies = editorPanel.printCopies
        // printerRatio scales panel pixels to printer pixels using the printer dpi, the label
        // width and the panel width in pixels. It also scales the column padding and the draw
        // offset.
        val printerRatio = deviceBinder.calculatePrinterRatioDeviceInPX(
            DeviceHelper.getDeviceKeep().printerDpi,
            editorPanel.attribute.width,
            editorPanel.getWidthInPx()
        )
        // 打印头宽度加上10mm余量
        val headWidth = (deviceInfo.printerHeadWidth + deviceInfo.dpm * 10f + 0.5).toInt()
        if (printChunk > 1) {
            // 多列拼接打印
            val columnPadding =
                UnitHelper.mm2pxFloat(editorPanel.attribute.columnPadding.toFloat()) * printerRatio
            // Holds the bitmaps queued for the current row. It is declared per panel, so each
            // panel starts with an empty row.
            val unsharpenedBitmaps = ArrayList<Bitmap>()
            val sharpenedBitmaps = ArrayList<Bitmap>()
            val layerBitmaps = ArrayList<Bitmap>()
            // A single-page panel prints identical labels, so one row image is built once and
            // uploaded with a row count instead of once per label.
            if (printCopies.size == 1) {
                // drawX shifts the drawing horizontally when App.needRightOffset1() holds, by
                // printerRatio passed through mm2pxFloat. The shift is negative when the label
                // width in dots exceeds the print head width and positive otherwise. When the
                // check is false there is no shift, and the same rule repeats in the other
                // branches.
                val drawX = if (App.needRightOffset1()) {
                    if (editorPanel.attribute.width * deviceInfo.dpm > deviceInfo.printerHeadWidth) {
                        -UnitHelper.mm2pxFloat(printerRatio)
                    } else {
                        UnitHelper.mm2pxFloat(printerRatio)
                    }
                } else {
                    0f
                }
                val bitmaps = editorPanel.getRedrawBitmapOffset(0, printerRatio, drawX, 0f)
                // printCount times the page's copies are packed printChunk per row. Example: 7
                // labels with 3 columns give 2 full rows and a remainder of 1.
                val labels = printCount * printCopies[0]
                val remainder = labels % printChunk
                val rows = labels / printChunk
                // Every column slot gets its own mutable ARGB_8888 copy of the rendered label, so
                // the full row and the remainder row both draw from this one list.
                for (i in 0 until printChunk) {
                    unsharpenedBitmaps.add(bitmaps[0].copy(Bitmap.Config.ARGB_8888, true))
                    if (bitmaps.size == 3) {
                        sharpenedBitmaps.add(bitmaps[1].copy(Bitmap.Config.ARGB_8888, true))
                        layerBitmaps.add(bitmaps[2].copy(Bitmap.Config.ARGB_8888, true))
                    }
                }
                // drawMultiColumn lays out the copies printChunk wide, with the padding converted
                // to whole pixels between columns.
                val resultBitmap = ImageUtils.drawMultiColumn(
                    unsharpenedBitmaps, columnPadding.toInt(),
                    printChunk, false
                )
                // 暂停时等待恢复
                while ((deviceBinder.pausePrint.get() || deviceBinder.statusPausePrint.get())
                    && !deviceBinder.stopPrint.get()
                ) {
                    // Polls every 100 ms. Because stopPrint also ends the wait, cancel still works
                    // while printing is paused.
                    delay(100L)
                }
                // 整行打印
                if (rows != 0 && !deviceBinder.stopPrint.get()) {
                    // A single upload carries all the full rows: the same row image with rows as
                    // the count. printedCount then advances by rows * printChunk, before result is
                    // checked.
                    result = deviceBinder.uploadCloud(
                        editorPanel,
                        mutableListOf(resultBitmap),
                        degree,
                        keepPrintWhenOutOfPaper,
                        headWidth,
                        deviceInfo!!,
                        rows,
                        getTokenResponse!!,
                        true
                    )
                    printedCount += rows * printChunk
                }
                // 暂停时等待恢复
                while ((deviceBinder.pausePrint.get() || deviceBinder.statusPausePrint.get())
                    && !deviceBinder.stopPrint.get()
                ) {
                    delay(100L)
                }
                // 剩余不足一行的部分
                if (remainder != 0 && (rows == 0 || result == 0) && !deviceBinder.stopPrint.get()) {
                    // The remainder image is laid out with the same printChunk column count as the
                    // full rows, using only the first remainder copies.
                    val remainderBitmap = ImageUtils.drawMultiColumn(
                        unsharpenedBitmaps.subList(0, remainder), columnPadding.toInt(),
                        printChunk, false
                    )
                    result = deviceBinder.uploadCloud(
                        editorPanel,
                        mutableListOf(remainderBitmap),
                        degree,
                        keepPrintWhenOutOfPaper,
                        headWidth,
                        deviceInfo!!,
                        1,
                        getTokenResponse!!,
                        true
                    )
                    printedCount += remainder
                    // In the single-page branch, the dialog is refreshed only after a remainder
                    // row is sent.
                    runMain {
                        mTipDialog?.let { dialog ->
                            val content = getString(
                                R.string.base_print_count_tip,
                                (ei + 1).toString(),
                                printCounts.size.toString()
                            )
                            val content2 = getString(
                                R.string.base_print_count_tip2,
                                printedCount.toString(),
                                printCountsTotal.toString()
                            )
                            dialog.updateProgress(
                                GTipDialog.ProgressContent(
                                    leftContent = content,
                                    rightContent = content2,
                                    curPage = printedCount,
                                    totalPage = printCountsTotal,
                                    progress = printedCount.toFloat(),
                                    minProgress = 0f,
                                    maxProgress = printCountsTotal.toFloat(),
                                )
                            )?.hideContent()
                        }
                    }
                }
            } else {
                //进行printCount次合并打印
                rowLoop@ for (pc in 0 until printCount) {
                    // Each copy of each page fills one slot in the row. A row is uploaded once it
                    // holds printChunk labels or when the last copy of the last page is reached.
                    // That last-copy check fires in every repetition, so rows never span
                    // repetitions: copies [2, 1] with 2 columns and printCount 2 send a 2-label
                    // row and then a 1-label row, twice.
                    for (pageIndex in printCopies.indices) {
                        val drawX = if (App.needRightOffset1()) {
                            if (editorPanel.attribute.width * deviceInfo.dpm > deviceInfo.printerHeadWidth) {
                                -UnitHelper.mm2pxFloat(printerRatio)
                            } else {
                                UnitHelper.mm2pxFloat(printerRatio)
                            }
                        } else {
                            0f
                        }
                        // Each page is rendered once, and its first bitmap is copied for every
                        // copy of that page.
                        val bitmaps = editorPanel.getRedrawBitmapOffset(pageIndex, printerRatio, drawX, 0f)
                        val copies = printCopies[pageIndex]
                        for (copyIndex in 0 until copies) {
                            // Stop is checked both before and after the pause wait, so a cancel
                            // during a pause ends the loops without queuing another label.
                            if (deviceBinder.stopPrint.get()) {
                                break@rowLoop
                            }
                            // While statusPausePrint is set and the shared progress dialog and
                            // printer status exist, the dialog shows the first status item's title
                            // and text with a resume button, but only if it is showing. When there
                            // are no status items, it returns to the printing title with the
                            // content hidden.
                            if (deviceBinder.statusPausePrint.get()) {
                                val progressDialog = GTipDialog.getProgressDialog()
                                if (progressDialog != null && deviceBinder.printerStatus != null) {
                                    val statusItems = deviceBinder.printerStatus!!.statusItems
                                    if (statusItems.isNotEmpty()) {
                                        if (progressDialog.isShowing) {
                                            val title = statusItems[0].title
                                            val content = statusItems[0].content
                                            for (item in statusItems) {
                                                item.title
                                                item.content
                                            }
                                            runMain {
                                                progressDialog.tipTitle(title).tipMsg(content)
                                                    .confirmText(R.string.base_resume_printing)
                                                    .showContent()
                                            }
                                        }
                                    } else {
                                        runMain {
                                            progressDialog.tipTitle(R.string.base_text_printing)
                                                .hideContent().refresh()
                                        }
                                    }
                                }
                            }
                            // 暂停时等待恢复
                            while ((deviceBinder.pausePrint.get() || deviceBinder.statusPausePrint.get())
                                && !deviceBinder.stopPrint.get()
                            ) {
                                delay(100L)
                            }
                            if (deviceBinder.stopPrint.get()) {
                                break@rowLoop
                            }
                            unsharpenedBitmaps.add(bitmaps[0].copy(Bitmap.Config.ARGB_8888, true))
                            // 凑满一行或到最后一张时发送
                            if (unsharpenedBitmaps.size == printChunk ||
                                (pageIndex == printCopies.size - 1 && copyIndex == printCopies[pageIndex] - 1)
                            ) {
                                val resultBitmap = ImageUtils.drawMultiColumn(
                                    unsharpenedBitmaps, columnPadding.toInt(),
                                    printChunk, false
                                )
                                // Each row image is uploaded with count 1 and the trailing true
                                // flag, as in the single-page branch.
                                result = deviceBinder.uploadCloud(
                                    editorPanel,
                                    mutableListOf(resultBitmap),
                                    degree,
                                    keepPrintWhenOutOfPaper,
                                    headWidth,
                                    deviceInfo!!,
                                    1,
                                    getTokenResponse!!,
                                    true
                                )
                                // Any nonzero result ends this panel's loops. The page is then
                                // restored and the error is reported after them.
                                if (result != 0) {
                                    break@rowLoop
                                }
                                // printedCount grows by the number of labels actually in the row.
                                // The row's bitmaps are then recycled and the list is cleared for
                                // the next row.
                                printedCount += unsharpenedBitmaps.size
                                for (bitmap in unsharpenedBitmaps) {
                                    RecycleUtils.recycle(bitmap)
                                }
                                unsharpenedBitmaps.clear()
                                runMain {
                                    val content2 = getString(
                                        R.string.base_print_count_tip2,
                                        printedCount.toString(),
                                        printCountsTotal.toString()
                                    )
                                    val content = getString(
                                        R.string.base_print_count_tip,
                                        (ei + 1).toString(),
                                        editorPanels.size.toString()
                                    )
                                    mTipDialog?.updateProgress(
                                        GTipDialog.ProgressContent(
                                            leftContent = content,
                                            rightContent = content2,
                                            curPage = printedCount,
                                            totalPage = printCountsTotal,
                                            progress = printedCount.toFloat(),
                                            minProgress = 0f,
                                            maxProgress = printCountsTotal.toFloat(),
                                        )
                                    )?.hideContent()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // 单列逐页打印
            singleLoop@ for (pc in 0 until printCount) {
                // Single-column panels upload each page's first bitmap once, with that page's copy
                // count, repeated printCount times. Stop and pause are checked before each page,
                // and stop is checked again after it.
                for (pageIndex in printCopies.indices) {
                    if (deviceBinder.stopPrint.get()) {
                        break@singleLoop
                    }
                    if (deviceBinder.statusPausePrint.get()) {
                        val progressDialog = GTipDialog.getProgressDialog()
                        if (progressDialog != null && deviceBinder.printerStatus != null) {
                            val statusItems = deviceBinder.printerStatus!!.statusItems
                            if (statusItems.isNotEmpty()) {
                                if (progressDialog.isShowing) {
                                    val title = statusItems[0].title
                                    val content = statusItems[0].content
                                    for (item in statusItems) {
                                        item.title
                                        item.content
                                    }
                                    runMain {
                                        progressDialog.tipTitle(title).tipMsg(content)
                                            .confirmText(R.string.base_resume_printing)
                                            .showContent()
                                    }
                                }
                            } else {
                                runMain {
                                    progressDialog.tipTitle(R.string.base_text_printing)
                                        .hideContent().refresh()
                                }
                            }
                        }
                    }
                    // 暂停时等待恢复
                    while ((deviceBinder.pausePrint.get() || deviceBinder.statusPausePrint.get())
                        && !deviceBinder.stopPrint.get()
                    ) {
                        delay(100L)
                    }
                    if (deviceBinder.stopPrint.get()) {
                        break@singleLoop
                    }
                    Log.e("PrintTime", "单前时间2:" + System.currentTimeMillis())
                    val drawX = if (App.needRightOffset1()) {
                        if (editorPanel.attribute.width * deviceInfo.dpm > deviceInfo.printerHeadWidth) {
                            -UnitHelper.mm2pxFloat(printerRatio)
                        } else {
                            UnitHelper.mm2pxFloat(printerRatio)
                        }
                    } else {
                        0f
                    }
                    // The page is rendered after the pause wait, so a resumed job draws it fresh.
                    val bitmaps = editorPanel.getRedrawBitmapOffset(pageIndex, printerRatio, drawX, 0f)
                    val copies = printCopies[pageIndex]
                    // This call passes copies as the count and omits the trailing flag used by the
                    // packed branches. A nonzero result ends the panel's loops before printedCount
                    // moves. Example: copies [3, 2] with printCount 2 make 4 uploads and add 10.
                    result = deviceBinder.uploadCloud(
                        editorPanel,
                        mutableListOf(bitmaps[0]),
                        degree,
                        keepPrintWhenOutOfPaper,
                        headWidth,
                        deviceInfo!!,
                        copies,
                        getTokenResponse!!
                    )
                    if (result != 0) {
                        break@singleLoop
                    }
                    printedCount += copies
                    Log.e("PrintTime", "单前时间3:" + System.currentTimeMillis())
                    runMain {
                        mTipDialog?.let { dialog ->
                            val content = getString(
                                R.string.base_print_count_tip,
                                (ei + 1).toString(),
                                printCounts.size.toString()
                            )
                            val content2 = getString(
                                R.string.base_print_count_tip2,
                                printedCount.toString(),
                                printCountsTotal.toString()
                            )
                            dialog.updateProgress(
                                GTipDialog.ProgressContent(
                                    leftContent = content,
                                    rightContent = content2,
                                    curPage = printedCount,
                                    totalPage = printCountsTotal,
                                    progress = printedCount.toFloat(),
                                    minProgress = 0f,
                                    maxProgress = printCountsTotal.toFloat(),
                                )
                            )?.hideContent()
                        }
                    }
                    if (deviceBinder.stopPrint.get()) {
                        break@singleLoop
                    }
                }
            }
        }

        // 回退到之前的一页
        editorPanel.toPrePage()
        // This runs after every exit from the page loops, including stops and upload errors, so
        // the panel's page and canvas are restored before any early exit below.
        editorPanel.scene.setShowCanvas(true)
        // A stop ends the whole job here, which skips history, the error broadcast and the success
        // broadcast; the dialog is still dismissed at the end.
        if (deviceBinder.stopPrint.get()) {
            break@panelLoop
        }
        // startCheckStatus is called once per finished panel, before history or error handling.
        DeviceService.startCheckStatus()
        // History is saved per panel with the number of labels printed for that panel.
        if (result == 0) {
            // Example: if printedCount was 10 when this panel began and is 17 now, the panel's
            // history records 7.
            deviceBinder.saveHistoryToCloud(editorPanel, printedCount - panelStartCount, origin)
        } else {
            // Returning here skips the remaining panels, the success broadcast and the dialog
            // dismissal at the end.
            sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_DATA_SEND_ERROR"))
            return@coroutineScope
        }
    }
    // Success requires the last code to be 0, with neither a stop nor a user pause pending.
    if (result == 0 && !deviceBinder.stopPrint.get() && !deviceBinder.pausePrint.get()) {
        sendConnectionMsg(Intent("com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS"))
    }
    // The dialog is dismissed on the main thread, and only if it was created and is still showing.
    runMain {
        if (mTipDialog != null && mTipDialog!!.isShowing) {
            mTipDialog?.dismiss()
            Log.e("PrintTime", "当前时间4:" + System.currentTimeMillis())
        }
    }
}
