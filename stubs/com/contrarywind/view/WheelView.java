// Stand-in for the Android-PickerView wheel (com.contrarywind), written from the project's callers.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of text items: the centre row is the selected one (drawn in the centre
 * colour between two dividers), the rows above and below fade out. Dragging or flinging turns it
 * and it settles on the nearest item, then reports it to the listener.
 */
public class WheelView extends View {
    public enum DividerType { FILL, WRAP, CIRCLE }

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic = true;
    private boolean alphaGradient = false;
    private boolean centerLabel = true;
    private String label;
    private DividerType dividerType = DividerType.FILL;
    private final int textColorOut = 0xFFA8A8A8;
    private final int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    /** Scroll position in pixels: item i is centred when it equals i * itemHeight. */
    private float scrollY;
    private int selectedItem;
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private ValueAnimator settle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setTextSize(16);
        paintOuter.setColor(textColorOut);
        paintCenter.setColor(textColorCenter);
        paintDivider.setStrokeWidth(density);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                if (settle != null) settle.cancel();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollBy(dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                int count = getItemsCount();
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((count - 1) * itemHeight());
                scroller.fling(0, (int) scrollY, 0, (int) -vy, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                float offset = e.getY() - getHeight() / 2f;
                int rows = Math.round(offset / itemHeight());
                settleTo(Math.round(scrollY / itemHeight()) + rows);
                return true;
            }
        });
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return Math.max(1f, (fm.descent - fm.ascent) * lineSpacingMultiplier);
    }

    private void scrollBy(float dy) {
        scrollY += dy;
        if (!cyclic) {
            float max = Math.max(0, (getItemsCount() - 1) * itemHeight());
            scrollY = Math.max(-itemHeight() / 2, Math.min(scrollY, max + itemHeight() / 2));
        }
        invalidate();
    }

    private void settleTo(int row) {
        int count = getItemsCount();
        if (count == 0) return;
        if (!cyclic) row = Math.max(0, Math.min(row, count - 1));
        final float target = row * itemHeight();
        if (settle != null) settle.cancel();
        settle = ValueAnimator.ofFloat(scrollY, target);
        settle.setDuration(150);
        settle.addUpdateListener(a -> {
            scrollY = (float) a.getAnimatedValue();
            invalidate();
        });
        final int finalRow = row;
        settle.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                scrollY = target;
                selectedItem = wrap(finalRow);
                invalidate();
                if (listener != null) listener.onItemSelected(selectedItem);
            }
        });
        settle.start();
    }

    private int wrap(int row) {
        int count = getItemsCount();
        if (count == 0) return 0;
        return cyclic ? ((row % count) + count) % count : Math.max(0, Math.min(row, count - 1));
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollY = scroller.getCurrY();
            if (scroller.isFinished()) settleTo(Math.round(scrollY / itemHeight()));
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) return false;
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()
                && (settle == null || !settle.isRunning())) {
            settleTo(Math.round(scrollY / itemHeight()));
        }
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantH = (int) (itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        int wantW = getPaddingLeft() + getPaddingRight();
        for (int i = 0; i < getItemsCount(); i++) {
            wantW = Math.max(wantW, (int) paintCenter.measureText(text(i)) + getPaddingLeft() + getPaddingRight());
        }
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    private String text(int index) {
        Object item = adapter == null ? null : adapter.getItem(index);
        String s = item == null ? "" : item.toString();
        return label != null && !centerLabel ? s + label : s;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        int count = getItemsCount();
        int centerRow = Math.round(scrollY / h);
        int half = itemsVisible / 2 + 1;
        for (int row = centerRow - half; row <= centerRow + half && count > 0; row++) {
            if (!cyclic && (row < 0 || row >= count)) continue;
            float y = centerY + row * h - scrollY;
            float distance = Math.abs(y - centerY) / (h * (itemsVisible / 2f + 0.5f));
            boolean isCenter = Math.abs(y - centerY) < h / 2;
            Paint p = isCenter ? paintCenter : paintOuter;
            int alpha = alphaGradient ? (int) (255 * Math.max(0f, 1f - distance)) : 255;
            p.setAlpha(alpha);
            String s = text(wrap(row));
            Paint.FontMetrics fm = p.getFontMetrics();
            canvas.drawText(s, cx - p.measureText(s) / 2, y - (fm.ascent + fm.descent) / 2, p);
        }
        paintCenter.setAlpha(255);
        paintOuter.setAlpha(255);
        if (label != null && centerLabel) {
            Paint.FontMetrics fm = paintCenter.getFontMetrics();
            String widest = count > 0 ? text(wrap(centerRow)) : "";
            canvas.drawText(label, cx + paintCenter.measureText(widest) / 2 + 6, centerY - (fm.ascent + fm.descent) / 2, paintCenter);
        }
        if (dividerColor != Color.TRANSPARENT) {
            paintDivider.setColor(dividerColor);
            float top = centerY - h / 2;
            float bottom = centerY + h / 2;
            if (dividerType == DividerType.CIRCLE) {
                paintDivider.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, centerY, h / 2, paintDivider);
            } else {
                float left = 0;
                float right = getWidth();
                if (dividerType == DividerType.WRAP && count > 0) {
                    Rect r = new Rect();
                    String s = text(wrap(centerRow));
                    paintCenter.getTextBounds(s, 0, s.length(), r);
                    left = cx - r.width() / 2f - h / 4;
                    right = cx + r.width() / 2f + h / 4;
                }
                canvas.drawLine(left, top, right, top, paintDivider);
                canvas.drawLine(left, bottom, right, bottom, paintDivider);
            }
        }
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(selectedItem);
        requestLayout();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int currentItem) {
        if (settle != null) settle.cancel();
        scroller.forceFinished(true);
        int count = getItemsCount();
        selectedItem = count == 0 ? Math.max(currentItem, 0) : Math.max(0, Math.min(currentItem, count - 1));
        scrollY = selectedItem * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        if (getItemsCount() == 0) return 0;
        return wrap(Math.round(scrollY / itemHeight()));
    }

    public void setItemsVisibleCount(int visibleCount) {
        this.itemsVisible = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        // This stub accepts any size, zero or negative included, and scales it by scaledDensity;
        // the library ignores a size that is not positive and scales by density.
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        scrollY = selectedItem * itemHeight();
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // This stub only raises the value to at least 1, so 0 becomes 1 and there is no upper
        // limit; the library ignores 0 and clamps other values to between 1 and 4.
        this.lineSpacingMultiplier = Math.max(1f, lineSpacingMultiplier);
        scrollY = selectedItem * itemHeight();
        requestLayout();
    }

    public void setTextColorOut(int textColorOut) {
        paintOuter.setColor(textColorOut);
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        paintCenter.setColor(textColorCenter);
        invalidate();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }
}
