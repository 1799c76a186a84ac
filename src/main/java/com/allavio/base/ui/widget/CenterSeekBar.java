/*
 * Draws a horizontal slider with a rounded track, a filled progress segment, a circular thumb and
 * an optional value label, and lets the user drag the thumb to change an integer progress. In
 * center mode zero sits at the middle of the track, values run negative to positive, and the fill
 * grows out from the middle. Otherwise the fill starts at the left edge at minProgress. onDraw
 * stores the thumb's x position in progressPosition, and the next down event uses it to decide
 * whether the touch grabbed the thumb; only then do moves update progress through clamp and notify
 * listeners. An ObjectAnimator grows the thumb on press and shrinks it on release, and the track
 * thickens in step with the radius.
 */
package com.allavio.base.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.blankj.utilcode.util.ConvertUtils;

import hprt.com.evteren.R;

/**
 * 拖动进度条
 * 支持中间模式
 */
public class CenterSeekBar extends View {
    /**
     * Half-width of the hit zone around the thumb: a down event within 16dp either side of the
     * thumb centre starts a drag. The vertical position is not checked.
     */
    private static final int DEFAULT_TOUCH_TARGET_SIZE = ConvertUtils.dp2px(16);
    private final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    private final int DEFAULT_TEXT_PADDING = ConvertUtils.dp2px(4);
    /**
     * Extra track thickness reached at full press; see rangeOffset in onDraw.
     */
    private final float mProgressChange = ConvertUtils.dp2px(2.5f);

    /**
     * Length of the track in pixels, not the view width. onDraw and clamp both centre the track
     * horizontally in the view, so both depend on this value.
     */
    private float width = ConvertUtils.dp2px(327);
    //最小进度
    private int minProgress = 0;
    //最大进度
    private int maxProgress = 100;

    //进度条背后颜色
    private int progressBackColor = Color.BLACK;
    //进度条背后高度
    private float mProgressBackHeight = 10;
    //进度条外框颜色
    private int progressFrameColor = Color.WHITE;
    //进度条背外框高度
    private float progressFrameHeight = 3;
    //进度条颜色
    private int progressColor = Color.GREEN;
    //进度条在背后颜色上的高度
    private float mProgressHeight = 20;

    //负数区域
    private int progressMinusColor = Color.RED;
    //进度值
    private int progress = 50;
    //Thumb正常大小 DP
    private float mThumbNormalRadius = ConvertUtils.dp2px(10);
    //Thumb 受触摸时大小 DP
    private float mThumbPressedRadius = ConvertUtils.dp2px(12);
    //mThumbLayer颜色
    private int mThumbColor = Color.WHITE;
    //滑块Thumb的描边宽度
    private float mThumbStrokeWidth = ConvertUtils.dp2px(1);
    //滑块Thumb的描边颜色
    private int mThumbStrokeColor = Color.YELLOW;
    //1在上面，2在中间，其他值不显示
    private float mTextLocation = 1;
    //文字大小DP
    private float mTextSize = ConvertUtils.dp2px(16);
    //文字颜色
    private int mTextColor = Color.WHITE;
    //文字背景颜色
    private int mTextBackColor = Color.GRAY;
    //角半径
    private float mTextBackRadius = ConvertUtils.dp2px(3);

    /** 是否有负数模式 */
    private boolean mIsCenterState = false;
    //在拖动改变之前的进度
    private int mLastProgress;
    /**
     * Thumb centre x in view coordinates. Each onDraw writes it and isTouchingTarget reads it, so
     * hit testing uses the position from the last draw.
     */
    private float progressPosition;

    /**
     * Allocated once in the constructor and reused by every onDraw pass.
     */
    private RectF mTextRectF;
    private RectF mBackRectF;
    private RectF mProgressRectF;

    //当前Thumb大小 DP
    private float mThumbRadius = mThumbNormalRadius;
    //是否满足拖动的条件
    private boolean isTouchLegal = false;
    /**
     * One paint shared by all drawing steps, so each step sets its own style, color and width
     * before it draws.
     */
    private final Paint paint = new Paint();

    private OnSeekBarProgressListener mOnSeekBarProgressListener;
    private OnSeekBarFinishedListener mOnSeekBarFinishedListener;
    private OnSeekBarChangeListener mOnSeekBarChangeListener;
    /**
     * Non-null from construction on, so touch handling can cancel it without a check. A new
     * animator replaces it on each press and release.
     */
    private ObjectAnimator mAnimator;

    public CenterSeekBar(Context context) {
        this(context, null);
    }

    public CenterSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setAntiAlias(true);

        // Without attributes the field initialisers above stay in force.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CenterSeekBar, 0, 0);
            maxProgress = a.getInteger(R.styleable.CenterSeekBar_seedMax, 100);
            minProgress = a.getInteger(R.styleable.CenterSeekBar_seedMin, 0);
            width = a.getDimension(R.styleable.CenterSeekBar_csbWidth, width);
            mIsCenterState = a.getBoolean(R.styleable.CenterSeekBar_isCenterState, false);

            progressBackColor = a.getColor(R.styleable.CenterSeekBar_progressBackColor, Color.BLACK);
            mProgressBackHeight = a.getDimension(R.styleable.CenterSeekBar_progressBackHeight, mProgressBackHeight);

            progressFrameColor = a.getColor(R.styleable.CenterSeekBar_progressFrameColor, Color.WHITE);
            progressFrameHeight = a.getDimension(R.styleable.CenterSeekBar_progressFrameHeight, progressFrameHeight);

            progressColor = a.getColor(R.styleable.CenterSeekBar_progressColor, Color.GREEN);
            mProgressHeight = a.getDimension(R.styleable.CenterSeekBar_progressHeight, mProgressHeight);

            progressMinusColor = a.getColor(R.styleable.CenterSeekBar_progressMinusColor, Color.RED);

            progress = a.getInteger(R.styleable.CenterSeekBar_progress, 50);
            mThumbNormalRadius = a.getDimension(R.styleable.CenterSeekBar_thumbNormalRadius, mThumbNormalRadius);
            mThumbPressedRadius = a.getDimension(R.styleable.CenterSeekBar_thumbPressedRadius, mThumbPressedRadius);
            mThumbColor = a.getColor(R.styleable.CenterSeekBar_thumbColor, mThumbColor);
            mThumbStrokeWidth = a.getDimension(R.styleable.CenterSeekBar_thumbStrokeWidth, mThumbStrokeWidth);
            mThumbStrokeColor = a.getColor(R.styleable.CenterSeekBar_thumbStrokeColor, mThumbStrokeColor);

            mTextLocation = a.getInteger(R.styleable.CenterSeekBar_textLoc, 1);
            mTextColor = a.getColor(R.styleable.CenterSeekBar_textColor, mTextColor);
            mTextSize = a.getDimension(R.styleable.CenterSeekBar_textSize, mTextSize);

            mTextBackColor = a.getColor(R.styleable.CenterSeekBar_textBackColor, mTextBackColor);
            mTextBackRadius = a.getDimension(R.styleable.CenterSeekBar_textBackRadius, mTextBackRadius);
            // Re-synced because the normal radius may just have been read from attributes, while
            // mThumbRadius was initialised from the default.
            mThumbRadius = mThumbNormalRadius;

            a.recycle();
        }
        mAnimator = getTargetAnimator(false);
        mTextRectF = new RectF();
        mBackRectF = new RectF();
        mProgressRectF = new RectF();
    }

    //------------------------------------各种设置-------------------------
    public CenterSeekBar setCenterModeEnable(boolean currentCenterState) {
        //从true切换到无
        if (mIsCenterState && !currentCenterState) {
            // Leaving center mode turns a negative value into its magnitude, e.g. -30 becomes 30,
            // since the left-anchored mode has no negative side.
            if (progress < 0) {
                progress = -progress;
            }
        }
        //直接设置模式
        mIsCenterState = currentCenterState;
        invalidate();
        return this;
    }

    public CenterSeekBar setProgress(int value) {
        if (mIsCenterState) {
            // In center mode the accepted range is minProgress - maxProgress to maxProgress, e.g.
            // -100 to 100 for 0..100. A value outside the range is not clamped; progress is set to
            // minProgress instead, so 150 gives 0.
            if (value > maxProgress || value < minProgress - maxProgress) {
                progress = minProgress;
            } else {
                progress = value;
            }
        } else {
            if (value > maxProgress || value < minProgress) {
                progress = minProgress;
            } else {
                progress = value;
            }
        }
        invalidate();
        return this;
    }

    public CenterSeekBar setProgressEnable(boolean enable) {
        if (enable) {
            setEnabled(true);
        } else {
            setEnabled(false);
            // Disabling also zeroes the value, and re-enabling leaves it at zero.
            progress = 0;
        }
        invalidate();
        return this;
    }

    //------------------------------------各种获取-------------------------

    public int getProgress() {
        return progress;
    }

    public CenterSeekBar setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.mOnSeekBarChangeListener = listener;
        return this;
    }
    public CenterSeekBar setOnSeekBarProgressListener(OnSeekBarProgressListener listener) {
        this.mOnSeekBarProgressListener = listener;
        return this;
    }

    public CenterSeekBar setOnSeekBarFinishedListener(OnSeekBarFinishedListener listener) {
        this.mOnSeekBarFinishedListener = listener;
        return this;
    }

    /**
     * While this combined listener is set it takes precedence, and the separate progress and
     * finished listeners are not called.
     */
    public interface OnSeekBarChangeListener extends CenterSeekBar.OnSeekBarProgressListener,OnSeekBarFinishedListener{
    }
    public interface OnSeekBarProgressListener {
        void onProgress(int progress);
    }

    public interface OnSeekBarFinishedListener {
        void onFinished(int progress);
    }

    //------------------------------------各种绘制-------------------------

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int centerX = getWidth()/2;
        // The bar sits two thirds of the way down the view, leaving the space above it for the
        // value label.
        int centerY = getHeight()*2/3;

        //SeekBar左右判断点
        float xBarLeft = centerX - width / 2;

        //小球在touch中增长部分
        float rangeOffset = mProgressChange * (mThumbRadius - mThumbNormalRadius) / (mThumbPressedRadius - mThumbNormalRadius);
        // rangeOffset runs from 0 at the normal radius to mProgressChange at the pressed radius,
        // so halfway through the grow animation the track is 1.25dp thicker. bh and fh add it to
        // both heights.
        float bh = mProgressBackHeight + rangeOffset;
        float fh = mProgressHeight + rangeOffset;

        //绘制背后之后
        paint.setColor(progressBackColor);
        paint.setStrokeWidth(bh);
        paint.setStyle(Paint.Style.FILL);
        mBackRectF.left = xBarLeft;
        mBackRectF.top = centerY - bh / 2;
        mBackRectF.right = xBarLeft + width;
        mBackRectF.bottom = centerY + bh / 2;
        // The track corners reuse the label corner radius.
        canvas.drawRoundRect(mBackRectF, mTextBackRadius, mTextBackRadius, paint);

        //画进度
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(progressColor);
        paint.setStrokeWidth(fh);
        //设置进度颜色
        paint.setColor(progressColor);
        //进度条起点
        float progressStart = centerX;
        if (mIsCenterState) {
            // The offset from the centre is progress scaled to half the track. With width 300,
            // range 0..100 and progress -50 the offset is -75, so the thumb sits 75px left of
            // centre. The cast truncates the offset, not the final position.
            progressPosition = centerX + (int) (progress * (width / 2) / (maxProgress - minProgress));

        } else {
            // Progress is offset by minProgress here; with 0..100 on a 300px bar, progress 40
            // lands 120px right of the left edge.
            progressPosition = xBarLeft + (progress - minProgress) * width / (maxProgress - minProgress);
            progressStart = xBarLeft;
        }
        mProgressRectF.top = centerY - bh / 2;
        mProgressRectF.bottom = centerY + bh / 2;
        // The fill always spans between the start point and the thumb. For zero or negative
        // progress the thumb becomes the left side, so left stays below right.
        if (progress > 0) {
            mProgressRectF.left = progressStart;
            mProgressRectF.right = progressPosition;
        } else {
            mProgressRectF.left = progressPosition;
            mProgressRectF.right = progressStart;
        }
        canvas.drawRoundRect(mProgressRectF, mTextBackRadius, mTextBackRadius, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mThumbColor);
        // The same circle is filled and then stroked, so the outline is drawn over the thumb body.
        canvas.drawCircle(progressPosition, centerY, mThumbRadius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(mThumbStrokeWidth);
        paint.setColor(mThumbStrokeColor);
        canvas.drawCircle(progressPosition, centerY, mThumbRadius, paint);

        paint.setStyle(Paint.Style.FILL);
        if(mTextLocation==1){
            //文字背板区域
            paint.setColor(mTextBackColor);
            paint.setAlpha(255);
            // The label box bottom sits the pressed radius plus padding above the bar centre, so
            // even the enlarged thumb does not overlap it. The box is 2*(textSize+padding) wide,
            // centred on the thumb, and textSize+3*padding tall.
            mTextRectF.bottom = centerY - mThumbPressedRadius - DEFAULT_TEXT_PADDING;
            mTextRectF.right = progressPosition + mTextSize + DEFAULT_TEXT_PADDING;
            mTextRectF.top = mTextRectF.bottom - mTextSize -DEFAULT_TEXT_PADDING*3;
            mTextRectF.left = progressPosition - mTextSize - DEFAULT_TEXT_PADDING;
            canvas.drawRoundRect(mTextRectF, mTextBackRadius, mTextBackRadius, paint);

            //绘制文字
            paint.setTextSize(mTextSize);
            paint.setColor(mTextColor);
            paint.setAlpha(255);
            paint.setTextAlign(Paint.Align.CENTER);
            // The baseline is one padding above the box bottom, and Align.CENTER centres the text
            // on the thumb x.
            canvas.drawText(String.valueOf(progress), progressPosition, mTextRectF.bottom - DEFAULT_TEXT_PADDING, paint);
        }else if(mTextLocation==2){
            paint.setTextSize(mTextSize);
            paint.setColor(mTextColor);
            paint.setAlpha(255);
            paint.setTextAlign(Paint.Align.CENTER);
            // The text baseline lies on the bar centre line, drawn over the thumb.
            canvas.drawText(String.valueOf(progress), progressPosition, centerY, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so it consumes no events.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the down event decides whether this gesture drags; isTouchLegal carries
                // that decision to the following moves and the release.
                checkTouchingTarget(event);
                break;
            case MotionEvent.ACTION_MOVE:
                final boolean isFinished = isTouchLegal;
                if (isFinished) {
                    // The local X is passed to clamp(), which turns that pixel into a progress value.
                    progress = (int) clamp((int)event.getX());
                    // Listeners fire only when the integer value changes, so small moves within
                    // one step produce no callback.
                    if(mLastProgress!=progress){
                        mLastProgress = progress;
                        invalidate();
                        //优先响应更加完整的事件
                        if(mOnSeekBarChangeListener!=null){
                            mOnSeekBarChangeListener.onProgress(progress);
                        }else if(mOnSeekBarProgressListener!=null){
                            mOnSeekBarProgressListener.onProgress(progress);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release always redraws, but the shrink animation and the finished callback
                // run only for gestures that grabbed the thumb.
                invalidate();
                if(isTouchLegal){
                    mAnimator.cancel();
                    mAnimator = getTargetAnimator(false);
                    mAnimator.start();
                    if(mOnSeekBarChangeListener!=null){
                        mOnSeekBarChangeListener.onFinished(progress);
                    }else if(mOnSeekBarFinishedListener!=null){
                        mOnSeekBarFinishedListener.onFinished(progress);
                    }
                }

                break;
        }
        // Returns true for every event while enabled, so the view keeps receiving the move and up
        // events of the gesture.
        return true;
    }

    private void checkTouchingTarget(MotionEvent event) {
        if (isTouchingTarget(event)) {
            mAnimator.cancel();
            mAnimator = getTargetAnimator(true);
            mAnimator.start();
        }
    }
    private boolean isTouchingTarget(MotionEvent event) {
        final float part1 = progressPosition;
        // The hit test uses x alone, measured against the thumb position from the last draw.
        final boolean isCenterState = event.getX() > part1 - DEFAULT_TOUCH_TARGET_SIZE && event.getX() < part1 + DEFAULT_TOUCH_TARGET_SIZE;
        isTouchLegal = isCenterState;
        return isCenterState;
    }

    private ObjectAnimator getTargetAnimator(boolean enlarge) {
        final float targetRadius = enlarge ? mThumbPressedRadius : mThumbNormalRadius;
        // The animation starts from the current radius, so a release during the grow animation
        // shrinks from whatever size the thumb reached. The property name maps to setMThumbRadius.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(this, "mThumbRadius", mThumbRadius, targetRadius);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The setter only stores the radius, so each frame requests a redraw here.
                postInvalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Drops the listeners once the animation ends, since each animator is built for a
                // single run.
                animation.removeAllListeners();
            }
        });
        animator.setInterpolator(accelerateInterpolator);
        return animator;
    }

    /** ObjectAnimator的调用必须方法 */
    public void setMThumbRadius(float mThumbRadius) {
        this.mThumbRadius = mThumbRadius;
    }

    /** 区间设置 */
    private float clamp(int p) {
        //处于中间时progress为0
        int center = getWidth()/2 ;
        float xBarMiddle = center;
        float xBarLeft = xBarMiddle - width / 2;
        float xBarRight = xBarMiddle + width / 2;

        if (mIsCenterState) {
            // Center mode maps the distance from the middle onto the range per half track. With a
            // view 400 wide, width 300 and range 0..100, x 275 gives 75*100/150 = 50 and x 125
            // gives -50. At or beyond either end it returns maxProgress or -maxProgress.
            if (p > center) {
                if (p >= xBarRight) {
                    return maxProgress;
                } else {
                    return (p - center) * (maxProgress - minProgress) / (width / 2);
                }
            } else if (p < center) {
                if (p <= xBarLeft) {
                    return -maxProgress ;
                } else {
                    return (p - center) * (maxProgress - minProgress) / (width / 2);
                }
            } else {
                // A touch exactly on the centre returns minProgress.
                return minProgress;
            }
        } else {
            //左边界
            if (p >= xBarRight) {
                return (float) maxProgress;
            } else if (p <= xBarLeft) {
                return minProgress;
            } else {
                // Linear map from the left edge. With a view 400 wide, width 300 (left edge 50)
                // and range 0..100, x 200 gives 0 + 150*100/300 = 50. The caller truncates the
                // float to int.
                return minProgress + (p - xBarLeft) * (maxProgress - minProgress) / width;
            }
        }
    }

}
