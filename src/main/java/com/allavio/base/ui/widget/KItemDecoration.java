/*
 * A RecyclerView decoration that reserves space beside each item in getItemOffsets and paints the
 * same drawable into that space in onDraw. Both read the drawable's intrinsic size, so the
 * drawable itself sets how thick the gaps are.
 */
package com.allavio.base.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between list items drawn with a drawable: each item gets the drawable's width on its
 * right and its height below, and the drawable is painted in those gaps.
 */
public class KItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public KItemDecoration(Context context, @DrawableRes int drawableRes) {
        divider = ContextCompat.getDrawable(context, drawableRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Without a drawable the items get no spacing.
        if (divider == null) {
            outRect.setEmpty();
            return;
        }
        // Intrinsic sizes are -1 for drawables that have none, such as a plain colour, and
        // clamping turns that side into zero. A 2 x 4 px shape gives 2 px to the right and 4 px
        // below every item, the last one included.
        outRect.set(0, 0, Math.max(divider.getIntrinsicWidth(), 0), Math.max(divider.getIntrinsicHeight(), 0));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int width = Math.max(divider.getIntrinsicWidth(), 0);
        int height = Math.max(divider.getIntrinsicHeight(), 0);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (width > 0) {
                // The right strip runs a further height downward, so it also fills the corner
                // where it meets the bottom strip.
                divider.setBounds(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom() + height);
                divider.draw(c);
            }
            if (height > 0) {
                divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height);
                divider.draw(c);
            }
        }
    }
}
