package com.lee.editorpanel.utils;

import android.graphics.Bitmap;

/** Bitmap pixel access for the image filters in ImageUtils. */
public class BitmapUtils {

    /** The bitmap's ARGB pixels, row by row. */
    public static int[] getBitmapPixels(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }
}
