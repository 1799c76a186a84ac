package com.allavio.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * QMUI's image view with rounded corners, a circle mode and a border, under the app's widget
 * package.
 */
public class QMUIRadiusImageView extends com.qmuiteam.qmui.widget.QMUIRadiusImageView {

    public QMUIRadiusImageView(Context context) {
        super(context);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
