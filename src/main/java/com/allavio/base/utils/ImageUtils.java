/*
 * Turns Bitmaps into scaled or rotated copies, a Base64 JPEG string, or a JPEG file on disk. Each
 * method is static and shares no state with the others. Only bitmaps a method creates for its own
 * intermediate steps are passed to RecycleUtils.recycle. The caller's bitmap is never passed to
 * it.
 */
package com.allavio.base.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Base64;

import com.blankj.utilcode.util.CloseUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImageUtils {
    /**
     * scale image
     */
    public static Bitmap scaleBitmap(Bitmap bmp, float newWidth, float newHeight) {
        if (bmp == null) {
            return null;
        }
        // Filling a mutable ARGB copy with opaque white and then drawing the source over it
        // flattens any transparent pixels onto white before scaling.
        Bitmap bitmap = bmp.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bmp, 0, 0, null);
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        Matrix matrix = new Matrix();
        // Factors are per axis, so the aspect ratio can change: a 200x100 source asked for 100x100
        // gets factors 0.5 and 1.0.
        matrix.postScale(newWidth / width, newHeight / height);
        // Because the copy is mutable, createBitmap always builds a new bitmap, so recycling the
        // copy below leaves the result intact. Filtering is off here, unlike the other two
        // transforms.
        Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        RecycleUtils.recycle(bitmap);
        return b;
    }

    public static Bitmap scaleBitmap(Bitmap bmp, float scale) {
        if (bmp == null) {
            return null;
        }
        int height = bmp.getHeight();
        int width = bmp.getWidth();
        Matrix matrix = new Matrix();
        // One factor for both axes, so 0.5 turns 400x300 into 200x150. With a factor of 1 and an
        // immutable source, createBitmap can return the source itself.
        matrix.postScale(scale, scale);
        Bitmap b = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
        return b;
    }

    public static Bitmap rotateBitmap(Bitmap bmp, float degree) {
        if (bmp == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // The result takes the rotated bounds, so 90 degrees turns 100x50 into 50x100. A degree of
        // 0 on an immutable source can return the source itself.
        Bitmap b = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        return b;
    }

    /**
     * src must not be null, since its size is read without a check. The padded copy is RGB_565, so
     * it has no alpha, and it is compressed as JPEG at quality 100.
     */
    public static String packImageTo64(final Bitmap src) {
        // pad the canvas to multiples of 8 and center the image on white
        Bitmap bitmap = Bitmap.createBitmap(calcEightfold(src.getWidth()), calcEightfold(src.getHeight()), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Integer halving centers the image and leaves any odd extra pixel on the right or bottom:
        // width 101 pads to 104 and is drawn at x = 1.
        canvas.drawBitmap(src, (bitmap.getWidth() - src.getWidth()) / 2, (bitmap.getHeight() - src.getHeight()) / 2, null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Base64.DEFAULT breaks the encoded output into lines.
        String content = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        CloseUtils.closeIO(baos);
        RecycleUtils.recycle(bitmap);
        return content;
    }

    private static int calcEightfold(int size) {
        // Rounds up to the next multiple of 8: 101 leaves 5, so 3 is added to give 104, while 96
        // and 0 stay as they are.
        int rem = size % 8;
        if (rem == 0) {
            return size;
        }
        return size + (8 - rem);
    }

    public static File saveBitmap(Bitmap bmp, String path, String fileName) {
        File dir = new File(path);
        // mkdirs failing is not checked, so the later open may throw and null is returned.
        if (!dir.exists() && !dir.isDirectory()) {
            dir.mkdirs();
        }
        File filePic = new File(dir, fileName);
        try (FileOutputStream fos = new FileOutputStream(filePic);
             BufferedOutputStream bos = new BufferedOutputStream(fos)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // Removes a partial or empty file. A null bmp also ends here, because its
            // NullPointerException comes after the file was already opened.
            filePic.delete();
            return null;
        }
        // The file is returned only when it was written without an error.
        return filePic;
    }
}
