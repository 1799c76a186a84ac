/*
 * An AppCompat edit text that listens to its own focus and text changes and shows or removes its
 * end drawable to match. The clear icon is kept in a field and put into the compound drawables
 * only when needed. An empty end slot therefore doubles as the hidden state that onTouchEvent
 * checks.
 */
package com.allavio.base.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An input field with a clear button at its end: the button shows while the field has focus and
 * text, and a tap on it empties the field.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * The end drawable from the layout when one is set, otherwise the platform's close icon.
     */
    private Drawable clearDrawable;
    private OnFocusChangeListener outerFocusListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The relative array is start, top, end, bottom, so index 2 is the end slot.
        Drawable end = getCompoundDrawablesRelative()[2];
        clearDrawable = end != null ? end
                : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null) {
            // Sized to 1.2 times the text size, so 40 px text gives a 48 px icon.
            // setCompoundDrawablesRelative draws with these bounds as they are.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        // Calls super so the field registers itself; the override below would otherwise store it
        // as the outer listener.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
        setClearIconVisible(false);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // Keeps the caller's listener beside the internal one, and onFocusChange forwards to it.
        outerFocusListener = listener;
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    private boolean hasText() {
        return getText() != null && getText().length() > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // In right-to-left layouts the icon sits at the left edge. Left-to-right example:
            // width 400, end padding 16 and icon 48 give a hit for any x above 336.
            boolean onIcon = rtl
                    ? x < getPaddingStart() + end.getBounds().width()
                    : x > getWidth() - getPaddingEnd() - end.getBounds().width();
            if (onIcon) {
                // Emptying the text runs onTextChanged, which hides the icon.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        setClearIconVisible(hasFocus && hasText());
        if (outerFocusListener != null) {
            outerFocusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (clearDrawable != null) {
            setClearIconVisible(hasFocus() && s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
