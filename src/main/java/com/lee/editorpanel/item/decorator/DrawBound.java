/*
 * Draws one graphical element with its outline and drag handles on a canvas. setGraphical must
 * come first: it picks the element and sets up both paints, gray for a locked element and blue
 * otherwise. draw and drawDefault then render the element, plus a copy rotated 180 degrees about
 * the scene's origin center when its mirror type is 2, then the outline and the handle icons.
 * Drawing a handle also writes its touch area, widened by the tolerance, into the element's drag
 * rects, and a handle that is switched off gets its rect set to zero. drawDashLine adds dashed
 * guide lines from the element's corners when turned on.
 */
package com.lee.editorpanel.item.decorator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.lee.editorpanel.R;
import com.lee.editorpanel.item.BaseGraphical;
import com.lee.editorpanel.item.Scene;
import com.lee.editorpanel.utils.GraphicalUtils;
import com.lee.editorpanel.utils.ImageUtils;

import java.util.Objects;

public class DrawBound {
    /**
     * Function values for draw. Bit 0x10 turns on the outline and is tested as a mask, while the
     * low bits pick the handles as a plain number. That is why draw compares the button cases with
     * == instead of masking: 0x13 for Y also contains the bits of 0x11 and 0x12.
     */
    public static final int DISABLE_ALL = 0;
    public static final int ENABLE_BOUND = 0x01 << 4;
    public static final int ENABLE_BUTTON_XY = ENABLE_BOUND | 0x01;
    public static final int ENABLE_BUTTON_X = ENABLE_BOUND | 0x02;
    public static final int ENABLE_BUTTON_Y = ENABLE_BOUND | 0x03;
    public static final int ENABLE_ALL = ENABLE_BOUND | 0x04;
    /**
     * Dash pattern of 10 on, 5 off, repeated, with phase 1, applied to linePaint in setGraphical.
     */
    private final PathEffect effects;
    /**
     * All three handle icons are decoded from the same drawable and halved in size, each as its
     * own bitmap.
     */
    Bitmap dragY;
    Bitmap dragX;
    Bitmap dragXY;
    Paint paint;
    Path path;
    Matrix matrix;
    Paint linePaint;
    BaseGraphical graphical;
    /**
     * Margin in pixels added on every side of a handle icon's area. A 24x24 icon drawn at (100,50)
     * gets the area (80,30,144,94).
     */
    private final float toleranceScope = 20.0f;//拖拽xy的容错范围
    private boolean showDashLine = false;

    public DrawBound(Context context) {
        this.dragX = ImageUtils.scaleBitmap(ImageUtils.drawableToBitmap(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ic_action_drag_xy))), 0.5f);
        this.dragY = ImageUtils.scaleBitmap(ImageUtils.drawableToBitmap(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ic_action_drag_xy))), 0.5f);
        this.dragXY = ImageUtils.scaleBitmap(ImageUtils.drawableToBitmap(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.ic_action_drag_xy))), 0.5f);

        this.paint = new Paint();
        linePaint = new Paint();
        this.path = new Path();
        this.effects = new DashPathEffect(new float[]{10, 5, 10, 5}, 1);
        this.matrix = new Matrix();
    }

    /**
     * Centers the X handle on the right edge at mid height. For a locked element the method
     * returns before touching the drag area, so the area keeps what it held before.
     */
    private void drawX(Canvas canvas) {
        if (graphical.isLock()) {
            return;
        }
        int x = (int) (graphical.getBound().right - dragX.getWidth() / 2.0f);
        int y = (int) (graphical.getBound().top + graphical.getBound().height() / 2.0f - dragX.getHeight() / 2.0f);

        this.graphical.getDragX().set(x - toleranceScope, y - toleranceScope, x + dragX.getWidth() + toleranceScope, y + dragX.getHeight() + toleranceScope);
        canvas.drawBitmap(dragX, x, y, paint);
    }

    /**
     * Centers the XY handle on the bottom-right corner of the bound.
     */
    private void drawXY(Canvas canvas) {
        if (graphical.isLock()) {
            return;
        }
        int x = (int) (graphical.getBound().right - dragXY.getWidth() / 2.0f);
        int y = (int) (graphical.getBound().bottom - dragXY.getHeight() / 2.0f);
        this.graphical.getDragXY().set(x - toleranceScope, y - toleranceScope, x + dragXY.getWidth() + toleranceScope, y + dragXY.getHeight() + toleranceScope);
        canvas.drawBitmap(dragXY, x, y, paint);
    }

    /**
     * Centers the Y handle on the bottom edge at mid width.
     */
    private void drawY(Canvas canvas) {
        if (graphical.isLock()) {
            return;
        }
        int x = (int) (graphical.getBound().left + graphical.getBound().width() / 2.0f - dragY.getWidth() / 2.0f);
        int y = (int) (graphical.getBound().bottom - dragY.getHeight() / 2.0f);

        this.graphical.getDragY().set(x - toleranceScope, y - toleranceScope, x + dragY.getWidth() + toleranceScope, y + dragY.getHeight() + toleranceScope);
        canvas.drawBitmap(dragY, x, y, paint);
    }

    /**
     * Returns without drawing when setGraphical has not supplied an element yet.
     */
    public void draw(Canvas canvas, int function, Scene scene) {

        if (graphical == null) return;
        this.graphical.onDraw(canvas);

        //处理有镜像功能的组件
        if (this.graphical.getMirrorType() == 2) {
            // The save/restore pair keeps the 180 degree rotation from reaching the outline and
            // handles drawn afterwards.
            canvas.save();
            RectF sceneRect = scene.getOriginRect();
            canvas.rotate(180, sceneRect.centerX(), sceneRect.centerY());
            this.graphical.onDraw(canvas);
            canvas.restore();
        }
        // Only the 0x10 bit is checked here, so every nonzero constant above draws the outline.
        if ((function & ENABLE_BOUND) == ENABLE_BOUND) {
            canvas.drawRect(this.graphical.getBound(), paint);

            // For a mirrored element the outline is also drawn at the rotated position with the
            // dashed linePaint, using the same rotation as the mirrored copy.
            if (this.graphical.getMirrorType() == 2) {
                RectF sceneRect = scene.getOriginRect();
                matrix.reset();
                matrix.setRotate(180, sceneRect.centerX(), sceneRect.centerY());
                canvas.drawRect(GraphicalUtils.getRectF(this.graphical.getBound(), matrix), linePaint);
            }
        }

        if (function == ENABLE_BUTTON_X || function == ENABLE_ALL) {
            drawX(canvas);
        } else {
            // Setting an empty rect keeps the handle area from an earlier frame from lingering
            // once this handle is switched off.
            this.graphical.getDragX().set(0, 0, 0, 0);
        }
        if (function == ENABLE_BUTTON_Y || function == ENABLE_ALL) {
            drawY(canvas);
        } else {
            this.graphical.getDragY().set(0, 0, 0, 0);
        }
        if (function == ENABLE_BUTTON_XY || function == ENABLE_ALL) {
            drawXY(canvas);
        } else {
            this.graphical.getDragXY().set(0, 0, 0, 0);
        }
    }

    /**
     * Uses the graphical passed in, not the one set through setGraphical. R is origin width over
     * current width, the inverse of the scene's horizontal scale; r equals R and is used for
     * vertical lengths. For example, origin 1000 and current 500 give 2, so the lines reach twice
     * the canvas size. Each corner gets one vertical and one horizontal line drawn outward: toward
     * negative coordinates on the left and top, and past the canvas size plus the scene's right or
     * bottom edge on the other sides.
     */
    public void drawDashLine(BaseGraphical graphical, Canvas canvas, Scene frameMap) {
        if(!showDashLine){
            return;
        }
        RectF bound = graphical.getBound();
        RectF rectF = frameMap.getCurrentRect();
        float R = frameMap.getOriginRect().width() / rectF.width();
        float r = R;
        // 虚线
        path.reset();
        path.moveTo(bound.left, bound.top);
        path.lineTo(bound.left, -canvas.getHeight() * r);

        path.moveTo(bound.left, bound.top);
        path.lineTo(-canvas.getWidth() * R, bound.top);

        path.moveTo(bound.left, bound.bottom);
        path.lineTo(bound.left, bound.bottom + canvas.getHeight() * r + rectF.bottom);

        path.moveTo(bound.left, bound.bottom);
        path.lineTo(-canvas.getWidth() * R, bound.bottom);


        path.moveTo(bound.right, bound.top);
        path.lineTo(bound.right, -canvas.getHeight() * r);

        path.moveTo(bound.right, bound.top);
        path.lineTo(bound.right + canvas.getWidth() * R + rectF.right, bound.top);

        path.moveTo(bound.right, bound.bottom);
        path.lineTo(bound.right + canvas.getWidth() * R + rectF.right, bound.bottom);

        path.moveTo(bound.right, bound.bottom);
        path.lineTo(bound.right, bound.bottom + canvas.getHeight() * r + rectF.bottom);

        canvas.drawPath(path, linePaint);
    }

    /**
     * Ignores function flags. A selected element gets its outline and the X and Y handles. An
     * unselected one gets its X and Y areas cleared, and the XY area is left untouched.
     */
    public void drawDefault(Canvas canvas, Scene scene) {
        if (graphical == null) return;
        this.graphical.onDraw(canvas);

        //处理有镜像功能的组件
        if (this.graphical.getMirrorType() == 2) {
            canvas.save();
            canvas.rotate(180, scene.getOriginRect().centerX(), scene.getOriginRect().centerY());
            this.graphical.onDraw(canvas);
            canvas.restore();
        }

        if (this.graphical.isSelect()) {
            canvas.drawRect(this.graphical.getBound(), paint);
            drawX(canvas);
            drawY(canvas);
        } else {
            this.graphical.getDragX().set(0, 0, 0, 0);
            this.graphical.getDragY().set(0, 0, 0, 0);
        }
    }

    public boolean isShowDashLine() {
        return showDashLine;
    }

    /**
     * Colors are fixed here from the lock state, so a later lock or unlock shows only after
     * setGraphical runs again. The outline stroke uses the status guide line width and the dashed
     * linePaint uses half of it. A null argument throws here, whereas draw checks for null.
     */
    public void setGraphical(BaseGraphical graphical) {
        this.graphical = graphical;
        if (graphical.isLock()) {
            this.paint.setColor(Color.GRAY);
        } else {
            this.paint.setColor(Color.parseColor("#3F80F5"));
        }
        this.paint.setStrokeWidth(graphical.getStatus().getGuideLineWidth());
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);


        this.linePaint.setColor(Color.parseColor("#3F80F5"));
        this.linePaint.setStrokeWidth(graphical.getStatus().getGuideLineWidth() / 2.0f);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setAntiAlias(true);
        this.linePaint.setPathEffect(effects);
    }

    public void setShowDashLine(boolean showDashLine) {
        this.showDashLine = showDashLine;
    }
}
