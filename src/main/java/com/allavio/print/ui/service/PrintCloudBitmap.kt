/*
 * Prepares label bitmaps for cloud printing and reports every outcome to the DeviceService as an
 * intent. Each bitmap is rotated, scaled to the label width at the kept device's dpi and given a
 * white background. The first bitmap that is too wide for the device ends the run with an
 * out-of-size intent. Once every bitmap has passed that check, the code fetches an upload token
 * and hands the prepared list to uploadCloudBitmaps, whose intent is then sent. Any failure other
 * than cancellation becomes a data-send-error intent.
 */
package com.allavio.print.ui.service

import android.content.Intent
import android.graphics.Bitmap

import com.blankj.utilcode.util.GsonUtils
import com.drake.net.Post
import com.lee.editorpanel.utils.ImageUtils as EditorImageUtils
import com.allavio.base.common.DeviceHelper
import com.allavio.base.utils.ImageUtils
import com.allavio.base.utils.RecycleUtils
import com.allavio.provider.data.bean.GetTokenResponse
import com.allavio.provider.model.remote.BusinessRequestMap

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

private suspend fun DeviceService.DeviceBinder.toPrintCloudBitmap(
    service: DeviceService,
    bitmaps: List<Bitmap>,
    degree: Int,
    labelWidth: Float,
    keepPrintWhenOutOfPaper: Boolean,
    perCount: Int
) {
    try {
        val device =
            DeviceHelper.getDeviceKeep() ?: let {
                service.sendConnectionMsg(Intent("com.allavio.print.ui.service.MSG_DATA_SEND_ERROR"))
                // With no kept device nothing is prepared, and the error intent is the only
                // result.
                return
            }

        // Print head width plus a 10 mm margin, in dots
        val maxByte =
            (device.printerHeadWidth + 10f * device.dpm + 0.5).toInt()

        val list = mutableListOf<Bitmap>()
        bitmaps.forEach { bitmap ->
            var bmp = bitmap
            if (degree != 0) {
                bmp = ImageUtils.rotateBitmap(bitmap, degree.toFloat())
            }

            // The ratio uses the width of the unrotated input, so after a 90 degree rotation it
            // still depends on the original width.
            val ratio =
                calculatePrinterRatioDeviceInPX(
                    DeviceHelper.getDeviceKeep().printerDpi,
                    labelWidth,
                    bitmap.width
                )
            // A ratio of exactly 1.0 skips scaling.
            if (ratio != 1.0f) {
                bmp = ImageUtils.scaleBitmap(bmp, ratio)
            }

            if (
                DeviceHelper.needSendOutOfSizeTip(
                    keepPrintWhenOutOfPaper,
                    device,
                    bmp.width
                )
            ) {
                val intent =
                    Intent("com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE").apply {
                        val printPaperSize =
                            device.printerBean?.printPaperWidth?.toIntOrNull()
                                ?: 0
                        // The paper width is in dots: 384 at dpm 8 gives 384 + 80 = 464, reported
                        // as 464 / 8 = 58 after the division below; with no paper width it falls
                        // back to maxByte.
                        val maxMm =
                            if (printPaperSize > 0) {
                                printPaperSize + (10f * (device.dpm) + 0.5).toInt()
                            } else {
                                maxByte
                            }
                        putExtra(
                            "com.allavio.print.ui.service.MSG_IMAGE_OUT_OF_SIZE",
                            maxMm.toFloat() / device.dpm
                        )
                        putExtra("ImagePrint", true)
                    }
                service.sendConnectionMsg(intent)
                // Returning here ends the whole job, so bitmaps prepared before this one are never
                // uploaded.
                return
            }

            list.add(EditorImageUtils.addWhiteBg(bmp))
        }

        // The token request is made only after every bitmap has been prepared and passed the size
        // check.
        val bucketResponse = coroutineScope {
            val net =
                Post<String>("/api/tem.app_shared/getToken") {
                    json(
                        BusinessRequestMap.create(
                            "bucket" to "temp-hprt"
                        )
                    )
                }
            net.await()
        }

        GsonUtils.fromJson(bucketResponse, GetTokenResponse::class.java)
            .let { response ->
                val intent = uploadCloudBitmaps(list, perCount, response)
                // The intent returned by uploadCloudBitmaps is copied into a new Intent before it
                // is sent.
                service.sendConnectionMsg(Intent(intent))
            }

        // The caller's bitmaps and the white-background copies are recycled after the result is
        // sent, so callers must not reuse the bitmaps they passed in.
        RecycleUtils.recycle(*bitmaps.toTypedArray())
        RecycleUtils.recycle(*list.toTypedArray())

    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of reporting it as a send error.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        service.sendConnectionMsg(
            Intent("com.allavio.print.ui.service.MSG_DATA_SEND_ERROR")
        )
    }
}
