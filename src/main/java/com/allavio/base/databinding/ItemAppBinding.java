/*
 * Declares the item and ivAppIcon views and the m variable of type AppItem for the item_app
 * layout. The static inflate and bind methods create the binding class registered for item_app
 * through ViewDataBinding or DataBindingUtil and cast it to this type. Overloads without a
 * component use DataBindingUtil's default. The view contents come from setM in the subclass.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;
import com.allavio.base.data.bean.AppItem;
import com.allavio.base.ui.widget.QMUIRadiusImageView;

public abstract class ItemAppBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout item;

    @NonNull
    public final QMUIRadiusImageView ivAppIcon;

    @Bindable
    protected AppItem mM;

    /**
     * Only two views are public here; the implementation keeps the app name view as its own
     * private field.
     */
    protected ItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout item, QMUIRadiusImageView ivAppIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivAppIcon = ivAppIcon;
    }

    /**
     * An implementation stores the AppItem, marks it dirty and requests a rebind that loads the
     * icon and sets the name.
     */
    public abstract void setM(@Nullable AppItem m);

    @Nullable
    public AppItem getM() {
        return mM;
    }

    @NonNull
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one call. root and attachToRoot go straight to the inflater.
        return (ItemAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_app, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and no attaching, so there are no parent layout params.
        return (ItemAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_app, null, false, component);
    }

    public static ItemAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAppBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_app layout, or the cast can fail.
        return (ItemAppBinding) bind(component, view, R.layout.item_app);
    }
}
