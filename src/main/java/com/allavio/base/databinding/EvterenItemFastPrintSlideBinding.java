/*
 * Wraps the evteren_item_fast_print_slide layout in a typed holder. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up one child and stores it beside the
 * ConstraintLayout root.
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
 * Binds the evteren_item_fast_print_slide layout, whose only required view is evteren_delete_label.
 */
public final class EvterenItemFastPrintSlideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView evterenDeleteLabel;

    private EvterenItemFastPrintSlideBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AppCompatImageView evterenDeleteLabel) {
        this.rootView = rootView;
        this.evterenDeleteLabel = evterenDeleteLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EvterenItemFastPrintSlideBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent gives the root no parent layout params and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EvterenItemFastPrintSlideBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here. A non-null parent supplies layout params, and the root is
        // added by hand when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.evteren_item_fast_print_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EvterenItemFastPrintSlideBinding bind(@NonNull View rootView) {

        // The lookup searches the views under rootView.
        int id = R.id.evteren_delete_label;
        AppCompatImageView evterenDeleteLabel = ViewBindings.findChildViewById(rootView, id);
        // A missing evteren_delete_label fails fast, and the message carries the full resource name
        // rather than the raw int.
        if (evterenDeleteLabel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast needs a ConstraintLayout root, otherwise it throws ClassCastException after the
        // child check has passed.
        return new EvterenItemFastPrintSlideBinding((ConstraintLayout) rootView, evterenDeleteLabel);
    }

}
