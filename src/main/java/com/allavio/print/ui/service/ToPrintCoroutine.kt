/*
 * Runs one print job as a suspend routine. It readies the printer facade from the stored device
 * record, optionally applies the density, and totals how many labels are due. When more than one
 * label is due, it shows a progress dialog whose buttons set the binder's stop and pause flags. It
 * then walks each editor panel and renders its pages, either one at a time or combined into
 * multi-column strips, and hands each result to binder.printSingleBitmap. The walk stops on a
 * nonzero result or a stop request. Status checking through DeviceService is stopped for the print
 * loop and restarted afterwards. Dialog work runs through runMain and speed queries through
 * withIO.
 */
package com.allavio.print.ui.service

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import com.drake.net.utils.runMain
import com.drake.net.utils.withIO
import com.lee.editorpanel.EditorPanel
import com.lee.editorpanel.utils.ImageUtils
import com.allavio.base.common.DeviceHelper
import com.allavio.base.utils.RecycleUtils
import com.allavio.base.utils.UnitHelper
import com.allavio.print.utils.printer.PrintManagerFacade
import com.allavio.provider.common.App
import com.allavio.provider.widget.GTipDialog
import hprt.com.evteren.R
import kotlinx.coroutines.delay

/**
 * Holds everything one job needs. printCounts and editorPanels are read index by index in both
 * directions, so the two lists must be the same length.
 */
class ToPrintCoroutine(
    private val service: DeviceService,
    private val density: Int,
    private val printCounts: List<Int>,
    private val editorPanels: List<EditorPanel>,
    private val binder: DeviceService.DeviceBinder,
    private val orientation: Int,
    private val degree: Int,
    private val keepPrintWhenOutOfPaper: Boolean,
    private val isLabel: Boolean,
    private val origin: Int,
    private val context: Context
) {
    /**
     * If the device record is missing, or its instruct is empty, an error intent is sent and the
     * routine returns before status checking is stopped. If setting the density fails, status
     * checking is restarted and the routine returns without printing.
     */
    suspend fun toPrint() {
        val time = System.currentTimeMillis()
        val deviceKeep = DeviceHelper.getDeviceKeep()
        PrintManagerFacade.getInstance().creteInstance(deviceKeep)
        Log.e("PrintTime", "对象创建时间->" + (System.currentTimeMillis() - time) + "mm")
        // The null check comes after creteInstance, so the facade is handed the record even when
        // it is null or has no instruct.
        if (deviceKeep == null || TextUtils.isEmpty(deviceKeep.instruct)) {
            service.sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_DATA_SEND_ERROR"))
            return
        }
        // Density is only pushed to the printer when App.openSetDensity() is true; otherwise the
        // density argument is ignored.
        if (App.openSetDensity()) {
            val setDensity = PrintManagerFacade.getInstance().setDensity(deviceKeep, density)
            if (setDensity) {
                service.sendConnectionMsg(Intent("com.allavio.print.ui.service.SET_DENSITY_SUCCESS"))
            } else {
                service.sendConnectionMsg(Intent("com.allavio.print.ui.service.SET_DENSITY_FAIL"))
                DeviceService.startCheckStatus()
                return
            }
        }
        // The total is copies times the summed page counts for each panel. For example,
        // printCounts [2, 1] with printCopies [1, 3] and [2] gives 2*4 + 1*2 = 10.
        var count = 0
        for (i in printCounts.indices) {
            val allCount: List<Int> = editorPanels[i].printCopies
            val sum = allCount.sum()
            count += printCounts[i] * sum
        }
        // gTipDialog stays null when at most one label is due, so every later gTipDialog?. call
        // does nothing in that case.
        var gTipDialog: GTipDialog? = null
        var count1 = 0
        var resultCode = -1
        if (count > 1) {
            runMain {
                gTipDialog = GTipDialog(context)
                val tipFormat =
                    service.getString(R.string.base_print_count_tip, "1", "${editorPanels.size}")
                val tipMsg = service.getString(R.string.base_print_count_tip2, "1", "${count}")
                gTipDialog?.apply {
                    tipTitle(R.string.base_text_printing)
                    showProgressRight()
                    canceledOnTouchOutside(false)
                    hideContent()
                    showProgress()
                    updateProgress(
                        GTipDialog.ProgressContent(
                            tipFormat, tipMsg, null,
                            0, count, 0F, 0F, count.toFloat()
                        )
                    )
                    cancelText(R.string.base_cancel_printing)
                    // Cancelling sets stopPrint. Each print loop reads it before and after
                    // waiting, and the single-column loop reads it again after each page.
                    cancelClick {
                        binder.stopPrint.set(true)
                        service.sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_DATA_STOP_PRINT"))
                        gTipDialog?.dismiss()
                        true
                    }
                    confirmText(R.string.base_pause_printing)
                    // Pause and resume are told apart by the button's current label. If it shows
                    // the resume text, both pause flags are cleared; otherwise both are set, and
                    // awaitResume then holds the loops.
                    confirmClick {
                        val confirmView = gTipDialog?.getConfirmView()
                        if (confirmView != null && confirmView is TextView) {
                            val text = confirmView.text.toString()
                            if (context.getString(R.string.base_resume_printing) == text) {
                                gTipDialog!!.confirmText(R.string.base_pause_printing).tipTitle(
                                    R.string.base_text_printing
                                )
                                binder.pausePrint.set(false)
                                binder.statusPausePrint.set(false)
                            } else {
                                gTipDialog!!.confirmText(R.string.base_resume_printing).tipTitle(
                                    R.string.base_parse_printing
                                )
                                binder.pausePrint.set(true)
                                binder.statusPausePrint.set(true)
                            }
                            Log.e("PrintTime", "单前时间1:" + System.currentTimeMillis())
                        }
                    }
                }
                gTipDialog?.show()
            }
        }
        // Status checking is paused only for the panel loops; it is restarted after them on every
        // path out, including break@panels.
        DeviceService.stopCheckStatus()
        var activePanel: EditorPanel? = null
        panels@ for (i in 0 until editorPanels.size) {
            val editorPanel = editorPanels[i]
            //M1机型按标签宽度调整打印速度
            if (deviceKeep.printerName == "M1") {
                if (editorPanel.attribute.width == 25f) {
                    val speed = withIO { PrintManagerFacade.getInstance().getSpeed() }
                    if (speed != 20) {
                        withIO { PrintManagerFacade.getInstance().setSpeed(20) }
                    }
                } else {
                    val speed = withIO { PrintManagerFacade.getInstance().getSpeed() }
                    if (speed == 20) {
                        withIO { PrintManagerFacade.getInstance().resetSpeed() }
                    }
                }
            }

            // The ratio comes from the printer dpi, the label width and the panel width in pixels.
            // It scales both the rendered page and the gap between columns.
            val ratio = binder.calculatePrinterRatioDeviceInPX(
                DeviceHelper.getDeviceKeep().printerDpi, editorPanel.attribute.width,
                editorPanel.widthInPx
            )
            val copies = printCounts[i]
            // The count at the start of this panel lets the history upload send only the labels
            // this panel printed.
            val panelStartCount = count1
            val mulitColumnCount = editorPanel.attribute.columnCount
            // The panel is moved to its first page and its canvas hidden while rendering; both are
            // restored after the loops when the panel finishes, or after the panels loop when it
            // is left through break@panels.
            editorPanel.firstPage()
            editorPanel.scene.isShowCanvas = false
            activePanel = editorPanel
            val printCopyArr = editorPanel.printCopies
            // For example, printerHeadWidth 384 and dpm 8 give 384 + 80 + 0.5 = 464.5, which is
            // passed on as 464.
            val airWay = deviceKeep!!.printerHeadWidth + deviceKeep.dpm * 10f + 0.5
            if (mulitColumnCount > 1) {
                //多联间距
                val columnPadding =
                    UnitHelper.mm2pxFloat(editorPanel.attribute.columnPadding.toFloat()) * ratio
                // One list per layer. bItems1 and bItems2 are only filled when
                // getRedrawBitmapOffset returns three bitmaps; otherwise just bItems is used.
                var bItems: ArrayList<Bitmap> = ArrayList()
                var bItems1: ArrayList<Bitmap> = ArrayList()
                var bItems2: ArrayList<Bitmap> = ArrayList()
                for (ci in 0 until copies) {
                    for (ai in printCopyArr.indices) {
                        // The horizontal offset is nonzero only when App.needRightOffset1() is
                        // true. It is minus mm2pxFloat(ratio) when the label width times dpm
                        // exceeds the head width, and plus that amount otherwise.
                        val offsetBitmaps = editorPanel.getRedrawBitmapOffset(
                            ai,
                            ratio.toFloat(),
                            if ((App.needRightOffset1())) if ((editorPanel.attribute.width * deviceKeep.dpm) > (deviceKeep.printerHeadWidth)) -UnitHelper.mm2pxFloat(
                                ratio.toFloat()
                            ) else UnitHelper.mm2pxFloat(ratio.toFloat()) else 0f,
                            0f
                        )//获取图片数据
                        val ci1 = printCopyArr[ai]
                        // The page is rendered once but appended ci1 times, one column per copy of
                        // that page.
                        for (cj in 0 until ci1) {
                            //如果是需要停止打印,跳出循环
                            if (binder.stopPrint.get()) {
                                break@panels
                            }
                            //如果状态暂停打印
                            if (binder.statusPausePrint.get()) {
                                showPauseTip()
                            }
                            // The stop flag is checked again after waiting, because it can be set
                            // while the loop is held here.
                            awaitResume()
                            //如果是需要停止打印,跳出循环
                            if (binder.stopPrint.get()) {
                                break@panels
                            }
                            // Each column keeps its own ARGB_8888 copy, so recycling the strip's
                            // bitmaps after printing leaves offsetBitmaps usable for the next
                            // copy.
                            bItems.add(
                                offsetBitmaps[0].copy(
                                    Bitmap.Config.ARGB_8888, true
                                )
                            )//添加单份数据
                            if (offsetBitmaps.size == 3) {
                                bItems1.add(
                                    offsetBitmaps[1].copy(
                                        Bitmap.Config.ARGB_8888, true
                                    )
                                )//添加单份数据
                                bItems2.add(
                                    offsetBitmaps[2].copy(
                                        Bitmap.Config.ARGB_8888, true
                                    )
                                )//添加单份数据
                            }

                            //打印
                            if ((ai == printCopyArr.size - 1 && cj == ci1 - 1) || bItems.size == mulitColumnCount) {//达到多联最后一列或者到达最后一个份数
                                //组合成多联图片
                                val multColumnBM = ImageUtils.drawMultiColumn(
                                    bItems,
                                    columnPadding.toInt(),
                                    mulitColumnCount,
                                    false
                                )

                                // A strip is printed when bItems holds mulitColumnCount bitmaps,
                                // or at the last copy of the last page. For example, three columns
                                // with printCopyArr [2, 2] print one strip of 3, then a strip of
                                // 1. Without three layers, only multColumnBM reaches the printer.
                                val multColumnBM1 =
                                    if (offsetBitmaps.size == 3) ImageUtils.drawMultiColumn(
                                        bItems1,
                                        columnPadding.toInt(),
                                        mulitColumnCount,
                                        false
                                    ) else offsetBitmaps[0]
                                val multColumnBM2 =
                                    if (offsetBitmaps.size == 3) ImageUtils.drawMultiColumn(
                                        bItems2,
                                        columnPadding.toInt(),
                                        mulitColumnCount,
                                        false
                                    ) else offsetBitmaps[0]
                                // A result of 0 counts as success. Any other value is kept in
                                // resultCode and ends all panels at once, before the bitmaps are
                                // recycled or the count advances.
                                val result: Int =
                                    binder.printSingleBitmap(
                                        editorPanel,
                                        if (offsetBitmaps.size == 3) mutableListOf(
                                            multColumnBM,
                                            multColumnBM1,
                                            multColumnBM2
                                        ) else mutableListOf(multColumnBM),
                                        orientation, degree,
                                        keepPrintWhenOutOfPaper, airWay.toInt(), deviceKeep, isLabel
                                    )

                                resultCode = result
                                if (result != 0) {
                                    break@panels
                                }
                                // Progress advances by the number of columns actually in the
                                // strip, which can be fewer than mulitColumnCount for the last
                                // strip.
                                count1 += bItems.size
                                //清空缓存
                                for (bitmap in bItems) {
                                    RecycleUtils.recycle(bitmap)
                                }
                                // All three layer lists are recycled and cleared here so each
                                // strip starts empty.
                                bItems.clear()
                                for (bitmap in bItems1) {
                                    RecycleUtils.recycle(bitmap)
                                }
                                bItems1.clear()
                                for (bitmap in bItems2) {
                                    RecycleUtils.recycle(bitmap)
                                }
                                bItems2.clear()
                                // The dialog is touched only on the main thread. The panel index
                                // shown is i + 1 of printCounts.size.
                                runMain {
                                    val tipMsg =
                                        service.getString(R.string.base_print_count_tip2, "$count1", "$count")
                                    val tipFormat = service.getString(
                                        R.string.base_print_count_tip,
                                        "${i + 1}",
                                        "${printCounts.size}"
                                    )
                                    gTipDialog?.updateProgress(
                                        GTipDialog.ProgressContent(
                                            tipFormat, tipMsg, null,
                                            count1, count, count1.toFloat(), 0F, count.toFloat()
                                        )
                                    )?.hideContent()
                                }
                            }
                        }
                    }
                }
            } else {
                // Without columns, each page is rendered once and printSingleBitmap is given
                // printCopyArr[ai] as its count. All copies of that page go out in a single call
                // rather than a loop.
                for (ci in 0 until copies) {
                    for (ai in printCopyArr.indices) {
                        //如果是需要停止打印,跳出循环
                        if (binder.stopPrint.get()) {
                            break@panels
                        }
                        //如果状态暂停打印
                        if (binder.statusPausePrint.get()) {
                            showPauseTip()
                        }
                        awaitResume()
                        //如果是需要停止打印,跳出循环
                        if (binder.stopPrint.get()) {
                            break@panels
                        }
                        Log.e("PrintTime", "单前时间2:" + System.currentTimeMillis())

                        val items = editorPanel.getRedrawBitmapOffset(
                            ai,
                            ratio.toFloat(),
                            if ((App.needRightOffset1())) if ((editorPanel.attribute.width * deviceKeep.dpm) > (deviceKeep.printerHeadWidth)) -UnitHelper.mm2pxFloat(
                                ratio.toFloat()
                            ) else UnitHelper.mm2pxFloat(ratio.toFloat()) else 0f,
                            0f
                        )
                        // For example, printCopyArr [3, 1] makes two calls, with counts 3 and 1,
                        // and the progress count advances by 4 for each copy of the panel.
                        val columnCount = printCopyArr[ai]
                        val printSingleBitmap = binder.printSingleBitmap(
                            editorPanel,
                            items,
                            orientation,
                            degree,
                            keepPrintWhenOutOfPaper,
                            airWay.toInt(),
                            deviceKeep,
                            isLabel, columnCount
                        )
                        // As in the column path, a nonzero result stops every remaining panel and
                        // is kept for the success check at the end.
                        resultCode = printSingleBitmap
                        if (printSingleBitmap != 0) {
                            break@panels
                        }
                        count1 += columnCount
                        Log.e("PrintTime", "单前时间3:" + System.currentTimeMillis())

                        runMain {
                            val tipFormat = service.getString(
                                R.string.base_print_count_tip,
                                "${i + 1}",
                                "${printCounts.size}"
                            )
                            val tipMsg =
                                service.getString(R.string.base_print_count_tip2, "$count1", "$count")
                            gTipDialog?.updateProgress(
                                GTipDialog.ProgressContent(
                                    tipFormat, tipMsg, null,
                                    count1, count, count1.toFloat(), 0F, count.toFloat()
                                )
                            )?.hideContent()
                        }
                        //如果是需要停止打印,跳出循环
                        if (binder.stopPrint.get()) {
                            break@panels
                        }
                    }
                }
            }
            // Normal completion restores the panel here. activePanel is cleared so the restore
            // after the loop does not run a second time.
            editorPanel.toPrePage()
            editorPanel.scene.isShowCanvas = true
            activePanel = null
            //上传
            if (resultCode==0){
                binder.saveHistoryToCloud(editorPanel, count1 - panelStartCount, origin)
            }
        }
        // Only reached with a value when break@panels left a panel mid-render; that panel gets its
        // page and canvas restored here.
        activePanel?.toPrePage()
        activePanel?.scene?.isShowCanvas = true
        DeviceService.startCheckStatus()
        // Success is broadcast only when the last print returned 0 and neither stop nor pause is
        // set. If nothing was printed, resultCode is still -1 and no broadcast is sent.
        if (resultCode == 0 && !binder.stopPrint.get() && !binder.pausePrint.get()) {
            service.sendConnectionMsg(Intent("com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS"))
        }
        // The dialog is dismissed on the main thread, and only if it was created and is still
        // showing.
        runMain {
            if (null != gTipDialog && gTipDialog!!.isShowing) {
                gTipDialog?.dismiss()
                Log.e("PrintTime", "当前时间4:" + System.currentTimeMillis())
            }
        }
    }


    /**
     * Polls every 100 ms while either pause flag is set. It returns at once when stopPrint is set,
     * even if pause is still on.
     */
    private suspend fun awaitResume() {
        //如果暂停打印，一直等待
        while ((binder.pausePrint.get() || binder.statusPausePrint.get()) && !binder.stopPrint.get()) {
            delay(100)
        }
    }

    /**
     * Only updates the shared progress dialog from GTipDialog.getProgressDialog() and does not
     * change any flag. With status items, it shows the first item's title and content and switches
     * the confirm text to resume, but only while the dialog is showing. With no items, it resets
     * the title to printing and hides the content.
     */
    private suspend fun showPauseTip() {
        val progressDialog = GTipDialog.getProgressDialog()
        if (null != progressDialog && binder.printerStatus != null) {
            val printerStatus = binder.printerStatus!!
            val statusItems = printerStatus.statusItems
            if (statusItems.isNotEmpty()) {
                if (progressDialog.isShowing) {
                    val title = statusItems[0].title
                    val content = statusItems[0].content
                    for (statusItem in statusItems) {
                        val statusTitle = statusItem.title
                        val message = statusItem.content
                    }
                    runMain {
                        progressDialog
                            .tipTitle(title)
                            .tipMsg(content)
                            .confirmText(R.string.base_resume_printing)
                            .showContent()
                    }
                }
            } else {
                runMain {
                    progressDialog
                        .tipTitle(R.string.base_text_printing)
                        .hideContent()
                        .refresh()
                }
            }
        }
    }
}
