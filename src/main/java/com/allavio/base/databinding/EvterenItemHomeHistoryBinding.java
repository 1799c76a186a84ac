/*
 * Declares five view fields and the m variable for the evteren_item_home_history layout. Each
 * static inflate and bind method goes through ViewDataBinding or DataBindingUtil, which build the
 * binding class registered for that layout and cast it to this type. The overloads without a
 * component argument use DataBindingUtil's default component. Values reach the views only through
 * setM in the subclass.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;
import com.allavio.provider.data.database.RecentlyUseInfo;

/**
 * Data-binding base for evteren_item_home_history; the layout variable m is a RecentlyUseInfo and
 * the subclass decides how it reaches the views.
 */
public abstract class EvterenItemHomeHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView appCompatImageView3;

    @NonNull
    public final TextView homeItemHistorySize;

    @NonNull
    public final ImageView homeItemHistoryType;

    @NonNull
    public final ConstraintLayout item;

    @NonNull
    public final TextView textView7;

    @Bindable
    protected RecentlyUseInfo mM;

    /**
     * _localFieldCount is the number of observable fields the binding watches; the implementation
     * passes 0.
     */
    protected EvterenItemHomeHistoryBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, AppCompatImageView appCompatImageView3, TextView homeItemHistorySize,
                                          ImageView homeItemHistoryType, ConstraintLayout item, TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView3 = appCompatImageView3;
        this.homeItemHistorySize = homeItemHistorySize;
        this.homeItemHistoryType = homeItemHistoryType;
        this.item = item;
        this.textView7 = textView7;
    }

    /**
     * An implementation stores the value in mM, marks it dirty and requests a rebind, so a later
     * executeBindings copies it into the views.
     */
    public abstract void setM(@Nullable RecentlyUseInfo m);

    @Nullable
    public RecentlyUseInfo getM() {
        return mM;
    }

    @NonNull
    public static EvterenItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set with DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EvterenItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one step. root and attachToRoot are
        // passed through, so attaching is left to the inflater.
        return (EvterenItemHomeHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.evteren_item_home_history, root, attachToRoot, component);
    }

    @NonNull
    public static EvterenItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EvterenItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching; the root has no parent layout params.
        return (EvterenItemHomeHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.evteren_item_home_history, null, false, component);
    }

    public static EvterenItemHomeHistoryBinding bind(@NonNull View view) {
        // The view should be the root of an inflated evteren_item_home_history layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EvterenItemHomeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from evteren_item_home_history, otherwise the cast can fail.
        return (EvterenItemHomeHistoryBinding) bind(component, view, R.layout.evteren_item_home_history);
    }
}
