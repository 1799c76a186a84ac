/*
 * Binds the tip-dialog layout's FrameLayout root and its three TextViews, so callers reach them as
 * fields instead of looking them up by id. Both inflate overloads end in bind, which finds each
 * child by id and throws if any is absent, so a constructed instance never holds a null view.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class ZTipDialogBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView tvOperation;

    public final TextView tvTipMsg;

    public final TextView tvTitle;

    private ZTipDialogBinding(final FrameLayout rootView, final TextView tvOperation, final TextView tvTipMsg, final TextView tvTitle) {
        this.rootView = rootView;
        this.tvOperation = tvOperation;
        this.tvTipMsg = tvTipMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params and is not attached to
     * anything.
     */
    public static ZTipDialogBinding inflate(final LayoutInflater inflater) {
        return ZTipDialogBinding.inflate(inflater, null, false);
    }

    public static ZTipDialogBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand, so parent must be non-null
        // when attachToParent is true or addView throws.
        final View root = inflater.inflate(R.layout.z_tip_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ZTipDialogBinding.bind(root);
    }

    public static ZTipDialogBinding bind(final View rootView) {
        int id;
        // Each lookup stores its id before the null check, so breaking out of this block leaves id
        // naming the first missing view for the error message.
        missingId: {
            id = R.id.tvOperation;
            final TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
            if (tvOperation == null) {
                break missingId;
            }

            id = R.id.tvTipMsg;
            final TextView tvTipMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvTipMsg == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new ZTipDialogBinding((FrameLayout) rootView, tvOperation, tvTipMsg, tvTitle
                    );
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
