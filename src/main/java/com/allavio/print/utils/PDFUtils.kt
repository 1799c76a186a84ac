/*
 * Renders one PDF page through Pdfium into a bitmap, then crops, converts to grey or two tones,
 * and sizes it to the page spec's target size. When no transform is requested and the crop range
 * has the page's size, the page is rendered straight at a target-aspect size. Otherwise it is
 * rendered at half size, then rotated, mirrored, cropped and optionally split into equal tiles.
 * Both paths then share the white-edge trim, the colour conversion and the final scaling. The
 * caller owns the opened PdfDocument; this method only opens the requested page in it.
 */
package com.allavio.print.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import com.blankj.utilcode.util.LogUtils
import com.lee.editorpanel.LabelBackgroundScaleType
import com.lee.editorpanel.utils.ImageUtils
import com.allavio.print.data.bean.PDFPage
import com.allavio.provider.common.App
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import java.io.IOException

object PDFUtils {
    /**
     * 显示PDF
     * @param pdfiumCore
     * @param pdfDocument
     * @param htmlBean
     */
    @Throws(IOException::class)
    fun displayPdfBitmap(pdfiumCore: PdfiumCore, pdfDocument: PdfDocument, htmlBean: PDFPage): Bitmap {
        // Nullable because each stage reassigns it with a newly returned bitmap.
        var bitmap: Bitmap? = null
        val pageIndex = htmlBean.page
        // A page must be opened before its size can be read or it can be rendered.
        pdfiumCore.openPage(pdfDocument, pageIndex)
        //获取pdf一页的宽高
        val pageWidth = pdfiumCore.getPageWidth(pdfDocument, pageIndex)
        val pageHeight = pdfiumCore.getPageHeight(pdfDocument, pageIndex)
        var time = System.currentTimeMillis()
        // These differences are zero only when the crop range is exactly as wide and as tall as
        // the page; its offset is not checked.
        val cropW: Int = (pageWidth - htmlBean.cropRange.width()).toInt()
        val cropH: Int = (pageHeight - htmlBean.cropRange.height()).toInt()
        // Direct path, with no rotation, mirroring or tiling requested and the crop range at full
        // page size.
        if (!htmlBean.needChangeBitmap && cropW == 0 && cropH == 0) {
            // Example: a 600x800 page (ratio 0.75) and a 400x400 target (ratio 1.0). CENTER_CROP
            // gives 400x533, which fills the target and overflows its height. CENTER_INSIDE gives
            // 300x400, which fits inside. FILLING gives 400x400 and stretches.
            val width = when (htmlBean.scaleType) {
                LabelBackgroundScaleType.SCALE_TYPE_FILLING -> {
                    htmlBean.width
                }
                LabelBackgroundScaleType.SCALE_TYPE_CENTER_CROP -> {
                    if (pageWidth.toDouble() / pageHeight < htmlBean.width / htmlBean.height.toDouble()) {
                        htmlBean.width
                    } else {
                        (htmlBean.height * (pageWidth.toDouble() / pageHeight)).toInt()
                    }
                }
                LabelBackgroundScaleType.SCALE_TYPE_CENTER_INSIDE -> {
                    if (pageWidth.toDouble() / pageHeight < htmlBean.width / htmlBean.height.toDouble()) {
                        (htmlBean.height * (pageWidth.toDouble() / pageHeight)).toInt()
                    } else {
                        htmlBean.width
                    }
                }
            }
            // Each branch here pairs with the same branch of the width above, so the page's aspect
            // ratio is kept except under FILLING.
            val height = when (htmlBean.scaleType) {
                LabelBackgroundScaleType.SCALE_TYPE_FILLING -> {
                    htmlBean.height
                }

                LabelBackgroundScaleType.SCALE_TYPE_CENTER_CROP -> {
                    if (pageWidth.toDouble() / pageHeight < htmlBean.width / htmlBean.height.toDouble()) {
                        (htmlBean.width / (pageWidth.toDouble() / pageHeight)).toInt()
                    } else {
                        htmlBean.height
                    }
                }

                LabelBackgroundScaleType.SCALE_TYPE_CENTER_INSIDE -> {
                    if (pageWidth.toDouble() / pageHeight < htmlBean.width / htmlBean.height.toDouble()) {
                        htmlBean.height
                    } else {
                        (htmlBean.width / (pageWidth.toDouble() / pageHeight)).toInt()
                    }
                }
            }

            // A zero or negative target size would make createBitmap throw, so a 1x1 bitmap is
            // returned and every later processing step is skipped.
            if (width <= 0 || height <= 0) {
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }

            bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )
            pdfiumCore.renderPageBitmap(
                pdfDocument,
                bitmap,
                pageIndex,
                0,
                0,
                width,
                height,
                true
            )
            LogUtils.d("PDFUtils->renderPageBitmap-${System.currentTimeMillis() - time}")
            time = System.currentTimeMillis()
            val cropRange = htmlBean.cropRange
            // The crop rectangle is in page units and is scaled to the rendered size; with the
            // 600x800 page at 400x533, a left of 60 becomes 40.
            bitmap = ImageUtils.cropBitmap(
                bitmap, RectF(
                    cropRange.left * width / pageWidth.toFloat(),
                    cropRange.top * height / pageHeight.toFloat(),
                    cropRange.right * width / pageWidth.toFloat(),
                    cropRange.bottom * height / pageHeight.toFloat()
                )
            )
        } else {
            // Integer halving, so a 595-wide page renders 297 wide; crop coordinates below are
            // scaled by the same width/pageWidth ratio.
            val width = pageWidth / 2
            val height = pageHeight / 2
            bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )
            pdfiumCore.renderPageBitmap(
                pdfDocument,
                bitmap,
                pageIndex,
                0,
                0,
                width,
                height,
                true
            )
            // Rotation is applied first and mirroring second, since each post call adds to the end
            // of the matrix.
            val matrix = Matrix().apply {
                //是否需要旋转
                if (htmlBean.rotate != 0) {
                    postRotate(htmlBean.rotate.toFloat())
                }
                //是否需要翻转
                when {
                    // Mirroring on both axes gives the same image as a 180 degree rotation.
                    htmlBean.horizontalMirror -> {
                        if (htmlBean.verticalMirror) {
                            postScale(-1F, -1F)
                        } else {
                            postScale(-1F, 1F)
                        }
                    }
                    htmlBean.verticalMirror -> {
                        // 垂直镜像
                        postScale(1F, -1F)
                    }
                }
            }
            // The matrix applies to the whole width x height source, and filtering is on so
            // rotated pixels are smoothed.
            bitmap = Bitmap.createBitmap(
                bitmap,
                0, 0,
                width,
                height,
                matrix,
                true
            )
            val cropRange = htmlBean.cropRange
            try {
                // If cropping throws, the error is logged and the rotated, uncropped bitmap
                // continues down the pipeline.
                bitmap = ImageUtils.cropBitmap(
                    bitmap, RectF(
                        cropRange.left * width / pageWidth.toFloat(),
                        cropRange.top * height / pageHeight.toFloat(),
                        cropRange.right * width / pageWidth.toFloat(),
                        cropRange.bottom * height / pageHeight.toFloat()
                    )
                )
            } catch (e: Exception) {
                LogUtils.d("cropRange->$cropRange")
                e.printStackTrace()
            }

            //是否需要等分裁切
            if (htmlBean.isNeedAvg) {
                bitmap = ImageUtils.cropBitmap(
                    bitmap,
                    htmlBean.dividerHorizontalCount,
                    htmlBean.dividerVerticalCount,
                    htmlBean.part
                );
            }
        }

        //去掉白边
        if (htmlBean.whitePadding >= 0) {
            // The second argument is passed as 0 and does not come from whitePadding; the check
            // above only decides whether trimming runs.
            bitmap = ImageUtils.cropWhite(bitmap, 0)
        }

        // A positive displayMode gives grey output with Floyd–Steinberg dithering; otherwise the
        // image is made two-tone by Otsu's method, with the threshold first adjusted only when it
        // lies in 1..255.
        bitmap = if (htmlBean.displayMode > 0) {
            ImageUtils.convertToGreyImgByFloydSteinberg(bitmap)
        } else {
            ImageUtils.convertBinaryImgByOTSU(
                if (htmlBean.threshold > 0 && htmlBean.threshold <= 255) {
                    ImageUtils.changeThreshold(App.CONTEXT, bitmap, htmlBean.threshold)
                } else {
                    bitmap
                }
            )
        }
        LogUtils.d("PDFUtils->cropWhite-${System.currentTimeMillis() - time}")

        time = System.currentTimeMillis()
        // Fits the image to the target under the scale type, then scales again to exactly width x
        // height, so the returned size always matches the spec on this path.
        val bitmapFinish = ImageUtils.scaleBitmapWithInterpolation(
            ImageUtils.getBitmapByScaleType(
                bitmap,
                htmlBean.width.toFloat(),
                htmlBean.height.toFloat(),
                htmlBean.scaleType
            ), htmlBean.width.toFloat(), htmlBean.height.toFloat(), false
        )
        LogUtils.d("PDFUtils->getBitmapByScaleType-${System.currentTimeMillis() - time}")
        return bitmapFinish
    }
}
