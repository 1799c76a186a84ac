package com.allavio.base.utils;

import android.graphics.Bitmap;

/**
 * Frees bitmap memory; null or already recycled bitmaps are skipped.
 */
public class RecycleUtils {

    public static void recycle(Bitmap... bitmaps) {
        if (bitmaps == null) {
            return;
        }
        for (Bitmap bitmap : bitmaps) {
            recycleBitmap(bitmap);
        }
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
