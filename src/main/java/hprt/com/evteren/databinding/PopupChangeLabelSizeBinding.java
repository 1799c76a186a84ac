/*
 * Base binding for popup_change_label_size. It exposes two input fields, the cancel and confirm
 * views, the title and two unit labels. The constructor stores the views the subclass mapped, in
 * the order of its parameters. The four inflate and two bind overloads reach ViewDataBinding with
 * this layout id, using the default component unless one is given. The binding declares no
 * variables, so it puts no content into these views.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

/**
 * Holds the views of popup_change_label_size; the Impl binds them.
 */
public abstract class PopupChangeLabelSizeBinding extends ViewDataBinding {
    /**
     * Only a reference to the view; the binding never reads what is typed here.
     */
    @NonNull
    public final android.widget.EditText etLabelHeight;
    @NonNull
    public final android.widget.EditText etLabelWidth;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvUnitHeight;
    @NonNull
    public final android.widget.TextView tvUnitWidth;

    /**
     * Parameter order must match the casts in the Impl, which passes slots 1 to 7 in this order.
     */
    protected PopupChangeLabelSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etLabelHeight, android.widget.EditText etLabelWidth, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, android.widget.TextView tvTitle, android.widget.TextView tvUnitHeight, android.widget.TextView tvUnitWidth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etLabelHeight = etLabelHeight;
        this.etLabelWidth = etLabelWidth;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.tvUnitHeight = tvUnitHeight;
        this.tvUnitWidth = tvUnitWidth;
    }
    @NonNull
    public static PopupChangeLabelSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupChangeLabelSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupChangeLabelSizeBinding>inflateInternal(inflater, R.layout.popup_change_label_size, root, attachToRoot, component);
    }
    @NonNull
    public static PopupChangeLabelSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupChangeLabelSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no parent layout parameters.
        return ViewDataBinding.<PopupChangeLabelSizeBinding>inflateInternal(inflater, R.layout.popup_change_label_size, null, false, component);
    }
    public static PopupChangeLabelSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupChangeLabelSizeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from popup_change_label_size.
        return (PopupChangeLabelSizeBinding)bind(component, view, R.layout.popup_change_label_size);
    }
}
