/*
 * Wraps the evteren_item_header layout, which has no child views to look up. Both inflate
 * overloads inflate the layout and hand the root to bind, which only checks it and wraps it.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allavio.base.R;

/**
 * Binds the evteren_item_header layout, which exposes no child views, so only the root is kept.
 */
public final class EvterenItemHeaderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private; bind is the only caller.
     */
    private EvterenItemHeaderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EvterenItemHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EvterenItemHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false here; a non-null parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.evteren_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EvterenItemHeaderBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this check is the only guard. Without it a null root
        // would pass the cast and reach getRoot as null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new EvterenItemHeaderBinding((ConstraintLayout) rootView);
    }
}
