/*
 * Wraps the evteren_item_footer layout by keeping its ConstraintLayout root and one child image
 * view. Both inflate overloads inflate the layout and pass the root to bind, so every instance
 * goes through the same lookup.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

/**
 * Binds the evteren_item_footer layout; evteren_add_label is the only view it looks up.
 */
public final class EvterenItemFooterBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView evterenAddLabel;

    private EvterenItemFooterBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AppCompatImageView evterenAddLabel) {
        this.rootView = rootView;
        this.evterenAddLabel = evterenAddLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EvterenItemFooterBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EvterenItemFooterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, is used only for layout params at this point. Attaching happens by
        // hand below, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.evteren_item_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EvterenItemFooterBinding bind(@NonNull View rootView) {

        int id = R.id.evteren_add_label;
        AppCompatImageView evterenAddLabel = ViewBindings.findChildViewById(rootView, id);
        // Fails at once, and getResourceName puts the readable resource name in the message.
        if (evterenAddLabel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new EvterenItemFooterBinding((ConstraintLayout) rootView, evterenAddLabel);
    }
}
