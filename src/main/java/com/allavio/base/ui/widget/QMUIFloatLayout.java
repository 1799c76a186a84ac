package com.allavio.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * QMUI's flow layout (children wrap onto new lines) that also reports taps on its children with
 * the child's position.
 */
public class QMUIFloatLayout extends com.qmuiteam.qmui.widget.QMUIFloatLayout {
    private OnItemClickListener onItemClickListener;

    public QMUIFloatLayout(Context context) {
        super(context);
    }

    public QMUIFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUIFloatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Children added before or after this call all report their taps. */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            listenTo(getChildAt(i));
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (onItemClickListener != null) {
            listenTo(child);
        }
    }

    private void listenTo(View child) {
        child.setOnClickListener(v -> {
            int index = indexOfChild(v);
            if (onItemClickListener != null && index >= 0) {
                onItemClickListener.onItemClick(v, index);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int index);
    }
}
