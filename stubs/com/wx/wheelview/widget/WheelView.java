// Stand-in for WheelView (com.wx.wheelview), written from the project's callers.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * A list of rows shown {@code wheelSize} at a time that settles with one row in the middle: that
 * row is the current position and is drawn in the selected style.
 */
public class WheelView<T> extends ListView {
    public enum Skin { Common, Holo, None }

    /** Colours and sizes (sp) of the rows; -1 keeps the default. */
    public static class WheelViewStyle {
        public int backgroundColor = -1;
        public int holoBorderColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int textSize = -1;
        public int selectedTextSize = -1;
    }

    /**
     * The wheel always shows three rows in this stub, while the library lets callers set the row
     * count with setWheelSize and also offers looping, which this stub lacks.
     */
    private static final int WHEEL_SIZE = 3;
    private BaseWheelAdapter<T> wheelAdapter;
    private Skin skin = Skin.None;
    private WheelViewStyle style = new WheelViewStyle();
    private int currentPosition;
    private final Paint linePaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setDivider(null);
        setDividerHeight(0);
        setSelector(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) settle();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                refreshCurrent();
            }
        });
    }

    /** Height of one row in pixels. */
    public static int itemHeight(Context context) {
        return (int) (45 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight(getContext()) * WHEEL_SIZE, MeasureSpec.EXACTLY));
    }

    private int firstRowIndex() {
        if (getChildCount() == 0) return 0;
        View first = getChildAt(0);
        int index = getFirstVisiblePosition();
        return first.getBottom() < itemHeight(getContext()) / 2 ? index + 1 : index;
    }

    private void refreshCurrent() {
        if (wheelAdapter == null) return;
        int count = wheelAdapter.getDataCount();
        currentPosition = count == 0 ? 0 : Math.max(0, Math.min(firstRowIndex(), count - 1));
        styleRows();
    }

    private void settle() {
        if (getChildCount() == 0) return;
        setSelectionFromTop(firstRowIndex(), 0);
        refreshCurrent();
    }

    private void styleRows() {
        int center = currentPosition + WHEEL_SIZE / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof WheelItem)) continue;
            TextView tv = ((WheelItem) child).getTextView();
            boolean selected = getFirstVisiblePosition() + i == center;
            int color = selected ? style.selectedTextColor : style.textColor;
            int size = selected ? style.selectedTextSize : style.textSize;
            if (color != -1) tv.setTextColor(color);
            if (size != -1) tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        styleRows();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Common and Holo both draw the same two lines around the middle row in this stub, whereas
        // the library draws each skin with its own drawable.
        if (skin == Skin.None) return;
        int h = itemHeight(getContext());
        linePaint.setColor(style.holoBorderColor != -1 ? style.holoBorderColor : Color.parseColor("#D5D5D5"));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        canvas.drawLine(0, h, getWidth(), h, linePaint);
        canvas.drawLine(0, 2 * h, getWidth(), 2 * h, linePaint);
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        this.wheelAdapter = adapter;
        adapter.setWheelSize(WHEEL_SIZE);
        setAdapter(adapter);
    }

    public void setWheelData(List<T> data) {
        if (wheelAdapter == null) return;
        wheelAdapter.setData(data);
        setSelection(0);
    }

    public void setGravity(int gravity) {
        if (wheelAdapter != null) wheelAdapter.setGravity(gravity);
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style == null ? new WheelViewStyle() : style;
        if (this.style.backgroundColor != -1) setBackgroundColor(this.style.backgroundColor);
        styleRows();
    }

    /** Puts data item {@code position} in the middle row. */
    @Override
    public void setSelection(int position) {
        int count = wheelAdapter == null ? 0 : wheelAdapter.getDataCount();
        currentPosition = count == 0 ? 0 : Math.max(0, Math.min(position, count - 1));
        setSelectionFromTop(currentPosition, 0);
        styleRows();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }
}
