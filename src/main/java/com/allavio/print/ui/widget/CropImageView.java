/*
 * Shows a bitmap with a movable, resizable crop frame over it and turns that frame into a crop
 * rectangle in bitmap pixels. Three view-space rectangles carry the state: where the image is
 * drawn now, where it was first fitted (the zoom reference), and the crop frame. On ACTION_DOWN,
 * getTouch picks a handle. One-finger moves then drag an edge, the whole frame or the image
 * through checkDrawableFloat, and two-finger moves zoom the image through checkScale and zoom.
 * onDraw calls configureBounds, which fits image and frame from scratch after setDrawable, rotate,
 * reset or update, and otherwise keeps the frame inside the view. setDrawable must be called
 * before anything that reads the bitmap.
 */
package com.allavio.print.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.lee.editorpanel.FloatDrawable;
import com.lee.editorpanel.utils.GraphicalUtils;

public class CropImageView extends AppCompatImageView {

    /**
     * Requested crop frame size in dp. configureBounds converts it to pixels and, keeping its
     * ratio, shrinks it when it does not fit the view.
     */
    private int cropWidth;
    private int cropHeight;
    /**
     * Aspect ratio of the default frame that rotate and reset lay over the image through
     * getRadioRectF. Only the ratio of the two values matters.
     */
    private int labelWidth;
    private int labelHeight;
    /**
     * Untransformed source bitmap. changeDrawable renders from it on every call, and getCropRect
     * scales the frame against its size.
     */
    private Bitmap mBitmap;

    /**
     * Last seen position of the first pointer and, while two fingers are down, of the second. Each
     * move event measures its offset or pinch distance against these and then overwrites them.
     */
    private float mX_1 = 0;
    private float mY_1 = 0;
    private float mX_2 = 0;
    private float mY_2 = 0;
    /**
     * Pinch midpoint that zoom uses as its pivot. It is reset to 0 on a new ACTION_DOWN.
     */
    private float midX = 0;
    private float midY = 0;
    private final int STATUS_SINGLE = 1;
    private final int STATUS_MULTI_TOUCHING = 2;
    /**
     * Whether the current event has more than one pointer. onTouchEvent recomputes it before
     * handling every event.
     */
    private int mStatus = STATUS_SINGLE;
    private static final float MIN_SCALE_VALUE = 0.5f;
    private static final float MAX_SCALE_VALUE = 10.0f;

    private final int EDGE_LT = 1;
    private final int EDGE_RT = 2;
    private final int EDGE_LB = 3;
    private final int EDGE_RB = 4;
    private final int EDGE_MOVE_IN = 5;
    private final int EDGE_MOVE_OUT = 6;
    private final int EDGE_NONE = 7;
    private final int EDGE_T_CENTER = 8;
    private final int EDGE_B_CENTER = 9;
    private final int EDGE_L_CENTER = 10;
    private final int EDGE_R_CENTER = 11;

    /**
     * Set by setCropCropRange. After that, configureBounds hands the frame to the frame drawable
     * unchanged instead of pulling it back inside the view, unless the last touch was in the
     * frame's centre.
     */
    public boolean retCropRange = false;

    /**
     * Handle chosen by getTouch on ACTION_DOWN and cleared whenever a pointer lifts. EDGE_NONE
     * matches no case in checkDrawableFloat, so later drags move neither frame nor image.
     */
    public int currentEdge = EDGE_NONE;

    protected Context mContext;
    protected Drawable mDrawable;
    /**
     * Intrinsic width over height of the drawable at the last fit, used to derive the fitted image
     * height from its width.
     */
    protected float oriRationWH = 0;
    /**
     * Where the image is drawn, in view pixels. Pans and zooms move it, and the crop frame has to
     * stay within it.
     */
    protected Rect mDrawableSrc = new Rect();
    /**
     * Image placement from the last fit. checkScale compares the zoomed area against this one,
     * keeping zooming between 0.5 and 10 times its area.
     */
    protected Rect mDrawableDst = new Rect();
    /**
     * Crop frame in view pixels, copied into the frame drawable's bounds at the end of every
     * configureBounds.
     */
    protected Rect mDrawableFloat = new Rect();
    protected FloatDrawable mFloatDrawable;
    /**
     * Reused by changeDrawable, which resets it on each call.
     */
    protected Matrix matrix = new Matrix();
    /**
     * When true, the next configureBounds refits image and frame from scratch and then clears this
     * flag.
     */
    protected boolean isFirst = true;
    /**
     * Rotation in degrees; it stays one of 0, 90, 180 or 270 as long as only rotate changes it.
     */
    private int rotate = 0;
    private boolean horizontalMirror = false;
    private boolean verticalMirror = false;


    public CropImageView(Context context) {
        super(context);
        init(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * A failure of the layer call is only logged, so the view still gets its frame drawable.
     */
    private void init(Context context) {
        mContext = context;
        try {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } catch (Exception e) {
            Log.e("CropImageView", "init: ", e);
        }
        mFloatDrawable = new FloatDrawable(context);
    }

    /**
     * Stores the bitmap and crop size and forces a refit on the next draw. Rotation and mirror
     * flags keep their values, but the new drawable shows the bitmap as given until changeDrawable
     * runs again.
     */
    public void setDrawable(Bitmap bitmap, int cropWidth, int cropHeight) {
        mBitmap = bitmap;
        mDrawable = new BitmapDrawable(getResources(), bitmap);
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        isFirst = true;
        invalidate();
    }

    /**
     * Only stores the ratio for the default frame. Nothing is redrawn until rotate or reset uses
     * it.
     */
    public void initSize(int labelWidth, int labelHeight) {
        this.labelWidth = labelWidth;
        this.labelHeight = labelHeight;
    }

    public void setAvgWidthCount(int avgWidthCount) {
        mFloatDrawable.setAvgWidthCount(avgWidthCount);
        invalidate();
    }

    public void setAvgHeightCount(int avgHeightCount) {
        mFloatDrawable.setAvgHeightCount(avgHeightCount);
        invalidate();
    }

    public int getAvgWidthCount() {
        return mFloatDrawable.getAvgWidthCount();
    }

    public int getAvgHeightCount() {
        return mFloatDrawable.getAvgHeightCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (mBitmap != null) {
            // A bitmap larger than the spec is shrunk to fit it: along the side that overflows the
            // spec by the larger share, and the other side is derived to keep its aspect. A bitmap
            // that fits is measured at its pixel size. For example, a 2000x1000 bitmap with a
            // 1000x1000 spec measures 1000x500. Integer division truncates.
            if (mBitmap.getHeight() > heightSize && (long) mBitmap.getHeight() * widthSize >= (long) mBitmap.getWidth() * heightSize) {
                widthSize = heightSize * mBitmap.getWidth() / mBitmap.getHeight();
            } else if (mBitmap.getWidth() > widthSize) {
                heightSize = widthSize * mBitmap.getHeight() / mBitmap.getWidth();
            } else {
                heightSize = mBitmap.getHeight();
                widthSize = mBitmap.getWidth();
            }
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When a second finger arrives while in single mode, both pointers become the pinch
        // baseline. The first pinch move then measures against their positions at the switch, not
        // against older values.
        if (event.getPointerCount() > 1) {
            if (mStatus == STATUS_SINGLE) {
                mX_1 = event.getX(0);
                mY_1 = event.getY(0);
                mX_2 = event.getX(1);
                mY_2 = event.getY(1);
            }
            mStatus = STATUS_MULTI_TOUCHING;
        } else {
            mStatus = STATUS_SINGLE;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mX_1 = event.getX();
                mY_1 = event.getY();
                midX = 0;
                midY = 0;
                // The handle is fixed at the down point for the whole gesture. Later moves only
                // apply offsets to it.
                currentEdge = getTouch((int) mX_1, (int) mY_1);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mX_1 = event.getX(0);
                mY_1 = event.getY(0);
                mX_2 = event.getX(1);
                mY_2 = event.getY(1);
                // This midpoint is the zoom pivot until the fingers move.
                midX = (mX_1 + mX_2) / 2;
                midY = (mY_1 + mY_2) / 2;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mStatus == STATUS_SINGLE) {
                    // Offsets are whole pixels measured from the last event, with fractions
                    // dropped. The stored position then moves to the new point, so the next event
                    // measures from here.
                    int checkOffsetX = (int) (event.getX() - mX_1), checkOffsetY = (int) (event.getY() - mY_1);
                    mX_1 = event.getX();
                    mY_1 = event.getY();
                    // Both bound checks only log. Moving past the view or the image does not stop
                    // the drag.
                    if (mX_1 > getWidth() || mX_1 < 0 || mY_1 > getHeight() || mY_1 < 0) {
                        Log.d("CropImageView", "out of bound");
                    }
                    if (!mDrawableSrc.contains((int) mX_1, (int) mY_1)) {
                        Log.d("CropImageView", "out of bound-2");
                    }
                    checkDrawableFloat(checkOffsetX, checkOffsetY);
                } else {
                    float nMidx_1 = event.getX(0);
                    float nMidy_1 = event.getY(0);
                    float nMidx_2 = event.getX(1);
                    float nMidy_2 = event.getY(1);
                    // d1 is the previous finger spacing and d2 the current one, so each move
                    // applies only the change since the last event.
                    float d1 = GraphicalUtils.getPointDistance(new PointF(mX_2, mY_2), new PointF(mX_1, mY_1));
                    float d2 = GraphicalUtils.getPointDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    checkScale(d1, d2);
                    Log.d("CropImageView", "d1 = " + d1 + " d2 = " + d2);
                    // Baseline and pivot advance to the current finger positions for the next
                    // step.
                    mX_1 = nMidx_1;
                    mY_1 = nMidy_1;
                    mX_2 = nMidx_2;
                    mY_2 = nMidy_2;
                    midX = (mX_1 + mX_2) / 2;
                    midY = (mY_1 + mY_2) / 2;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                currentEdge = EDGE_NONE;
                break;
            default:
                break;
        }
        // Every event is consumed so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * 缩放检测
     * 
     * @param d1 上一次两指间的距离
     * @param d2 当前两指间的距离
     */
    private void checkScale(float d1, float d2) {
        // The square root softens the pinch: a spacing ratio of 0.81 zooms by 0.9 on each axis.
        double scale = Math.sqrt(d2 / d1);
        Rect src_ = mDrawableSrc;
        Rect dst_ = mDrawableDst;
        // sd is the area after this step relative to the fitted area. Example: a 1400x700 image
        // fitted at 1000x500 and grown by 1.1 gives 1,185,800 / 500,000, about 2.37. That lies
        // between the limits, so the step goes to zoom.
        double ss = src_.width() * src_.height() * scale * scale;
        double dd = dst_.width() * dst_.height();
        float sd = (float) (ss / dd);
        // Past a limit, the image is snapped to exactly MIN or MAX times the fitted area, centred
        // on its current centre. No matrix is set on this path, and a shrink that would no longer
        // cover the crop frame is dropped.
        if (sd <= MIN_SCALE_VALUE) {
            float cxx = src_.centerX();
            float cyx = src_.centerY();
            // Scaling both sides by the root of the limit makes the area exactly the limit times
            // the fitted area. A 1000x500 fit snaps to about 707x354.
            float ww = (float) (dst_.width() * Math.sqrt(MIN_SCALE_VALUE));
            float hh = (float) (dst_.height() * Math.sqrt(MIN_SCALE_VALUE));
            float halfww = ww / 2, halfhh = hh / 2;
            Rect snapped = new Rect((int) (cxx - halfww), (int) (cyx - halfhh), (int) (cxx + halfww), (int) (cyx + halfhh));
            if (!snapped.contains(mDrawableFloat)) {
                return;
            }
            mDrawableSrc = snapped;
        } else if (sd >= MAX_SCALE_VALUE) {
            float cxx = src_.centerX();
            float cyx = src_.centerY();
            float ww = (float) (dst_.width() * Math.sqrt(MAX_SCALE_VALUE));
            float hh = (float) (dst_.height() * Math.sqrt(MAX_SCALE_VALUE));
            float halfww = ww / 2, halfhh = hh / 2;
            mDrawableSrc = new Rect((int) (cxx - halfww), (int) (cyx - halfhh), (int) (cxx + halfww), (int) (cyx + halfhh));
        } else {
            zoom((float) scale, (float) scale);
        }
    }

    /**
     * 缩放逻辑
     * 
     * @param x 横向缩放比例
     * @param y 纵向缩放比例
     */
    public void zoom(float x, float y) {
        if (x == 0 && y == 0)
            return;
        // Only two opposite corners are mapped, which is enough because a scale keeps the
        // rectangle axis-aligned. Example: corners (100,100) and (500,300) scaled by 1.5 about
        // (300,200) become (0,50) and (600,350).
        Matrix m_ = new Matrix();
        float[] values = new float[] { mDrawableSrc.left, mDrawableSrc.top, mDrawableSrc.right, mDrawableSrc.bottom };
        m_.postScale(x, y, midX, midY);
        m_.mapPoints(values);
        Rect result = new Rect((int) values[0], (int) values[1], (int) values[2], (int) values[3]);
        // 缩放边界检查
        if (result.left > mDrawableFloat.left) {
            return;
        }
        if (result.top > mDrawableFloat.top) {
            return;
        }
        if (result.right < mDrawableFloat.right) {
            return;
        }
        if (result.bottom < mDrawableFloat.bottom) {
            return;
        }
        // The image matrix is replaced by this step's scale alone. The drawn position comes from
        // mDrawableSrc, which configureBounds applies as bounds, and onTouchEvent invalidates
        // after this call.
        mDrawableSrc = result;
        setImageMatrix(m_);
    }

    /**
     * 判断触点的边界触摸情况，以及整个区域的触摸
     * 
     * @param x 触点 X 坐标
     * @param y 触点 Y 坐标
     * @return 触摸区域类型
     */
    public int getTouch(int x, int y) {
        // Bounds come from the frame drawable as set by the last configureBounds, so the hit test
        // sees the frame as last drawn.
        Rect src = mFloatDrawable.getBounds();
        int ww = mFloatDrawable.getBorderWidth();// 边缘宽度，在该范围内的，为边缘滑动，其余均为整体滑动
        int hh = mFloatDrawable.getBorderHeight();// 边缘高度，在该范围内的，为边缘滑动，其余均为整体滑动
        /* 边缘情况 */
        if (src.left <= x && x < src.left + ww && src.top <= y && y < src.top + hh) { // 左上
            return EDGE_LT;
        } else if (src.right - ww <= x && x < src.right && src.top <= y && y < src.top + hh) { // 右上
            return EDGE_RT;
        } else if (src.left <= x && x < src.left + ww && src.bottom - hh <= y && y < src.bottom) { // 左下
            return EDGE_LB;
        } else if (src.right - ww <= x && x < src.right && src.bottom - hh <= y && y < src.bottom) { // 右下
            return EDGE_RB;
        } else {
            /* 正常情况 */
            Rect topRect = mFloatDrawable.getTopCenterRect();
            Rect bottomRect = mFloatDrawable.getBottomCenterRect();
            Rect leftRect = mFloatDrawable.getLeftCenterRect();
            Rect rightRect = mFloatDrawable.getRightCenterRect();
            Rect centerRect = mFloatDrawable.getCenterRect(); // 整体
            if (topRect.contains(x, y)) {
                return EDGE_T_CENTER;
            } else if (bottomRect.contains(x, y)) {
                return EDGE_B_CENTER;
            } else if (leftRect.contains(x, y)) {
                return EDGE_L_CENTER;
            } else if (rightRect.contains(x, y)) {
                return EDGE_R_CENTER;
            } else if (centerRect.contains(x, y)) {
                return EDGE_MOVE_IN;
            } else {
                return EDGE_MOVE_OUT;
            }
        }
    }

    /**
     * Applies one move step to the crop frame or to the image, depending on currentEdge. It works
     * on a copy, so a rejected move leaves the frame untouched. minSize is the frame drawable's
     * corner length: the smallest width or height a resize may leave.
     */
    private void checkDrawableFloat(int checkOffsetX, int checkOffsetY) {
        Matrix imageMatrix;
        Rect fore = new Rect(mDrawableFloat);
        Rect back = new Rect(0, 0, getWidth(), getHeight());
        float minSize = mFloatDrawable.getCornerLength();
        // A zero offset skips all work, including the redraw.
        if (checkOffsetX != 0 || checkOffsetY != 0) {
            switch (currentEdge) {
                case EDGE_LT:
                    // Each corner first clamps the dragged edges so they stay inside the image,
                    // then stops the frame shrinking below minSize. Example: left edge at 200,
                    // image left at 150, width 300, minSize 60. An offset of -80 becomes -50, and
                    // one of +260 becomes +240, leaving width 60.
                    checkOffsetX = (fore.left + checkOffsetX < mDrawableSrc.left) ? mDrawableSrc.left - fore.left : checkOffsetX;
                    checkOffsetY = (fore.top + checkOffsetY < mDrawableSrc.top) ? mDrawableSrc.top - fore.top : checkOffsetY;
                    checkOffsetX = (checkOffsetX > 0 && fore.width() - checkOffsetX < minSize) ? (int) (fore.width() - minSize) : checkOffsetX;
                    checkOffsetY = (checkOffsetY > 0 && fore.height() - checkOffsetY < minSize) ? (int) (fore.height() - minSize) : checkOffsetY;
                    fore.set(mDrawableFloat.left + checkOffsetX, mDrawableFloat.top + checkOffsetY, mDrawableFloat.right, mDrawableFloat.bottom);
                    break;
                case EDGE_RT:
                    checkOffsetX = (fore.right + checkOffsetX > mDrawableSrc.right) ? mDrawableSrc.right - fore.right : checkOffsetX;
                    // This corner is also kept inside the view's own bounds, after the image
                    // clamp.
                    checkOffsetX = (fore.right + checkOffsetX > back.right) ? back.right - fore.right : checkOffsetX;
                    checkOffsetY = (fore.top + checkOffsetY < mDrawableSrc.top) ? mDrawableSrc.top - fore.top : checkOffsetY;
                    checkOffsetY = (fore.top + checkOffsetY < back.top) ? back.top - fore.top : checkOffsetY;
                    checkOffsetX = (checkOffsetX < 0 && fore.width() + checkOffsetX < minSize) ? (int) (minSize - fore.width()) : checkOffsetX;
                    checkOffsetY = (checkOffsetY > 0 && fore.height() - checkOffsetY < minSize) ? (int) (fore.height() - minSize) : checkOffsetY;
                    fore.set(mDrawableFloat.left, mDrawableFloat.top + checkOffsetY, mDrawableFloat.right + checkOffsetX, mDrawableFloat.bottom);
                    break;
                case EDGE_LB:
                    checkOffsetX = (fore.left + checkOffsetX < mDrawableSrc.left) ? mDrawableSrc.left - fore.left : checkOffsetX;
                    checkOffsetY = (fore.bottom + checkOffsetY > mDrawableSrc.bottom) ? mDrawableSrc.bottom - fore.bottom : checkOffsetY;
                    checkOffsetX = (checkOffsetX > 0 && fore.width() - checkOffsetX < minSize) ? (int) (fore.width() - minSize) : checkOffsetX;
                    checkOffsetY = (checkOffsetY < 0 && fore.height() + checkOffsetY < minSize) ? (int) (minSize - fore.height()) : checkOffsetY;
                    fore.set(mDrawableFloat.left + checkOffsetX, mDrawableFloat.top, mDrawableFloat.right, mDrawableFloat.bottom + checkOffsetY);
                    break;
                case EDGE_RB:
                    checkOffsetX = (fore.right + checkOffsetX > mDrawableSrc.right) ? mDrawableSrc.right - fore.right : checkOffsetX;
                    checkOffsetY = (fore.bottom + checkOffsetY > mDrawableSrc.bottom) ? mDrawableSrc.bottom - fore.bottom : checkOffsetY;
                    checkOffsetX = (checkOffsetX < 0 && fore.width() + checkOffsetX < minSize) ? (int) (minSize - fore.width()) : checkOffsetX;
                    checkOffsetY = (checkOffsetY < 0 && fore.height() + checkOffsetY < minSize) ? (int) (minSize - fore.height()) : checkOffsetY;
                    fore.set(mDrawableFloat.left, mDrawableFloat.top, mDrawableFloat.right + checkOffsetX, mDrawableFloat.bottom + checkOffsetY);
                    break;
                case EDGE_T_CENTER:
                    // Side handles move one edge. The image clamp is tried first, and the minimum
                    // size is enforced only when that clamp does not apply.
                    if (fore.top + checkOffsetY < mDrawableSrc.top) {
                        checkOffsetY = mDrawableSrc.top - fore.top;
                    } else if (fore.height() - checkOffsetY < minSize) {
                        checkOffsetY = (int) (fore.height() - minSize);
                    }
                    fore.set(mDrawableFloat.left, mDrawableFloat.top + checkOffsetY, mDrawableFloat.right, mDrawableFloat.bottom);
                    break;
                case EDGE_B_CENTER:
                    if (fore.bottom + checkOffsetY > mDrawableSrc.bottom) {
                        checkOffsetY = mDrawableSrc.bottom - fore.bottom;
                    } else if (fore.height() + checkOffsetY < minSize) {
                        checkOffsetY = (int) (minSize - fore.height());
                    }
                    fore.set(mDrawableFloat.left, mDrawableFloat.top, mDrawableFloat.right, mDrawableFloat.bottom + checkOffsetY);
                    break;
                case EDGE_L_CENTER:
                    if (fore.left + checkOffsetX < mDrawableSrc.left) {
                        checkOffsetX = mDrawableSrc.left - fore.left;
                    } else if (fore.width() - checkOffsetX < minSize) {
                        checkOffsetX = (int) (fore.width() - minSize);
                    }
                    fore.set(mDrawableFloat.left + checkOffsetX, mDrawableFloat.top, mDrawableFloat.right, mDrawableFloat.bottom);
                    break;
                case EDGE_R_CENTER:
                    if (fore.right + checkOffsetX > mDrawableSrc.right) {
                        checkOffsetX = mDrawableSrc.right - fore.right;
                    } else if (fore.width() + checkOffsetX < minSize) {
                        checkOffsetX = (int) (minSize - fore.width());
                    }
                    fore.set(mDrawableFloat.left, mDrawableFloat.top, mDrawableFloat.right + checkOffsetX, mDrawableFloat.bottom);
                    break;
                case EDGE_MOVE_IN:
                    // Moving the frame is all or nothing: if either axis would leave the image,
                    // the event is dropped rather than clamped. A zero offset takes the else
                    // branch, which passes unless the frame is already outside.
                    if (checkOffsetX > 0) {
                        if (fore.right + checkOffsetX > mDrawableSrc.right) {
                            return;
                        }
                    } else {
                        if (fore.left + checkOffsetX < mDrawableSrc.left) {
                            return;
                        }
                    }

                    if (checkOffsetY > 0) {
                        if (fore.bottom + checkOffsetY > mDrawableSrc.bottom) {
                            return;
                        }
                    } else {
                        if (fore.top + checkOffsetY < mDrawableSrc.top) {
                            return;
                        }
                    }
                    fore.offset(checkOffsetX, checkOffsetY);
                    break;
                case EDGE_MOVE_OUT:
                    // Panning moves mDrawableSrc and the image matrix by the same offset and
                    // leaves the frame where it is. The image must keep covering the frame on both
                    // axes, or the event is dropped.
                    imageMatrix = getImageMatrix();
                    float[] imageValue = new float[9];
                    imageMatrix.getValues(imageValue);
                    if (checkOffsetX > 0) {
                        if (mDrawableSrc.left + checkOffsetX > mDrawableFloat.left) {
                            return;
                        }
                    } else {
                        if (mDrawableSrc.right + checkOffsetX < mDrawableFloat.right) {
                            return;
                        }
                    }

                    if (checkOffsetY > 0) {
                        if (mDrawableSrc.top + checkOffsetY > mDrawableFloat.top) {
                            return;
                        }
                    } else {
                        if (mDrawableSrc.bottom + checkOffsetY < mDrawableFloat.bottom) {
                            return;
                        }
                    }
                    imageMatrix.postTranslate(checkOffsetX, checkOffsetY);

                    setImageMatrix(imageMatrix);
                    mDrawableSrc.offset(checkOffsetX, checkOffsetY);
                    break;
            }
            // sort swaps reversed edges so left is not greater than right and top not greater than
            // bottom.
            mDrawableFloat.set(fore);
            mDrawableFloat.sort();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero intrinsic size is skipped too, since configureBounds divides by it to get the
        // aspect ratio.
        if (mDrawable == null) {
            return; // no image set
        } else {
            if (mDrawable.getIntrinsicWidth() == 0 || mDrawable.getIntrinsicHeight() == 0) {
                return; // nothing to draw
            }
        }
        // Bounds are recomputed on every draw, so a refit flagged by isFirst takes effect here.
        configureBounds();
        Log.d("CropImageView", "mDrawableSrc = " + mDrawableSrc);
        Log.d("CropImageView", "mDrawableDst = " + mDrawableDst);
        Log.d("CropImageView", "mDrawableFloat = " + mDrawableFloat);
        Log.d("CropImageView", "----------------------------------------");
        mDrawable.draw(canvas);
        // Everything outside the frame is darkened with black at alpha 0x60. clipOutRect exists
        // from API 26, and older releases use a DIFFERENCE clip. save and restore drop the clip so
        // the frame drawable is drawn whole.
        canvas.save();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutRect(mDrawableFloat);
        } else {
            canvas.clipRect(mDrawableFloat, Region.Op.DIFFERENCE);
        }
        canvas.drawColor(Color.parseColor("#60000000"));
        canvas.restore();
        mFloatDrawable.draw(canvas);
    }

    /**
     * Places image and crop frame in view pixels and hands both to their drawables. The first pass
     * after a refit request fits both from scratch. Later passes only keep the frame inside the
     * view, with rules chosen by where the last touch was and by retCropRange.
     */
    protected void configureBounds() {
        int layout_width = getWidth();
        int layout_height = getHeight();
        if (isFirst) {
            int intrinsicWidth = mDrawable.getIntrinsicWidth();
            int intrinsicHeight = mDrawable.getIntrinsicHeight();
            oriRationWH = intrinsicWidth * 1.0F / intrinsicHeight;

            // The intrinsic size is scaled by display density, shrunk to the view height when
            // taller, capped at the view width, and the height is derived from the ratio. Example:
            // a 1000x500 drawable at density 2 in a 720x1000 view has scaled height 1000.5, above
            // 1000. Its width shrinks to 1999, then caps at 720, giving 720x360 at (0, 320).
            float scale = mContext.getResources().getDisplayMetrics().density;
            intrinsicWidth = (int) (mDrawable.getIntrinsicWidth() * scale + 0.5f);
            float scaledHeight = mDrawable.getIntrinsicHeight() * scale + 0.5f;
            int drawableWidth;
            if (scaledHeight > layout_height) {
                drawableWidth = (int) ((mDrawable.getIntrinsicWidth() * scale + 0.5f) * (layout_height / scaledHeight));
                drawableWidth = Math.min(layout_width, drawableWidth);
            } else {
                drawableWidth = Math.min(layout_width, intrinsicWidth);
            }
            int drawableHeight = (int) (drawableWidth / oriRationWH);
            int drawableLeft = (layout_width - drawableWidth) / 2;
            int drawableTop = (layout_height - drawableHeight) / 2;
            mDrawableSrc.set(drawableLeft, drawableTop, drawableLeft + drawableWidth, drawableTop + drawableHeight);
            // The fitted placement is kept as the reference that limits zooming.
            mDrawableDst.set(mDrawableSrc);

            int leftX = 0;
            int topY = 0;
            int rightX = 0;
            int bottomY = 0;

            // 计算实际初始尺寸 单位dp
            drawableWidth = dipToPx(mContext, cropWidth);
            drawableHeight = dipToPx(mContext, cropHeight);

            // 预览区域不足，缩小
            if (drawableWidth > layout_width) {
                drawableHeight = cropHeight * layout_width / cropWidth;
                drawableWidth = layout_width;
            }
            if (drawableHeight > layout_height) {
                drawableWidth = cropWidth * layout_height / cropHeight;
                drawableHeight = layout_height;
            }

            leftX = (layout_width - drawableWidth) / 2;
            topY = (layout_height - drawableHeight) / 2;
            rightX = leftX + drawableWidth;
            bottomY = topY + drawableHeight;

            mDrawableFloat.set(leftX, topY, rightX, bottomY);

            isFirst = false;
        } else if (getTouch((int) mX_1, (int) mY_1) == EDGE_MOVE_IN) {
            if (mDrawableFloat.left < 0) {
                mDrawableFloat.right = mDrawableFloat.width();
                mDrawableFloat.left = 0;
            }
            if (mDrawableFloat.top < 0) {
                mDrawableFloat.bottom = mDrawableFloat.height();
                mDrawableFloat.top = 0;
            }

            if (mDrawableFloat.right > layout_width) {
                mDrawableFloat.left = layout_width - mDrawableFloat.width();
                mDrawableFloat.right = layout_width;
            }

            if (mDrawableFloat.bottom > layout_height) {
                mDrawableFloat.top = layout_height - mDrawableFloat.height();
                mDrawableFloat.bottom = layout_height;
            }
            mDrawableFloat.set(mDrawableFloat.left, mDrawableFloat.top, mDrawableFloat.right, mDrawableFloat.bottom);
        } else if (retCropRange) {
            mFloatDrawable.setBounds(mDrawableFloat);
        } else {
            // Here an overflow past the left or top is cut off, narrowing the frame, while an
            // overflow past the right or bottom moves the frame back whole.
            if (mDrawableFloat.left < 0) {
                mDrawableFloat.left = 0;
            }
            if (mDrawableFloat.top < 0) {
                mDrawableFloat.top = 0;
            }
            if (mDrawableFloat.right > layout_width) {
                mDrawableFloat.left = layout_width - mDrawableFloat.width();
                mDrawableFloat.right = layout_width;
            }
            if (mDrawableFloat.bottom > layout_height) {
                mDrawableFloat.top = layout_height - mDrawableFloat.height();
                mDrawableFloat.bottom = layout_height;
            }
            mDrawableFloat.set(mDrawableFloat.left, mDrawableFloat.top, mDrawableFloat.right, mDrawableFloat.bottom);
        }
        // Both drawables get their bounds on every path, so getTouch's later hit tests see this
        // frame.
        mDrawable.setBounds(mDrawableSrc);
        mFloatDrawable.setBounds(mDrawableFloat);
    }

    /**
     * Maps the frame into bitmap pixels: its offsets from the image's top-left times the ratio of
     * bitmap size to displayed width. At 90 or 270 degrees the displayed width shows the bitmap's
     * height, so that is used instead. Example: a 4000-pixel-wide bitmap shown 800 wide gives
     * ratio 5, and a frame 100 px right of the image's left edge starts at x 500.
     */
    public RectF getCropRect() {
        int bpW = mBitmap.getWidth(); // 原图的宽度
        int bpH = mBitmap.getHeight(); // 原图的高度
        float selW = mDrawableSrc.width(); // 图片在选择区域中的宽度
        float ratio = bpW / selW; // 原图与图片的比例
        if (rotate == 90 || rotate == 270) {
            ratio = bpH / selW; // 原图与图片的比例
        }
        float leftX = (mDrawableFloat.left - mDrawableSrc.left) * ratio; // 截取 X 的起始点
        float topY = (mDrawableFloat.top - mDrawableSrc.top) * ratio; // 截取 Y 的其实点
        float rightX = leftX + mDrawableFloat.width() * ratio; // 截取 X 的结束点
        float bottomY = topY + mDrawableFloat.height() * ratio; // 截取 Y 的结束点
        return new RectF(leftX, topY, rightX, bottomY);
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel: 7 dp at density
     * 1.5 gives 10.5 + 0.5, so 11.
     */
    public int dipToPx(Context mContext, float dip) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    /**
     * Steps the rotation by 90 degrees, wrapping 270 back to 0, and rebuilds the drawable. It
     * refits at once rather than on the next draw, so mDrawableSrc already has the rotated size
     * when the default label-ratio frame is laid over it. setCropCropRange then redraws.
     */
    public void rotate() {
        rotate += 90;
        if (rotate == 360) {
            rotate = 0;
        }
        changeDrawable();
        isFirst = true;
        configureBounds();
        RectF radioRectF = getRadioRectF(labelWidth, labelHeight, mDrawableSrc.width(), mDrawableSrc.height());
        setCropCropRange(offsetRange(radioRectF));
    }

    /**
     * Mirroring keeps the image size, so no refit is forced. The next draw puts the new drawable
     * into the current image rectangle.
     */
    public void horizontalMirror() {
        horizontalMirror = !horizontalMirror;
        changeDrawable();
        invalidate();
    }

    /**
     * Every call renders from the untouched mBitmap with the full current rotation and flips, so
     * repeated calls do not stack. The flip is applied after the rotation, in the rotated image's
     * axes, with filtering on. A 90 or 270 degree turn swaps the new bitmap's width and height.
     */
    private void changeDrawable() {
        matrix.reset();
        matrix.setRotate(rotate);
        matrix.postScale(horizontalMirror ? -1 : 1, verticalMirror ? -1 : 1);
        // 产生新的Bitmap
        Bitmap transformed = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        mDrawable = new BitmapDrawable(getResources(), transformed);
    }

    public void verticalMirror() {
        verticalMirror = !verticalMirror;
        changeDrawable();
        invalidate();
    }

    /**
     * Restores the untransformed image, refits it and lays the default label-ratio frame over it.
     */
    public void reset() {
        rotate = 0;
        horizontalMirror = false;
        verticalMirror = false;
        changeDrawable();
        isFirst = true;
        configureBounds();
        setCropCropRange(offsetRange(getRadioRectF(labelWidth, labelHeight, mDrawableSrc.width(), mDrawableSrc.height())));
        invalidate();
    }

    /**
     * Turns a rectangle relative to the image's top-left into view pixels. The argument itself is
     * changed and returned.
     */
    private RectF offsetRange(RectF radioRectF) {
        radioRectF.left = radioRectF.left + mDrawableSrc.left;
        radioRectF.top = radioRectF.top + mDrawableSrc.top;
        radioRectF.right = radioRectF.right + mDrawableSrc.left;
        radioRectF.bottom = radioRectF.bottom + mDrawableSrc.top;
        return radioRectF;
    }

    public int getRotate() {
        return rotate;
    }

    public boolean isHorizontalMirror() {
        return horizontalMirror;
    }

    public boolean isVerticalMirror() {
        return verticalMirror;
    }

    /**
     * Restores a saved state: the transforms are applied and the image refitted. cropRange, in
     * drawable pixels, is then divided by intrinsic width over displayed width and shifted by the
     * image's top-left. Example: 2000 intrinsic pixels shown 800 wide give a divisor of 2.5, so a
     * left of 500 lands 200 px right of the image's edge.
     */
    public void update(int rotate, boolean horizontalMirror, boolean verticalMirror, RectF cropRange) {
        this.rotate = rotate;
        this.horizontalMirror = horizontalMirror;
        this.verticalMirror = verticalMirror;
        changeDrawable();
        isFirst = true;
        configureBounds();
        float scale = (float) mDrawable.getIntrinsicWidth() / mDrawableSrc.width();
        float left = cropRange.left / scale + mDrawableSrc.left;
        float top = cropRange.top / scale + mDrawableSrc.top;
        float right = cropRange.right / scale + mDrawableSrc.left;
        float bottom = cropRange.bottom / scale + mDrawableSrc.top;
        RectF rectF = new RectF(left, top, right, bottom);
        setCropCropRange(rectF);
    }

    /**
     * Coordinates are truncated to whole pixels. Setting retCropRange stops configureBounds from
     * pulling this frame back into the view unless a later touch lands in its centre.
     */
    public void setCropCropRange(RectF rectF) {
        mDrawableFloat.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        retCropRange = true;
        invalidate();
    }

    /**
     * 在显示区域内按给定宽高比计算居中的最大矩形
     * 
     * @param src_w 目标比例的宽度
     * @param src_h 目标比例的高度
     * @param view_w 显示区域的宽度
     * @param view_h 显示区域的高度
     * @return 相对显示区域的矩形
     */
    public static RectF getRadioRectF(float src_w, float src_h, float view_w, float view_h) {

        // Right and bottom are returned as edges, size plus offset. If the target ratio is wider
        // than the area, the width is kept and the height derived; otherwise the reverse, and
        // equal ratios fill the area. Example: a 40:30 target in a 720x360 area has ratio 1.33,
        // below 2, giving width 480 at left 120, so (120, 0, 600, 360).
        float left = 0;

        float top = 0;

        float redio_w = view_w;
        float redio_h = view_h;

        float src_redio = src_w / src_h;
        float view_redio = view_w / view_h;

        // 说明按照宽度缩放
        if (src_redio > view_redio) {
            redio_h = redio_w / src_redio;
            top = (view_h - redio_h) / 2;
            redio_h += top;
        } else {
            redio_w = redio_h * src_redio;
            left = (view_w - redio_w) / 2;
            redio_w += left;
        }

        return new RectF(left, top, redio_w, redio_h);
    }
}
