package com.allavio.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The clear-button input field under the name the login screens use.
 */
public class KClearEditText extends ClearEditText {

    public KClearEditText(Context context) {
        super(context);
    }

    public KClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
