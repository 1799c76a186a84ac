/*
 * An AppCompat edit text that puts an eye icon in its end slot and switches between the password
 * and visible-password input types when the icon is tapped. The visible flag drives
 * applyVisibility, which sets the input type, the icon's opacity and the cursor.
 */
package com.allavio.base.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A password field with an eye button at its end that shows or hides the password; the cursor
 * stays at the end of the text.
 */
public class PasswordEditText extends AppCompatEditText {
    private final Drawable eyeDrawable;
    /**
     * False at start, so the field opens with the password hidden.
     */
    private boolean visible;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.appcompat.R.attr.editTextStyle);
        eyeDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view);
        if (eyeDrawable != null) {
            int size = (int) (getTextSize() * 1.2f);
            eyeDrawable.setBounds(0, 0, size, size);
        }
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The eye replaces any end drawable given in the layout; the start, top and bottom
        // drawables are kept.
        setCompoundDrawablesRelative(drawables[0], drawables[1], eyeDrawable, drawables[3]);
        applyVisibility();
    }

    private void applyVisibility() {
        setInputType(InputType.TYPE_CLASS_TEXT | (visible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        if (eyeDrawable != null) {
            // Fully opaque while the password is shown, dimmed to 110 of 255 while it is hidden.
            eyeDrawable.setAlpha(visible ? 255 : 110);
        }
        if (getText() != null) {
            setSelection(getText().length());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (eyeDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // The same hit test as the clear field uses: the icon's width at the end edge, or at
            // the start edge in right-to-left layouts.
            boolean onIcon = rtl
                    ? x < getPaddingStart() + eyeDrawable.getBounds().width()
                    : x > getWidth() - getPaddingEnd() - eyeDrawable.getBounds().width();
            if (onIcon) {
                visible = !visible;
                applyVisibility();
                // The tap is consumed, so the field does not also handle it as an ordinary touch.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
