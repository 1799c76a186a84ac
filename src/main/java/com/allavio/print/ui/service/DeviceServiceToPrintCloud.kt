/*
 * Sends the editor's pages to cloud printing. It fetches an upload token over HTTP, renders each
 * page to bitmaps, optionally tiles copies side by side into multi-column images, and passes each
 * image with a copy count to binder.uploadCloud. The UI and the print loops share the binder's
 * atomic flags stopPrint, pausePrint and statusPausePrint: the progress dialog sets them and the
 * loops poll them between uploads. errorCode carries the result of the last upload, where 0 means
 * success. At the end the editor's page and canvas state are restored, status checking restarts, a
 * success or error intent is broadcast, and history is saved on success.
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Suspends while awaiting the token request and while polling the pause flags, and posts dialog
 * work with runMain. perCount replaces the copy count only for a single page set to one copy. A
 * columnCount above 1 selects the merged layout. printerRatioDeviceInPX scales both the column gap
 * and the optional right offset.
 */
suspend fun CoroutineScope.toPrintCloud(
    service: DeviceService,
    binder: DeviceService.DeviceBinder,
    editorPanel: EditorPanel,
    perCount: Int,
    columnCount: Int,
    printerRatioDeviceInPX: Float,
    degree: Int,
    keepPrintWhenOutOfPaper: Boolean,
    origin: Int,
    context: Context
) {
    // Moves the panel to its first page and hides the canvas while rendering. Each exit below
    // calls toPrePage and shows the canvas again to undo this.
    val deviceKeep = DeviceHelper.getDeviceKeep()
    editorPanel.firstPage()
    editorPanel.scene.isShowCanvas = false

    // printCopies is changed in place, so the override below also rewrites the panel's stored
    // list. For example, one page with 1 copy and perCount 5 becomes [5].
    val printCountList = editorPanel.printCopies
    if (printCountList.size == 1 && printCountList[0] == 1 && perCount > 1) {
        printCountList[0] = perCount
    }

    // Stays -1 if no upload runs, and that ends in the error broadcast. This happens for a merged
    // single page with 0 copies, or when a stop comes before the first upload.
    var errorCode: Int = -1
    // No dialog exists yet at this point. A failed token request therefore only rolls back the
    // page and canvas state, restarts status checking and broadcasts a cloud-print failure before
    // returning.
    val tokenJson = try {
        Post<String>("/api/tem.app_shared/getToken") {
            json(BusinessRequestMap.create("bucket" to "temp-hprt"))
        }.await()
    } catch (e: Exception) {
        e.printStackTrace()
        editorPanel.toPrePage()
        editorPanel.scene.isShowCanvas = true
        DeviceService.startCheckStatus()
        service.sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_CLOUD_PRINT_FAIL"))
        return
    }
    val token = GsonUtils.fromJson(tokenJson, GetTokenResponse::class.java)
    // Total copies across all pages, used as the dialog's maximum progress. For example, copies
    // [2, 3] give 5.
    val totalFinishCount: Int = printCountList.sum()
    var builder: GTipDialog? = null
    var printFinishedCount: Int = 0
    // The progress dialog is built only for more than one page. For a single page, builder stays
    // null, so every later builder?. call does nothing.
    if (printCountList.size > 1) {
        runMain {
            builder = GTipDialog(context)
            // For merged printing, the first number counts the pages whose running copy total
            // stays below columnCount. For example, copies [1, 1, 3] in 3 columns give running
            // totals 1, 2, 5 and a count of 2.
            val tip: String = if (columnCount > 1) {
                var pageCount = 0
                var count = 0
                for (s in printCountList) {
                    count += s
                    if (count < columnCount) {
                        pageCount++
                    }
                }
                service.getString(
                    R.string.base_print_count_tip, pageCount.toString(),
                    printCountList.size.toString()
                )
            } else {
                service.getString(
                    R.string.base_print_count_tip, "1",
                    printCountList.size.toString()
                )
            }

            val tip2: String = if (columnCount > 1) {
                service.getString(R.string.base_print_count_tip2, "0", totalFinishCount.toString())
            } else {
                service.getString(R.string.base_print_count_tip2, "1", totalFinishCount.toString())
            }
            builder?.apply {
                tipTitle(R.string.base_text_printing)
                showProgressRight()
                canceledOnTouchOutside(false)
                hideContent()
                showProgress()
                updateProgress(
                    GTipDialog.ProgressContent(
                        tip, tip2, curPage = 0, maxProgress = totalFinishCount.toFloat(),
                        progress = 0f, minProgress = 0f, totalPage = totalFinishCount
                    )
                )
                cancelText(R.string.base_cancel_printing)
                // Cancelling sets stopPrint, which each print loop checks before its next upload.
                // It also ends any pause wait, because the wait loops test stopPrint as well.
                cancelClick {
                    binder.stopPrint.set(true)
                    service.sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_DATA_STOP_PRINT"))
                    builder?.dismiss()
                    true
                }
                confirmText(R.string.base_pause_printing)
                // Pause and resume toggle on the button's current text. If it reads the resume
                // string, both pause flags are cleared and the button goes back to pause.
                // Otherwise both flags are set. The loops wait while either flag is true.
                confirmClick {
                    val view = getConfirmView()
                    if (view != null && view is TextView) {
                        val content = view.getText().toString()
                        if (context
                                .getString(R.string.base_resume_printing) == content
                        ) {
                            confirmText(R.string.base_pause_printing)
                            tipTitle(R.string.base_text_printing)
                            binder.pausePrint.set(false)
                            binder.statusPausePrint.set(false)
                        } else {
                            confirmText(R.string.base_resume_printing)
                            tipTitle(R.string.base_parse_printing)
                            binder.pausePrint.set(true)
                            binder.statusPausePrint.set(true)
                        }
                        Log.e("PrintTime", "单前时间1:" + System.currentTimeMillis())
                    }
                }
            }
            builder?.show()
        }
    }

    // 打印机暂停时，在进度框中显示打印机状态
    fun showPauseStatus() {
        if (binder.statusPausePrint.get()) {
            val progressDialog = GTipDialog.getProgressDialog()
            if (progressDialog != null && binder.printerStatus != null) {
                val statusItems = binder.printerStatus!!.statusItems
                if (statusItems.isNotEmpty()) {
                    if (progressDialog.isShowing) {
                        val title = statusItems[0].title
                        val content = statusItems[0].content
                        for (item in statusItems) {
                            item.title
                            item.content
                        }
                        runMain {
                            progressDialog.tipTitle(title)
                                .tipMsg(content)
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
    }

    // Head width plus ten times dpm, rounded by adding 0.5 before truncating. For example, width
    // 384 and dpm 8 give 464.5, which becomes 464.
    val headInPX = (deviceKeep.printerHeadWidth + deviceKeep.dpm * 10 + 0.5).toInt()
    // Renders one page. When App.needRightOffset1() holds, the x offset is negative if the label's
    // width in dots exceeds the head width and positive otherwise, in both cases with magnitude
    // mm2pxFloat(printerRatioDeviceInPX). Only the first bitmap of the result is merged or
    // uploaded.
    val pageBitmaps: (pager: Int) -> List<Bitmap> = { pager ->
        val startXRight =
            if (App.needRightOffset1()) {
                if (editorPanel.attribute.width * deviceKeep.dpm
                    > deviceKeep.printerHeadWidth
                ) -UnitHelper.mm2pxFloat(
                    printerRatioDeviceInPX
                ) else UnitHelper.mm2pxFloat(printerRatioDeviceInPX)
            } else 0f

        editorPanel.getRedrawBitmapOffset(pager, printerRatioDeviceInPX, startXRight, 0f)
    }
    if (columnCount > 1) {
        // 合并打印：每 columnCount 张拼成一张
        val pixelInPX = UnitHelper.mm2pxFloat(editorPanel.attribute.columnPadding.toFloat()) * printerRatioDeviceInPX
        val waitPrintDataList: MutableList<Bitmap> = ArrayList()
        val secondLayerList: MutableList<Bitmap> = ArrayList()
        val thirdLayerList: MutableList<Bitmap> = ArrayList()
        if (printCountList.size == 1) {
            val printBitmaps = pageBitmaps(0)
            // For one page, its copies split into full rows of columnCount, e.g. 7 copies in
            // 3 columns give 2 full rows plus a row of 1.
            val remainder = printCountList[0] % columnCount
            val groupCount = printCountList[0] / columnCount
            // Fills the buffer with columnCount mutable copies of the first rendered bitmap, so
            // the merged image holds one full row of the same label.
            for (column in 0 until columnCount) {
                waitPrintDataList.add(printBitmaps[0].copy(Bitmap.Config.ARGB_8888, true))
                if (printBitmaps.size == 3) {
                    secondLayerList.add(printBitmaps[1].copy(Bitmap.Config.ARGB_8888, true))
                    thirdLayerList.add(printBitmaps[2].copy(Bitmap.Config.ARGB_8888, true))
                }
            }
            val mergeBitmap: Bitmap =
                ImageUtils.drawMultiColumn(waitPrintDataList, pixelInPX.toInt(), columnCount, false)
            // All full rows go out in one upload, with the row count as the copy count. For
            // example, 10 copies in 4 columns upload the merged row with count 2, leaving a
            // remainder of 2.
            if (groupCount != 0) {
                errorCode = binder.uploadCloud(
                    editorPanel, mutableListOf(mergeBitmap), degree,
                    keepPrintWhenOutOfPaper, headInPX, deviceKeep, groupCount, token, true
                )
            }
            // 不足 columnCount 个的剩余部分单独合成一张
            if (remainder != 0 && (groupCount == 0 || errorCode == 0)) {
                // Uses the first remainder columns but keeps columnCount, so the short row keeps
                // the same column layout. It is only sent when the full rows, if any, were sent
                // successfully.
                val remainderBitmap: Bitmap = ImageUtils.drawMultiColumn(
                    waitPrintDataList.subList(0, remainder), pixelInPX.toInt(),
                    columnCount, false
                )
                errorCode = binder.uploadCloud(
                    editorPanel, mutableListOf(remainderBitmap), degree,
                    keepPrintWhenOutOfPaper, headInPX, deviceKeep, 1, token, true
                )
            }
            // The page's whole copy count is credited only when the last upload in this branch
            // returned 0.
            if (errorCode == 0) printFinishedCount += printCountList[0]
        } else {
            // Copies from consecutive pages flow into one shared buffer, so a row can mix pages.
            // For example, copies [2, 2] in 3 columns send one row of three and then, for the
            // final copy, a row of one.
            pages@ for (printIndex in 0 until printCountList.size) {
                val printBitmaps = pageBitmaps(printIndex)
                val pageCopies = printCountList[printIndex]
                var curPaperCount: Int = 0
                // A stop during the pause wait ends only this page's loop. The outer loop then
                // still renders each remaining page but skips its copies, because this condition
                // fails at once.
                while (curPaperCount < pageCopies && !binder.stopPrint.get()) {
                    showPauseStatus()
                    while ((binder.pausePrint.get() || binder.statusPausePrint.get()) && !binder.stopPrint.get()) {
                        delay(100)
                    }
                    if (binder.stopPrint.get()) {
                        break
                    }
                    waitPrintDataList.add(printBitmaps[0].copy(Bitmap.Config.ARGB_8888, true))
                    // True for the final copy of the final page. It forces a partial row to be
                    // sent so that no copies stay buffered.
                    val lastPageLastCount: Boolean =
                        printIndex == printCountList.size - 1 && curPaperCount == printCountList[printIndex] - 1
                    if (waitPrintDataList.size == columnCount || lastPageLastCount) {
                        val mergeBitmap: Bitmap = ImageUtils.drawMultiColumn(
                            waitPrintDataList, pixelInPX.toInt(),
                            columnCount, false
                        )
                        errorCode = binder.uploadCloud(
                            editorPanel, mutableListOf(mergeBitmap), degree,
                            keepPrintWhenOutOfPaper, headInPX, deviceKeep, 1, token, true
                        )
                        // A failed upload leaves the pending bitmaps un-recycled and exits both
                        // this page's loop and the outer page loop.
                        if (errorCode != 0) {
                            break@pages
                        }
                        // Credits the copies in the row just sent, then recycles them and clears
                        // the buffer so the next row starts empty.
                        printFinishedCount += waitPrintDataList.size
                        for (bitmap in waitPrintDataList) {
                            RecycleUtils.recycle(bitmap)
                        }
                        waitPrintDataList.clear()
                        // The page shown is printIndex + 1, so it is 1-based. The finished count
                        // equals the copies credited so far.
                        runMain {
                            val tip2 = service.getString(
                                R.string.base_print_count_tip2, printFinishedCount.toString(),
                                totalFinishCount.toString()
                            )
                            val tip = service.getString(
                                R.string.base_print_count_tip, (printIndex + 1).toString(),
                                printCountList.size.toString()
                            )
                            builder?.updateProgress(
                                GTipDialog.ProgressContent(
                                    tip, tip2, curPage = printFinishedCount, maxProgress = totalFinishCount.toFloat(),
                                    progress = printFinishedCount.toFloat(), minProgress = 0f, totalPage = totalFinishCount
                                )
                            )?.hideContent()
                        }
                    }
                    curPaperCount++
                }
            }
        }
    } else if (printCountList.size == 1) {
        // The single-page render is guarded here because nothing catches it further up. A failure
        // restores the canvas and page state, reports a send error and returns.
        val printBitmaps = try {
            pageBitmaps(0)
        } catch (e: Exception) {
            editorPanel.toPrePage()
            editorPanel.scene.isShowCanvas = true
            DeviceService.startCheckStatus()
            service.sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_DATA_SEND_ERROR"))
            return
        }
        // The page's whole copy count goes out in one upload, and the count is added without
        // checking errorCode. Failure is reported through errorCode afterwards.
        errorCode = binder.uploadCloud(
            editorPanel, mutableListOf(printBitmaps[0]), degree,
            keepPrintWhenOutOfPaper, headInPX, deviceKeep, printCountList[0], token
        )
        printFinishedCount += printCountList[0]
    } else {
        // Each page is one upload that carries its full copy count. Before each upload come a stop
        // check, the pause-status display and a wait in 100 ms steps while either pause flag is
        // set.
        for (printIndex in 0 until printCountList.size) {
            if (binder.stopPrint.get()) {
                break
            }
            showPauseStatus()
            while ((binder.pausePrint.get() || binder.statusPausePrint.get()) && !binder.stopPrint.get()) {
                delay(100)
            }
            if (binder.stopPrint.get()) {
                break
            }
            Log.e("PrintTime", "单前时间2:" + System.currentTimeMillis())
            // Pages are rendered just before their upload, so a stop or an error skips rendering
            // the pages that remain.
            val printBitmaps = pageBitmaps(printIndex)
            val pageCopies = printCountList[printIndex]
            errorCode = binder.uploadCloud(
                editorPanel, mutableListOf(printBitmaps[0]), degree,
                keepPrintWhenOutOfPaper, headInPX, deviceKeep, pageCopies, token
            )
            // A non-zero code skips the remaining pages. It leaves printFinishedCount and the
            // dialog at the last successful total.
            if (errorCode != 0) {
                break
            }
            printFinishedCount += pageCopies
            Log.e("PrintTime", "单前时间3:" + System.currentTimeMillis())
            runMain {
                builder?.let { dialog ->
                    val tip = service.getString(
                        R.string.base_print_count_tip, (printIndex + 1).toString(),
                        printCountList.size.toString()
                    )
                    val tip2 = service.getString(
                        R.string.base_print_count_tip2, printFinishedCount.toString(),
                        totalFinishCount.toString()
                    )
                    dialog.updateProgress(
                        GTipDialog.ProgressContent(
                            tip, tip2, curPage = printFinishedCount, maxProgress = totalFinishCount.toFloat(),
                            progress = printFinishedCount.toFloat(), minProgress = 0f, totalPage = totalFinishCount
                        )
                    )?.hideContent()
                }
            }
        }
    }
    // The page and canvas visibility changed at the start are restored here; the early returns
    // restore them before returning.
    editorPanel.toPrePage()
    editorPanel.scene.isShowCanvas = true
    DeviceService.startCheckStatus()
    // Success is broadcast only when the job was neither stopped nor paused. History is saved with
    // the copies actually credited whenever errorCode is 0, which includes a job stopped after at
    // least one successful upload.
    if (errorCode == 0) {
        if (!binder.stopPrint.get() && !binder.pausePrint.get()) { // 打印完成
            service.sendConnectionMsg(Intent("com.allavio.print.ui.service.PRINT_DATA_SEND_SUCCESS"))
        }
        binder.saveHistoryToCloud(editorPanel, printFinishedCount, origin)
    } else {
        service.sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_DATA_SEND_ERROR"))
    }
    // Runs on the main thread because builder was created there. It dismisses the dialog only if
    // it exists and is still showing, since cancelling may already have dismissed it.
    runMain {
        val dialog = builder
        if (dialog != null && dialog.isShowing) {
            builder?.dismiss()
            Log.e("PrintTime", "当前时间4:" + System.currentTimeMillis())
        }
    }
}
