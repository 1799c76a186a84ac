/*
 * Tints drawables with a color state list resource and sets them on an ImageView. The Context is
 * held only weakly, so the helper does not keep it alive. Each setter returns this for chaining.
 * It does nothing once the Context has been collected or the drawable is null, but imageView must
 * not be null.
 */
package com.allavio.base.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.lang.ref.WeakReference;

public class KViewUtils {

    private WeakReference<Context> contextReference;

    public KViewUtils(Context context) {
        this.contextReference = new WeakReference<>(context);
    }

    public KViewUtils setTint(int imgId, int colorId, ImageView imageView) {
        Context context = contextReference.get();
        if (context != null) {
            Drawable imgDrawable = ContextCompat.getDrawable(context, imgId);
            if (imgDrawable != null) {
                // mutate gives this drawable its own state, so the tint does not carry over to
                // other drawables loaded from the same resource.
                Drawable drawable = DrawableCompat.wrap(imgDrawable).mutate();
                DrawableCompat.setTintList(drawable, ContextCompat.getColorStateList(context, colorId));
                imageView.setImageDrawable(drawable);
            }
        }
        return this;
    }

    public KViewUtils setTint(Drawable drawable, int colorId, ImageView imageView) {
        Context context = contextReference.get();
        if (context != null) {
            if (drawable != null) {
                Drawable mutate = DrawableCompat.wrap(drawable).mutate();
                DrawableCompat.setTintList(mutate, ContextCompat.getColorStateList(context, colorId));
                imageView.setImageDrawable(mutate);
            }
        }
        return this;
    }

}
