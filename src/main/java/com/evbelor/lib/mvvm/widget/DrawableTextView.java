/*
 * Both the relative and the absolute setters pass each drawable through bounded before TextView
 * gets it. TextView draws compound drawables at the bounds they carry, so a drawable with empty
 * bounds would otherwise not show.
 */
package com.evbelor.lib.mvvm.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose compound drawables show even when set without bounds: a drawable with empty
 * bounds is given its intrinsic size.
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(bounded(start), bounded(top), bounded(end), bounded(bottom));
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(bounded(left), bounded(top), bounded(right), bounded(bottom));
    }

    private static Drawable bounded(Drawable drawable) {
        // Only empty bounds are replaced, so bounds a caller set are kept, and null slots pass
        // through. The drawable itself is changed, so any other user of the same instance sees
        // these bounds too.
        if (drawable != null && drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
