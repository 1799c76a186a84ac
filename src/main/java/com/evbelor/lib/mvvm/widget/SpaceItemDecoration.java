/*
 * Every item gets the same four offsets, so the gap between two neighbours is the sum of their
 * facing sides; e.g. top 8 and bottom 8 leave 16 pixels between rows.
 */
package com.evbelor.lib.mvvm.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item of a list the same spacing on each side, in pixels.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int top;
    private final int left;
    private final int bottom;
    private final int right;

    public SpaceItemDecoration(int top, int left, int bottom, int right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Rect.set takes left, top, right, bottom, an order that differs from the constructor's
        // top, left, bottom, right.
        outRect.set(left, top, right, bottom);
    }
}
