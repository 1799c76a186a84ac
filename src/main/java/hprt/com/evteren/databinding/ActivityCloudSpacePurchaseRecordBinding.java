/*
 * Exposes the two named views of activity_cloud_space_purchase_record and the ways to obtain a
 * binding for it. inflate creates a fresh view tree from the layout, while bind wraps a tree that
 * already exists. Each overload that lacks a component argument substitutes DataBindingUtil's
 * default component and delegates to its deprecated counterpart, and only those counterparts call
 * into ViewDataBinding with the layout id.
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
 * Holds the views of activity_cloud_space_purchase_record; the Impl binds them.
 */
public abstract class ActivityCloudSpacePurchaseRecordBinding extends ViewDataBinding {
    /**
     * This is the view with id emptyLayout. Like rvPurchaseRecord, it is assigned once by the
     * constructor and can't be reassigned.
     */
    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPurchaseRecord;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The Impl passes 0.
     */
    protected ActivityCloudSpacePurchaseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout emptyLayout, androidx.recyclerview.widget.RecyclerView rvPurchaseRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.rvPurchaseRecord = rvPurchaseRecord;
    }
    @NonNull
    public static ActivityCloudSpacePurchaseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. The tree is attached to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCloudSpacePurchaseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCloudSpacePurchaseRecordBinding>inflateInternal(inflater, R.layout.activity_cloud_space_purchase_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCloudSpacePurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCloudSpacePurchaseRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false returns the tree detached, so the caller must add it to
        // a parent itself.
        return ViewDataBinding.<ActivityCloudSpacePurchaseRecordBinding>inflateInternal(inflater, R.layout.activity_cloud_space_purchase_record, null, false, component);
    }
    public static ActivityCloudSpacePurchaseRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCloudSpacePurchaseRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by the activity_cloud_space_purchase_record id, so view is
        // expected to be the root of a tree inflated from that layout.
        return (ActivityCloudSpacePurchaseRecordBinding)bind(component, view, R.layout.activity_cloud_space_purchase_record);
    }
}
