/*
 * Radio button that, when built from XML, reads an optional drawable from its own styleable
 * attributes and shows it at its left edge at a fixed 80 by 80 pixel size.
 */
package com.allavio.base.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import hprt.com.evteren.R;

/**
 * description ：左侧icon可设置的RadioButton，如果需要，可添加右侧Icon
 */
public class KRadioButton extends androidx.appcompat.widget.AppCompatRadioButton {

    private Drawable drawable;

    public KRadioButton(Context context) {
        super(context);
    }

    public KRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        //获取左侧的Icon
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.KRadioButton);
        // Index 0 is the first attribute of the KRadioButton styleable; if the layout does not set
        // it, the result is null and the button keeps its default look.
        drawable = typedArray.getDrawable(0);
        typedArray.recycle();
        if (drawable == null) {
            return;
        }
        drawable.setBounds(0, 0, 80, 80);
        setCompoundDrawables(drawable, null, null, null);
    }

}
