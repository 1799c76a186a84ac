/*
 * Draws a selection frame: a thin solid border, thick L-shaped marks at the four corners, short
 * thick bars at each edge midpoint, a bitmap at the centre, and optional dashed lines splitting
 * the frame into equal columns and rows. setBounds grows the requested rectangle outward by half
 * of the offset on every side. draw and the get*Rect methods shrink getBounds back by the same
 * amount, so the frame lies on the rectangle the caller asked for and the handles have room to
 * overhang it. The get*Rect methods use the same geometry as draw, so the rectangles they return
 * cover the drawn edge bars and centre bitmap.
 */
package com.lee.editorpanel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lee.editorpanel.utils.ImageUtils;

import java.util.Objects;

public class FloatDrawable extends Drawable {

    /**
     * Thin stroke used for the outer border and for the centre bitmap; its width follows
     * strokeWidth.
     */
    private final Paint mLinePaint;
    /**
     * Thick stroke for the corner marks and edge bars; its width follows strokeWidth2, which draw
     * also reads to size the corner overhang.
     */
    private final Paint mHandlePaint;
    /**
     * Same colour and width as mLinePaint, with a dash pattern of 20 px drawn and 10 px skipped.
     */
    private final Paint mDashPaint;
    private final Bitmap mCenterBitmap;
    /**
     * Stroke widths are in pixels, unlike cornerLength, centerLength and offset, which are in dp
     * and converted through dipToPx each time they are used.
     */
    private float strokeWidth = 2f;
    private float strokeWidth2 = 10f;
    /**
     * Number of equal columns and rows the grid divides the frame into; a value of 1 or less draws
     * no grid lines.
     */
    private int avgWidthCount = 1;
    private int avgHeightCount = 1;
    private final Context mContext;
    private final float cornerLength = 20;
    /**
     * Length in dp of each edge-midpoint bar and the side length of the square hit rectangles
     * around those bars.
     */
    private int centerLength = 30;
    /**
     * Total padding in dp added to the bounds on each axis, half on each side, so handles can
     * extend past the frame.
     */
    private final int offset = 50;

    public float getCornerLength() {
        // Corner arm length in px plus the handle stroke width on both ends; for example, density
        // 2 gives 40 + 2 × 10 = 60 with the default stroke.
        return dipToPx(mContext, cornerLength) + 2 * strokeWidth2;
    }

    public int getBorderWidth() {
        // Returns the whole padding in px, which is the amount setBounds adds to the width (and to
        // the height) in total.
        return dipToPx(mContext, offset);
    }

    public int getBorderHeight() {
        return dipToPx(mContext, offset);
    }

    /**
     * Keeps the field and both thin paints in step; no invalidateSelf is called, so the new width
     * shows at the next draw.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        mLinePaint.setStrokeWidth(strokeWidth);
        mDashPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * The field must change together with the paint, because draw and getCornerLength read
     * strokeWidth2 directly.
     */
    public void setStrokeWidth2(float strokeWidth2) {
        this.strokeWidth2 = strokeWidth2;
        mHandlePaint.setStrokeWidth(strokeWidth2);
    }

    public int getAvgWidthCount() {
        return avgWidthCount;
    }

    public void setAvgWidthCount(int avgWidthCount) {
        this.avgWidthCount = avgWidthCount;
    }

    public int getAvgHeightCount() {
        return avgHeightCount;
    }

    public void setAvgHeightCount(int avgHeightCount) {
        this.avgHeightCount = avgHeightCount;
    }

    public FloatDrawable(Context context) {
        mLinePaint = new Paint();
        mHandlePaint = new Paint();
        mDashPaint = new Paint();
        mLinePaint.setStrokeWidth(strokeWidth);//设置画笔粗细
        mLinePaint.setStyle(Paint.Style.STROKE);//设置是实心还是空心
        mLinePaint.setAntiAlias(true);//抗锯齿
        mLinePaint.setColor(Color.parseColor("#3F80F5"));

        mHandlePaint.setStrokeWidth(strokeWidth2);//设置画笔粗细
        mHandlePaint.setStyle(Paint.Style.STROKE);//设置是实心还是空心
        mHandlePaint.setAntiAlias(true);//抗锯齿
        mHandlePaint.setColor(Color.parseColor("#3F80F5"));

        mDashPaint.setStrokeWidth(strokeWidth);//设置画笔粗细
        mDashPaint.setStyle(Paint.Style.STROKE);//设置是实心还是空心
        mDashPaint.setAntiAlias(true);//抗锯齿
        mDashPaint.setColor(Color.parseColor("#3F80F5"));
        mDashPaint.setPathEffect(new DashPathEffect(new float[]{20, 10}, 0));

        mContext = context;
        // The vector resource is converted to a bitmap once and reused on every draw;
        // requireNonNull throws NullPointerException if getDrawable returns null.
        mCenterBitmap = ImageUtils.drawableToBitmap(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.base_svg_move_center)));
    }

    public void setCenterLength(int centerLength) {
        this.centerLength = centerLength;
    }

    /**
     * Rounds half up by adding 0.5 before truncating; for example, 50 dp at density 2.75 is 137.5
     * + 0.5 = 138 px, and 20 dp gives 55 + 0.5 = 55.5, truncated to 55.
     */
    public int dipToPx(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((dip * density) + 0.5f);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Reverses the outward growth from setBounds, giving the rectangle the frame is drawn on.
        float offset = dipToPx(mContext, this.offset) / 2f;
        Rect rect = new Rect((int) (getBounds().left + offset), (int) (getBounds().top + offset),
            (int) (getBounds().right - offset), (int) (getBounds().bottom - offset));
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;

        // 边框
        canvas.drawRect(rect, mLinePaint);
        int cornerLength1 = dipToPx(mContext, cornerLength);
        // 上方两角
        canvas.drawLine(left - strokeWidth2 / 2, top, left + cornerLength1, top, mHandlePaint);
        canvas.drawLine(left, top - strokeWidth2 / 2, left, top + cornerLength1, mHandlePaint);
        canvas.drawLine(right - cornerLength1, top, right + strokeWidth2 / 2, top, mHandlePaint);
        canvas.drawLine(right, top - strokeWidth2 / 2, right, top + cornerLength1, mHandlePaint);
        // 下方两角
        canvas.drawLine(left - strokeWidth2 / 2, bottom, left + cornerLength1, bottom, mHandlePaint);
        // Bottom vertical arms run upward from the corner, and the overhang is added below it,
        // mirroring the top corners.
        canvas.drawLine(left, bottom + strokeWidth2 / 2, left, bottom - cornerLength1, mHandlePaint);
        canvas.drawLine(right - cornerLength1, bottom, right + strokeWidth2 / 2, bottom, mHandlePaint);
        canvas.drawLine(right, bottom + strokeWidth2 / 2, right, bottom - cornerLength1, mHandlePaint);


        // 上中
        float centerWidth = rect.width() / 2f;
        float centerHeight = rect.height() / 2f;
        // Half of the midpoint bar length in px; each bar runs from the edge centre minus this
        // value to the centre plus this value.
        float halfCenter = dipToPx(mContext, centerLength) / 2f;
        canvas.drawLine(rect.left + centerWidth - halfCenter, rect.top, rect.left + centerWidth + halfCenter, rect.top, mHandlePaint);
        // 左中
        canvas.drawLine(rect.left, rect.top + centerHeight - halfCenter, rect.left, rect.top + centerHeight + halfCenter, mHandlePaint);
        // 下中
        canvas.drawLine(rect.right - centerWidth - halfCenter, rect.bottom, rect.right - centerWidth + halfCenter, rect.bottom, mHandlePaint);
        // 右中
        canvas.drawLine(rect.right, rect.top + centerHeight - halfCenter, rect.right, rect.top + centerHeight + halfCenter, mHandlePaint);
        // 中间
        if (mCenterBitmap != null) {
            int width = mCenterBitmap.getWidth();
            int height = mCenterBitmap.getHeight();
            // Integer division centres the bitmap on the frame; getCenterRect uses the same
            // formula, so its hit rectangle matches the drawn image.
            int x = rect.left + rect.width() / 2 - width / 2;
            int y = rect.top + rect.height() / 2 - height / 2;
            canvas.drawBitmap(mCenterBitmap, x, y, mLinePaint);
        }
        // 绘制线
        if (this.avgWidthCount > 1) {
            // N divisions give N-1 interior lines at i/N of the width; for example, N = 3 on a 300
            // px wide frame starting at x = 0 draws lines at x = 100 and x = 200.
            for (int i = 1; i < this.avgWidthCount; i++) {
                float v = left + rect.width() * i / (float) avgWidthCount;
                canvas.drawLine(v, top, v, bottom, mDashPaint);
            }
        }
        if (this.avgHeightCount > 1) {
            for (int i = 1; i < this.avgHeightCount; i++) {
                // Same spacing as the columns, applied to the height for horizontal dashed lines.
                float v = top + rect.height() * i / (float) avgHeightCount;
                canvas.drawLine(left, v, right, v, mDashPaint);
            }
        }
    }

    /**
     * Square of side about centerLength dp centred on the right edge midpoint. Like the other hit
     * rectangles, it is derived from the current getBounds, so it is valid only after setBounds
     * has been called.
     */
    public Rect getRightCenterRect() {
        float offset = dipToPx(mContext, this.offset) / 2f;
        float halfCenter = dipToPx(mContext, centerLength) / 2f;
        Rect rect = new Rect((int) (getBounds().left + offset), (int) (getBounds().top + offset),
            (int) (getBounds().right - offset), (int) (getBounds().bottom - offset));
        // Truncates the half length to whole pixels, so for odd pixel lengths the square is 1 px
        // smaller than the drawn bar.
        int half = (int) halfCenter;
        return new Rect(rect.right - half, rect.top + rect.height() / 2 - half,
            rect.right + half, rect.top + rect.height() / 2 + half);
    }

    public Rect getLeftCenterRect() {
        float offset = dipToPx(mContext, this.offset) / 2f;
        float halfCenter = dipToPx(mContext, centerLength) / 2f;
        Rect rect = new Rect((int) (getBounds().left + offset), (int) (getBounds().top + offset),
            (int) (getBounds().right - offset), (int) (getBounds().bottom - offset));
        int half = (int) halfCenter;
        return new Rect(rect.left - half, rect.top + rect.height() / 2 - half,
            rect.left + half, rect.top + rect.height() / 2 + half);
    }

    public Rect getTopCenterRect() {
        float offset = dipToPx(mContext, this.offset) / 2f;
        float halfCenter = dipToPx(mContext, centerLength) / 2f;
        Rect rect = new Rect((int) (getBounds().left + offset), (int) (getBounds().top + offset),
            (int) (getBounds().right - offset), (int) (getBounds().bottom - offset));
        int half = (int) halfCenter;
        return new Rect(rect.left + rect.width() / 2 - half, rect.top - half,
            rect.left + rect.width() / 2 + half, rect.top + half);
    }

    public Rect getBottomCenterRect() {
        float offset = dipToPx(mContext, this.offset) / 2f;
        float halfCenter = dipToPx(mContext, centerLength) / 2f;
        Rect rect = new Rect((int) (getBounds().left + offset), (int) (getBounds().top + offset),
            (int) (getBounds().right - offset), (int) (getBounds().bottom - offset));
        int half = (int) halfCenter;
        return new Rect(rect.left + rect.width() / 2 - half, rect.bottom - half,
            rect.left + rect.width() / 2 + half, rect.bottom + half);
    }

    public Rect getCenterRect() {
        float offset = dipToPx(mContext, this.offset) / 2f;
        Rect rect = new Rect((int) (getBounds().left + offset), (int) (getBounds().top + offset),
            (int) (getBounds().right - offset), (int) (getBounds().bottom - offset));
        // Reads the bitmap size directly; this is the same rectangle draw fills with the centre
        // image.
        int width = mCenterBitmap.getWidth();
        int height = mCenterBitmap.getHeight();
        int x = rect.left + rect.width() / 2 - width / 2;
        int y = rect.top + rect.height() / 2 - height / 2;
        return new Rect(x, y, x + width, y + height);
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        // The four-int setBounds overload is not overridden, so only bounds passed through this
        // Rect overload are grown by the padding.
        float offset = dipToPx(mContext, this.offset) / 2f;
        // Builds a separate Rect and passes it to super.
        Rect rect = new Rect();
        // The caller's Rect is left as it was; the padded copy goes to the base class. Fractional
        // half offsets are truncated toward zero by the int casts.
        rect.set((int) (bounds.left - offset), (int) (bounds.top - offset),
            (int) (bounds.right + offset), (int) (bounds.bottom + offset));
        super.setBounds(rect);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }
}
