/*
 * Static bitmap helpers for a label editor. They prepare images: greyscale, fixed-threshold or
 * Otsu binarisation, error-diffusion dithering, swaps between white, transparent and red,
 * cropping, padding and scaling to a label's millimetre aspect ratio. Barcodes are drawn from an
 * int code type mapped through barcodeFormat and composed with a text strip. Text is drawn by
 * configuring a TextView or QMUIVerticalTextView, measuring it, laying it out and drawing it into
 * an ARGB_8888 bitmap. Most pixel methods read pixels through BitmapUtils.getBitmapPixels and
 * build a new bitmap, while invertBitmap writes back into its argument. The text renderers compare
 * the view area with Information.getFreeMemory() before allocating, then mirror and invert in that
 * order.
 */
package com.lee.editorpanel.utils;

import ValneVex.GS1Code;

import a.a_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import b.f;

import c.c_2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.allavio.base.utils.ChangeIconColorUtils;
import com.evbelor.qr.QREncode;
import com.lee.editorpanel.Align;
import com.lee.editorpanel.Information;
import com.lee.editorpanel.JustifyTextView;
import com.lee.editorpanel.LabelBackgroundScaleType;
import com.lee.editorpanel.QMUIVerticalTextView;
import com.lee.editorpanel.R;
import com.lee.editorpanel.utils.gs1utils.ApplicationIdentifier;
import com.lee.editorpanel.utils.gs1utils.ElementStrings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter;

/**
 * All members are static. Code types are plain ints shared by every barcode method, and the same
 * int means the same symbology in getEffectiveContent, checkBarcodeFontSize and the decode
 * methods.
 */
public class ImageUtils {
    public static final int SHOW_TYPE_DEFAULT = 0;
    public static final int SHOW_TYPE_PRINT = 1;
    /**
     * 默认的倾斜度
     */
    private static final float DEFAULT_ITALIC_DEGREE = -0.25f;
    // 一维条码类型
    private static ArrayList<Integer> typeBarcode;
    // 二维码类型
    private static ArrayList<Integer> typeQRCode;
    /**
     * Key 16 is checked by decodeBitmap and getCodeMinWidth before any lookup and drawn with
     * GS1Code.BarCode128. Key 15 is made to fail inside decodeBitmap's try, so its null format is
     * never handed to the encoder on that path.
     */
    private static SparseArray<BarcodeFormat> barcodeFormat = new SparseArray<>();

    static {
        barcodeFormat.put(0, BarcodeFormat.UPC_A);
        barcodeFormat.put(1, BarcodeFormat.UPC_E);
        barcodeFormat.put(2, BarcodeFormat.EAN_8);
        barcodeFormat.put(3, BarcodeFormat.EAN_13);
        barcodeFormat.put(4, BarcodeFormat.ITF);
        barcodeFormat.put(5, BarcodeFormat.CODABAR);
        barcodeFormat.put(6, BarcodeFormat.CODE_39);
        barcodeFormat.put(7, BarcodeFormat.CODE_93);
        barcodeFormat.put(8, BarcodeFormat.CODE_128);
        barcodeFormat.put(16, null);    // 16 代表GS1_128

        barcodeFormat.put(9, BarcodeFormat.PDF_417);
        barcodeFormat.put(10, BarcodeFormat.QR_CODE);
        barcodeFormat.put(11, BarcodeFormat.DATA_MATRIX);
        barcodeFormat.put(12, BarcodeFormat.AZTEC);
        barcodeFormat.put(13, BarcodeFormat.MAXICODE);
        barcodeFormat.put(14, BarcodeFormat.RSS_14);
        barcodeFormat.put(15, null);    // 15 代表MQR
    }

    // 预览位图允许的最大字节数（ARGB_8888 每像素 4 字节）
    public static final int ARGB_8888_DOT_PER_MB = 2_097_152;

    /**
     * Private so the class is only used through its static methods.
     */
    private ImageUtils() {
    }

    /**
     * Counts 4 bytes per pixel whatever the bitmap's real config is, so an RGB_565 bitmap is
     * over-reported by half. Example: 100 x 50 gives 20,000. Null or recycled bitmaps count as 0.
     */
    public static int calculateBitmapMemorySizeInBytes(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled())
            return 0;
        return bitmap.getWidth() * bitmap.getHeight() * 4;
    }

    /**
     * 二维码纠错等级
     */
    private static SparseArray<ErrorCorrectionLevel> level = new SparseArray<>();

    static {
        // Keys are the ecl values passed to decodeBitmap. That method only adds the
        // error-correction hint when ecl is nonzero, so 0 leaves the encoder's default level.
        level.put(7, ErrorCorrectionLevel.L);
        level.put(15, ErrorCorrectionLevel.M);
        level.put(25, ErrorCorrectionLevel.Q);
        level.put(30, ErrorCorrectionLevel.H);
    }

    static {
        // typeBarcode is read by decodeErrorImage to choose between a linear and a 2D placeholder.
        // Code 15 and any value not listed here get the 2D placeholder.
        typeBarcode = new ArrayList<>();
        typeBarcode.add(0);
        typeBarcode.add(1);
        typeBarcode.add(2);
        typeBarcode.add(3);
        typeBarcode.add(4);
        typeBarcode.add(5);
        typeBarcode.add(6);
        typeBarcode.add(7);
        typeBarcode.add(8);
        typeBarcode.add(16);
        // Lists the 2D symbologies 9 to 14 from barcodeFormat. MQR (15) is in neither list.
        typeQRCode = new ArrayList<>();
        typeQRCode.add(9);
        typeQRCode.add(10);
        typeQRCode.add(11);
        typeQRCode.add(12);
        typeQRCode.add(13);
        typeQRCode.add(14);
    }

    /**
     * The copy is filled white first and the source is drawn over it with default source-over
     * blending. Fully transparent pixels become white, partly transparent ones are blended toward
     * white, and the input is left untouched.
     */
    public static Bitmap addWhiteBg(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap copy = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(copy);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return copy;
    }

    /**
     * Any value outside 1..255 returns the input object itself. Otherwise the value is scaled to
     * the 0..1 range the GPU filter expects, and the filtered copy is read back from GPUImage.
     */
    public static Bitmap changeThreshold(Context context, Bitmap bitmap, int value) {
        if (value > 255 || value <= 0) {
            return bitmap;
        }
        // The 0.5 given here is replaced by setThreshold below before the filter is applied.
        GPUImageLuminanceThresholdFilter luminanceThresholdFilter = new GPUImageLuminanceThresholdFilter(0.5f);
        GPUImage gpuImage = new GPUImage(context);
        gpuImage.setImage(bitmap);
        // Example: 128 * 1000 / 255 / 1000 = 0.50196, so 128 sits just above the filter's middle.
        float v = ((float) value) * 1000 / 255 / 1000;
        luminanceThresholdFilter.setThreshold(v);
        gpuImage.setFilter(luminanceThresholdFilter);
        return gpuImage.getBitmapWithFilterApplied();
    }

    /**
     * 验证条形码字体大小值是否合理
     *
     * @param content        内容
     * @param codeType       码类型
     * @param zoneWidth      区域裁剪宽度
     * @param zoneHeight     区域裁剪高度
     * @param barcodeFontPix 字体大小
     * @return true 字体可用
     */
    public static boolean checkBarcodeFontSize(String content, int codeType, int zoneWidth, int zoneHeight, float barcodeFontPix) {
        // Measures the content as it will be encoded, so extra characters are dropped first.
        // Example: a 13-character EAN-13 input (type 3) is checked as its first 12 characters.
        // Empty content needs no text and passes.
        String effectiveContent = getEffectiveContent(content, codeType);
        if (TextUtils.isEmpty(effectiveContent)) {
            return true;
        }
        // 不易换行的特殊码（UPC-A、UPC-E、EAN-8、EAN-13）
        if (codeType == 0 || codeType == 1 || 2 == codeType || 3 == codeType) {
            // These four types are drawn only from digits, so any other character makes the size
            // unusable rather than just unmeasured.
            if (!isNumeric(effectiveContent)) {
                return false;
            }
            // Uses the same a_2.a layout and the same ratio formula as decodeEanBarcodeBitmap,
            // barWidth divided by e() minus the first text item's a. That keeps this check in step
            // with what is drawn. An empty text list cannot be measured and fails.
            f layout = a_2.a(effectiveContent, codeType);
            List texts = layout.c();
            if (texts.isEmpty()) {
                return false;
            }
            // 放大比率
            double ratio = zoneWidth / (layout.e() - ((c_2) texts.get(0)).a);
            Paint p = new Paint();
            p.setColor(Color.BLACK);
            p.setStyle(Paint.Style.FILL);
            p.setTextSize(barcodeFontPix);
            // Only the second text item is measured, so a layout with fewer than two items is
            // accepted at any font size.
            if (texts.size() < 2) {
                return true;
            }
            // The item's d is the string that decodeEanBarcodeBitmap draws, and c scaled by the
            // ratio is the zone width it is centred in.
            c_2 secondText = (c_2) texts.get(1);
            float w = p.measureText(secondText.d);
            final Rect bounds = new Rect();
            String text = secondText.d;
            p.getTextBounds(text, 0, text.length(), bounds);
            float textWidth = bounds.width();
            // Half the scaled zone minus half the glyph bounds. Example: c = 42 and ratio 2.727
            // give a zone of 114.5 and a half of 57.3. Text bounds 120 px wide give a half of 60,
            // so realX is -2.7 and the font is rejected.
            float realX = (float) (secondText.c * ratio / 2.0 - textWidth / 2f);
            if (realX < 0) {
                return false;
            }
        } else {
            // Other types draw the text as a single line under the code. It must fit zoneWidth
            // without wrapping and leave at least as much height for the bars as the text takes.
            // Example: bounds 20 px high need zoneHeight of at least 40.
            Paint paint = new TextPaint();
            paint.setTextSize(barcodeFontPix);
            // 区域高度需容纳两倍的字体高度
            Rect bounds = new Rect();
            paint.getTextBounds(effectiveContent, 0, effectiveContent.length(), bounds);
            if (bounds.width() > zoneWidth || bounds.height() * 2 > zoneHeight) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取二值化处理后的图
     *
     * @param bitmap 彩色图
     * @return 二值化Bitmap
     */
    public static Bitmap convertBinaryImg(Bitmap bitmap, int threshold) {
        if (bitmap == null) {
            return null;
        }
        Bitmap bmp = null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Pixels are read once into an array and processed there, which is much faster than
        // calling getPixel for each one.
        int[] oldpixels = BitmapUtils.getBitmapPixels(bitmap);
        int newpixels[] = new int[oldpixels.length];
        for (int i = 0; i < oldpixels.length; i++) {
            // 取得每个像素
            int pix = oldpixels[i];
            // The unsigned shift is needed because the masked value keeps the sign bit; a signed
            // shift would give a negative alpha for opaque pixels.
            int alpha = pix & 0xFF000000;
            alpha = alpha >>> 24;
            // 计算灰度值，透明部分按白色计算
            int red = pix & 0x00FF0000;
            red = red >> 16;
            int green = pix & 0x0000FF00;
            green = green >> 8;
            int blue = pix & 0x000000FF;
            // Integer luma weights 299/587/114 with +500 for rounding, plus up to 255 for
            // transparency. Example: a fully transparent black pixel gives 0 + 255 + 0.5, which is
            // 255 and therefore white. The sum is not clamped here because it is only compared
            // with the threshold.
            int gray = (int) ((red * 299 + green * 587 + blue * 114 + 500) / 1000 + (1 - (alpha / 255D)) * 255 + 0.5);
            // 根据阈值上色
            gray = gray < threshold ? 0 : 255;

            // The original alpha is kept, so transparent areas stay transparent while their colour
            // becomes pure black or white.
            newpixels[i] = (alpha << 24) | (gray << 16) | (gray << 8) | (gray);
        }
        // A new mutable bitmap is built, so the caller's bitmap is unchanged.
        bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.setPixels(newpixels, 0, w, 0, 0, w, h);
        return bmp;
    }

    /**
     * 二值化方式2：OTSU法计算合适的阈值
     */
    public static Bitmap convertBinaryImgByOTSU(Bitmap bitmap) {
        // Otsu's method: a grey histogram is built, then for every k from 0 to 255 the
        // between-class variance of pixels below k and pixels from k up is scored, and the best k
        // is the threshold. The search costs 256 x 256 steps no matter how large the image is.
        if (bitmap == null) {
            return null;
        }
        Bitmap bmp = null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] oldpixels = BitmapUtils.getBitmapPixels(bitmap);

        int size = w * h;
        // 将RGB值转换为灰度值
        int[] grey = new int[size];
        // One bin for each clamped grey level from 0 to 255; the clamp below keeps every index
        // inside the array.
        int[] histogram = new int[256];
        for (int i = 0; i < oldpixels.length; i++) {
            int pix = oldpixels[i];
            int alpha = pix & 0xFF000000;
            alpha = alpha >>> 24;
            // 计算灰度值
            int red = pix & 0x00FF0000;
            red = red >> 16;
            int green = pix & 0x0000FF00;
            green = green >> 8;
            int blue = pix & 0x000000FF;
            int gray = (red * 299 + green * 587 + blue * 114 + 500) / 1000;
            // Transparency lightens the pixel toward white, as in convertBinaryImg. Example:
            // half-transparent black (alpha 128) gets (1 - 128/255) * 255, which truncates to 127.
            gray = gray + (int) ((1 - (alpha / 255D)) * 255);
            gray = gray > 255 ? 255 : gray;
            grey[i] = gray;
            histogram[gray] += 1;
        }
        // 计算阈值
        // 最大方差
        double maxGValue = 0;
        // 对应的阈值
        double Threshold = 0;
        // 对每一个可能的阈值计算类间方差，小于阈值的为暗部，其余为亮部
        for (int k = 0; k < 256; k++) {
            // 暗部的像素值总和与像素数
            int darkSum = 0;
            // Sums are rebuilt from the histogram for each k, not carried over between candidates.
            int darkNum = 0;
            // 亮部的像素值总和与像素数
            int lightSum = 0;
            int lightNum = 0;
            for (int i = 0; i < 256; i++) {
                if (i < k) {
                    darkSum += i * histogram[i];
                    darkNum += histogram[i];
                } else {
                    lightSum += i * histogram[i];
                    lightNum += histogram[i];
                }
            }
            // 计算类间方差g
            double p1 = darkNum * 1.0 / size;
            double p2 = lightNum * 1.0 / size;
            // When one class is empty its mean is 0.0/0, which is NaN; NaN > maxGValue is false,
            // so such k never win. For a uniform image every k leaves one class empty, Threshold
            // stays 0 and every pixel comes out white.
            double g = p1 * p2 * (Math.pow(darkSum * 1.0 / darkNum - lightSum
                    * 1.0 / lightNum, 2));
            // Strict > keeps the lowest k when several scores tie.
            if (g > maxGValue) {
                maxGValue = g;
                Threshold = k;
            }
        }
        Log.e("OTSU", "OTSU: " + Threshold);
        for (int i = 0; i < size; i++) {
            int pix = oldpixels[i];
            int alpha = pix & 0xFF000000;
            alpha = alpha >>> 24;

            // Pixels strictly below the threshold turn black; a pixel equal to it turns white.
            if (grey[i] < Threshold) {
                grey[i] = 0;
            } else {
                grey[i] = 255;
            }
            // Alpha is carried over from the source pixel, as in convertBinaryImg.
            grey[i] = alpha << 24 | (grey[i] << 16) | (grey[i] << 8) | (grey[i]);
        }
        bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.setPixels(grey, 0, w, 0, 0, w, h);
        return bmp;
    }

    /**
     * 先裁掉四周白色区域，再用OTSU法二值化
     */
    public static Bitmap convertBinaryImgByOTSUWithCrop(Bitmap bitmap) {
        // Crops to the box around every pixel that is not exact opaque white, then binarises only
        // that box with Otsu. Dropping the white margin keeps it out of the histogram. An
        // all-white image keeps its full size: the probe points stay at their defaults, the clamps
        // give 0..w by 0..h, and the scan finds nothing to widen.
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] oldpixels = BitmapUtils.getBitmapPixels(bitmap);
        // Only exact opaque white counts as background; near-white and transparent pixels count as
        // content.
        int colordata = 0xFFFFFFFF;
        // 寻找图片左上顶点
        Point topleft = new Point(0, 0);
        // Walks column by column from the left and stops at the first column holding content; y
        // records the first content row in that column.
        for (int x = 0; x < w; x++) {
            boolean isFind = false;
            for (int y = 0; y < h; y++) {
                if (oldpixels[y * w + x] != colordata) {
                    topleft.x = x;
                    topleft.y = y;
                    isFind = true;
                    break;
                }
            }
            if (isFind) {
                break;
            }
        }

        // 右下
        Point bottomright = new Point(w, h);
        // Same walk from the right edge, scanning each column bottom-up.
        for (int x = w - 1; x >= 0; x--) {
            boolean isFind = false;
            for (int y = h - 1; y >= 0; y--) {
                if (oldpixels[y * w + x] != colordata) {
                    bottomright.x = x;
                    bottomright.y = y;
                    isFind = true;
                    break;
                }
            }
            if (isFind) {
                break;
            }
        }
        // 左下
        Point bottomleft = new Point(0, h);
        // Leftmost content column again, this time taking its lowest content row.
        for (int x = 0; x < w; x++) {
            boolean isFind = false;
            for (int y = h - 1; y >= 0; y--) {
                if (oldpixels[y * w + x] != colordata) {
                    bottomleft.x = x;
                    bottomleft.y = y;
                    isFind = true;
                    break;
                }
            }
            if (isFind) {
                break;
            }
        }
        // 右上
        Point topright = new Point(w, 0);
        // Rightmost content column with its highest content row.
        for (int x = w - 1; x >= 0; x--) {
            boolean isFind = false;
            for (int y = 0; y < h; y++) {
                if (oldpixels[y * w + x] != colordata) {
                    topright.x = x;
                    topright.y = y;
                    isFind = true;
                    break;
                }
            }
            if (isFind) {
                break;
            }
        }

        Rect cropRect = new Rect();
        // The left and right edges come from the probe points; the top and bottom are widened by
        // a scan over every content pixel. Right and bottom are exclusive ends.
        cropRect.left = GraphicalUtils.getMinValue(new int[]{topleft.x, bottomleft.x, topright.x, bottomright.x});
        cropRect.right = Math.min(GraphicalUtils.getMaxValue(new int[]{topleft.x, bottomleft.x, topright.x, bottomright.x}) + 1, w);
        cropRect.top = GraphicalUtils.getMinValue(new int[]{topleft.y, bottomleft.y, topright.y, bottomright.y});
        cropRect.bottom = Math.min(GraphicalUtils.getMaxValue(new int[]{topleft.y, bottomleft.y, topright.y, bottomright.y}) + 1, h);
        // Every pixel is visited here because the four probes only see the outermost columns, and
        // content higher or lower inside the image would otherwise be cut off.
        for (int i = 0; i < oldpixels.length; i++) {
            if (oldpixels[i] != colordata) {
                cropRect.top = Math.min(cropRect.top, i / w);
                cropRect.bottom = Math.max(cropRect.bottom, i / w + 1);
            }
        }

        Point point = new Point(cropRect.left, cropRect.top);
        // Rect.width() is right - left with right exclusive, so the last content column is
        // included. Example: content in columns 10..20 gives a width of 11.
        int w1 = cropRect.width();
        int h1 = cropRect.height();
        // Example: content in columns 10..20 and rows 5..9 gives an 11 x 5 crop of 55 pixels.
        int size = w1 * h1;
        int[] cropPixels = new int[size];
        int length = cropRect.height();

        // Copies one row of w1 pixels at a time, starting at the crop's left column in source row
        // top + i.
        for (int i = 0; i < length; i++) {
            System.arraycopy(oldpixels, (point.y + i) * w + point.x, cropPixels, i * w1, w1);
        }
        // From here on the rest of the method works only on the cropped pixels, and size is the
        // cropped area.
        oldpixels = cropPixels;
        // ===========以上是裁剪===========

        int[] grey = new int[size];
        int[] histogram = new int[256];
        for (int i = 0; i < oldpixels.length; i++) {
            int pix = oldpixels[i];
            int alpha = pix & 0xFF000000;
            alpha = alpha >>> 24;
            // 计算灰度值
            int red = pix & 0x00FF0000;
            red = red >> 16;
            int green = pix & 0x0000FF00;
            green = green >> 8;
            int blue = pix & 0x000000FF;
            int gray = (red * 299 + green * 587 + blue * 114 + 500) / 1000;
            gray = gray + (int) ((1 - (alpha / 255D)) * 255);
            gray = gray > 255 ? 255 : gray;
            grey[i] = gray;
            histogram[gray] += 1;
        }
        // 计算阈值
        // 最大方差
        double maxGValue = 0;
        // 对应的阈值
        double Threshold = 0;
        // 对每一个可能的阈值计算类间方差，小于阈值的为暗部，其余为亮部
        for (int k = 0; k < 256; k++) {
            // 暗部的像素值总和与像素数
            int darkSum = 0;
            int darkNum = 0;
            // 亮部的像素值总和与像素数
            int lightSum = 0;
            int lightNum = 0;
            for (int i = 0; i < 256; i++) {
                if (i < k) {
                    darkSum += i * histogram[i];
                    darkNum += histogram[i];
                } else {
                    lightSum += i * histogram[i];
                    lightNum += histogram[i];
                }
            }
            // 计算类间方差g
            double p1 = darkNum * 1.0 / size;
            double p2 = lightNum * 1.0 / size;
            double g = p1 * p2 * (Math.pow(darkSum * 1.0 / darkNum - lightSum
                    * 1.0 / lightNum, 2));
            if (g > maxGValue) {
                maxGValue = g;
                Threshold = k;
            }
        }
        for (int i = 0; i < size; i++) {
            int pix = oldpixels[i];
            int alpha = pix & 0xFF000000;
            alpha = alpha >>> 24;

            if (grey[i] < Threshold) {
                grey[i] = 0;
            } else {
                grey[i] = 255;
            }
            grey[i] = alpha << 24 | (grey[i] << 16) | (grey[i] << 8) | (grey[i]);
        }
        // The result has the cropped size, not the input size, so callers must not assume the
        // original dimensions.
        Bitmap bmp = Bitmap.createBitmap(w1, h1, Bitmap.Config.ARGB_8888);
        bmp.setPixels(grey, 0, w1, 0, 0, w1, h1);
        return bmp;
    }

    /**
     * 获取灰度图
     *
     * @param image 彩色图
     * @return 灰度图Bitmap
     */
    public static Bitmap convertToGreyImage(Bitmap image) {
        if (image == null) {
            return null;
        }
        Bitmap bmp = null;
        int w = image.getWidth();
        int h = image.getHeight();
        // Works in the pixel array and rebuilds a bitmap, so the input bitmap is not modified.
        int[] oldpixels = BitmapUtils.getBitmapPixels(image);
        // The output is always opaque; transparency has already been folded into the grey value as
        // lightness.
        int alpha = 0xFF << 24;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // 获得像素的颜色
                int color = oldpixels[x + w * y];
                int a = color & 0xFF000000;
                a = a >>> 24;
                // 计算灰度值，透明部分按白色计算
                int red = color & 0x00FF0000;
                red = red >> 16;
                int green = color & 0x0000FF00;
                green = green >> 8;
                int blue = color & 0x000000FF;
                // Example: pixel 0x80000000 gives luma (0 + 500) / 1000 = 0, plus 127.0 for
                // transparency, plus 0.5, which truncates to an opaque grey of 127.
                int gray = (int) ((red * 299 + green * 587 + blue * 114 + 500) / 1000 + (1 - (a / 255D)) * 255 + 0.5);
                // Clamped because the transparency term can push the sum past 255 for light
                // pixels.
                gray = gray > 255 ? 255 : gray;

                // The same grey goes into red, green and blue, so any one channel can later be
                // read back as the grey level.
                int n = alpha | (gray << 16) | (gray << 8) | (gray);
                // 更新像素为灰色
                oldpixels[x + w * y] = n;
            }
        }
        bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.setPixels(oldpixels, 0, w, 0, 0, w, h);
        return bmp;
    }

    /**
     * 灰度化后抖动处理为黑白图像
     */
    public static Bitmap convertToGreyImageWithFloyd(Bitmap oriBitmap) {
        // The greyscale pass must come first: the dithering step reads only the blue channel,
        // which equals the grey level only after this conversion.
        Bitmap greyImage = convertToGreyImage(oriBitmap);
        return convertGreyImgByFloyd(greyImage);
    }

    /**
     * Error diffusion with three neighbours: 3/8 right, 3/8 down, 1/4 down-right. Each pixel
     * becomes black or white at 128, and the difference between its accumulated value and the
     * chosen level is carried forward.
     */
    private static Bitmap convertGreyImgByFloyd(Bitmap img) {
        if (img == null) {
            return null;
        }
        int width = img.getWidth(); // 获取位图的宽
        int height = img.getHeight(); // 获取位图的高
        Bitmap bmp = null;
        // The grey array holds signed working values that may drift below 0 or above 255 as error
        // builds up; the output colours are written into pixels separately.
        int[] pixels = BitmapUtils.getBitmapPixels(img);
        int[] gray = new int[height * width];
        for (int i = 0; i < pixels.length; i += 1) {
            int tmp = pixels[i];
            // The blue byte is the grey level because the input comes from convertToGreyImage.
            gray[i] = tmp & 0xff;
        }

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j += 1) {
                int grey = gray[width * i + j];
                int grey1 = 0;
                // Example: grey 100 turns black with error 100, so 37 goes right, 37 goes down and
                // 25 goes diagonally (integer division). Grey 200 turns white with error -55, and
                // 3 * -55 / 8 truncates toward zero to -20.
                if (grey >= 128) {
                    pixels[width * i + j] = 0xFFFFFFFF;
                    grey1 = grey - 255;
                } else {
                    pixels[width * i + j] = 0xFF000000;
                    grey1 = grey;
                }
                // Edge pixels only push error to neighbours that exist. On the last column only
                // the pixel below gets 3/8. On the last row only the right neighbour gets 1/4. The
                // bottom-right pixel passes on nothing.
                if (j < width - 1 && i < height - 1) {
                    gray[width * i + j + 1] += (3 * grey1 / 8);
                    gray[width * (i + 1) + j] += (3 * grey1 / 8);
                    gray[width * (i + 1) + j + 1] += (grey1 / 4);
                } else if (j == width - 1 && i < height - 1) {
                    // 最右一列
                    gray[width * (i + 1) + j] += (3 * grey1 / 8);

                } else if (j < width - 1 && i == height - 1) {
                    // 最后一行
                    gray[width * i + j + 1] += (grey1 / 4);
                }
            }
        }
        // The output is always opaque black or opaque white.
        bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); // 建立目标位图
        bmp.setPixels(pixels, 0, width, 0, 0, width, height);
        return bmp;
    }

    /**
     * 将图片转为黑白展示，白色部分输出为透明
     *
     * @param img bitmap
     * @return bitmap
     */
    private static Bitmap convertGreyImgByFloydWhitAlpha(Bitmap img) {
        // Same diffusion as convertGreyImgByFloyd; the only difference is that white pixels are
        // written fully transparent.
        if (img == null) {
            return null;
        }
        int width = img.getWidth(); // 获取位图的宽
        int height = img.getHeight(); // 获取位图的高
        Bitmap bmp = null;
        int[] pixels = BitmapUtils.getBitmapPixels(img);
        int[] gray = new int[height * width];
        for (int i = 0; i < pixels.length; i += 1) {
            int tmp = pixels[i];
            gray[i] = tmp & 0xff;
        }

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j += 1) {
                int grey = gray[width * i + j];
                int grey1 = 0;
                if (grey >= 128) {
                    // Alpha 0 with white colour bits, so the pixel is invisible yet still reads as
                    // white once drawn over white.
                    pixels[width * i + j] = 0xFFFFFF;
                    grey1 = grey - 255;
                } else {
                    pixels[width * i + j] = 0xFF000000;
                    grey1 = grey;
                }
                if (j < width - 1 && i < height - 1) {
                    gray[width * i + j + 1] += (3 * grey1 / 8);
                    gray[width * (i + 1) + j] += (3 * grey1 / 8);
                    gray[width * (i + 1) + j + 1] += (grey1 / 4);
                } else if (j == width - 1 && i < height - 1) {
                    // 最右一列
                    gray[width * (i + 1) + j] += (3 * grey1 / 8);

                } else if (j < width - 1 && i == height - 1) {
                    // 最后一行
                    gray[width * i + j + 1] += (grey1 / 4);
                }
            }
        }
        bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); // 建立目标位图
        bmp.setPixels(pixels, 0, width, 0, 0, width, height);
        return bmp;
    }

    /**
     * 灰度化后抖动处理，白色部分输出为透明
     *
     * @param bitmap bitmap
     * @return bitmap
     */
    public static Bitmap convertToGreyImageWithFloydWithAlpha(Bitmap bitmap) {
        Bitmap greyImage = convertToGreyImage(bitmap);
        return convertGreyImgByFloydWhitAlpha(greyImage);
    }

    /**
     * 转化图片：黑白、灰度、二值化
     *
     * @param bitmap 图片
     * @param config 转化类型
     */
    public static Bitmap convertImage(Bitmap bitmap, int config) {
        // config packs the mode in bits 8..15 and a value in bits 0..7. Example: 0x0180 selects
        // fixed-threshold binarisation at 128. Only the fixed-threshold mode uses the value.
        if (bitmap != null) {
            int sub = 0xFF00 & config;
            int value = 0xFF & config;
            switch (sub) {
                case 0x0100:
                    // 二值化
                    return convertBinaryImg(bitmap, value);
                case 0x0200:
                    // 二值化抖动
                    return convertToGreyImageWithFloyd(bitmap);
                case 0x0400:
                    // 灰度化
                    return convertToGreyImage(bitmap);
                case 0x0500:
                    // OTSU 自动阈值二值化
                    return convertBinaryImgByOTSU(bitmap);
            }
        }
        // A null bitmap, or a mode not listed above, returns the argument itself, not a copy.
        return bitmap;
    }


    /**
     * 灰度化后用 Floyd-Steinberg 抖动处理为黑白图像
     */
    public static Bitmap convertToGreyImgByFloydSteinberg(Bitmap oriBitmap) {
        // Greyscale first for the same reason as convertToGreyImageWithFloyd: the dither step
        // reads only the blue channel as grey.
        Bitmap greyImage = convertToGreyImage(oriBitmap);
        return convertGreyImgByFloydSteinberg(greyImage);
    }

    /**
     * Classic Floyd–Steinberg diffusion at threshold 128 with weights 7/16 right, 3/16 down-left,
     * 5/16 down and 1/16 down-right, each added only when that neighbour exists.
     */
    private static Bitmap convertGreyImgByFloydSteinberg(Bitmap img) {
        if (img == null) {
            return null;
        }
        int width = img.getWidth();
        int height = img.getHeight();
        Bitmap bmp = null;
        int[] pixels = BitmapUtils.getBitmapPixels(img);
        int[] gray = new int[height * width];
        for (int i = 0; i < pixels.length; i += 1) {
            int tmp = pixels[i];
            // The accumulated values are kept as signed ints so negative error from white pixels
            // lowers later neighbours.
            gray[i] = tmp & 0xff;
        }

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j += 1) {
                int grey = gray[width * i + j];
                // After a white choice grey is reused as the (negative) error; after a black
                // choice it already equals the error, so no separate variable is needed.
                if (grey >= 128) {
                    pixels[width * i + j] = 0xFFFFFFFF;
                    grey = grey - 255;
                } else {
                    pixels[width * i + j] = 0xFF000000;
                }
                // Example: grey 200 turns white with error -55; the right neighbour gets -55 * 7 /
                // 16, which truncates toward zero to -24.
                if (j < width - 1) {
                    gray[width * i + j + 1] += (grey * 7 / 16);
                }
                if (i < height - 1) {
                    // Skipped on the first column, where there is no down-left neighbour.
                    if (j > 0) {// 左下
                        gray[width * (i + 1) + j - 1] += (grey * 3 / 16);
                    }
                    if (j < width - 1) {
                        gray[width * (i + 1) + j + 1] += (grey * 1 / 16);
                    }
                    // The pixel directly below always exists on any row except the last, so no
                    // column check is needed here.
                    gray[width * (i + 1) + j] += (grey * 5 / 16);
                }
            }
        }
        bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmp.setPixels(pixels, 0, width, 0, 0, width, height);
        return bmp;
    }

    /**
     * 白色转化为完全透明，其余不变
     *
     * @param bitmap bitmap
     * @return bitmap
     */
    public static Bitmap convertImageAlpha(Bitmap bitmap) {
        // Only exact opaque white turns transparent, so greys and anti-aliased edges keep their
        // colour. It suits images already made pure black and white.
        if (bitmap == null) {
            return null;
        }
        Bitmap binaryImg = null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int newpixels[] = BitmapUtils.getBitmapPixels(bitmap);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int pixelIndex = w * y + x;
                int color = newpixels[pixelIndex];
                // Example: 0xFFFFFFFF becomes 0x00FFFFFF, while 0xFFFEFEFE is left as it is.
                color = (color == 0xFF_FF_FF_FF) ? 0x00_FF_FF_FF : color;
                newpixels[pixelIndex] = color;
            }
        }
        binaryImg = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        binaryImg.setPixels(newpixels, 0, w, 0, 0, w, h);// 设置图片数据
        return binaryImg;
    }

    /**
     * 半透明色转化为白色，其余不变
     *
     * @param bitmap bitmap
     * @return bitmap
     */
    public static Bitmap convertImageAlphaWhite(Bitmap bitmap) {
        // Alpha 1..254 becomes opaque white, so soft edges are removed; fully transparent and
        // fully opaque pixels keep their values.
        if (bitmap == null) {
            return null;
        }
        Bitmap binaryImg = null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int newpixels[] = BitmapUtils.getBitmapPixels(bitmap);
        for (int i = 0; i < newpixels.length; i++) {
            int color = newpixels[i];
            int alpha = (color & 0xFF000000) >>> 24;
            if (alpha > 0 && alpha < 0xFF) {
                color = 0xFFFFFFFF;
            }
            newpixels[i] = color;
        }
        binaryImg = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        binaryImg.setPixels(newpixels, 0, w, 0, 0, w, h);// 设置图片数据
        return binaryImg;
    }

    /**
     * 透明色转化为白色，黑色替换为红色，其余不变
     */
    public static Bitmap convertImageRed(Bitmap bitmap) {
        // The alpha test runs first, so transparent black (0x00000000) becomes white rather than
        // red. Only exact opaque black becomes opaque red; dark greys stay as they are.
        if (bitmap == null) {
            return null;
        }
        Bitmap binaryImg = null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int newpixels[] = BitmapUtils.getBitmapPixels(bitmap);
        for (int i = 0; i < newpixels.length; i++) {
            int color = newpixels[i];
            int alpha = (color & 0xFF000000) >>> 24;
            if (alpha == 0) {
                color = 0xFFFFFFFF;
            } else if (color == 0xFF000000) {
                color = 0xFFFF0000;
            }
            newpixels[i] = color;
        }
        binaryImg = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        binaryImg.setPixels(newpixels, 0, w, 0, 0, w, h);// 设置图片数据
        return binaryImg;
    }

    /**
     * 透明色转化为白色，其余不变
     */
    public static Bitmap convertImageWhite(Bitmap bitmap) {
        // Fully transparent pixels become opaque white; partly transparent ones keep their alpha.
        if (bitmap == null) {
            return null;
        }
        Bitmap binaryImg = null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int newpixels[] = BitmapUtils.getBitmapPixels(bitmap);
        for (int i = 0; i < newpixels.length; i++) {
            int color = newpixels[i];
            int alpha = (color & 0xFF000000) >>> 24;
            if (alpha == 0) {
                color = 0xFFFFFFFF;
            }
            newpixels[i] = color;
        }
        binaryImg = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        binaryImg.setPixels(newpixels, 0, w, 0, 0, w, h);// 设置图片数据
        return binaryImg;
    }

    /**
     * 裁掉四个边的空白
     */
    public static Bitmap cropWhite(Bitmap originalBit, boolean left, boolean top, boolean right, boolean bottom) {
        // Each enabled side is moved in to the first column or row with a pixel that is not exact
        // opaque white. A disabled side keeps the full extent, and an all-white image comes back
        // at full size because no scan finds content.
        if (originalBit == null) {
            return null;
        }
        int width = originalBit.getWidth();
        int height = originalBit.getHeight();
        int[] tmpPixels = BitmapUtils.getBitmapPixels(originalBit);
        // Only exact opaque white is trimmed; transparent pixels count as content.
        int colordata = 0xFFFFFFFF;
        // Inclusive bounds: right and bottom start at the last index, which is why the width and
        // height below add 1.
        int leftNum = 0, topNum = 0, rightNum = width - 1, bottomNum = height - 1;
        if (left) {
            // 获取最左侧坐标
            for (int x = 0; x < width; x++) {
                boolean isBreak = false;
                for (int y = 0; y < height; y++) {
                    if (tmpPixels[y * width + x] != colordata) {
                        leftNum = x;
                        isBreak = true;
                        break;
                    }
                }
                if (isBreak) {
                    break;
                }
            }
        }
        if (top) {
            // 获取最上侧坐标
            for (int y = 0; y < height; y++) {
                boolean isBreak = false;
                for (int x = 0; x < width; x++) {
                    if (tmpPixels[y * width + x] != colordata) {
                        topNum = y;
                        isBreak = true;
                        break;
                    }
                }
                if (isBreak) {
                    break;
                }
            }
        }
        // The right side keeps two extra columns past the content when at least three columns
        // remain.
        if (right) {
            for (int x = width - 1; x >= 0; x--) {
                boolean isBreak = false;
                for (int y = height - 1; y >= 0; y--) {
                    if (tmpPixels[y * width + x] != colordata) {
                        rightNum = x;
                        isBreak = true;
                        break;
                    }
                }
                if (isBreak) {
                    break;
                }
            }
            // Example: width 100 and last content column 96 leave 4 > 2, so rightNum becomes 98;
            // with 98 found, 2 is not > 2 and it stays 98.
            if (width - rightNum > 2) {
                rightNum = rightNum + 2;
            }
        }
        if (bottom) {
            for (int y = height - 1; y >= 0; y--) {
                boolean isBreak = false;
                for (int x = width - 1; x >= 0; x--) {
                    if (tmpPixels[y * width + x] != colordata) {
                        bottomNum = y;
                        isBreak = true;
                        break;
                    }
                }
                if (isBreak) {
                    break;
                }
            }
            // Same two-row margin for the bottom, on the same terms as the right side.
            if (height - bottomNum > 2) {
                bottomNum = bottomNum + 2;
            }
        }
        return Bitmap.createBitmap(originalBit, leftNum, topNum, rightNum - leftNum + 1, bottomNum - topNum + 1);
    }

    /**
     * 裁掉四周非白像素包围框以外的部分，并保留指定边距
     */
    public static Bitmap cropWhite(Bitmap bitmap, int padding) {
        // Finds the box around all pixels that are not exact opaque white (-1 is 0xFFFFFFFF), pads
        // it, and clamps it to the bitmap.
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = BitmapUtils.getBitmapPixels(bitmap);
        int cropTop = 0;
        int minX = width;
        int minY = height;
        int maxY = 0;
        int maxX = 0;
        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] != -1) {
                int x = i % width;
                int y = i / width;
                if (x < minX) {
                    minX = x;
                }
                if (x > maxX) {
                    maxX = x;
                }
                if (y < minY) {
                    minY = y;
                }
                if (y > maxY) {
                    maxY = y;
                }
            }
        }
        // Example: content in columns 10..20 of a 100-wide bitmap with padding 5 gives cropLeft 5
        // and cropRight 25, and the crop is 20 columns wide.
        int cropLeft = minX - padding;
        int top = minY - padding;
        int cropRight = maxX + padding;
        int cropBottom = maxY + padding;
        if (cropLeft < 0) {
            cropLeft = 0;
        }
        // A negative padded top is left at 0 rather than clamped through the variable.
        if (top >= 0) {
            cropTop = top;
        }
        // width and height are reused as exclusive right and bottom ends; past the bitmap they
        // keep the full size.
        if (cropRight <= width) {
            width = cropRight;
        }
        if (cropBottom <= height) {
            height = cropBottom;
        }
        // For an all-white bitmap minX stays at width and maxX at 0. With width 100 and padding 5
        // this gives cropLeft 95 and right end 5, so the check fails and the original object is
        // returned.
        return cropLeft < width && cropTop < height
                ? Bitmap.createBitmap(bitmap, cropLeft, cropTop, width - cropLeft, height - cropTop) : bitmap;
    }

    /**
     * Removes leftSize columns from the left and the right, and 2 x leftSize rows from the bottom
     * only; the top edge is kept. Example: 200 x 100 with leftSize 10 gives x 10, width 180 and
     * height 80. The bitmap must be more than twice leftSize in both directions, or createBitmap
     * rejects the size.
     */
    public static Bitmap cropBottomHorizontalOutSize(Bitmap originalBit, int leftSize) {
        return Bitmap.createBitmap(originalBit, leftSize, 0, originalBit.getWidth() - leftSize - leftSize, originalBit.getHeight() - leftSize - leftSize);
    }

    /**
     * 按目标宽高比居中裁剪
     */
    public static Bitmap cropCenterBitmap(Bitmap bitmap, float widthMM, float heightMM) {
        // Non-positive target sizes return null. Only the ratio of widthMM to heightMM matters,
        // not the units.
        if (widthMM <= 0 || heightMM <= 0) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // 计算的值是宽高比的差值倍数值
        float rw = (float) (w * 100D / widthMM / 100D);
        // rw and rh are pixels per millimetre along each axis; the multiply and divide by 100
        // leave the value unchanged.
        float rh = (float) (h * 100D / heightMM / 100D);
        // If the image has more pixels per mm across than down, it is relatively too wide, so the
        // full height is kept and the width is trimmed evenly on both sides. Example: 400 x 200
        // into 50 x 50 mm gives rw 8 and rh 4, so the crop is 200 wide starting at x 100.
        if (rw > rh) {
            float newWpi = widthMM * rh;
            return Bitmap.createBitmap(bitmap, (int) ((w - newWpi) / 2f), 0, (int) newWpi, h);
        } else {
            // Otherwise the image is too tall: the full width is kept and the height becomes
            // heightMM times the pixels per mm across, centred vertically.
            float newTpi = heightMM * rw;
            return Bitmap.createBitmap(bitmap, 0, (int) ((h - newTpi) / 2f), w, (int) newTpi);
        }
    }

    /**
     * 按对齐方式裁剪出指定宽度（及高度）
     */
    public static Bitmap cropOutSize(Bitmap bitmap, Align align, int cropSize, int cropHeight) {
        // Only CENTER and RIGHT narrow the width. With any other align, or when the bitmap is no
        // wider than cropSize, the full width is kept.
        int width = bitmap.getWidth();
        int startX = 0;
        int endX = width;
        if (width > cropSize) {
            // Example: width 500 and cropSize 300 keep columns 100..399; with RIGHT they keep
            // 200..499.
            if (align == Align.CENTER) {
                startX = (width - cropSize) / 2;
                endX = (width + cropSize) / 2;
            } else if (align == Align.RIGHT) {
                startX = (width - cropSize);
                endX = width;
            }
        }
        int w1 = endX - startX;
        int h1 = bitmap.getHeight();
        if (w1 <= 0) {
            w1 = width;
        }
        // The height is only cut when cropHeight lies strictly between 0 and the bitmap height;
        // otherwise all rows are kept.
        if (cropHeight > 0 && cropHeight < h1) {
            return Bitmap.createBitmap(bitmap, startX, 0, w1, cropHeight);
        } else {
            return Bitmap.createBitmap(bitmap, startX, 0, w1, h1);
        }
    }

    /**
     * 按矩形区域裁剪，区域超出位图时返回原图
     */
    public static Bitmap cropBitmap(Bitmap bitmap, RectF rect) {
        // Coordinates are truncated to ints. Example: rect (10.7, 5.2, 60.9, 30.1) gives x 10, y
        // 5, w 50 and h 24.
        if (bitmap == null || rect == null) {
            return null;
        }

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int x = (int) rect.left;
        int y = (int) rect.top;
        int w = (int) rect.width();
        int h = (int) rect.height();
        // The overflow checks come first: a rect reaching past the right or bottom edge returns
        // the original bitmap, while a negative origin or empty size returns null.
        if (x + w > bitmapWidth) {
            return bitmap;
        }
        if (y + h > bitmapHeight) {
            return bitmap;
        }
        if (x >= 0 && y >= 0 && w > 0 && h > 0) {
            return Bitmap.createBitmap(bitmap, x, y, w, h);
        } else {
            return null;
        }
    }

    /**
     * A zero size in either direction, or a size equal to the current one, returns the argument
     * itself.
     */
    public static Bitmap scaleBitmapWithInterpolation(Bitmap originalBit, float newWidth, float newHeight, boolean isAntiAlias) {
        if (originalBit == null) {
            return null;
        }
        if (newWidth == 0 || newHeight == 0) {
            return originalBit;
        }
        int tmpHeight = originalBit.getHeight();
        int tmpWidth = originalBit.getWidth();
        if (tmpHeight == newHeight && tmpWidth == newWidth) {
            return originalBit;
        }
        // The bitmap size is truncated, but the destination RectF keeps the fractions. Example:
        // newWidth 100.6 gives a 100-pixel bitmap, and the 0.6 of a pixel drawn past its edge is
        // clipped.
        Bitmap scaledBitmap = Bitmap.createBitmap((int) newWidth, (int) newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        Paint p = new Paint();
        p.setAntiAlias(isAntiAlias);
        // With filtering off the scaled pixels are picked, not blended, which keeps bar edges
        // hard.
        p.setFilterBitmap(isAntiAlias);
        RectF newRect = new RectF(0, 0, newWidth, newHeight);
        canvas.drawBitmap(originalBit, null, newRect, p);
        return scaledBitmap;
    }

    /**
     * 水平居中
     *
     * @param srcBit srcBit
     * @param width  width
     * @return 居中后的位图
     */
    private static Bitmap fitCenterInWidth(Bitmap srcBit, int width) {
        // Creates a transparent bitmap of the given width and the source height, and draws the
        // source centred across it.
        if (srcBit == null) {
            return null;
        }
        int height = srcBit.getHeight();
        Bitmap temBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(temBitmap);
        canvas.drawColor(Color.TRANSPARENT);
        // Example: width 300 with a 200-wide source gives left 50; a wider source gets a negative
        // left, so both sides are clipped evenly.
        float left = (width - srcBit.getWidth()) / 2f;
        canvas.drawBitmap(srcBit, left, 0, null);
        return temBitmap;
    }

    /**
     * Scales each axis separately to the requested size, so the aspect ratio is not kept.
     */
    public static Bitmap scaleBitmap(Bitmap originalBit, int newWidth, int newHeight, boolean... noFilter) {
        if (originalBit == null) {
            return null;
        }
        int tmpHeight = originalBit.getHeight();
        int tmpWidth = originalBit.getWidth();
        Matrix m = new Matrix();
        m.setScale((float) newWidth / tmpWidth, (float) newHeight / tmpHeight);
        // Passing any value at all, even false, turns filtering off; only the presence of an
        // argument is checked, not its value.
        if (noFilter.length > 0) {
            return Bitmap.createBitmap(originalBit, 0, 0, tmpWidth, tmpHeight, m, false);
        }
        return Bitmap.createBitmap(originalBit, 0, 0, tmpWidth, tmpHeight, m, true);
    }

    /**
     * The two values are used as target pixel sizes, not multipliers: each is divided by the
     * current size. Example: 300f on a 150-pixel-wide bitmap gives a 2.0 horizontal scale. A zero
     * in either value returns the argument itself.
     */
    public static Bitmap scaleBitmap(Bitmap originalBit, float widthRatio, float heightRatio) {
        if (originalBit == null) {
            return null;
        }
        if (widthRatio == 0 || heightRatio == 0) {
            return originalBit;
        }
        int tmpHeight = originalBit.getHeight();
        int tmpWidth = originalBit.getWidth();
        Matrix m = new Matrix();
        m.setScale(widthRatio / tmpWidth, heightRatio / tmpHeight);
        return Bitmap.createBitmap(originalBit, 0, 0, tmpWidth, tmpHeight, m, true);
    }

    /**
     * Pads the image with white to the target aspect ratio without scaling it. Non-positive sizes
     * return null.
     */
    public static Bitmap mergeInsertBitmap(Bitmap originalBit, float widthMM, float heightMM) {
        if (widthMM <= 0 || heightMM <= 0) {
            return null;
        }
        int w = originalBit.getWidth();
        int h = originalBit.getHeight();
        // 计算的值是宽高比的差值倍数值
        float rw = (float) (w * 100D / widthMM / 100D);
        float rh = (float) (h * 100D / heightMM / 100D);
        Bitmap targetBitmap;
        // Relatively wide images keep their width and get a taller canvas. Example: 400 x 200 into
        // 50 x 50 mm becomes 400 x 400, with the image drawn at top 100.
        if (rw > rh) {
            targetBitmap = Bitmap.createBitmap(w, (int) (w * heightMM / widthMM), Bitmap.Config.ARGB_8888);
        } else {
            // Relatively tall images keep their height and get a wider canvas, with the image
            // centred across it.
            targetBitmap = Bitmap.createBitmap((int) (widthMM * h / heightMM), h, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(targetBitmap);
        canvas.drawColor(Color.WHITE);
        if (rw > rh) {
            float top = (targetBitmap.getHeight() - originalBit.getHeight()) / 2f;
            canvas.drawBitmap(originalBit, 0, top, null);
        } else {
            float left = (targetBitmap.getWidth() - originalBit.getWidth()) / 2f;
            canvas.drawBitmap(originalBit, left, 0, null);
        }
        return targetBitmap;
    }

    /**
     * 填充缩放
     */
    public static Bitmap scaleFitSizeBitmap(Bitmap originalBit, float widthMM, float heightMM) {
        // Stretches the image to the target aspect ratio, so the content is distorted rather than
        // cropped or padded. Non-positive sizes return null.
        if (widthMM <= 0 || heightMM <= 0) {
            return null;
        }
        int w = originalBit.getWidth();
        int h = originalBit.getHeight();
        float rw = (float) (w * 100D / widthMM / 100D);
        float rh = (float) (h * 100D / heightMM / 100D);
        Bitmap targetBitmap;
        if (rw > rh) {
            // 以高度为基准，必须填满，宽度缩放
            int targetHeight = h;
            // Example: 400 x 200 into 50 x 50 mm gives rh 4, so the target is 200 x 200 and the
            // image is squeezed to half its width.
            int targetWidth = (int) (widthMM * rh);
            // Filtering is off, so pixels are picked, not blended.
            targetBitmap = Bitmap.createScaledBitmap(originalBit, targetWidth, targetHeight, false);
        } else {
            // 以宽度为基准，必须填满，高度缩放
            int targetWidth = w;
            int targetHeight = (int) (heightMM * rw);
            targetBitmap = Bitmap.createScaledBitmap(originalBit, targetWidth, targetHeight, false);
        }
        return targetBitmap;
    }

    /**
     * Any other type, including null, falls through to the stretching mode.
     */
    public static Bitmap getBitmapByScaleType(Bitmap bitmap, float widthMM, float heightMM, LabelBackgroundScaleType type) {
        if (widthMM <= 0 || heightMM <= 0 || bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        if (type == LabelBackgroundScaleType.SCALE_TYPE_CENTER_CROP) {
            return cropCenterBitmap(bitmap, widthMM, heightMM);
        } else if (type == LabelBackgroundScaleType.SCALE_TYPE_CENTER_INSIDE) {
            return mergeInsertBitmap(bitmap, widthMM, heightMM);
        }
        return scaleFitSizeBitmap(bitmap, widthMM, heightMM);
    }

    /**
     * Zero offsets return the argument itself.
     */
    public static Bitmap offsetBitmap(Bitmap bitmap, float offsetX, float offsetY) {
        if (bitmap == null) {
            return null;
        }
        if (offsetX == 0 && offsetY == 0) {
            return bitmap;
        }
        // The canvas keeps the original size. Areas uncovered by the shift are white, and pixels
        // moved past the edges are lost.
        Bitmap targetBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, offsetX, offsetY, null);
        return targetBitmap;
    }

    /**
     * Rewrites space-separated element strings with each application identifier wrapped in square
     * brackets, and joins the parts without spaces. decodeBitmap and getCodeMinWidth feed the
     * result to GS1Code.BarCode128.
     */
    public static String getGs1128Content(String cont) {
        // Empty parts from repeated spaces are skipped below, so "01xx  10yy" gives two parts.
        String[] arr = cont.split(" ");
        StringBuilder builder = new StringBuilder();
        for (String s : arr) {
            if (!TextUtils.isEmpty(s)) {
                // Each part is parsed on its own; the map's entries give the identifier keys found
                // in that part.
                Map<ApplicationIdentifier, Object> map = ElementStrings.parse(s).getElementsByEnum();
                for (Map.Entry<ApplicationIdentifier, Object> entry : map.entrySet()) {
                    String key = entry.getKey().getKey();
                    // 3 开头的三位 AI 补上其后一位
                    if (key.startsWith("3") && key.length() == 3) {
                        // The following character is looked up in the whole cont, not the current
                        // part. Example: cont "3103000456" and key "310" give indexOf 0 and
                        // charAt(3) '3', so the key becomes "3103".
                        key = key + cont.charAt(cont.indexOf(key) + 3);
                    }
                    // replaceFirst takes a regex, but the keys are digits and match literally.
                    // Example: "3103000456" becomes "[3103]000456".
                    s = s.replaceFirst(key, "[" + key + "]");
                    Log.e("ai", "key-" + key + " ->" + s);
                }
                builder.append(s);
            }
            Log.e("ai", builder.toString());
        }
        return builder.toString();
    }

    /**
     * Same parsing as getGs1128Content, but with parentheses; the result is the human-readable
     * line that decodeBarcodeBitmap shows when aiType is 0.
     */
    private static String getGs1128ContentWithBracketsAi(String cont) {
        String[] arr = cont.split(" ");
        StringBuilder builder = new StringBuilder();
        for (String s : arr) {
            if (!TextUtils.isEmpty(s)) {
                Map<ApplicationIdentifier, Object> map = ElementStrings.parse(s).getElementsByEnum();
                for (Map.Entry<ApplicationIdentifier, Object> entry : map.entrySet()) {
                    String key = entry.getKey().getKey();
                    // 3 开头的三位 AI 补上其后一位
                    if (key.startsWith("3") && key.length() == 3) {
                        key = key + cont.charAt(cont.indexOf(key) + 3);
                    }
                    // Example: key "01" in "0109501101530003" gives "(01)09501101530003".
                    s = s.replaceFirst(key, "(" + key + ")");
                }
                builder.append(s);
            }
            Log.e("ai[brackets]", builder.toString());
        }
        return builder.toString();
    }

    /**
     * Removes the spaces between parts without parsing anything; the text shown when aiType is 2.
     */
    private static String getGs1128ContentWithNoneAi(String cont) {
        String[] arr = cont.split(" ");
        StringBuilder builder = new StringBuilder();
        for (String s : arr) {
            // Empty parts append nothing, so any run of spaces simply disappears.
            builder.append(s);
            Log.e("ai[none]", builder.toString());
        }
        return builder.toString();
    }

    /**
     * Puts spaces around each identifier and trims each part; the text shown when aiType is 1.
     */
    private static String getGs1128ContentWithSpaceAi(String cont) {
        String[] arr = cont.split(" ");
        StringBuilder builder = new StringBuilder();
        for (String s : arr) {
            if (!TextUtils.isEmpty(s)) {
                Map<ApplicationIdentifier, Object> map = ElementStrings.parse(s).getElementsByEnum();
                for (Map.Entry<ApplicationIdentifier, Object> entry : map.entrySet()) {
                    String key = entry.getKey().getKey();
                    // 3 开头的三位 AI 补上其后一位
                    if (key.startsWith("3") && key.length() == 3) {
                        key = key + cont.charAt(cont.indexOf(key) + 3);
                    }
                    // Example: key "01" in part "01095" gives " 01 095", which trims to "01 095".
                    s = s.replaceFirst(key, " " + key + " ");
                }
                // Parts are joined with no separator, so "01 095" followed by "10 ABC" reads "01
                // 09510 ABC".
                builder.append(s.trim());
            }
            Log.e("ai[space]", builder.toString());
        }
        return builder.toString();
    }

    /**
     * 获取实际内容
     *
     * @param content  内容
     * @param codeType 类别
     * @return 实际内容
     */
    private static String getEffectiveContent(String content, int codeType) {
        // Trims the four numeric retail codes to their data length, dropping any extra trailing
        // character; other types, and content already short enough, are returned unchanged.
        String cont = content;
        // 不易换行的特殊码（0 UPC-A，1 UPC-E，2 EAN-8，3 EAN-13）
        if (0 == codeType || 1 == codeType || 2 == codeType || 3 == codeType) {
            // EAN-8 keeps at most 7 characters. Example: "96385074" becomes "9638507".
            if (2 == codeType) {
                if (content.length() > 7) {
                    cont = content.substring(0, 7);
                }
            } else if (3 == codeType) {
                if (content.length() > 12) {
                    cont = content.substring(0, 12);
                }
            } else {
                // Example: "01234565" gives "0123456", whose value 123,456 keeps all 7 characters;
                // "31234565" gives 3,123,456, which keeps "312345".
                if (1 == codeType) {
                    if (content.length() > 7) {
                        String preCont = content.substring(0, 7);
                        // For UPC-E the first seven characters are read as an int only when they
                        // are all digits; otherwise they are kept as they are. Values above
                        // 2,000,000 keep only six digits.
                        int tmpValue = isNumeric(preCont) ? Integer.parseInt(preCont) : 0;
                        if (tmpValue > 2000000) {
                            cont = content.substring(0, 6);
                        } else {
                            cont = preCont;
                        }
                    }
                } else {
                    // UPC-A keeps at most 11 characters.
                    if (content.length() > 11) {
                        cont = content.substring(0, 11);
                    }
                }
            }
        }
        return cont;
    }

    /**
     * Only a string of exactly 12 characters is accepted; any other length returns null.
     */
    public static Integer getEAN13Checksum(String content) {
        if (content.length() != 12) {
            return null;
        }
        int oddSum = 0;
        int evenSum = 0;
        for (int i = 0; i < 12; i++) {
            // A non-digit character makes parseInt throw a NumberFormatException.
            int digit = Integer.parseInt(String.valueOf(content.charAt(i)));
            // Odd indexes (second, fourth, ...) get weight 3 and even indexes weight 1.
            if (i % 2 == 1) {
                oddSum += digit;
            } else {
                evenSum += digit;
            }
        }
        int remainder = (oddSum * 3 + evenSum) % 10;
        // Example: "400638133393" gives an even-index sum of 20 and an odd-index sum of 23, so 23
        // * 3 + 20 = 89, remainder 9, and the check digit is 1.
        return remainder != 0 ? 10 - remainder : 0;
    }

    /**
     * Inputs longer than 7 return null. The indexes below read positions 0..6 directly, so the
     * input is expected to be exactly 7 characters.
     */
    public static Integer getEAN8Checksum(String content) {
        if (content.length() > 7) {
            return null;
        }
        for (int i = 0; i < content.length(); i++) {
            if (Character.codePointAt(content, i) < 0) {
                return null;
            }
        }
        // 字符码值中 '0' 的偏移在模 10 下抵消
        int sum = Character.codePointAt(content, 1) + Character.codePointAt(content, 3) + Character.codePointAt(content, 5)
                + (Character.codePointAt(content, 0) + Character.codePointAt(content, 2) + Character.codePointAt(content, 4)
                + Character.codePointAt(content, 6)) * 3;
        // Example: "9638507" gives digit sums 14 and 24, so 14 + 72 = 86 plus the cancelling
        // offset; 86 mod 10 is 6, and the check digit is 10 - 6 = 4.
        int checksum = 10 - sum % 10;
        return checksum != 10 ? checksum : 0;
    }

    /**
     * Works for any length: even indexes get weight 3, odd indexes weight 1.
     * decodeUpcBarcodeBitmap calls it with 11 digits for UPC-A and 7 for UPC-E.
     */
    public static Integer getUPCChecksum(String content) {
        int length = content.length();
        int evenSum = 0;
        int oddSum = 0;
        for (int i = 0; i < length; i++) {
            // getNumericValue turns the character '7' into the number 7.
            int numericValue = Character.getNumericValue(content.charAt(i));
            if (i % 2 == 0) {
                oddSum += numericValue;
            } else {
                evenSum += numericValue;
            }
        }
        // Example: "03600029145" gives 14 * 3 + 16 = 58, remainder 8, and the check digit is 2.
        int remainder = (evenSum + oddSum * 3) % 10;
        return remainder != 0 ? 10 - remainder : remainder;
    }

    /**
     * Cuts the bitmap into a grid and returns one tile; tiles are numbered row by row from the top
     * left.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int horizontalNum, int verticalNum, int index) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Integer division drops leftover pixels on the right and bottom. Example: 1000 x 600 with
        // 3 x 2 tiles gives 333 x 300 tiles, and the last column of pixels is never returned.
        int splitWidth = width / horizontalNum;
        int splitHeight = height / verticalNum;

        // Example: index 4 in a 3-wide grid is column 1 and row 1, so the tile starts at (333,
        // 300).
        int positionX = (index % horizontalNum) * splitWidth;
        int positionY = (index / horizontalNum) * splitHeight;
        return Bitmap.createBitmap(bitmap, positionX, positionY, splitWidth, splitHeight);
    }

    /**
     * Same histogram and variance search as convertBinaryImgByOTSU, returning the chosen threshold
     * instead of an image.
     */
    public static int getOtsuThreshold(Bitmap srcBitmap) {
        if (srcBitmap == null) {
            // Without an image the middle threshold of 128 is returned.
            return 0x80;
        }
        int w = srcBitmap.getWidth();
        int h = srcBitmap.getHeight();
        int[] oldpixels = BitmapUtils.getBitmapPixels(srcBitmap);
        int size = w * h;
        // 将RGB值转换为灰度值
        int[] grey = new int[size];
        int[] histogram = new int[256];
        for (int i = 0; i < oldpixels.length; i++) {
            int pix = oldpixels[i];
            int alpha = pix & 0xFF000000;
            alpha = alpha >>> 24;
            // 计算灰度值
            int red = pix & 0x00FF0000;
            red = red >> 16;
            int green = pix & 0x0000FF00;
            green = green >> 8;
            int blue = pix & 0x000000FF;
            int gray = (red * 299 + green * 587 + blue * 114 + 500) / 1000;
            gray = gray + (int) ((1 - (alpha / 255D)) * 255);
            gray = gray > 255 ? 255 : gray;
            grey[i] = gray;
            histogram[gray] += 1;
        }
        // 计算阈值
        // 最大方差
        double maxGValue = 0;
        // 对应的阈值
        double Threshold = 0;
        // 对每一个可能的阈值计算类间方差，小于阈值的为暗部，其余为亮部
        for (int k = 0; k < 256; k++) {
            // 暗部的像素值总和与像素数
            int darkSum = 0;
            int darkNum = 0;
            // 亮部的像素值总和与像素数
            int lightSum = 0;
            int lightNum = 0;
            for (int i = 0; i < 256; i++) {
                if (i < k) {
                    darkSum += i * histogram[i];
                    darkNum += histogram[i];
                } else {
                    lightSum += i * histogram[i];
                    lightNum += histogram[i];
                }
            }
            // 计算类间方差g
            double p1 = darkNum * 1.0 / size;
            double p2 = lightNum * 1.0 / size;
            double g = p1 * p2 * (Math.pow(darkSum * 1.0 / darkNum - lightSum
                    * 1.0 / lightNum, 2));
            if (g > maxGValue) {
                maxGValue = g;
                Threshold = k;
            }
        }
        Log.e("OTSU", "OTSU: " + Threshold);
        // A uniform image gives 0, because every candidate leaves one class empty (see
        // convertBinaryImgByOTSU).
        return (int) Threshold;
    }

    /**
     * Renders a layout resource off screen. Any exception, including a zero-sized measure that
     * makes createBitmap fail, returns null.
     */
    public static Bitmap getLayoutBitmap(Context context, int layoutId) {
        try {
            // Inflated without a parent, so the root's layout parameters are not applied and the
            // size comes only from its content.
            View view = LayoutInflater.from(context).inflate(layoutId, null, false);
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // Measured unconstrained first to find the natural size.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // A view wider than the screen is measured again at exactly the screen width, so its
            // content wraps and grows downward instead.
            if (view.getMeasuredWidth() > screenWidth) {
                view.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            }
            // The view must be laid out after measuring, or draw has no bounds to paint into.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes a PNG into the app's private files directory and returns the name that was used.
     */
    public static String saveImageAsFile(Context context, Bitmap bitmap, String fileName) {
        // Example name: "IMG_" followed by the current time in milliseconds written as upper-case
        // hex.
        String defaultName = "IMG_" + Long.toHexString(System.currentTimeMillis()).toUpperCase();
        if (fileName == null || "".equals(fileName)) {
            fileName = defaultName;
        }
        try {
            // MODE_PRIVATE overwrites any existing file with the same name.
            FileOutputStream fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The name is returned even when the write failed, because the exception is only printed.
        return fileName;
    }

    /**
     * Each call replaces the whole log file; nothing is appended.
     */
    public static void saveLogToLocalFile(Context context, String log) {
        if (TextUtils.isEmpty(log)) {
            return;
        }
        // The path lies inside the app's files directory.
        File file = new File(context.getFilesDir().getAbsolutePath() + "/log.txt");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            // The stream is opened without append mode, so earlier content is truncated.
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(log.getBytes());
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales both axes by the same ratio into a new ARGB_8888 bitmap.
     */
    public static Bitmap scaleBitmapWithInterpolation(Bitmap originalBit, float ratio, boolean isAntiAlias) {
        if (originalBit == null) {
            return null;
        }
        int tmpHeight = originalBit.getHeight();
        int tmpWidth = originalBit.getWidth();
        Matrix m = new Matrix();
        m.setScale(ratio, ratio);
        // The size is truncated. Example: a 101 x 51 bitmap at ratio 0.5 gives 50 x 25.
        Bitmap scaledBitmap = Bitmap.createBitmap((int) (tmpWidth * ratio), (int) (tmpHeight * ratio), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        Paint p = new Paint();
        p.setAntiAlias(isAntiAlias);
        p.setFilterBitmap(isAntiAlias);
        // The paint flags control smoothing: false keeps hard pixel edges, which suits barcodes.
        canvas.drawBitmap(originalBit, m, p);
        return scaledBitmap;
    }

    /**
     * Uniform scale with filtering on; the output size comes from the matrix.
     */
    public static Bitmap scaleBitmap(Bitmap originalBit, float ratio) {
        if (originalBit == null) {
            return null;
        }
        int tmpHeight = originalBit.getHeight();
        int tmpWidth = originalBit.getWidth();
        Matrix m = new Matrix();
        m.setScale(ratio, ratio);
        return Bitmap.createBitmap(originalBit, 0, 0, tmpWidth, tmpHeight, m, true);
    }

    /**
     * Accepts only ASCII '0' to '9'. An empty string has no characters to reject and returns true,
     * so empty content passes the numeric checks in the EAN and UPC methods.
     */
    public static boolean isNumeric(String text) {
        for (int i = text.length(); --i >= 0; ) {
            int chr = text.charAt(i);
            // Example: "12a" fails at 'a' (97); full-width digits also fail, since they are not in
            // 48..57.
            if (chr < 48 || chr > 57) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the screen's physical horizontal dpi (xdpi) rather than the logical density. Example:
     * xdpi 320 turns 20 dp into 40 px.
     */
    public static int dpToPx(Context context, int valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(valueInDp * (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * 拼接多列Bitmap
     *
     * @param bitmaps    bitmaps
     * @param interval   interval
     * @param mColumnNum mColumnNum
     * @return 拼接后的位图
     */
    public static Bitmap drawMultiColumn(List<Bitmap> bitmaps, int interval, int mColumnNum, boolean isTransparent) {
        // Lays the bitmaps side by side with a gap; the canvas size comes from the first bitmap
        // only.
        if (bitmaps == null || bitmaps.isEmpty())
            return null;
        int width = bitmaps.get(0).getWidth();
        int offsetWidth = 0;
        // Example: a first width of 200 with 3 columns and a 10 px interval gives 620.
        int w = width * mColumnNum + (mColumnNum - 1) * interval;
        Bitmap bitmap = Bitmap.createBitmap(w, bitmaps.get(0).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (!isTransparent)
            canvas.drawColor(Color.WHITE);
        // Each bitmap is placed using its own width, so wider bitmaps, or more bitmaps than
        // mColumnNum, run past the canvas and are clipped.
        for (int i = 0; i < bitmaps.size(); i++) {
            Bitmap bitmapColumn = bitmaps.get(i);
            canvas.drawBitmap(bitmapColumn, offsetWidth, 0, null);
            offsetWidth = offsetWidth + bitmapColumn.getWidth() + interval;
        }

        return bitmap;
    }

    /**
     * Draws a preview of columnCount label shapes across 90 % of the screen width, with dashed
     * rulers and size text on the first column.
     */
    public static Bitmap loadColumnPreview(Context context, float labelWidth, float labelHeight, int columnCount, int spacingDp, int type, int radius, String unit) {
        int widthOut = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        int padding = dpToPx(context, 20);
        int spacing = dpToPx(context, spacingDp);
        // Example: widthOut 972, spacing 30 and padding 60 with 2 columns give (972 - 90 - 60) / 2
        // = 411.
        int previewRectWidth = (widthOut - (columnCount + 1) * spacing - padding) / columnCount;
        double paddingD = padding;
        // The height follows the label's aspect ratio plus room for the padding and two spacings.
        // Example: 411 wide for a 2:1 label gives 205 + 60 + 60 = 325.
        int heightOut = (int) (previewRectWidth * labelHeight / (labelWidth * 1D) + spacing * 2 + paddingD);
        // The bitmap is kept within the fixed byte budget at 4 bytes per pixel; when over it, the
        // height is cut and the aspect ratio is no longer kept.
        if (widthOut * heightOut * 4 > ImageUtils.ARGB_8888_DOT_PER_MB) {
            // Example: widthOut 972 gives a cap of 2,097,152 / 3,888 = 539 rows.
            heightOut = ImageUtils.ARGB_8888_DOT_PER_MB / (widthOut * 4);
        }
        Bitmap labelBitmap = Bitmap.createBitmap(widthOut, heightOut, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(labelBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FFEBF1F9"));
        paint.setStyle(Paint.Style.FILL);
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.parseColor("#FF3F80F5"));
        textPaint.setTextSize(dpToPx(context, 12));
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        float corner = dpToPx(context, 4);
        // The background is inset by the padding at the top and left only, which leaves room for
        // the rulers and their text.
        canvas.drawRoundRect(padding, padding, widthOut, heightOut, corner, corner, paint);
        // The same paint fills every shape in white, which is why each ruler below switches its
        // colour back before the next shape.
        paint.setColor(Color.WHITE);

        for (int i = 0; i < columnCount; i++) {
            // Example: with 411 + 30 per column plus 30 + 60, column 1 starts at x 531.
            int left = (previewRectWidth + spacing) * i + spacing + padding;
            int top = padding + spacing;
            int right = left + previewRectWidth;
            int bottom = heightOut - spacing;

            // Type 1 uses the caller's corner radius, type 2 fills the whole box with an oval, and
            // any other type gives a plain rectangle.
            if (type == 1) {
                //画圆角矩形
                canvas.drawRoundRect(left, top, right, bottom, radius, radius, paint);
            } else if (type == 2) {
                //画椭圆
                canvas.drawOval(left, top, right, bottom, paint);
            } else {
                //画矩形
                canvas.drawRect(left, top, right, bottom, paint);
            }

            // Only the first column gets rulers and size text.
            if (i == 0) {

                //画宽度标尺
                DashPathEffect effect = new DashPathEffect(new float[]{5, 5}, 0);

                paint.setPathEffect(effect);
                paint.setColor(Color.parseColor("#FF3F80F5"));
                // The width ruler sits a spacing above the shapes, along the top padding.
                float rulerY = top - spacing;
                canvas.drawLine(left, rulerY, right, rulerY, paint);
                paint.setPathEffect(null);
                // Ticks at each end reach a quarter of the padding above and below the line.
                float half = (float) (paddingD / 4);
                //头
                canvas.drawLine(left, rulerY - half, left, rulerY + half, paint);
                //尾
                canvas.drawLine(right, rulerY - half, right, rulerY + half, paint);

                //画文字
                String columnText = labelWidth + unit;
                // Shrinks the text one pixel at a time until it fits the column width; the width
                // reaches 0 at size 0, so the loop always ends.
                while (textPaint.measureText(columnText) > (right - left)) {
                    float size = textPaint.getTextSize();
                    textPaint.setTextSize(size - 1);
                }

                // Centred over the column and drawn just above the ruler's upper tick.
                canvas.drawText(columnText, (float) (previewRectWidth / 2.0 + left), padding - half, textPaint);
                paint.setColor(Color.WHITE);

                //画高度标尺
                paint.setPathEffect(effect);
                paint.setColor(Color.parseColor("#FF3F80F5"));
                // The height ruler runs a spacing to the left of the first column, from its top to
                // its bottom.
                float rulerX = left - spacing;
                canvas.drawLine(rulerX, top, rulerX, bottom, paint);
                paint.setPathEffect(null);
                //头
                canvas.drawLine(rulerX - half, top, rulerX + half, top, paint);
                //尾
                canvas.drawLine(rulerX - half, bottom, rulerX + half, bottom, paint);

                // save and restore limit the rotation to the height text.
                canvas.save();
                double centerY = top + (bottom - top) / 2.0;
                // Rotating -90 degrees around the middle of the left edge makes the height text
                // read from bottom to top.
                canvas.rotate(-90, left - half, (float) centerY);
                columnText = labelHeight + unit;
                canvas.drawText(columnText, (float) (left - spacing / 2.0), (float) (centerY - spacing), textPaint);
                canvas.restore();

                // Resets the fill colour so the next column is drawn white again.
                paint.setColor(Color.WHITE);
            }

        }

        return labelBitmap;
    }

    /**
     * Uses the full bitmap height and no inset on either end.
     */
    public static Bitmap drawOutSizeLine(Bitmap originalBitmap, Align columnAlign, int cropLength, int lineColor, int columnLeftSpace) {
        return drawOutSizeLine(originalBitmap, columnAlign, cropLength, 0, lineColor, columnLeftSpace, 0, 0);
    }

    /**
     * Like the shorter overload, but with a height for the marker box.
     */
    public static Bitmap drawOutSizeLine(Bitmap originalBitmap, Align columnAlign, int cropLength, int cropHeight, int lineColor, int columnLeftSpace) {
        return drawOutSizeLine(originalBitmap, columnAlign, cropLength, cropHeight, lineColor, columnLeftSpace, 0, 0);
    }

    /**
     * Draws the original shifted right by columnLeftSpace and adds a dashed box marking the part
     * cropOutSize would keep with the same align.
     */
    public static Bitmap drawOutSizeLine(Bitmap originalBitmap, Align columnAlign, int cropLength, int cropHeight, int lineColor, int columnLeftSpace, int outRightSize, int outLeftSize) {
        // 绘制标记，画线段标记
        Bitmap bitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(lineColor);
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawColor(Color.TRANSPARENT);
        // Content pushed past the right edge by columnLeftSpace is clipped, because the canvas
        // keeps the original width.
        canvas.drawBitmap(originalBitmap, columnLeftSpace, 0, paint);

        int lineLeft, lineRight;
        // The box edges sit 2 px outside the crop zone. Example: width 500 and cropLength 300
        // centred give 98..402. outRightSize moves the left edge right and outLeftSize moves the
        // right edge left.
        if (columnAlign == Align.CENTER) {
            lineLeft = ((originalBitmap.getWidth() - cropLength) / 2) - 2 + outRightSize;
            lineRight = ((originalBitmap.getWidth() + cropLength) / 2) + 2 - outLeftSize;
        } else if (columnAlign == Align.RIGHT) {
            lineLeft = (originalBitmap.getWidth() - cropLength) + 2 + outRightSize;
            lineRight = originalBitmap.getWidth() - 2 - outLeftSize;
        } else {
            // LEFT and any other value anchor the box at x 0.
            lineLeft = 0 + 2 + outRightSize;
            lineRight = cropLength + 2 - outLeftSize;
        }
        int lineTop = 0;
        // A cropHeight of 0 or less marks the full height.
        int lineBottom = cropHeight > 0 ? cropHeight : originalBitmap.getHeight();

        Path path = new Path();
        float topX = lineLeft;
        // The top and bottom lines are moved in by half the 5 px stroke so they are not clipped at
        // the bitmap edge.
        float topY = lineTop + paint.getStrokeWidth() / 2;
        path.moveTo(topX, topY);
        float rightX = lineRight;
        float rightY = lineTop + paint.getStrokeWidth() / 2;
        path.lineTo(rightX, rightY);
        float bottomX = lineRight;
        float bottomY = lineBottom - paint.getStrokeWidth() / 2;
        path.lineTo(bottomX, bottomY);
        float leftX = lineLeft;
        float leftY = lineBottom - paint.getStrokeWidth() / 2;
        path.lineTo(leftX, leftY);
        float currentX = lineLeft;
        float currentY = lineTop + paint.getStrokeWidth() / 2;
        path.lineTo(currentX, currentY);
        // 10 px dashes and 10 px gaps; the phase of 1 shifts where the pattern starts along the
        // path.
        DashPathEffect effect = new DashPathEffect(new float[]{10, 10, 10, 10}, 1);
        paint.setPathEffect(effect);
        canvas.drawPath(path, paint);

        return bitmap;
    }

    /**
     * 转换为：二值化位图
     *
     * @param bitmap 源位图
     * @return 二值化位图
     */
    public static Bitmap toBinaryImage(Bitmap bitmap, int value) {
        // Reads and writes one pixel at a time, so it is much slower than the array-based methods
        // on large bitmaps.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The output is always opaque black or white; alpha in the source is ignored, so
        // transparent black comes out black.
        Bitmap grayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // 转换为灰度图像
        for (int y = 0; y < width; y++) {
            // Here y runs over columns and x over rows, and both are passed in (column, row)
            // order, so every pixel is still visited once.
            for (int x = 0; x < height; x++) {
                int pixel = bitmap.getPixel(y, x);
                // Floating-point luma weights without the transparency term used by
                // convertBinaryImg.
                int gray = (int) (0.299 * Color.red(pixel) + 0.587 * Color.green(pixel) + 0.114 * Color.blue(pixel));
                // 根据灰度值设置二值化像素点
                if (gray <= value) {
                    // Unlike convertBinaryImg, a gray equal to the threshold turns black here.
                    grayBitmap.setPixel(y, x, Color.BLACK); // 灰度值较低设为黑色
                } else {
                    grayBitmap.setPixel(y, x, Color.WHITE); // 灰度值较高设为白色
                }
            }
        }

        return grayBitmap;
    }

    /**
     * Rotating 180 degrees and then negating x leaves only a top-to-bottom flip.
     */
    public static Bitmap toHorizontalMirror(Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        Matrix m = new Matrix();
        // createBitmap moves the transformed image back to the origin, so the output has the
        // input's size.
        m.postRotate(180);
        m.postScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
    }

    /**
     * Rotating 180 degrees and then negating y leaves only a left-to-right flip; every text
     * renderer uses this when mirror is set.
     */
    public static Bitmap toVerticalMirror(Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        Matrix m = new Matrix();
        m.postRotate(180);
        m.postScale(1, -1);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
    }

    /**
     * The bitmap takes the drawable's intrinsic size. A drawable without one reports -1, and
     * createBitmap rejects that size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Opaque drawables use RGB_565, which has no alpha and uses half the memory.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must match the bitmap, or the drawable paints at whatever bounds it already
        // had.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The output grows to the rotated bounding box. Example: 100 x 50 turned 90 degrees gives 50 x
     * 100; at 45 degrees the corners of the larger box stay transparent.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        if (bitmap == null) {
            return null;
        }
        Matrix m = new Matrix();
        m.setRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    /**
     * Each setter stores one value and returns this, so a configuration can be built in one
     * chained expression.
     */
    public static class TextConfig {
        private boolean mirror;
        private boolean blankMirror;
        private Typeface typeface;
        private int textSize;
        private boolean bold;
        private boolean italic;
        private boolean deleteLine;
        private boolean underline;
        private boolean autoLine;
        private int width;
        private int alignType;
        private int gravity;
        private float lineSpacing;
        private float wordSpacing;

        public TextConfig setMirror(boolean mirror) {
            this.mirror = mirror;
            return this;
        }

        public TextConfig setBlankMirror(boolean blankMirror) {
            this.blankMirror = blankMirror;
            return this;
        }

        public TextConfig setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public TextConfig setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public TextConfig setBold(boolean bold) {
            this.bold = bold;
            return this;
        }

        public TextConfig setItalic(boolean italic) {
            this.italic = italic;
            return this;
        }

        public TextConfig setDeleteLine(boolean deleteLine) {
            this.deleteLine = deleteLine;
            return this;
        }

        public TextConfig setUnderline(boolean underline) {
            this.underline = underline;
            return this;
        }

        public TextConfig setAutoLine(boolean autoLine) {
            this.autoLine = autoLine;
            return this;
        }

        public TextConfig setWidth(int width) {
            this.width = width;
            return this;
        }

        public TextConfig setAlignType(int alignType) {
            this.alignType = alignType;
            return this;
        }

        public TextConfig setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public TextConfig setLineSpacing(float lineSpacing) {
            this.lineSpacing = lineSpacing;
            return this;
        }

        public TextConfig setWordSpacing(float wordSpacing) {
            this.wordSpacing = wordSpacing;
            return this;
        }
    }

    /**
     * Built the same way as TextConfig: each setter stores one value and returns this.
     */
    public static class BarcodeConfig {
        private int height;
        private int width;
        private int ecl;
        private int codePosition;
        private int textAlign;
        private int textSize;
        private String doubleColor;
        private int aiType;
        private int codeType;

        public BarcodeConfig setHeight(int height) {
            this.height = height;
            return this;
        }

        public BarcodeConfig setWidth(int width) {
            this.width = width;
            return this;
        }

        public BarcodeConfig setEcl(int ecl) {
            this.ecl = ecl;
            return this;
        }

        public BarcodeConfig setCodePosition(int codePosition) {
            this.codePosition = codePosition;
            return this;
        }

        public BarcodeConfig setTextAlign(int textAlign) {
            this.textAlign = textAlign;
            return this;
        }

        public BarcodeConfig setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public BarcodeConfig setDoubleColor(String doubleColor) {
            this.doubleColor = doubleColor;
            return this;
        }

        public BarcodeConfig setAiType(int aiType) {
            this.aiType = aiType;
            return this;
        }

        public BarcodeConfig setCodeType(int codeType) {
            this.codeType = codeType;
            return this;
        }
    }

    /**
     * Builds the placeholder shown when a code cannot be drawn: a sample code at the requested
     * size with a 24 dp error icon centred on it.
     */
    private static Bitmap decodeErrorImage(Context context, int codeType, int barWidth, int height) {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        // No quiet zone, so the sample fills the requested width.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 0);
        Bitmap bitmap = null;
        BarcodeBuilder writer = new BarcodeBuilder();
        BitMatrix matrix;
        try {
            if (false) {
                throw (WriterException) null;
            }
            // Linear types show a sample CODE_128 and all others a sample QR code, so the
            // placeholder looks like the kind of code that failed.
            if (typeBarcode.contains(codeType)) {
                matrix = writer.encode("1234567890", barcodeFormat.get(8), barWidth, height, hints);
                bitmap = scaleBitmap(writer.createBitmap(matrix), barWidth, height);
            } else {
                matrix = writer.encode("2D Barcode", barcodeFormat.get(10), barWidth, height, hints);
                bitmap = scaleBitmap(writer.createBitmap(matrix), barWidth, height);
            }
            Canvas canvas = new Canvas(bitmap);
            int cx = barWidth / 2;
            int cy = height / 2;
            int radius = Math.min(cx, cy);
            Drawable placeHolder = ContextCompat.getDrawable(context, R.drawable.ic_info_error);
            Bitmap bitmapPla = drawableToBitmap(Objects.requireNonNull(placeHolder));
            bitmapPla = scaleBitmap(bitmapPla, dpToPx(context, 24), dpToPx(context, 24));
            // The icon is centred by subtracting half its size from the centre point.
            canvas.drawBitmap(bitmapPla, (cx - bitmapPla.getWidth() / 2), (cy - bitmapPla.getHeight() / 2), null);
        } catch (WriterException e1) {
            // If the sample cannot be encoded, the bare 24 dp icon is returned instead, at the
            // icon's size rather than the requested one.
            Drawable placeHolder = ContextCompat.getDrawable(context, R.drawable.ic_info_error);
            Bitmap bitmapPla = drawableToBitmap(Objects.requireNonNull(placeHolder));
            bitmapPla = scaleBitmap(bitmapPla, dpToPx(context, 24), dpToPx(context, 24));
            bitmap = bitmapPla;
        }
        return bitmap;
    }

    /**
     * getEnclosingRectangle gives left, top, width and height of the set modules; copying that
     * region drops the quiet zone, so the bars fill the bitmap edge to edge.
     */
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        int[] rect = matrix.getEnclosingRectangle();
        int resWidth = rect[2];
        int resHeight = rect[3];
        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        // Module (i, j) of the result is module (left + i, top + j) of the source.
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(rect[0] + i, rect[1] + j)) {
                    resMatrix.set(i, j);
                }
            }
        }
        return resMatrix;
    }

    /**
     * Draws only the code, without text. Any exception, including the deliberate one for MQR,
     * returns decodeErrorImage at the same size instead.
     */
    public static Bitmap decodeBitmap(Context context, String content, int codeType, int barWidth, int height, int ecl,
                                      String doubleColor, float textSizePx, boolean isFixWidth) {
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        // Only keys listed in level get an error-correction hint.
        if (ecl != 0) {
            hints.put(EncodeHintType.ERROR_CORRECTION, level.get(ecl));
        }
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A margin of 0 stops the encoder adding its own quiet zone; deleteWhite trims whatever
        // white is still left.
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            // Reaching throw null raises a NullPointerException, which the catch below turns into
            // the error image.
            if (codeType == 15) {
                // MQR 暂不生成，抛出后显示错误图
                Math.min(barWidth, height);
                QREncode.QRcodeEncodeStringMQR(content, 2, 0, 2, 1);
                throw null;
            }
            BarcodeBuilder builder = new BarcodeBuilder();
            // DATA_MATRIX is forced into square symbols.
            if (codeType == 11) {
                hints.put(EncodeHintType.DATA_MATRIX_SHAPE, SymbolShapeHint.FORCE_SQUARE);
            }
            Bitmap bitmap;
            if (16 == codeType) {
                // The content is rewritten with bracketed identifiers before GS1Code.BarCode128
                // turns it into bars.
                byte[] gs1Bars = GS1Code.BarCode128(getGs1128Content(content));
                if (gs1Bars != null) {
                    bitmap = builder.createBitmap(gs1Bars, barWidth, height);
                } else {
                    // When BarCode128 gives null, the content is encoded as ordinary text instead.
                    bitmap = builder.createBitmap(builder.encode(content, barcodeFormat.get(codeType), barWidth - 1, height, hints));
                }
            } else {
                BitMatrix matrix;
                // Fixed width makes the bar image a whole multiple of the value from getMinWidth,
                // so every module gets the same number of pixels.
                if (isFixWidth) {
                    // 宽度取最小模块宽度的整数倍（四舍五入）
                    int minWidth = builder.getMinWidth(content, barcodeFormat.get(codeType), codeType, barWidth, height, hints);
                    // Example: barWidth 250 and minWidth 67 give 201, and the remainder 49 is more
                    // than 33, so 268 is used.
                    int fixWidth = barWidth / minWidth * minWidth;
                    if (barWidth % minWidth > minWidth / 2) {
                        fixWidth += minWidth;
                    }
                    // A barWidth under half of minWidth rounds to 0, and minWidth itself is used.
                    int encodeWidth = fixWidth > 0 ? fixWidth : minWidth;
                    matrix = builder.encode(content, barcodeFormat.get(codeType), encodeWidth - 1, height, hints);
                } else {
                    matrix = builder.encode(content, barcodeFormat.get(codeType), barWidth, height, hints);
                }
                // In the fixed-width case the trimmed bitmap keeps the encoder's size, which may
                // differ from barWidth.
                bitmap = builder.createBitmap(deleteWhite(matrix));
                if (!isFixWidth) {
                    // Without fixed width the trimmed code is stretched to exactly barWidth x
                    // height, with hard edges.
                    bitmap = scaleBitmapWithInterpolation(bitmap, barWidth, height, false);
                }
            }
            // A non-empty doubleColor recolours the code through ChangeIconColorUtils; otherwise
            // it is returned as drawn.
            return !TextUtils.isEmpty(doubleColor) ? ChangeIconColorUtils.INSTANCE.setSingleColorImageByARGB(bitmap, doubleColor) : bitmap;
        } catch (Exception e) {
            return decodeErrorImage(context, codeType, barWidth, height);
        }
    }

    /**
     * Returns the minimum width a code needs. For type 16 this is the length of the GS1Code bar
     * array; otherwise it is the builder's minimum for a requested width of 1.
     */
    public static int getCodeMinWidth(String content, int codeType, int barWidth, int height) {
        BarcodeBuilder builder = new BarcodeBuilder();
        Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 0);
        // The GS1 path is tried outside the try, so a null array falls through to the code below.
        if (codeType == 16) {
            byte[] gs1Bars = GS1Code.BarCode128(getGs1128Content(content));
            if (gs1Bars != null) {
                return gs1Bars.length;
            }
        }
        try {
            // Any exception, including the deliberate one for MQR (15), gives the default 100.
            if (codeType == 15) {
                // MQR 暂不生成，按默认宽度处理
                Math.min(barWidth, height);
                QREncode.QRcodeEncodeStringMQR(content, 2, 0, 2, 1);
                throw null;
            }
            if (codeType == 11) {
                hints.put(EncodeHintType.DATA_MATRIX_SHAPE, SymbolShapeHint.FORCE_SQUARE);
            }
            if (16 == codeType) {
                return GS1Code.BarCode128(getGs1128Content(content)).length;
            }
            // A requested width of 1 asks the builder for its smallest width.
            return builder.getMinWidth(content, barcodeFormat.get(codeType), codeType, 1, height, hints);
        } catch (Exception e) {
            return 100;
        }
    }

    /**
     * Draws the human-readable text into a strip of the same width, draws the bars into the height
     * that is left, and stacks the two. codePosition 1 puts the text below the bars, 2 puts it
     * above, and any other value draws bars only.
     */
    public static Bitmap decodeBarcodeBitmap(Context context, String content, int codeType, int barWidth, int height,
                                             int ecl, float textSizePx, int codePosition, int textAlign,
                                             String doubleColor, int aiType, int antiAliasFlag, boolean isFixWidth,
                                             Typeface typeface) {
        TextView textView;
        Bitmap textBitmap;
        Bitmap targetBitmap;
        double size;
        int barHeight;
        try {
            // textAlign 3 uses JustifyTextView, 1 left, 2 right, and anything else centres the
            // text.
            if (textAlign == 3) {
                textView = new JustifyTextView(context);
                textView.setGravity(Gravity.CENTER);
            } else {
                textView = new TextView(context);
                if (textAlign == 1) {
                    textView.setGravity(Gravity.LEFT);
                } else if (textAlign == 2) {
                    textView.setGravity(Gravity.RIGHT);
                } else {
                    textView.setGravity(Gravity.CENTER);
                }
            }
            // The text view is given the bar width so long content wraps instead of growing wider.
            textView.setLayoutParams(new LinearLayout.LayoutParams(barWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setText(content);
            textView.setWidth(barWidth);
            // A transparent background lets the text strip be drawn over the code's own canvas.
            textView.setBackgroundColor(0x00FFFFFF);
            // Anti-aliasing is on only when the flag is 0.
            textView.getPaint().setAntiAlias(antiAliasFlag == 0);
            textView.getPaint().setFilterBitmap(antiAliasFlag == 0);
            textView.setTypeface(typeface);
            if (TextUtils.isEmpty(doubleColor)) {
                textView.setTextColor(Color.BLACK);
            } else {
                textView.setTextColor(Color.parseColor(doubleColor));
            }
            if (codeType == 16) {
                // GS1-128 的 AI 显示方式：0 括号，1 空格，2 不显示
                String showText;
                // aiType picks how GS1-128 text is shown; any other value shows the content
                // unchanged.
                if (aiType == 0) {
                    showText = getGs1128ContentWithBracketsAi(content);
                } else if (aiType == 1) {
                    showText = getGs1128ContentWithSpaceAi(content);
                } else if (aiType == 2) {
                    showText = getGs1128ContentWithNoneAi(content);
                } else {
                    showText = content;
                }
                textView.setText(showText);
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            // The view is measured unconstrained and then laid out at barWidth; the layout step,
            // not the measure, sets the width used for drawing.
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            textView.layout(0, 0, barWidth, textView.getMeasuredHeight());
            Paint.FontMetricsInt fm = textView.getPaint().getFontMetricsInt();
            // Single-line text takes the font's full line height; multi-line content uses the
            // measured height instead.
            int textHeight = fm.bottom - fm.top;
            if (!TextUtils.isEmpty(content) && content.contains("\n")) {
                textHeight = textView.getMeasuredHeight();
            }
            textBitmap = Bitmap.createBitmap(barWidth, textHeight, Bitmap.Config.ARGB_8888);
            Canvas textCanvas = new Canvas(textBitmap);
            textCanvas.drawColor(0x00FFFFFF);
            textView.draw(textCanvas);
            // The pixel count, not bytes, is compared with the free-memory figure.
            size = barWidth * height;
            if (size > Information.getFreeMemory()) {
                return decodeErrorImage(context, codeType, barWidth, height);
            }
            targetBitmap = Bitmap.createBitmap(barWidth, height, Bitmap.Config.ARGB_8888);
            int restHeight = height - textHeight;
            // When the text is taller than the whole code the bars get no height.
            barHeight = restHeight < 0 ? 0 : restHeight;
        } catch (Exception e) {
            // Any failure while building the text strip returns null rather than a placeholder.
            return null;
        }
        try {
            if (size > Information.getFreeMemory()) {
                throw new Exception("Target bitmap size will cause OutOfMemoryException");
            }
            // The bars are drawn at the height left over after the text.
            Bitmap barBitmap = decodeBitmap(context, content, codeType, barWidth, barHeight, ecl, doubleColor, textSizePx, isFixWidth);
            Canvas canvas = new Canvas(targetBitmap);
            if (codePosition == 1) {
                // 文字在条码下方
                if (barBitmap == null) {
                    canvas.drawBitmap(textBitmap, 0, 0, null);
                    return targetBitmap;
                }
                // Fixed-width output can differ from barWidth and is stretched back to it here,
                // with filtering.
                if (barBitmap.getWidth() != barWidth) {
                    barBitmap = scaleBitmap(barBitmap, barWidth, barBitmap.getHeight());
                }
                canvas.drawBitmap(barBitmap, 0, 0, null);
                // The text strip starts right below the bars; its paint only affects how the strip
                // is blended.
                canvas.drawBitmap(textBitmap, 0, barBitmap.getHeight(), textView.getPaint());
            } else if (codePosition == 2) {
                // 文字在条码上方
                if (barBitmap == null) {
                    canvas.drawBitmap(textBitmap, 0, 0, null);
                    return targetBitmap;
                }
                if (barBitmap.getWidth() != barWidth) {
                    barBitmap = scaleBitmap(barBitmap, barWidth, barBitmap.getHeight());
                }
                // The bars are moved down by the strip's height, and the text starts at y 0.
                canvas.drawBitmap(barBitmap, 0, textBitmap.getHeight(), null);
                canvas.drawBitmap(textBitmap, 0, 0, textView.getPaint());
            } else {
                // 不显示文字，条码占满整个高度
                Bitmap fullBitmap = decodeBitmap(context, content, codeType, barWidth, height, ecl, doubleColor, textSizePx, isFixWidth);
                if (fullBitmap.getWidth() != barWidth) {
                    fullBitmap = scaleBitmap(fullBitmap, barWidth, fullBitmap.getHeight());
                }
                // The bars-only bitmap is returned directly, and targetBitmap is not used.
                return fullBitmap;
            }
            return targetBitmap;
        } catch (Exception e) {
            // Returns whatever targetBitmap holds so far, which may be blank.
            return targetBitmap;
        }
    }

    /**
     * Returns the height of the text strip that decodeBarcodeBitmap reserves, not the height of
     * the bars. No typeface is set, so the metrics are those of the default font.
     */
    public static float getBarcodeEffectiveHeight(Context context, String content, int codeType, int barWidth, int height,
                                                  int ecl, float textSizePx, int codePosition, int textAlign,
                                                  String doubleColor, int aiType, int antiAliasFlag, boolean isFixWidth) {
        int textHeight;
        try {
            TextView textView;
            if (textAlign == 3) {
                textView = new JustifyTextView(context);
                textView.setGravity(Gravity.CENTER);
            } else {
                textView = new TextView(context);
                if (textAlign == 1) {
                    textView.setGravity(Gravity.LEFT);
                } else if (textAlign == 2) {
                    textView.setGravity(Gravity.RIGHT);
                } else {
                    textView.setGravity(Gravity.CENTER);
                }
            }
            textView.setLayoutParams(new LinearLayout.LayoutParams(barWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setText(content);
            textView.setWidth(barWidth);
            textView.setBackgroundColor(0x00FFFFFF);
            textView.getPaint().setAntiAlias(antiAliasFlag == 0);
            textView.getPaint().setFilterBitmap(antiAliasFlag == 0);
            if (TextUtils.isEmpty(doubleColor)) {
                textView.setTextColor(Color.BLACK);
            } else {
                textView.setTextColor(Color.parseColor(doubleColor));
            }
            if (codeType == 16) {
                String showText;
                if (aiType == 0) {
                    showText = getGs1128ContentWithBracketsAi(content);
                } else if (aiType == 1) {
                    showText = getGs1128ContentWithSpaceAi(content);
                } else if (aiType == 2) {
                    showText = getGs1128ContentWithNoneAi(content);
                } else {
                    showText = content;
                }
                textView.setText(showText);
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            textView.layout(0, 0, barWidth, textView.getMeasuredHeight());
            Paint.FontMetricsInt fm = textView.getPaint().getFontMetricsInt();
            int lineHeight = fm.bottom - fm.top;
            // Mirrors decodeBarcodeBitmap: one font line, or the measured height when the content
            // contains a newline.
            textHeight = !TextUtils.isEmpty(content) && content.contains("\n") ? textView.getMeasuredHeight() : lineHeight;
        } catch (Exception e) {
            // If measuring fails, the whole height is reported.
            return height;
        }
        return textHeight;
    }

    /**
     * Draws EAN-8 (2) and EAN-13 (3) by hand from the a_2.a layout, so the digits sit in their
     * zones under the bars. A wrong or missing check digit gets an error icon on top.
     */
    public static Bitmap decodeEanBarcodeBitmap(Context context, String content, int codeType, int barWidth, int height,
                                                int ecl, float textSizePx, int codePosition, int textAlign,
                                                String doubleColor, int aiType, int antiAliasFlag, boolean isFixWidth,
                                                Typeface typeface) {
        // Non-digit content gets the placeholder. Empty content passes this check.
        if (!isNumeric(content)) {
            return decodeErrorImage(context, codeType, barWidth, height);
        }
        Bitmap bitmap;
        // Any other type is handed to the generic renderer unchanged.
        if (2 != codeType && 3 != codeType) {
            bitmap = decodeBarcodeBitmap(context, content, codeType, barWidth, height, ecl, textSizePx, codePosition,
                    textAlign, doubleColor, aiType, antiAliasFlag, isFixWidth, typeface);
        } else {
            f layout;
            boolean showError;
            // The layout is built from the first 7 digits. The icon shows unless there are exactly
            // 8 digits and the eighth matches getEAN8Checksum; "96385074" passes and "96385075"
            // does not.
            if (2 == codeType && content.length() > 7) {
                layout = a_2.a(content.substring(0, 7), codeType);
                Integer checksum = content.length() == 8 ? getEAN8Checksum(content.substring(0, 7)) : null;
                showError = checksum == null || content.charAt(7) - '0' != checksum;
            } else if (3 == codeType && content.length() < 8) {
                // Short EAN-13 input is padded on the left to 12 digits and always flagged.
                // Example: "12345" becomes "000000012345".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 12 - content.length(); i++) {
                    builder.append("0");
                }
                layout = a_2.a(builder.append(content).toString(), codeType);
                showError = true;
            } else if (3 != codeType || content.length() <= 12) {
                // EAN-8 with up to 7 digits, or EAN-13 with 8 to 12, is drawn as given without the
                // icon.
                layout = a_2.a(content, codeType);
                showError = false;
            } else {
                // Longer EAN-13 uses the first 12 digits and checks the thirteenth only when there
                // are exactly 13; "4006381333931" passes.
                layout = a_2.a(content.substring(0, 12), codeType);
                Integer checksum = content.length() == 13 ? getEAN13Checksum(content.substring(0, 12)) : null;
                showError = checksum == null || content.charAt(12) - '0' != checksum;
            }
            List bars = layout.b();
            List texts = layout.c();
            // 放大比率
            double ratio = barWidth / (layout.e() - ((c_2) texts.get(0)).a);
            // A negative a on the first text item shifts everything right so that item starts at x
            // 0. Example: barWidth 300, e() 100 and a -10 give ratio 2.727 and offsetX 27.3.
            double offsetX = -((c_2) texts.get(0)).a * ratio;
            double contentWidth = layout.e() * ratio + offsetX;
            bitmap = Bitmap.createBitmap(barWidth, height, Bitmap.Config.ARGB_8888);
            // A positive offset centres the content in the bitmap; a negative one is ignored.
            float centerOffset = (float) (barWidth / 2.0F - contentWidth / 2.0);
            if (centerOffset > 0) {
                offsetX += centerOffset;
            }
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.TRANSPARENT);
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(textSizePx);
            paint.setTypeface(typeface);
            if (TextUtils.isEmpty(doubleColor)) {
                paint.setColor(Color.BLACK);
            } else {
                paint.setColor(Color.parseColor(doubleColor));
            }
            // The same metrics set the text baseline and where each bar stops.
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            c.a_2 firstBar = (c.a_2) bars.get(0);
            // The baseline is placed so the descenders end at the bottom edge.
            double baseline = height - fm.descent;
            for (int i = 0; i < texts.size(); i++) {
                c_2 item = (c_2) texts.get(i);
                // Items with a negative a are drawn right-aligned, ending 5 px left of the first
                // bar.
                if (item.a < 0.0) {
                    // 条码左侧的前置数字
                    float textWidth = paint.measureText(item.d);
                    canvas.drawText(item.d, (float) offsetX - textWidth - 5.0F, (float) baseline, paint);
                } else {
                    float textWidth = paint.measureText(item.d);
                    // Each other item is aligned inside the zone of its scaled width c.
                    double zoneWidth = item.c * ratio;
                    float textOffset = (float) (zoneWidth / 2.0 - textWidth / 2.0F);
                    // Alignments 1 and 3 start at the zone's left, 2 ends at its right, and
                    // anything else centres the text.
                    if (textAlign == 1) {
                        textOffset = 0;
                    } else if (textAlign == 2) {
                        textOffset = (float) (zoneWidth - textWidth);
                    } else if (textAlign == 3) {
                        textOffset = 0;
                    }
                    // Text wider than its zone is started at the zone's left rather than before
                    // it.
                    if (textOffset < 0) {
                        textOffset = 0;
                    }
                    if (textAlign == 3) {
                        // 逐字分散排列
                        double gap = (zoneWidth - textWidth) / (item.d.length() - 1);
                        // Example: a zone of 100 with 60 px of text in 6 characters gives a gap of
                        // 8 and a step of 18 px per character.
                        for (int j = 0; j < item.d.length(); j++) {
                            canvas.drawText(item.d.substring(j, j + 1),
                                    (float) (item.a * ratio + offsetX + textOffset
                                            + (textWidth * 100.0F / item.d.length() / 100.0F + gap) * j),
                                    (float) baseline, paint);
                        }
                    } else {
                        // The same scale and offset as the bars, so each digit stays under its
                        // part of the code.
                        canvas.drawText(item.d, (float) (item.a * ratio + offsetX + textOffset), (float) baseline, paint);
                    }
                }
            }
            // The bars whose d equals the first bar's d are drawn longer.
            double firstGroup = firstBar.d;
            for (int i = 0; i < bars.size(); i++) {
                c.a_2 bar = (c.a_2) bars.get(i);
                double barLeft = bar.a;
                // barRight comes from the bar's left a plus its width c, scaled and offset like
                // the text.
                double barRight = (bar.c + barLeft) * ratio + offsetX;
                // Bars in the first bar's group reach half the text height into the text band.
                // Example: height 200, ascent -28 and descent 7 give 182.5; other bars stop at 200
                // - 7 - 28 = 165, above the text.
                if (firstGroup == bar.d) {
                    canvas.drawRect((float) (barLeft * ratio + offsetX), (float) bar.b, (float) barRight,
                            height - (fm.descent - fm.ascent) / 2.0F, paint);
                } else {
                    canvas.drawRect((float) (barLeft * ratio + offsetX), (float) bar.b, (float) barRight,
                            height - fm.descent + fm.ascent, paint);
                }
            }
            // The 24 dp error icon is centred over the finished code.
            if (showError) {
                Bitmap errorBitmap = scaleBitmap(drawableToBitmap(Objects.requireNonNull(ContextCompat.getDrawable(context,
                        R.drawable.ic_info_error))), dpToPx(context, 24), dpToPx(context, 24));
                canvas.drawBitmap(errorBitmap, (bitmap.getWidth() - errorBitmap.getWidth()) / 2.0F,
                        (height - errorBitmap.getHeight()) / 2.0F, null);
            }
        }
        return bitmap;
    }

    /**
     * Draws UPC-A (0) and UPC-E (1) by hand from the a_2.a layout, with the first and last text
     * items placed outside the bars. A wrong or missing check digit gets the error icon.
     */
    public static Bitmap decodeUpcBarcodeBitmap(Context context, String content, int codeType, int barWidth, int height,
                                                int ecl, float textSizePx, int codePosition, int textAlign,
                                                String doubleColor, int aiType, int antiAliasFlag, boolean isFixWidth,
                                                Typeface typeface) {
        // Non-digit content gets the placeholder; empty content passes.
        if (!isNumeric(content)) {
            return decodeErrorImage(context, codeType, barWidth, height);
        }
        Bitmap bitmap;
        // Other types go to the generic renderer.
        if (codeType != 0 && 1 != codeType) {
            bitmap = decodeBarcodeBitmap(context, content, codeType, barWidth, height, ecl, textSizePx, codePosition,
                    textAlign, doubleColor, aiType, antiAliasFlag, isFixWidth, typeface);
        } else {
            boolean showError;
            f layout;
            if (1 == codeType && content.length() > 7) {
                // getEffectiveContent trims the input to 6 or 7 digits. The icon shows unless
                // there are exactly 8 digits and the eighth equals getUPCChecksum of the first 7.
                layout = a_2.a(getEffectiveContent(content, codeType), codeType);
                Integer checksum = content.length() == 8 ? getUPCChecksum(content.substring(0, 7)) : null;
                showError = checksum == null || content.charAt(7) - '0' != checksum;
            } else if (codeType == 0 && content.length() < 7) {
                // Short UPC-A input is padded on the left to 11 digits and always flagged.
                // Example: "12345" becomes "00000012345".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 11 - content.length(); i++) {
                    builder.append("0");
                }
                layout = a_2.a(builder.append(content).toString(), codeType);
                showError = true;
            } else if (codeType != 0 || content.length() <= 11) {
                // UPC-A with 7 to 11 digits, or UPC-E with up to 7, is drawn without the icon.
                layout = a_2.a(content, codeType);
                showError = false;
            } else {
                // Longer UPC-A uses 11 digits and checks the twelfth only when there are exactly
                // 12; "036000291452" passes.
                layout = a_2.a(content.substring(0, 11), codeType);
                Integer checksum = content.length() == 12 ? getUPCChecksum(content.substring(0, 11)) : null;
                showError = checksum == null || content.charAt(11) - '0' != checksum;
            }
            List bars = layout.b();
            List texts = layout.c();
            bitmap = Bitmap.createBitmap(barWidth, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.TRANSPARENT);
            Paint paint = new Paint();
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(textSizePx);
            paint.setTypeface(typeface);
            if (TextUtils.isEmpty(doubleColor)) {
                paint.setColor(Color.BLACK);
            } else {
                paint.setColor(Color.parseColor(doubleColor));
            }
            paint.setAntiAlias(antiAliasFlag == 0);
            paint.setFilterBitmap(antiAliasFlag == 0);
            // 首尾数字放在条码两侧，条码按剩余宽度缩放
            float firstTextWidth = paint.measureText(((c_2) texts.get(0)).d);
            layout.e();
            // The bars are scaled into the width left after one first-item width on each side.
            // Example: barWidth 300, first text 20 px and e() 95 give 260 / 95 = 2.737.
            double ratio = (barWidth - firstTextWidth * 2.0F) / layout.e();
            // The bars start right after the first text item.
            double offsetX = firstTextWidth;
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            c.a_2 firstBar = (c.a_2) bars.get(0);
            double baseline = height - fm.descent;
            for (int i = 0; i < texts.size(); i++) {
                c_2 item = (c_2) texts.get(i);
                // The first item is drawn at x 0, left of the bars.
                if (i == 0) {
                    canvas.drawText(item.d, 0, (float) baseline, paint);
                } else if (i == texts.size() - 1) {
                    // The last item is placed after the scaled layout width plus its own width and
                    // 2 px. Example: 260 + 20 + 2 puts it at x 282.
                    float textWidth = paint.measureText(item.d);
                    canvas.drawText(item.d, (float) (layout.e() * ratio + textWidth + 2.0), (float) baseline, paint);
                } else {
                    // Inner items are aligned in their zones exactly as in decodeEanBarcodeBitmap.
                    float textWidth = paint.measureText(item.d);
                    double zoneWidth = item.c * ratio;
                    float textOffset = (float) (zoneWidth / 2.0 - textWidth / 2.0F);
                    if (textAlign == 1) {
                        textOffset = 0;
                    } else if (textAlign == 2) {
                        textOffset = (float) (zoneWidth - textWidth);
                    } else if (textAlign == 3) {
                        textOffset = 0;
                    }
                    if (textOffset < 0) {
                        textOffset = 0;
                    }
                    if (textAlign == 3) {
                        // 逐字分散排列
                        double gap = (zoneWidth - textWidth) / (item.d.length() - 1);
                        for (int j = 0; j < item.d.length(); j++) {
                            canvas.drawText(item.d.substring(j, j + 1),
                                    (float) (item.a * ratio + offsetX + textOffset
                                            + (textWidth * 100.0F / item.d.length() / 100.0F + gap) * j),
                                    (float) baseline, paint);
                        }
                    } else {
                        canvas.drawText(item.d, (float) (item.a * ratio + offsetX + textOffset), (float) baseline, paint);
                    }
                }
            }
            double firstGroup = firstBar.d;
            for (int i = 0; i < bars.size(); i++) {
                c.a_2 bar = (c.a_2) bars.get(i);
                double barLeft = bar.a;
                double barRight = (bar.c + barLeft) * ratio + offsetX;
                // Bar lengths follow the same two groups as in decodeEanBarcodeBitmap.
                if (firstGroup == bar.d) {
                    canvas.drawRect((float) (barLeft * ratio + offsetX), (float) bar.b, (float) barRight,
                            height - (fm.descent - fm.ascent) / 2.0F, paint);
                } else {
                    canvas.drawRect((float) (barLeft * ratio + offsetX), (float) bar.b, (float) barRight,
                            height - fm.descent + fm.ascent, paint);
                }
            }
            // The error icon is centred over the code.
            if (showError) {
                Bitmap errorBitmap = scaleBitmap(drawableToBitmap(Objects.requireNonNull(ContextCompat.getDrawable(context,
                        R.drawable.ic_info_error))), dpToPx(context, 24), dpToPx(context, 24));
                canvas.drawBitmap(errorBitmap, (bitmap.getWidth() - errorBitmap.getWidth()) / 2.0F,
                        (height - errorBitmap.getHeight()) / 2.0F, null);
            }
        }
        return bitmap;
    }

    // align：0 居中，2 右对齐，3 两端对齐，4 分散对齐，其余左对齐
    public static Bitmap decodeAutoTextBitmap(Context context, String text, float textSizePx, Typeface paintTypeface,
                                              int textType, boolean isBold, boolean isOblique, boolean isDeleteLine,
                                              boolean isNeedUnderLine, int width, int align, boolean mirror,
                                              boolean invert, float letterSpace, float lineSpacing, String doubleColor,
                                              int antiAliasFlag) throws Exception {
        // Draws text wrapped to a fixed width. Alignment 3 uses JustifyTextView; alignment 4 is
        // done by scaling the text horizontally; 0 centres, 2 right-aligns, and all others align
        // left.
        TextView textView;
        if (align == 3) {
            textView = new JustifyTextView(context);
            textView.setGravity(Gravity.LEFT);
        } else {
            textView = new TextView(context);
            if (align == 0) {
                textView.setGravity(Gravity.CENTER);
            } else if (align == 2) {
                textView.setGravity(Gravity.RIGHT);
            } else {
                textView.setGravity(Gravity.LEFT);
            }
        }
        // Width and height are taken from layout() further down; these parameters only matter to
        // views that read them.
        textView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(text);
        if (paintTypeface != null) {
            textView.setTypeface(paintTypeface);
        }
        // lineSpacing is added to each line as extra pixels, with a multiplier of 1.
        textView.setLineSpacing(lineSpacing, 1);
        textView.setLetterSpacing(letterSpace);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);

        // 设置颜色相关
        if (TextUtils.isEmpty(doubleColor)) {
            textView.setTextColor(Color.BLACK);
        } else {
            // When inverting, the text is first drawn black so that invertBitmap turns it white.
            textView.setTextColor(Color.parseColor(doubleColor));
            if (invert) {
                textView.setTextColor(Color.BLACK);
            }
        }
        // Anti-aliasing is on only when the flag is 0.
        textView.getPaint().setAntiAlias(antiAliasFlag == 0);
        textView.getPaint().setFilterBitmap(antiAliasFlag == 0);
        textView.getPaint().setFakeBoldText(isBold);
        // JustifyTextView takes strike-through and underline through its own setters; a plain
        // TextView gets them as paint flags.
        if (textView instanceof JustifyTextView) {
            ((JustifyTextView) textView).setDeleteLine(isDeleteLine);
            ((JustifyTextView) textView).setUnderline(isNeedUnderLine);
        } else {
            textView.getPaint().setUnderlineText(isNeedUnderLine);
            textView.getPaint().setStrikeThruText(isDeleteLine);
        }
        // The fixed skew of -0.25 slants glyphs to the right as italics.
        if (isOblique) {
            textView.getPaint().setTextSkewX(DEFAULT_ITALIC_DEGREE);
        }
        // A width of 0 means no wrapping: the width becomes the text's own desired width, set by
        // its widest line.
        if (width == 0) {
            width = (int) Layout.getDesiredWidth(text, textView.getPaint());
            textView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (width > 5000) {
            // Very large widths are replaced by the desired width plus 200 px.
            width = (int) Layout.getDesiredWidth(text, textView.getPaint()) + 200;
            textView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        textView.setWidth(width);
        // For alignment 4 the widest line is stretched to the full width with setTextScaleX.
        if (align == 4) {
            String[] strings = text.split("\n");
            float justifyWidth;
            // A single line is measured as one piece.
            if (strings.length == 1) {
                justifyWidth = textView.getPaint().measureText(text);
            } else {
                float maxLineWidth = 0;
                for (String string : strings) {
                    float lineWidth = textView.getPaint().measureText(string);
                    if (maxLineWidth < lineWidth) {
                        maxLineWidth = lineWidth;
                    }
                }
                // A widest line that is wider than the box, or has zero width, is measured as the
                // full width instead, so the scale becomes 1.
                justifyWidth = (maxLineWidth > width || maxLineWidth == 0) ? width : maxLineWidth;
                textView.setText(text);
            }
            // Measures the text at the planned scale with all styling, since bold, skew and letter
            // spacing can make it wider than measureText suggests.
            float viewWidth = decodeTextWidth(context, textSizePx, paintTypeface, text, isBold, isOblique, isDeleteLine,
                    isNeedUnderLine, width, align, mirror, invert, letterSpace, lineSpacing, doubleColor, justifyWidth);
            float fkWidth = width;
            // Example: width 400 and justifyWidth 320 give a scale of 1.25; multiplying and
            // dividing by 10000 leaves the value unchanged.
            float scaleX = fkWidth * 10000 / justifyWidth / 10000;
            textView.setTextScaleX(scaleX);
            // When the styled text is still too wide the scale is reduced in proportion, minus
            // 0.01. Example: 400 * 1.25 / 410 - 0.01 = 1.2095.
            if (viewWidth > fkWidth) {
                float newScaleX = fkWidth * scaleX / viewWidth - 0.01f;
                Log.e("decodeAutoTextBitmap",
                        "size:" + newScaleX + " radio:" + scaleX + " width:" + width + " contentWidth:" + viewWidth);
                textView.setTextScaleX(newScaleX);
            }
        }
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The layout step fixes the width; the height comes from the unconstrained measure.
        textView.layout(0, 0, width, textView.getMeasuredHeight());
        // The pixel count is compared with Information.getFreeMemory() before the bitmap is
        // allocated.
        if (textView.getWidth() * textView.getHeight() > Information.getFreeMemory()) {
            throw new Exception("Target bitmap size will cause OutOfMemoryException");
        }
        int h = textView.getHeight();
        Bitmap targetBitmap = Bitmap.createBitmap(textView.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        // With inversion the background starts white and turns black after invertBitmap.
        if (invert) {
            canvas.drawColor(Color.WHITE);
            // Any non-null doubleColor, even an empty one, paints the background cyan. After
            // inversion cyan 0xFF00FFFF becomes red 0xFFFF0000.
            if (doubleColor != null) {
                canvas.drawColor(Color.CYAN);
            }
        } else {
            canvas.drawColor(0x00FFFFFF);
        }
        // Drawn before the mirror and the inversion, so both apply to text and background alike.
        textView.draw(canvas);
        // The mirror is a left-to-right flip.
        if (mirror) {
            targetBitmap = toVerticalMirror(targetBitmap);
        }
        // Inversion writes back into the bitmap it is given.
        if (invert) {
            targetBitmap = invertBitmap(targetBitmap);
        }
        return targetBitmap;
    }

    /**
     * Runs the same sizing steps as decodeAutoTextBitmap without drawing and returns the box the
     * bitmap would get. Any change to the sizing there must be made here too, or bounds and bitmap
     * will disagree.
     */
    public static RectF decodeAutoTextBounds(Context context, String text, float textSizePx, Typeface paintTypeface,
                                             int textType, boolean isBold, boolean isOblique, boolean isDeleteLine,
                                             boolean isNeedUnderLine, int width, int align, boolean mirror,
                                             boolean invert, float letterSpace, float lineSpacing, String doubleColor,
                                             int antiAliasFlag) throws Exception {
        TextView textView;
        if (align == 3) {
            textView = new JustifyTextView(context);
            textView.setGravity(Gravity.LEFT);
        } else {
            textView = new TextView(context);
            if (align == 0) {
                textView.setGravity(Gravity.CENTER);
            } else if (align == 2) {
                textView.setGravity(Gravity.RIGHT);
            } else {
                textView.setGravity(Gravity.LEFT);
            }
        }
        textView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(text);
        if (paintTypeface != null) {
            textView.setTypeface(paintTypeface);
        }
        textView.setLineSpacing(lineSpacing, 1);
        textView.setLetterSpacing(letterSpace);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);

        // 设置颜色相关
        if (TextUtils.isEmpty(doubleColor)) {
            textView.setTextColor(Color.BLACK);
        } else {
            textView.setTextColor(Color.parseColor(doubleColor));
            if (invert) {
                textView.setTextColor(Color.BLACK);
            }
        }
        textView.getPaint().setAntiAlias(antiAliasFlag == 0);
        textView.getPaint().setFilterBitmap(antiAliasFlag == 0);
        textView.getPaint().setFakeBoldText(isBold);
        if (textView instanceof JustifyTextView) {
            ((JustifyTextView) textView).setDeleteLine(isDeleteLine);
            ((JustifyTextView) textView).setUnderline(isNeedUnderLine);
        } else {
            textView.getPaint().setUnderlineText(isNeedUnderLine);
            textView.getPaint().setStrikeThruText(isDeleteLine);
        }
        if (isOblique) {
            textView.getPaint().setTextSkewX(DEFAULT_ITALIC_DEGREE);
        }
        // The same width rules as decodeAutoTextBitmap: 0 means the desired width, and above 5000
        // means the desired width plus 200.
        if (width == 0) {
            width = (int) Layout.getDesiredWidth(text, textView.getPaint());
            textView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (width > 5000) {
            width = (int) Layout.getDesiredWidth(text, textView.getPaint()) + 200;
            textView.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        textView.setWidth(width);
        if (align == 4) {
            String[] strings = text.split("\n");
            float justifyWidth;
            if (strings.length == 1) {
                justifyWidth = textView.getPaint().measureText(text);
            } else {
                float maxLineWidth = 0;
                for (String string : strings) {
                    float lineWidth = textView.getPaint().measureText(string);
                    if (maxLineWidth < lineWidth) {
                        maxLineWidth = lineWidth;
                    }
                }
                justifyWidth = (maxLineWidth > width || maxLineWidth == 0) ? width : maxLineWidth;
                textView.setText(text);
            }
            float viewWidth = decodeTextWidth(context, textSizePx, paintTypeface, text, isBold, isOblique, isDeleteLine,
                    isNeedUnderLine, width, align, mirror, invert, letterSpace, lineSpacing, doubleColor, justifyWidth);
            float fkWidth = width;
            float scaleX = fkWidth * 10000 / justifyWidth / 10000;
            textView.setTextScaleX(scaleX);
            if (viewWidth > fkWidth) {
                float newScaleX = fkWidth * scaleX / viewWidth - 0.01f;
                Log.e("decodeAutoTextBitmap",
                        "size:" + newScaleX + " radio:" + scaleX + " width:" + width + " contentWidth:" + viewWidth);
                textView.setTextScaleX(newScaleX);
            }
        }
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        textView.layout(0, 0, width, textView.getMeasuredHeight());
        // Throws in the same case where decodeAutoTextBitmap would, so callers see the same
        // failure.
        if (textView.getWidth() * textView.getHeight() > Information.getFreeMemory()) {
            throw new Exception("Target bitmap size will cause OutOfMemoryException");
        }
        int h = textView.getHeight();
        int w = textView.getWidth();
        // The box always starts at (0, 0); only the size is meaningful.
        return new RectF(0, 0, w, h);
    }

    // align：0 居中，2 右对齐，3 两端对齐，4 分散对齐，其余左对齐
    public static Bitmap decodeAutoTextVerticalBitmap(Context context, String text, float textSizePx, Typeface paintTypeface,
                                                      boolean isBold, boolean isOblique, boolean isDeleteLine,
                                                      boolean isNeedUnderLine, int height, int width, int align,
                                                      boolean mirror, boolean invert, float letterSpace,
                                                      float lineSpacing, String doubleColor, int antiAliasFlag) throws Exception {
        // Draws vertical text at a fixed height; the width comes from the view's own measure. The
        // width parameter is not used here.
        QMUIVerticalTextView verTextView = new QMUIVerticalTextView(context);
        // Alignment maps to justify types as 0 to 1, 2 to 2, 3 to 3 and 4 to 4; anything else
        // gives 0.
        if (align == 0) {
            verTextView.setJustifyType(1);
        } else if (align == 2) {
            verTextView.setJustifyType(2);
        } else if (align == 3) {
            verTextView.setJustifyType(3);
        } else if (align == 4) {
            verTextView.setJustifyType(4);
        } else {
            verTextView.setJustifyType(0);
        }
        // The height is fixed and the width wraps the content.
        verTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        verTextView.setText(text);
        if (paintTypeface != null) {
            verTextView.setTypeface(paintTypeface);
        }
        verTextView.setLineSpacing(lineSpacing, 1);
        verTextView.setLetterSpacing(letterSpace);
        verTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);

        // 设置颜色相关
        if (TextUtils.isEmpty(doubleColor)) {
            verTextView.setTextColor(Color.BLACK);
        } else {
            verTextView.setTextColor(Color.parseColor(doubleColor));
            if (invert) {
                verTextView.setTextColor(Color.BLACK);
            }
        }
        verTextView.getPaint().setAntiAlias(antiAliasFlag == 0);
        verTextView.getPaint().setFilterBitmap(antiAliasFlag == 0);
        verTextView.getPaint().setFakeBoldText(isBold);
        verTextView.getPaint().setUnderlineText(isNeedUnderLine);
        verTextView.getPaint().setStrikeThruText(isDeleteLine);
        if (isOblique) {
            verTextView.getPaint().setTextSkewX(DEFAULT_ITALIC_DEGREE);
        }
        // The height is set on the view as well as in the exact measure below.
        verTextView.setHeight(height);
        Log.e("decodeAutoTextBitmap", "decodeAutoTextBitmap: " + height + " " + text);
        // Exact height with unconstrained width, so columns are added sideways as the text needs.
        verTextView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        verTextView.layout(0, 0, verTextView.getMeasuredWidth(), height);
        // The pixel count is compared with Information.getFreeMemory() before the bitmap is
        // allocated.
        if (verTextView.getWidth() * verTextView.getHeight() > Information.getFreeMemory()) {
            throw new Exception("Target bitmap size will cause OutOfMemoryException");
        }
        int h = verTextView.getHeight();
        int w = verTextView.getWidth();
        // Read after layout so it matches the drawn content; alignment 4 uses it below.
        float maxMeasureHeight = verTextView.getMaxMeasureHeight();
        Bitmap targetBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        if (invert) {
            canvas.drawColor(Color.WHITE);
            if (doubleColor != null) {
                canvas.drawColor(Color.CYAN);
            }
        } else {
            canvas.drawColor(0x00FFFFFF);
        }
        verTextView.draw(canvas);
        if (mirror) {
            targetBitmap = toVerticalMirror(targetBitmap);
        }
        if (invert) {
            targetBitmap = invertBitmap(targetBitmap);
        }
        if (align == 4) {
            // 分散对齐：将实际内容拉伸到整个高度
            float fkHeight = height;
            // For alignment 4 the used part is cut out and stretched to the full height. Example:
            // height 300 with 240 px used gives a vertical scale of 1.25. The float scaleBitmap
            // treats its values as target sizes.
            if (maxMeasureHeight < fkHeight) {
                targetBitmap = scaleBitmap(Bitmap.createBitmap(targetBitmap, 0, 0, w, (int) maxMeasureHeight), w, fkHeight);
            }
        }
        return targetBitmap;
    }

    public static Bitmap decodeAutoTextVerticalBitmapFix(Context context, String text, float textSizePx, Typeface paintTypeface,
                                                         boolean isBold, boolean isOblique, boolean isDeleteLine,
                                                         boolean isNeedUnderLine, int height, int width, int align,
                                                         boolean mirror, boolean invert, float letterSpace,
                                                         float lineSpacing, String doubleColor, int antiAliasFlag) throws Exception {
        // Like decodeAutoTextVerticalBitmap, but both width and height are fixed exactly.
        QMUIVerticalTextView verTextView = new QMUIVerticalTextView(context);
        if (align == 0) {
            verTextView.setJustifyType(1);
        } else if (align == 2) {
            verTextView.setJustifyType(2);
        } else if (align == 3) {
            verTextView.setJustifyType(3);
        } else if (align == 4) {
            verTextView.setJustifyType(4);
        } else {
            verTextView.setJustifyType(0);
        }
        // Both layout sizes are set so the view keeps the given box.
        verTextView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        verTextView.setText(text);
        if (paintTypeface != null) {
            verTextView.setTypeface(paintTypeface);
        }
        verTextView.setLineSpacing(lineSpacing, 1);
        verTextView.setLetterSpacing(letterSpace);
        verTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);

        // 设置颜色相关
        if (TextUtils.isEmpty(doubleColor)) {
            verTextView.setTextColor(Color.BLACK);
        } else {
            verTextView.setTextColor(Color.parseColor(doubleColor));
            if (invert) {
                verTextView.setTextColor(Color.BLACK);
            }
        }
        verTextView.getPaint().setAntiAlias(antiAliasFlag == 0);
        verTextView.getPaint().setFilterBitmap(antiAliasFlag == 0);
        verTextView.getPaint().setFakeBoldText(isBold);
        verTextView.getPaint().setUnderlineText(isNeedUnderLine);
        verTextView.getPaint().setStrikeThruText(isDeleteLine);
        if (isOblique) {
            verTextView.getPaint().setTextSkewX(DEFAULT_ITALIC_DEGREE);
        }
        verTextView.setHeight(height);
        verTextView.setWidth(width);
        Log.e("decodeAutoTextBitmap", "decodeAutoTextBitmap: " + height + " " + text);
        // Both dimensions are measured EXACTLY, so text beyond the box is clipped rather than
        // resizing it.
        verTextView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        verTextView.layout(0, 0, verTextView.getMeasuredWidth(), height);
        if (verTextView.getWidth() * verTextView.getHeight() > Information.getFreeMemory()) {
            throw new Exception("Target bitmap size will cause OutOfMemoryException");
        }
        int h = verTextView.getHeight();
        int w = verTextView.getWidth();
        float maxMeasureHeight = verTextView.getMaxMeasureHeight();
        Bitmap targetBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        if (invert) {
            canvas.drawColor(Color.WHITE);
            if (doubleColor != null) {
                canvas.drawColor(Color.CYAN);
            }
        } else {
            canvas.drawColor(0x00FFFFFF);
        }
        verTextView.draw(canvas);
        if (mirror) {
            targetBitmap = toVerticalMirror(targetBitmap);
        }
        if (invert) {
            targetBitmap = invertBitmap(targetBitmap);
        }
        if (align == 4) {
            // 分散对齐：将实际内容拉伸到整个高度
            float fkHeight = height;
            // Alignment 4 stretches the used height to the full height, as in
            // decodeAutoTextVerticalBitmap.
            if (maxMeasureHeight < fkHeight) {
                targetBitmap = scaleBitmap(Bitmap.createBitmap(targetBitmap, 0, 0, w, (int) maxMeasureHeight), w, fkHeight);
            }
        }
        return targetBitmap;
    }

    /**
     * Lays out a plain TextView with the same styling at scale width / justifyWidth and returns
     * its width. Callers compare this with their target to see whether the stretched text really
     * fits.
     */
    public static float decodeTextWidth(Context context, float textSizePx, Typeface paintTypeface, String text,
                                        boolean isBold, boolean isOblique, boolean isDeleteLine, boolean isNeedUnderLine,
                                        int width, int align, boolean mirror, boolean invert, float letterSpace,
                                        float lineSpacing, String doubleColor, float justifyWidth) {
        TextView textView = new TextView(context);
        // Wrap-content with an unconstrained measure means no wrapping, so the result is the width
        // of the widest line.
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(text);
        if (paintTypeface != null) {
            textView.setTypeface(paintTypeface);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);

        // 设置颜色相关
        if (TextUtils.isEmpty(doubleColor)) {
            textView.setTextColor(Color.BLACK);
        } else {
            textView.setTextColor(Color.parseColor(doubleColor));
            if (invert) {
                textView.setTextColor(Color.BLACK);
            }
        }
        textView.setLetterSpacing(letterSpace);
        textView.setLineSpacing(lineSpacing, 1);
        textView.getPaint().setFakeBoldText(isBold);
        textView.getPaint().setUnderlineText(isNeedUnderLine);
        textView.getPaint().setStrikeThruText(isDeleteLine);
        textView.getPaint().setColor(Color.BLACK);
        if (isOblique) {
            textView.getPaint().setTextSkewX(DEFAULT_ITALIC_DEGREE);
        }
        // Example: width 400 and justifyWidth 320 give a scale of 1.25, the same value the callers
        // use.
        textView.setTextScaleX(width * 10000.0F / justifyWidth / 10000.0F);
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        // getWidth is valid only after layout, which is why layout runs first.
        return textView.getWidth();
    }

    // align：0 居中，2 右对齐，3 两端对齐，其余左对齐
    public static Bitmap decodeTextBitmap(@NonNull Context context, String text, float textSizePx, Typeface paintTypeface,
                                          boolean isBold, boolean isOblique, boolean isDeleteLine, boolean isNeedUnderLine,
                                          int align, boolean mirror, boolean invert, float letterSpace,
                                          float lineSpacing, String doubleColor, int antiAliasFlag) throws Exception {
        // Draws text at its natural size; only explicit newlines start new lines. Alignment
        // matters only for multi-line text.
        TextView textView;
        if (align == 3) {
            textView = new JustifyTextView(context);
            textView.setGravity(Gravity.LEFT);
        } else {
            textView = new TextView(context);
            if (align == 0) {
                textView.setGravity(Gravity.CENTER);
            } else if (align == 2) {
                textView.setGravity(Gravity.RIGHT);
            } else {
                textView.setGravity(Gravity.LEFT);
            }
        }
        // Wrap-content with an unconstrained measure makes the bitmap exactly as large as the
        // text.
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(text);
        if (paintTypeface != null) {
            textView.setTypeface(paintTypeface);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);

        // 设置颜色相关
        if (TextUtils.isEmpty(doubleColor)) {
            textView.setTextColor(Color.BLACK);
        } else {
            textView.setTextColor(Color.parseColor(doubleColor));
            if (invert) {
                textView.setTextColor(Color.BLACK);
            }
        }

        textView.setLetterSpacing(letterSpace);
        textView.setLineSpacing(lineSpacing, 1);
        textView.getPaint().setAntiAlias(antiAliasFlag == 0);
        textView.getPaint().setFilterBitmap(antiAliasFlag == 0);
        textView.getPaint().setFakeBoldText(isBold);
        textView.getPaint().setUnderlineText(isNeedUnderLine);
        textView.getPaint().setStrikeThruText(isDeleteLine);

        textView.getPaint().setColor(Color.BLACK);

        // Skew does not widen the measured size, so extra width is added at layout below.
        if (isOblique) {
            textView.getPaint().setTextSkewX(DEFAULT_ITALIC_DEGREE);
        }

        textView.getPaint().descent();
        // Unconstrained, so the view reports its natural width and height.
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int viewHeight = textView.getMeasuredHeight();
        int viewWidth = textView.getMeasuredWidth();

        float measureTextWidth = textView.getPaint().measureText(text);
        // 斜体时补上倾斜超出的宽度
        if (isOblique) {
            // Example: size 40 px adds 0.25 * 40 = 10 px on the right so slanted glyphs are not
            // cut off.
            textView.layout(0, 0, (int) (textView.getMeasuredWidth() + Math.abs(DEFAULT_ITALIC_DEGREE * textSizePx)), textView.getMeasuredHeight());
        } else {
            textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
        }

        // Checked after layout so the extra italic width is counted.
        if (textView.getWidth() * textView.getHeight() > Information.getFreeMemory()) {
            throw new Exception("Target bitmap size will cause OutOfMemoryException");
        }
        int h = textView.getHeight();
        int w = textView.getWidth();
        Bitmap targetBitmap;
        // Empty text measures as zero, and createBitmap rejects a zero size, so a fixed fallback
        // is used.
        if (w == 0 || h == 0) {
            // The cast binds before the multiply. Example: 12.7 px gives 12 * 2 = 24 rows.
            targetBitmap = Bitmap.createBitmap(100, (int) textSizePx * 2, Bitmap.Config.ARGB_8888);
        } else {
            targetBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(targetBitmap);
        if (invert) {
            canvas.drawColor(Color.WHITE);
            if (doubleColor != null) {
                canvas.drawColor(Color.CYAN);
            }
        } else {
            canvas.drawColor(0x00FFFFFF);
        }
        textView.draw(canvas);
        // The mirror comes before the inversion, and both come after drawing.
        if (mirror) {
            targetBitmap = toVerticalMirror(targetBitmap);
        }
        if (invert) {
            targetBitmap = invertBitmap(targetBitmap);
        }
        return targetBitmap;
    }

    public static Bitmap decodeTextBitmapFix(@NonNull Context context, String text, int widthPx, int heightPx, float textSizePx, Typeface paintTypeface,
                                             boolean isBold, boolean isOblique, boolean isDeleteLine, boolean isNeedUnderLine,
                                             int align, boolean mirror, boolean invert, float letterSpace,
                                             float lineSpacing, String doubleColor, int antiAliasFlag) throws Exception {
        // Draws text into an exact widthPx x heightPx box: lines wrap at widthPx and anything past
        // heightPx is clipped. Italic text gets no extra width here.
        TextView textView;
        if (align == 3) {
            textView = new JustifyTextView(context);
            textView.setGravity(Gravity.LEFT);
        } else {
            textView = new TextView(context);
            if (align == 0) {
                textView.setGravity(Gravity.CENTER);
            } else if (align == 2) {
                textView.setGravity(Gravity.RIGHT);
            } else {
                textView.setGravity(Gravity.LEFT);
            }
        }
        // Layout parameters match the exact measure below.
        textView.setLayoutParams(new LinearLayout.LayoutParams(widthPx, heightPx));
        textView.setText(text);
        if (paintTypeface != null) {
            textView.setTypeface(paintTypeface);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);

        // 设置颜色相关
        if (TextUtils.isEmpty(doubleColor)) {
            textView.setTextColor(Color.BLACK);
        } else {
            textView.setTextColor(Color.parseColor(doubleColor));
            if (invert) {
                textView.setTextColor(Color.BLACK);
            }
        }

        textView.setLetterSpacing(letterSpace);
        textView.setLineSpacing(lineSpacing, 1);
        textView.getPaint().setAntiAlias(antiAliasFlag == 0);
        textView.getPaint().setFilterBitmap(antiAliasFlag == 0);
        textView.getPaint().setFakeBoldText(isBold);
        textView.getPaint().setUnderlineText(isNeedUnderLine);
        textView.getPaint().setStrikeThruText(isDeleteLine);
        textView.getPaint().setColor(Color.BLACK);

        if (isOblique) {
            textView.getPaint().setTextSkewX(DEFAULT_ITALIC_DEGREE);
        }
        // Both dimensions are EXACTLY, so the bitmap always has the requested size whatever the
        // text length.
        textView.measure(View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(heightPx, View.MeasureSpec.EXACTLY));

        float measureTextWidth = textView.getPaint().measureText(text);

        textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());

        if (textView.getWidth() * textView.getHeight() > Information.getFreeMemory()) {
            throw new Exception("Target bitmap size will cause OutOfMemoryException");
        }
        int h = textView.getHeight();
        int w = textView.getWidth();
        Bitmap targetBitmap;
        // Only a zero box size reaches this fallback.
        if (w == 0 || h == 0) {
            targetBitmap = Bitmap.createBitmap(100, (int) textSizePx * 2, Bitmap.Config.ARGB_8888);
        } else {
            targetBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(targetBitmap);
        if (invert) {
            canvas.drawColor(Color.WHITE);
            if (doubleColor != null) {
                canvas.drawColor(Color.CYAN);
            }
        } else {
            canvas.drawColor(0x00FFFFFF);
        }
        textView.draw(canvas);
        if (mirror) {
            targetBitmap = toVerticalMirror(targetBitmap);
        }
        if (invert) {
            targetBitmap = invertBitmap(targetBitmap);
        }
        return targetBitmap;
    }

    // align：0 居中，2 右对齐，3 两端对齐，4 分散对齐，其余左对齐
    public static Bitmap decodeTextVerticalBitmap(@NonNull Context context, String text, float textSizePx, Typeface paintTypeface,
                                                 boolean isBold, boolean isOblique, boolean isDeleteLine, boolean isNeedUnderLine,
                                                 int align, boolean mirror, boolean invert, float letterSpace,
                                                 float lineSpacing, String doubleColor, int antiAliasFlag) throws Exception {
        // Vertical counterpart of decodeTextBitmap, sized to the text's natural extent.
        QMUIVerticalTextView verTextView;
        verTextView = new QMUIVerticalTextView(context);

        // The same alignment mapping as decodeAutoTextVerticalBitmap.
        if (align == 0) {
            verTextView.setJustifyType(1);
        } else if (align == 2) {
            verTextView.setJustifyType(2);
        } else if (align == 3) {
            verTextView.setJustifyType(3);
        } else if (align == 4) {
            verTextView.setJustifyType(4);
        } else {
            verTextView.setJustifyType(0);
        }

        // Wrap-content on both axes, so the text sets the size.
        verTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        verTextView.setText(text);
        if (paintTypeface != null) {
            verTextView.setTypeface(paintTypeface);
        }
        verTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);

        // 设置颜色相关
        if (TextUtils.isEmpty(doubleColor)) {
            verTextView.setTextColor(Color.BLACK);
        } else {
            verTextView.setTextColor(Color.parseColor(doubleColor));
            if (invert) {
                verTextView.setTextColor(Color.BLACK);
            }
        }

        verTextView.setLetterSpacing(letterSpace);
        verTextView.setLineSpacing(lineSpacing, 1);
        verTextView.getPaint().setAntiAlias(antiAliasFlag == 0);
        verTextView.getPaint().setFilterBitmap(antiAliasFlag == 0);
        verTextView.getPaint().setFakeBoldText(isBold);
        verTextView.getPaint().setUnderlineText(isNeedUnderLine);
        verTextView.getPaint().setStrikeThruText(isDeleteLine);
        verTextView.getPaint().setColor(Color.BLACK);

        if (isOblique) {
            verTextView.getPaint().setTextSkewX(DEFAULT_ITALIC_DEGREE);
        }

        verTextView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Italic text gets extra width equal to 0.25 x the text size, as in decodeTextBitmap.
        int measuredWidth = (int) (verTextView.getMeasuredWidth() + (isOblique ? Math.abs(DEFAULT_ITALIC_DEGREE * textSizePx) : 0));
        verTextView.layout(0, 0, measuredWidth, verTextView.getMeasuredHeight());
        // The pixel count is compared with Information.getFreeMemory() before the bitmap is
        // allocated.
        if (verTextView.getWidth() * verTextView.getHeight() > Information.getFreeMemory()) {
            throw new Exception("Target bitmap size will cause OutOfMemoryException");
        }
        int h = verTextView.getHeight();
        int w = verTextView.getWidth();

        Bitmap targetBitmap;
        // Empty text falls back to a 100-wide bitmap twice the text size tall.
        if (w == 0 || h == 0) {
            targetBitmap = Bitmap.createBitmap(100, (int) textSizePx * 2, Bitmap.Config.ARGB_8888);
        } else {
            targetBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(targetBitmap);
        if (invert) {
            canvas.drawColor(Color.WHITE);
            if (doubleColor != null) {
                canvas.drawColor(Color.CYAN);
            }
        } else {
            canvas.drawColor(0x00FFFFFF);
        }
        verTextView.draw(canvas);
        if (mirror) {
            targetBitmap = toVerticalMirror(targetBitmap);
        }
        if (invert) {
            targetBitmap = invertBitmap(targetBitmap);
        }
        return targetBitmap;
    }

    /**
     * Returns the natural height of the text. The width parameter is not applied, so only explicit
     * newlines add lines.
     */
    public static int getTextMinHeight(@NonNull Context context, String text, float textSizePx, Typeface paintTypeface,
                                       int textType, boolean isBold, boolean isOblique, boolean isDeleteLine,
                                       boolean isNeedUnderLine, int width, int align, boolean mirror, boolean invert,
                                       float letterSpace, float lineSpacing, String doubleColor, int antiAliasFlag) {
        TextView textView;
        if (align == 3) {
            textView = new JustifyTextView(context);
            textView.setGravity(Gravity.LEFT);
        } else {
            textView = new TextView(context);
            if (align == 0) {
                textView.setGravity(Gravity.CENTER);
            } else if (align == 2) {
                textView.setGravity(Gravity.RIGHT);
            } else {
                textView.setGravity(Gravity.LEFT);
            }
        }
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(text);
        if (paintTypeface != null) {
            textView.setTypeface(paintTypeface);
        }
        textView.setLineSpacing(lineSpacing, 1);
        textView.setLetterSpacing(letterSpace);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);

        // 设置颜色相关
        if (TextUtils.isEmpty(doubleColor)) {
            textView.setTextColor(Color.BLACK);
        } else {
            textView.setTextColor(Color.parseColor(doubleColor));
            if (invert) {
                textView.setTextColor(Color.BLACK);
            }
        }

        textView.getPaint().setAntiAlias(antiAliasFlag == 0);
        textView.getPaint().setFilterBitmap(antiAliasFlag == 0);
        textView.getPaint().setFakeBoldText(isBold);
        textView.getPaint().setUnderlineText(isNeedUnderLine);
        textView.getPaint().setStrikeThruText(isDeleteLine);

        if (isOblique) {
            textView.getPaint().setTextSkewX(DEFAULT_ITALIC_DEGREE);
        }
        // Unconstrained on both axes, so only explicit newlines add height.
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return textView.getMeasuredHeight();
    }

    /**
     * Returns the height of one line for text containing a CJK ideograph, otherwise the width of
     * "A". Either gives about one character's extent along a vertical column.
     */
    public static int getTextMinVerticalHeight(@NonNull Context context, String text, float textSizePx, Typeface paintTypeface,
                                               int textType, boolean isBold, boolean isOblique, boolean isDeleteLine,
                                               boolean isNeedUnderLine, int width, int align, boolean mirror, boolean invert,
                                               float letterSpace, float lineSpacing, String doubleColor, int antiAliasFlag) {
        TextView textView;
        if (align == 3) {
            textView = new JustifyTextView(context);
            textView.setGravity(Gravity.LEFT);
        } else {
            textView = new TextView(context);
            if (align == 0) {
                textView.setGravity(Gravity.CENTER);
            } else if (align == 2) {
                textView.setGravity(Gravity.RIGHT);
            } else {
                textView.setGravity(Gravity.LEFT);
            }
        }
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(text);
        if (paintTypeface != null) {
            textView.setTypeface(paintTypeface);
        }
        textView.setLineSpacing(lineSpacing, 1);
        textView.setLetterSpacing(letterSpace);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);

        // 设置颜色相关
        if (TextUtils.isEmpty(doubleColor)) {
            textView.setTextColor(Color.BLACK);
        } else {
            textView.setTextColor(Color.parseColor(doubleColor));
            if (invert) {
                textView.setTextColor(Color.BLACK);
            }
        }

        textView.getPaint().setAntiAlias(antiAliasFlag == 0);
        textView.getPaint().setFilterBitmap(antiAliasFlag == 0);
        textView.getPaint().setFakeBoldText(isBold);
        textView.getPaint().setUnderlineText(isNeedUnderLine);
        textView.getPaint().setStrikeThruText(isDeleteLine);

        if (isOblique) {
            textView.getPaint().setTextSkewX(DEFAULT_ITALIC_DEGREE);
        }
        // The text is replaced by the same number of one ideograph, so all characters measure the
        // same. On a single line the measured height is one line's height.
        if (isChinese(text)) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                sb.append("汉");
            }
            textView.setText(sb.toString());
            textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            return textView.getMeasuredHeight();
        } else {
            // Latin text uses the width of "A" truncated to an int.
            return (int) textView.getPaint().measureText("A");
        }
    }

    /**
     * Returns the average width of one character: the measured width divided by the character
     * count.
     */
    public static int getTextMinWidth(@NonNull Context context, String text, float textSizePx, Typeface paintTypeface,
                                      int textType, boolean isBold, boolean isOblique, boolean isDeleteLine,
                                      boolean isNeedUnderLine, int width, int align, boolean mirror, boolean invert,
                                      float letterSpace, float lineSpacing, String doubleColor, int antiAliasFlag) {
        TextView textView;
        if (align == 3) {
            textView = new JustifyTextView(context);
            textView.setGravity(Gravity.LEFT);
        } else {
            textView = new TextView(context);
            if (align == 0) {
                textView.setGravity(Gravity.CENTER);
            } else if (align == 2) {
                textView.setGravity(Gravity.RIGHT);
            } else {
                textView.setGravity(Gravity.LEFT);
            }
        }
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(text);
        if (paintTypeface != null) {
            textView.setTypeface(paintTypeface);
        }
        textView.setLineSpacing(lineSpacing, 1);
        textView.setLetterSpacing(letterSpace);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);

        // 设置颜色相关
        if (TextUtils.isEmpty(doubleColor)) {
            textView.setTextColor(Color.BLACK);
        } else {
            textView.setTextColor(Color.parseColor(doubleColor));
            if (invert) {
                textView.setTextColor(Color.BLACK);
            }
        }

        textView.getPaint().setAntiAlias(antiAliasFlag == 0);
        textView.getPaint().setFilterBitmap(antiAliasFlag == 0);
        textView.getPaint().setFakeBoldText(isBold);
        textView.getPaint().setUnderlineText(isNeedUnderLine);
        textView.getPaint().setStrikeThruText(isDeleteLine);

        if (isOblique) {
            textView.getPaint().setTextSkewX(DEFAULT_ITALIC_DEGREE);
        }

        // The original length is kept because the text may be replaced below.
        int originLength = text.length();
        // If any ideograph is present, every character is counted as a full-width ideograph,
        // including Latin ones.
        if (isChinese(text)) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                sb.append("汉");
            }
            textView.setText(sb.toString());
        }

        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int measuredWidth = textView.getMeasuredWidth();
        // Example: 240 px across 10 characters gives 24. Empty text divides by 1.
        return measuredWidth / (originLength != 0 ? originLength : 1);
    }

    /**
     * Draws one line of text along a circular arc. angle is the sweep in degrees: positive arches
     * upward, negative curves downward, and 0 draws straight text through decodeTextBitmap.
     */
    public static Bitmap decodeTextPathBitmap(@NonNull Context context, String text, float textSizePx, Typeface paintTypeface,
                                              boolean isBold, boolean isOblique, boolean isDeleteLine, boolean isNeedUnderLine,
                                              int align, boolean mirror, boolean invert, float letterSpace,
                                              float lineSpacing, String doubleColor, int antiAliasFlag, float angle) throws Exception {
        if (angle == 0) {
            return decodeTextBitmap(context, text, textSizePx, paintTypeface, isBold, isOblique, isDeleteLine, isNeedUnderLine, align, mirror, invert, letterSpace, lineSpacing, doubleColor, antiAliasFlag);
        }
        // A plain TextView is used only for its paint and metrics; the text itself is drawn onto
        // the canvas along a path.
        TextView textView;
        textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(text);
        if (paintTypeface != null) {
            textView.setTypeface(paintTypeface);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        textView.setLetterSpacing(letterSpace);
        textView.setLineSpacing(lineSpacing, 1);
        textView.getPaint().setAntiAlias(antiAliasFlag == 0);
        textView.getPaint().setFilterBitmap(antiAliasFlag == 0);
        textView.getPaint().setFakeBoldText(isBold);
        textView.getPaint().setUnderlineText(isNeedUnderLine);
        textView.getPaint().setStrikeThruText(isDeleteLine);
        if (isOblique) {
            textView.getPaint().setTextSkewX(DEFAULT_ITALIC_DEGREE);
        }
        // 设置颜色相关
        if (TextUtils.isEmpty(doubleColor)) {
            textView.setTextColor(Color.BLACK);
        } else {
            textView.setTextColor(Color.parseColor(doubleColor));
            if (invert) {
                textView.setTextColor(Color.BLACK);
            }
        }

        // The natural height gives a lower bound for the bitmap height below.
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int measuredHeight = textView.getMeasuredHeight();
        // This layout is sized for the memory check that follows; the bitmap itself is sized
        // separately.
        textView.layout(0, 0, (int) (textView.getMeasuredWidth() / Math.PI * 2 + textSizePx * 2), (int) (measuredHeight + textSizePx));
        if (textView.getWidth() * textView.getHeight() > Information.getFreeMemory()) {
            throw new Exception("Target bitmap size will cause OutOfMemoryException");
        }
        Paint.FontMetricsInt fm = textView.getPaint().getFontMetricsInt();
        // 文字长度即弧长，由弧长和角度求半径
        double factArcL = textView.getPaint().measureText(text) * 360;
        // sin and cos are of half the sweep, since angle * pi / 360 is half the angle in radians.
        double sin = Math.sin(Math.abs(angle) * Math.PI / 360);
        // Radius is arc length over the sweep in radians. Example: 314.16 px of text at 180
        // degrees gives 314.16 * 360 / (180 * 2 * pi) = 100.
        double radius = factArcL / (Math.abs(angle) * Math.PI * 2);
        double cos = Math.cos(Math.abs(angle) * Math.PI / 360);
        // The outer radius leaves one text height outside the arc for the glyphs.
        double outerRadius = radius + textSizePx;

        // The default width of two outer radii is kept for sweeps of 180 degrees or more, where
        // the arc spans a full diameter.
        double width = outerRadius * 2;
        double height;

        // A bottom-metric correction that shrinks as the sweep grows; negative arcs use it to move
        // the text down.
        float realOffset = fm.bottom * (1 - (Math.abs(angle) / 360));

        if (angle >= 0 && angle < 180) {
            // Under 180 degrees the width is the chord of the outer circle. Example: radius 100,
            // size 20 and 90 degrees give 2 * 120 * 0.7071 = 169.7.
            width = outerRadius * sin * 2;
            // The height is the arc's rise plus one text height. Example: (1 - 0.7071) * 100 + 20
            // = 49.3, raised to the measured height when that is taller.
            height = (1 - cos) * radius + textSizePx;
            if (height < measuredHeight) {
                height = measuredHeight;
            }
        } else if (angle >= 180) {
            // From 180 degrees up the height grows toward the full circle. Example: 180 gives 120
            // * (cos 90 + 1) = 120.
            height = outerRadius * (Math.cos((360 - angle) * Math.PI / 360) + 1);
        } else if (angle > -180) {
            // Negative sweeps under 180 degrees use the same chord and rise, plus the bottom
            // correction.
            width = outerRadius * sin * 2;
            height = (1 - cos) * radius + textSizePx + realOffset;
            if (height < measuredHeight) {
                height = measuredHeight;
            }
        } else {
            // Sweeps of -180 degrees or less use the large-arc height plus the bottom correction.
            height = (Math.cos((360 - Math.abs(angle)) * Math.PI / 360) + 1) * outerRadius + realOffset;
        }

        // The fractional size is truncated when the bitmap is created.
        Bitmap targetBitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        if (invert) {
            canvas.drawColor(Color.WHITE);
            if (doubleColor != null) {
                canvas.drawColor(Color.CYAN);
            }
        } else {
            canvas.drawColor(0x00FFFFFF);
        }

        Path textPath = new Path();
        Path offsetPath = new Path();
        RectF oval;

        // The view's text is cleared so textView.draw at the end adds nothing over the arc text.
        textView.setText("");
        Paint paint = textView.getPaint();
        paint.setTextSize(textSizePx);
        // doubleColor colours the arc text; with inversion it is black, so invertBitmap turns it
        // white.
        if (doubleColor != null) {
            paint.setColor(Color.parseColor(doubleColor));
            if (invert) {
                paint.setColor(Color.BLACK);
            }
        }
        Log.e("TAG", "radius:" + radius);
        if (angle > 0) {
            if (angle < 180) {
                double shrink = 1 - sin;
                double diameter = 2 * radius;
                // The oval is shifted left so the chord is centred. Example: radius 100, size 20
                // and 90 degrees give left -15.1 and right 184.9, a centre of 84.9, which is half
                // the 169.7 width.
                oval = new RectF((float) -(outerRadius * shrink) + textSizePx,
                        textSizePx,
                        (float) (-outerRadius * shrink + diameter) + textSizePx,
                        (float) (textSizePx + diameter));
            } else {
                // From 180 degrees up the circle sits one text height in from the top-left corner.
                float edge = (float) (textSizePx + radius * 2);
                oval = new RectF(textSizePx, textSizePx, edge, edge);
            }
            // 向外扩展半个字高的弧，用于删除线
            RectF oval1 = GraphicalUtils.addRectF(oval, textSizePx / 2);
            // Canvas angles run clockwise from 3 o'clock. Example: 90 degrees starts at -135 and
            // sweeps to -45, centred on the top at -90, so the text reads across the top of the
            // circle.
            float startAngle = (180 - angle) / 2 - 180;
            textPath.addArc(oval, startAngle, angle);
            offsetPath.addArc(oval1, startAngle, angle);
        } else {
            if (angle > -180) {
                // For downward arcs the oval is moved up by the radius and the chord offset, so
                // the bottom of the circle falls inside the bitmap.
                double shift = outerRadius * (1 - sin);
                double chordOffset = radius * cos;
                double far = textSizePx + 2 * radius;
                oval = new RectF((float) (textSizePx - shift),
                        (float) (textSizePx - radius - textSizePx - chordOffset) + realOffset,
                        (float) (far - shift),
                        (float) (far - radius - textSizePx - chordOffset) + realOffset);
            } else {
                double far = textSizePx + radius * 2;
                // The share of a full circle left after a large negative sweep sets how far the
                // oval is raised.
                double ratio = (360 + angle) / 360.0;
                oval = new RectF(textSizePx,
                        (float) (textSizePx - (1 - Math.cos(Math.abs(ratio) * Math.PI)) * outerRadius + realOffset),
                        (float) far,
                        (float) (far - outerRadius * (1 - Math.cos(Math.abs(ratio) * Math.PI))) + realOffset);
            }
            RectF oval1 = GraphicalUtils.addRectF(oval, textSizePx / 2);
            // Example: -90 degrees starts at 135 and sweeps back to 45, across the bottom of the
            // circle from left to right, so the text stays readable.
            float startAngle = (180 - angle) / 2;
            textPath.addArc(oval, startAngle, angle);
            offsetPath.addArc(oval1, startAngle, angle);
        }

        // The underline is drawn as a 3 px stroke along the text's own arc.
        if (isNeedUnderLine) {
            textView.getPaint().setStyle(Paint.Style.STROKE);
            // The previous stroke width is restored after drawing.
            float lastStokeWidth = textView.getPaint().getStrokeWidth();
            textView.getPaint().setStrokeWidth(3);
            canvas.drawPath(textPath, textView.getPaint());
            textView.getPaint().setStrokeWidth(lastStokeWidth);
        }

        // The strike-through is drawn as a 3 px stroke along the outer arc.
        if (isDeleteLine) {
            textView.getPaint().setStyle(Paint.Style.STROKE);
            float lastStokeWidth = textView.getPaint().getStrokeWidth();
            textView.getPaint().setStrokeWidth(3);
            canvas.drawPath(offsetPath, textView.getPaint());
            textView.getPaint().setStrokeWidth(lastStokeWidth);
        }

        // Fill is restored, or the glyphs would be drawn as outlines.
        textView.getPaint().setStyle(Paint.Style.FILL);

        if (angle > 0) {
            canvas.drawTextOnPath(text, textPath, 0, 0, textView.getPaint());
        } else {
            // On downward arcs the glyphs are moved below the path by the text size less the
            // font's bottom. Example: 40 - 10 = 30 px.
            canvas.drawTextOnPath(text, textPath, 0, textSizePx - fm.bottom, textView.getPaint());
        }

        textView.draw(canvas);

        // The mirror comes before the inversion, as in the other text renderers.
        if (mirror) {
            targetBitmap = toVerticalMirror(targetBitmap);
        }
        if (invert) {
            targetBitmap = invertBitmap(targetBitmap);
        }
        return targetBitmap;
    }

    /**
     * 文本是否含有中文
     *
     * @param text text
     * @return 含有中文时为 true
     */
    public static boolean isChinese(String text) {
        // Matches U+4E00 to U+9FA5; full-width punctuation and other CJK ranges do not count.
        String regEx = "[\\u4e00-\\u9fa5]";
        Pattern pat = Pattern.compile(regEx);
        Matcher matcher = pat.matcher(text);
        boolean found = false;
        // A single matching character is enough for true.
        if (matcher.find()) {
            found = true;
        }
        return found;
    }

    /**
     * Gives the view a hardware layer with a new Paint, which carries no colour filter, alpha or
     * transfer mode, so the layer draws the view as it is.
     */
    public static void resumeColor(View view) {
        view.setLayerType(View.LAYER_TYPE_HARDWARE, new Paint());
    }

    // align：0 居中，2 右对齐，3 两端对齐，4 分散对齐，其余左对齐
    public static Bitmap decodeCellTextBitmap(Context context, String text, RectF zoneRect,
                                              float textSizePx, Typeface paintTypeface, String doubleColor,
                                              boolean isBold, boolean isOblique, boolean isDeleteLine, boolean isNeedUnderLine,
                                              int align, boolean mirror, boolean invert, float letterSpace,
                                              float lineSpacing, int antiAliasFlag) throws Exception {
        // Draws text into a table cell: it wraps at the cell width and keeps only as many whole
        // lines as fit the cell height. Alignment 4 collapses multi-line text into one stretched
        // line.
        TextView textView;
        if (align == 3) {
            textView = new JustifyTextView(context);
            textView.setGravity(Gravity.LEFT);
        } else {
            textView = new TextView(context);
            if (align == 0) {
                textView.setGravity(Gravity.CENTER);
            } else if (align == 2) {
                textView.setGravity(Gravity.RIGHT);
            } else {
                textView.setGravity(Gravity.LEFT);
            }
        }
        if (paintTypeface != null) {
            textView.setTypeface(paintTypeface);
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);

        // 设置颜色相关
        if (TextUtils.isEmpty(doubleColor)) {
            textView.setTextColor(Color.BLACK);
        } else {
            textView.setTextColor(Color.parseColor(doubleColor));
            if (invert) {
                textView.setTextColor(Color.BLACK);
            }
        }
        // The text is set before the width so the wrapping below uses the cell width.
        textView.setText(text);
        textView.setLayoutParams(new LinearLayout.LayoutParams((int) zoneRect.width(), ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setWidth((int) zoneRect.width());
        textView.setLetterSpacing(letterSpace);
        textView.setLineSpacing(lineSpacing, 1);

        // For alignment 4 the widest line, capped at the cell width, is stretched to fill the
        // cell.
        if (align == 4) {
            String[] strings = text.split("\n");
            float justifyWidth = 0;

            if (strings.length == 1) {
                justifyWidth = textView.getPaint().measureText(text);
            } else {
                for (String string : strings) {
                    //按照换行符做匹配
                    float width1 = textView.getPaint().measureText(string);
                    if (justifyWidth < width1) {
                        justifyWidth = width1;
                    }
                }
                // A widest line that is wider than the cell, or has zero width, uses the cell
                // width.
                if (justifyWidth > zoneRect.width() || justifyWidth == 0) {
                    justifyWidth = zoneRect.width();
                }

                //修改文本使之变成一行
                String oneLine = text.replace("\n", "");
                // Newlines are removed, so the stretched text becomes a single line.
                textView.setText(oneLine);
            }

            // Example: a 300 px cell and 250 px of text give a scale of 1.2.
            float scaleX = zoneRect.width() * 10000 / justifyWidth / 10000;
            textView.setTextScaleX(scaleX);
            // An empty colour is passed because only the width is needed.
            float viewWidth = decodeTextWidth(context, textSizePx, paintTypeface, text, isBold, isOblique, isDeleteLine, isNeedUnderLine, (int) zoneRect.width(),
                    align, mirror, invert, letterSpace, lineSpacing, "", justifyWidth);
            float fkWidth = zoneRect.width();
            if (viewWidth > fkWidth) {
                // Too-wide styled text is scaled down in proportion, minus 0.01, as in
                // decodeAutoTextBitmap.
                scaleX = scaleX * fkWidth / viewWidth;
                scaleX = scaleX - 0.01f;
                textView.setTextScaleX(scaleX);
            }
        }

        // Measured after the fixed width is set, so the line count reflects wrapping at the cell
        // width.
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int lines = textView.getLineCount();
        float textWidth = textView.getPaint().measureText(text);

        // The average line height is the measured height divided by the line count. Example: 150
        // px over 5 lines gives 30.
        float unitLineHeight = CalculationUtils.calcFloatValue(textView.getMeasuredHeight(), lines, "divide");
        // Lines are truncated to whole lines. Example: a 100 px cell fits 3 lines of 30.
        int requestLine = (int) (zoneRect.height() / unitLineHeight);
        // Never more lines than the text has.
        if (requestLine > lines) {
            requestLine = lines;
        }

        textView.setLetterSpacing(letterSpace);
        textView.setLineSpacing(lineSpacing, 1);
        textView.getPaint().setAntiAlias(antiAliasFlag == 0);
        textView.getPaint().setFilterBitmap(antiAliasFlag == 0);
        textView.getPaint().setFakeBoldText(isBold);
        if (textView instanceof JustifyTextView) {
            ((JustifyTextView) textView).setDeleteLine(isDeleteLine);
            ((JustifyTextView) textView).setUnderline(isNeedUnderLine);
        } else {
            textView.getPaint().setUnderlineText(isNeedUnderLine);
            textView.getPaint().setStrikeThruText(isDeleteLine);
        }
        if (isOblique) {
            textView.getPaint().setTextSkewX(DEFAULT_ITALIC_DEGREE);
        }

        int viewHeight = textView.getMeasuredHeight();
        int viewWidth = (int) zoneRect.width();
        // The layout keeps all lines; the shorter bitmap below cuts off the lines that do not fit.
        textView.layout(0, 0, viewWidth, viewHeight);

        int bitmapWidth = textView.getWidth();
        int bitmapHeight = (requestLine != 0 ? requestLine * viewHeight : viewHeight) / lines;

        Bitmap targetBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        if (textView.getWidth() * textView.getHeight() > Information.getFreeMemory()) {
            throw new Exception("Target bitmap size will cause OutOfMemoryException");
        }
        Canvas canvas = new Canvas(targetBitmap);
        if (invert) {
            canvas.drawColor(Color.WHITE);
            if (doubleColor != null) {
                canvas.drawColor(Color.CYAN);
            }
        } else {
            canvas.drawColor(0x00FFFFFF);

        }
        textView.draw(canvas);

        // When no full line fits, the bitmap is one line tall; it is centred in a cell-height
        // bitmap, trimming the top and bottom evenly. Example: a 20 px cell and a 30 px line give
        // an offset of -5.
        if (requestLine == 0) {
            // 区域放不下一行时，垂直居中到区域高度
            Bitmap boundsBitmap = Bitmap.createBitmap(textView.getWidth(), (int) zoneRect.height(), Bitmap.Config.ARGB_8888);
            Canvas boundsCanvas = new Canvas(boundsBitmap);
            // A negative offset cuts equal parts from the top and bottom of the line.
            float offset = (zoneRect.height() - targetBitmap.getHeight()) / 2;
            boundsCanvas.drawBitmap(targetBitmap, 0, offset, null);
            targetBitmap = boundsBitmap;
        }

        // The mirror comes before the inversion and after the line cut, so both act on the final
        // cell image.
        if (mirror) {
            targetBitmap = toVerticalMirror(targetBitmap);
        }
        if (invert) {
            targetBitmap = invertBitmap(targetBitmap);
        }
        return targetBitmap;
    }

    /**
     * Inverts red, green and blue in place and keeps alpha. The bitmap must be mutable, and the
     * same object is returned.
     */
    public static Bitmap invertBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            int offset1 = y * width;
            for (int x = 0; x < width; x++) {
                // offset1 walks through the row one pixel at a time.
                int pixel = pixels[offset1];

                int a = (pixel >> 24) & 0xFF;
                // Example: cyan 0xFF00FFFF becomes red 0xFFFF0000, and transparent white
                // 0x00FFFFFF becomes transparent black.
                int r = 255 - ((pixel >> 16) & 0xFF);
                int g = 255 - ((pixel >> 8) & 0xFF);
                int b = 255 - (pixel & 0xFF);

                int newPixel = (a << 24) | (r << 16) | (g << 8) | b;

                pixels[offset1] = newPixel;
                offset1++;
            }
        }
        // The pixels are written back into the argument itself, not into a copy.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
