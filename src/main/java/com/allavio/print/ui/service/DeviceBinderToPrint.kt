/*
 * Sends the editor's pages to a connected printer as bitmaps and shows progress in a dialog. It
 * first checks the stored device, may set print density, and for the "M1" model adjusts speed
 * based on label width. Copy counts come from editorPanel.printCopies, one entry per page. When
 * columnCount is above 1, copies are joined side by side into rows with ImageUtils.drawMultiColumn
 * before each printSingleBitmap call. Stop and pause are shared through the binder's flags: the
 * dialog buttons set them on the main thread, and the print loops poll them between pages or rows.
 */
package com.allavio.print.ui.service

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.drake.net.utils.runMain
import com.drake.net.utils.withIO
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.utils.ImageUtils
import com.allavio.base.common.DeviceHelper
import com.allavio.base.utils.RecycleUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.print.data.bean.StatusItem
import com.allavio.print.utils.printer.PrintManagerFacade
import com.allavio.provider.common.App
import com.allavio.provider.widget.GTipDialog
import hprt.com.evteren.R
import kotlinx.coroutines.delay

/**
 * 设置浓度与速度后, 按页(或按列拼接)生成位图发送到打印机, 并在弹窗中显示打印进度.
 */
internal suspend fun deviceBinderToPrint(
    service: DeviceService,
    density: Int,
    editorPanel: EditorPanel,
    perCount: Int,
    columnCount: Int,
    printerRatioDeviceInPX: Float,
    binder: DeviceService.DeviceBinder,
    orientation: Int,
    degree: Int,
    keepPrintWhenOutOfPaper: Boolean,
    isLabel: Boolean,
    origin: Int,
    context: Context,
) {
    // Created only on the main thread and only when there is more than one page; for single-page
    // jobs it stays null, so progress updates and the final dismiss do nothing.
    var dialog: GTipDialog? = null
    val deviceKeep = DeviceHelper.getDeviceKeep()
    // With no stored device, or an empty instruct, an error broadcast is sent and the function
    // returns before status polling is stopped or anything is drawn.
    if (deviceKeep == null || TextUtils.isEmpty(deviceKeep.instruct)) {
        val intent = Intent("com.allavio.print.ui.service.MSG_DATA_SEND_ERROR")
        service.sendConnectionMsg(intent)
        return
    }
    // Polling stays stopped until startCheckStatus runs, either after a density failure or after
    // all printing ends.
    DeviceService.stopCheckStatus()
    if (App.openSetDensity()) {
        LogUtils.i("设置浓度->$density")
        // A false result sends the failure broadcast, restarts polling and returns before any page
        // is rendered.
        val flag = PrintManagerFacade.getInstance().setDensity(deviceKeep, density)
        if (!flag) {
            service.sendConnectionMsg(Intent("com.allavio.print.ui.service.SET_DENSITY_FAIL"))
            DeviceService.startCheckStatus()
            return
        }else {
            service.sendConnectionMsg(Intent("com.allavio.print.ui.service.SET_DENSITY_SUCCESS"))
        }
    }
    // Only for printerName "M1": a panel width of 25 must run at speed 20, and any other width is
    // moved from 20 to 30. The reads and writes run through withIO, off the main thread.
    if (deviceKeep.printerName.equals("M1")) {
        val ww = editorPanel.attribute.width
        if (ww == 25f) {
            val speed = withIO{ readSpeedFirst() }
            if (speed != 20) {
                withIO { setSpeedTo20() }
            }
        } else {
            val speed = withIO { readSpeedSecond() }
            if (speed == 20) {
                withIO { setSpeedTo30() }
            }
        }
    }
    // Used only for the timing log below.
    var time = System.currentTimeMillis()
    PrintManagerFacade.getInstance().creteInstance(deviceKeep)
    Log.e("PrintTime", "对象创建时间->${System.currentTimeMillis() - time}mm")
    DeviceService.stopCheckStatus()
    // The panel is moved to its first page and its canvas is hidden while rendering; both are
    // restored by toPrePage and isShowCanvas = true after printing.
    editorPanel.firstPage()
    editorPanel.scene.isShowCanvas = false
    val list = editorPanel.printCopies
    if (list.size == 1) {
        // A single page with one copy takes perCount instead, when perCount is above 1. For
        // example, [1] with perCount 5 becomes [5]; [2] stays [2].
        if (list[0] == 1) {
            if (perCount > 1) {
                list[0] = perCount
            }
        }
    }
    // count is the planned total of labels and is the progress maximum. printSum only grows after
    // a successful send, so it reflects labels actually printed.
    val count = list.sum()
    var printSum = 0
    // It stays -1 if nothing was printed, for example when stopped before the first page. Then
    // neither the success broadcast nor the history upload happens.
    var result = -1 //打印结果(0 代表打印成功)
    if (list.size > 1) {
        runMain{
            dialog = GTipDialog(context)
            // With columns, countNum counts the pages whose running copy total stays below
            // columnCount. For example, list [1,1,3] with columnCount 3 has running totals 1, 2,
            // 5, so countNum is 2 and the tip reads 2 of 3.
            val countTip = if (columnCount > 1) {
                var countNum = 0
                var columnTemCount = 0
                list.forEach { columnTemCount += it; if (columnTemCount < columnCount) countNum++}
                service.getString(R.string.base_print_count_tip, countNum.toString(), list.size.toString())
            }else service.getString(R.string.base_print_count_tip, "1", list.size.toString())
            // The first "done" figure is 0 in column mode and 1 otherwise, before anything has
            // been sent.
            val firstCountTipTop =if (columnCount > 1) service.getString(R.string.base_print_count_tip2, "0", count.toString())
                        else service.getString(R.string.base_print_count_tip2, "1", count.toString())
            dialog?.apply{
                tipTitle(R.string.base_text_printing)
                showProgressRight()
                canceledOnTouchOutside(false)
                hideContent()
                showProgress()
                updateProgress(GTipDialog.ProgressContent(countTip, firstCountTipTop, null, 0, count, 0f, 0f, count.toFloat()))
                cancelText(R.string.base_cancel_printing)
                cancelClick {
                    // Setting stopPrint makes every loop below break at its next check, including
                    // the 100 ms pause wait.
                    binder.stopPrint.set(true)
                    val intent1 = Intent("com.allavio.print.ui.service.MSG_DATA_STOP_PRINT")
                    service.sendConnectionMsg(intent1)
                    dialog?.dismiss()
                    true
                }
                confirmText(R.string.base_pause_printing)
                // The button's current label is the pause state. If it shows the resume text, both
                // pause flags are cleared; otherwise both are set. The label and title are swapped
                // each time, so they must stay in step with the flags.
                confirmClick(block = { _ ->
                    var text = ""
                    // 这里的 confirmText/tipTitle 作用于外层的进度弹窗
                    getConfirmView()?.apply{
                        if(this is TextView){
                            text = this.text.toString()
                            if (context.getString(R.string.base_resume_printing) == text){
                                confirmText(R.string.base_pause_printing)
                                tipTitle(R.string.base_text_printing)
                                binder.pausePrint.set(false)
                                binder.statusPausePrint.set(false)
                            }else {
                                confirmText(R.string.base_resume_printing)
                                tipTitle(R.string.base_parse_printing)
                                binder.pausePrint.set(true)
                                binder.statusPausePrint.set(true)
                            }
                            Log.e("PrintTime", "单前时间1:${System.currentTimeMillis()}")
                        }
                    }
                })
            }
            dialog?.show()
        }
    }
    val interval = 10 //间距
    // Head width in dots plus 10 mm worth of dots, rounded half up by the +0.5 before toInt. For
    // example, a head width of 384 with dpm 8 gives 384 + 80 + 0.5, which becomes 464.
    val margin =  (deviceKeep.printerHeadWidth + interval.toFloat() * deviceKeep.dpm + 0.5).toInt()
    var offsetLeftForInside = 0f
    // Paper width in mm times dpm is compared with the head width in dots. For example, 60 mm at
    // dpm 8 is 480, which is more than 384, so the render is shifted left; narrower paper shifts
    // right by the same amount.
    if (App.needRightOffset1()) {
        val w = editorPanel.attribute.width
        //纸张宽度大于打印头宽度
        if (w * deviceKeep.dpm > deviceKeep.printerHeadWidth) {
            offsetLeftForInside = -UnitHelper.mm2pxFloat(printerRatioDeviceInPX)  //往左偏移
        } else {
            offsetLeftForInside = UnitHelper.mm2pxFloat(printerRatioDeviceInPX)
        }
    }
    // One label per row: each page's bitmaps are sent once, with that page's copy count passed to
    // printSingleBitmap.
    if (columnCount <= 1) {
        if (list.size == 1) {
            //如果只有一页
            val datas = editorPanel.getRedrawBitmapOffset(0, printerRatioDeviceInPX, offsetLeftForInside, 0f)
            if (editorPanel.isDoubleColorPrint && deviceKeep.biColorPrint == 1) {
                result = binder.printSingleBitmap(editorPanel, datas!!, orientation, degree, keepPrintWhenOutOfPaper, margin, deviceKeep, isLabel, list[0])
            } else {
                result = binder.printSingleBitmap(editorPanel, datas!!, orientation, degree, keepPrintWhenOutOfPaper, margin, deviceKeep, isLabel, list[0])
            }
            printSum += list[0]
        } else {
            // For each page, in order: check stop, refresh the dialog during a status pause, wait
            // while paused, render and send, stop on any non-zero result, then update progress.
            for (i in 0 until list.size) {
                if (binder.stopPrint.get()) {
                    break
                }
                //处于状态暂停时, 需要更新弹窗中的打印机状态
                if (binder.statusPausePrint.get()) {
                    //如果弹窗没有及时更新状态, 在这里更新
                    val tip = GTipDialog.getProgressDialog()
                    tip?.let {
                        // Only the first status item's title and content are shown, and the button
                        // is switched to resume. An empty status list resets the title to printing
                        // and hides the content.
                        if(binder.printerStatus == null) return@let
                        val statusItems: List<StatusItem> = binder.printerStatus!!.statusItems
                        if (statusItems.isEmpty()) {
                            runMain {
                                tip.tipTitle(R.string.base_text_printing).hideContent().refresh()
                            }
                        } else {
                            if (tip.isShowing) {
                                val title = statusItems[0].title
                                val content = statusItems[0].content
                                statusItems.forEach { statusItem: StatusItem ->
                                    statusItem.title
                                    statusItem.content
                                }
                                runMain {
                                    tip.tipTitle(title).tipMsg(content)
                                        .confirmText(R.string.base_resume_printing).showContent()
                                }
                            }
                        }
                    }
                }
                //暂停
                while (binder.pausePrint.get() || binder.statusPausePrint.get()) {
                    // A stop during the pause ends only this wait; the check below then ends the
                    // page loop.
                    if (binder.stopPrint.get()) break //取消打印
                    delay(100)
                }
                if (binder.stopPrint.get()) {
                    break
                }
                Log.e("PrintTime", "单前时间2:${System.currentTimeMillis()}")
                // Each page is rendered with the same horizontal offset, and all of its copies go
                // out in one call.
                val bitmapList = editorPanel.getRedrawBitmapOffset(i, printerRatioDeviceInPX, offsetLeftForInside, 0f)
                val count2 = list[i]
                result = binder.printSingleBitmap(editorPanel, bitmapList!!, orientation, degree, keepPrintWhenOutOfPaper, margin, deviceKeep, isLabel, count2)
                // A failed send leaves printSum without that page's copies, so the progress and
                // uploaded count cover only the pages that completed.
                if (result != 0) {
                    break
                }
                printSum += count2
                //提示用户打印第几页
                Log.e("PrintTime", "单前时间3:${System.currentTimeMillis()}")
                // The dialog shows the 1-based page number and the cumulative label count against
                // count.
                runMain{
                    if(dialog != null) dialog?.let {
                    it.updateProgress(
                        GTipDialog.ProgressContent(
                            service.getString(R.string.base_print_count_tip, (i + 1).toString(), list.size.toString()),
                            service.getString(R.string.base_print_count_tip2, printSum.toString(),count.toString()),
                            curPage = printSum, totalPage = count, progress = printSum.toFloat(),
                            maxProgress = count.toFloat()
                        )
                    )?.hideContent()
                }
                }
                if (binder.stopPrint.get()) {
                    break
                }
            }
        }
    } else {
        //每列间距
        val columnMargin = UnitHelper.mm2pxFloat(editorPanel.attribute.columnPadding.toFloat()) * printerRatioDeviceInPX

        var i: Int
        // These three lists hold mutable ARGB_8888 copies of up to three layers. The second and
        // third lists are filled only when a page renders to exactly three bitmaps.
        val bitmapNoRecycle2 = java.util.ArrayList<Bitmap>() //第一层
        val bitmapNoRecycle3 = java.util.ArrayList<Bitmap>() //第二层
        val bitmapNoRecycle4 = java.util.ArrayList<Bitmap>() //第三层
        if (list.size == 1) {
            val datas = editorPanel.getRedrawBitmapOffset(0, printerRatioDeviceInPX, offsetLeftForInside, 0f)
            val copies = list[0]
            // Copies are laid out columnCount per row. Example: 7 copies with columnCount 3
            // gives rollPrint 2 full rows and otherPrint 1 label left over for a final partial
            // row.
            val rollPrint = copies / columnCount
            val otherPrint = copies % columnCount
            val maxPageSize = columnCount
            i = 0
            // Exactly columnCount copies are made, so the full row and the partial row can both be
            // built from the same lists.
            while (i < maxPageSize) {
                bitmapNoRecycle2.add(datas!![0].copy(Bitmap.Config.ARGB_8888, true))
                if (datas.size == 3) {
                    // 三层数据时, 第二、三层也要复制
                    bitmapNoRecycle3.add(datas[1].copy(Bitmap.Config.ARGB_8888, true))
                    bitmapNoRecycle4.add(datas[2].copy(Bitmap.Config.ARGB_8888, true))
                }
                ++i
            }

            // The column gap (columnPadding in mm, converted to px and scaled by
            // printerRatioDeviceInPX) is truncated to whole pixels.
            val iColumnMargin: Int = columnMargin.toInt()
            val datas1 = ImageUtils.drawMultiColumn(bitmapNoRecycle2, iColumnMargin, columnCount, false)
            val datas2: Bitmap
            val datas3: Bitmap
            if (datas?.size == 3) {
                datas2 = ImageUtils.drawMultiColumn(bitmapNoRecycle3, iColumnMargin, columnCount, false)!!
                datas3 = ImageUtils.drawMultiColumn(bitmapNoRecycle4, iColumnMargin, columnCount, false)!!
            } else {
                // With a single layer, datas2 and datas3 are only placeholders; just datas1 is
                // sent in that case.
                datas2 = datas!![0]
                datas3 = datas[0]
            }

            if (rollPrint != 0) {
                val datas4 = arrayListOf(datas1, datas2,datas3)
                // One full row image is sent with rollPrint as its copy count. For 7 copies in 3
                // columns it is sent 2 times, and printSum becomes 6.
                result = binder.printSingleBitmap(editorPanel, if (datas.size == 3){datas4}else { arrayListOf(datas1) }, orientation, degree, keepPrintWhenOutOfPaper, margin, deviceKeep, isLabel, rollPrint)
                printSum += rollPrint * columnCount
            }
            // The partial row is sent only when there were no full rows or the full rows
            // succeeded. It is built from the first otherPrint copies and sent without a copy
            // count argument.
            if (otherPrint != 0 && (rollPrint == 0 || result == 0)) {
                val datas5 = ImageUtils.drawMultiColumn(bitmapNoRecycle2.subList(0, otherPrint), iColumnMargin, columnCount, false)
                val datas6 = if (datas.size == 3) ImageUtils.drawMultiColumn(bitmapNoRecycle3.subList(0, otherPrint), iColumnMargin, columnCount, false) else datas[0]
                val datas7 = if (datas.size == 3) ImageUtils.drawMultiColumn(bitmapNoRecycle4.subList(0, otherPrint), iColumnMargin, columnCount, false) else datas[0]
                val datas8 = mutableListOf(datas5,datas6,datas7)
                result = binder.printSingleBitmap(
                    editorPanel, if (datas.size == 3){datas8}else { mutableListOf(datas5) }, orientation, degree, keepPrintWhenOutOfPaper, margin, deviceKeep,
                    isLabel
                )
                // The leftover row counts as otherPrint labels, so printSum matches the real
                // label count here.
                printSum += otherPrint
            }
        } else {
            // Copies from all pages flow into one shared row buffer. For example, list [2,3] with
            // columnCount 3 prints row A A B when the buffer fills, then row B B at the last copy
            // of the last page; printSum goes 3, then 5.
            pages@ for (index in list.indices) {
                val pageCopies = list[index]
                val datas = editorPanel.getRedrawBitmapOffset(index, printerRatioDeviceInPX, offsetLeftForInside, 0f)
                var copyIndex = 0
                // The loop ends when copyIndex reaches pageCopies or when a stop is seen.
                while (true) {
                    if (copyIndex < pageCopies) {
                        if (binder.stopPrint.get()) {
                            // This leaves only this page's loop. The outer loop still renders each
                            // later page, but every one of them breaks here before adding
                            // anything.
                            break
                        }

                        //处于状态暂停时, 需要更新弹窗中的打印机状态
                        if (binder.statusPausePrint.get()) {
                            //如果弹窗没有及时更新状态, 在这里更新
                            val tip = GTipDialog.getProgressDialog()
                            tip?.let {
                                if(binder.printerStatus == null) return@let
                                val statusItems: List<StatusItem> = binder.printerStatus!!.statusItems
                                if (statusItems.isEmpty()) {
                                    runMain {
                                        tip.tipTitle(R.string.base_text_printing).hideContent().refresh()
                                    }
                                } else {
                                    if (tip.isShowing) {
                                        val title = statusItems[0].title
                                        val content = statusItems[0].content
                                        statusItems.forEach { statusItem: StatusItem ->
                                            statusItem.title
                                            statusItem.content
                                        }
                                        runMain {
                                            tip.tipTitle(title).tipMsg(content)
                                                .confirmText(R.string.base_resume_printing).showContent()
                                        }
                                    }
                                }
                            }
                        }

                        while (binder.pausePrint.get() || binder.statusPausePrint.get()) {
                            if (binder.stopPrint.get()) {
                                break
                            }
                            delay(100)
                        }

                        if (binder.stopPrint.get()) {
                            // A stop seen after the pause wait ends all pages, so nothing more is
                            // buffered.
                            break@pages
                        } else {
                            bitmapNoRecycle2.add(datas!![0].copy(Bitmap.Config.ARGB_8888, true))
                            if (datas.size == 3){
                                bitmapNoRecycle3.add(datas[1].copy(Bitmap.Config.ARGB_8888, true))
                                bitmapNoRecycle4.add(datas[2].copy(Bitmap.Config.ARGB_8888,true))
                            }
                            //凑满一行或已是最后一张时打印
                            if (bitmapNoRecycle2.size == columnCount || index == list.size - 1 && copyIndex == list[index] - 1) {
                                val datas1 = ImageUtils.drawMultiColumn(
                                    bitmapNoRecycle2,
                                    (columnMargin.toInt()),
                                    columnCount,
                                    false)
                                val datas2: Bitmap
                                val datas3: Bitmap
                                if (datas.size == 3) {
                                    datas2 = ImageUtils.drawMultiColumn(bitmapNoRecycle3, columnMargin.toInt(), columnCount, false)!!
                                    datas3 = ImageUtils.drawMultiColumn(bitmapNoRecycle4, columnMargin.toInt(), columnCount, false)!!
                                } else {
                                    datas2 = datas[0]
                                    datas3 = datas[0]

                                }
                                // The row is sent without a copy count; a non-zero result ends all
                                // pages before printSum is updated.
                                result = binder.printSingleBitmap(editorPanel, if (datas.size == 3){arrayListOf(datas1,datas2,datas3)}else arrayListOf(datas1), orientation, degree, keepPrintWhenOutOfPaper, margin, deviceKeep, isLabel)
                                if (result != 0) {
                                    break@pages
                                }
                                // printSum grows by the number of labels in this row. Then the
                                // first-layer bitmaps are recycled and all three lists are cleared
                                // for the next row.
                                printSum += bitmapNoRecycle2.size
                                for (j in bitmapNoRecycle2) {
                                    RecycleUtils.recycle(j)
                                }
                                bitmapNoRecycle2.clear()
                                bitmapNoRecycle3.clear()
                                bitmapNoRecycle4.clear()
                                // Progress shows the page that completed the row (index + 1) and
                                // the cumulative label count.
                                runMain{
                                    if(dialog != null) dialog?.let {
                                        it.updateProgress(
                                            GTipDialog.ProgressContent(
                                                service.getString(R.string.base_print_count_tip, (index + 1).toString(), list.size.toString()),
                                                service.getString(R.string.base_print_count_tip2, printSum.toString(),count.toString()),
                                                curPage = printSum, totalPage = count, progress = printSum.toFloat(),
                                                maxProgress = count.toFloat()
                                            )
                                        )?.hideContent()
                                    }
                                }
                            }
                            // A stop seen after a row ends this page's loop before copyIndex moves
                            // on.
                            if (binder.stopPrint.get()) {
                                break
                            } else {
                                ++copyIndex
                            }
                        }
                    } else {
                        break
                    }
                }
            }
        }
    }
    // The panel page and canvas are restored and polling is restarted whatever the result.
    editorPanel.toPrePage()
    editorPanel.scene.isShowCanvas = true
    DeviceService.startCheckStatus()

    // The success broadcast also needs both stop and pause to be clear. The history upload only
    // needs result 0, so a job stopped after successful sends still records printSum.
    if (result == 0) {
        if(!binder.stopPrint.get() && !binder.pausePrint.get()){
            val intent2 = Intent("com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS")
            service.sendConnectionMsg(intent2)
        }
        //上传历史
        binder.saveHistoryToCloud(editorPanel, printSum, origin)
    }
    // The dialog is dismissed on the main thread, and only if it is still showing; the cancel
    // button may already have closed it.
    runMain {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
                Log.e("PrintTime", "当前时间4:${System.currentTimeMillis()}")
            }
        }
    }
}
