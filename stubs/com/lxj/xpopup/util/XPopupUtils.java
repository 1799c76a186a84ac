// Stand-in for the XPopup library (com.lxj.xpopup), written from the project's callers.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;
import android.media.ExifInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;

/** Size, drawable and bitmap helpers of the popups. */
public final class XPopupUtils {
    private XPopupUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** Width of the app's window area. */
    public static int getAppWidth(Context context) {
        return metrics(context).widthPixels;
    }

    /**
     * The screen width and height in this stub come from the resources' DisplayMetrics, the same
     * source as getAppWidth, so they can leave out the system bars; XPopup's own getScreenWidth
     * and getScreenHeight read the display's real size, bars included.
     */
    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A solid rectangle with the four corner radii top-left, top-right, bottom-right, bottom-left. */
    public static GradientDrawable createDrawable(int color, float tlRadius, float trRadius, float brRadius, float blRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        d.setColor(color);
        d.setCornerRadii(new float[]{tlRadius, tlRadius, trRadius, trRadius, brRadius, brRadius, blRadius, blRadius});
        return d;
    }

    public static GradientDrawable createDrawable(int color, float radius) {
        return createDrawable(color, radius, radius, radius, radius);
    }

    /**
     * Gives the content its fixed width/height, or caps it at the max sizes, then runs
     * {@code afterApply} once the new size is laid out.
     */
    public static void applyPopupSize(final ViewGroup content, final int maxWidth, final int maxHeight,
                                      final int popupWidth, final int popupHeight, final Runnable afterApply) {
        content.post(() -> {
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            View implView = content.getChildCount() > 0 ? content.getChildAt(0) : null;
            int w = content.getMeasuredWidth();
            int h = content.getMeasuredHeight();
            if (popupWidth > 0) lp.width = maxWidth > 0 ? Math.min(popupWidth, maxWidth) : popupWidth;
            else if (maxWidth > 0 && w > maxWidth) lp.width = maxWidth;
            if (popupHeight > 0) lp.height = maxHeight > 0 ? Math.min(popupHeight, maxHeight) : popupHeight;
            else if (maxHeight > 0 && h > maxHeight) lp.height = maxHeight;
            content.setLayoutParams(lp);
            if (implView != null && popupHeight > 0) {
                ViewGroup.LayoutParams ilp = implView.getLayoutParams();
                ilp.height = lp.height;
                implView.setLayoutParams(ilp);
            }
            if (afterApply != null) content.post(afterApply);
        });
    }

    /** Width and height of an image file, or {-1, -1} when it can not be read. */
    public static int[] getImageSize(File file) {
        if (file == null) return new int[]{-1, -1};
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), o);
        int degree = getRotateDegree(file.getAbsolutePath());
        return degree == 90 || degree == 270 ? new int[]{o.outHeight, o.outWidth} : new int[]{o.outWidth, o.outHeight};
    }

    /** The rotation that the image's EXIF orientation asks for: 0, 90, 180 or 270. */
    public static int getRotateDegree(String path) {
        try {
            int o = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (o) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /** Decodes the file subsampled so that it is not much bigger than width x height. */
    public static Bitmap getBitmap(File file, int width, int height) {
        if (file == null) return null;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), o);
        int sample = 1;
        while (width > 0 && height > 0 && (o.outWidth / (sample * 2) >= width || o.outHeight / (sample * 2) >= height)) {
            sample *= 2;
        }
        o.inJustDecodeBounds = false;
        o.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), o);
    }

    public static Bitmap rotate(Bitmap bitmap, int degree, float px, float py) {
        if (bitmap == null || degree == 0) return bitmap;
        Matrix m = new Matrix();
        m.setRotate(degree, px, py);
        Bitmap out = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        if (out != bitmap) bitmap.recycle();
        return out;
    }

    /** Draws the view into a new bitmap of its size. */
    public static Bitmap view2Bitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }
}
