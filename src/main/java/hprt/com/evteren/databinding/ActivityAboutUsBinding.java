/*
 * Gives callers typed access to the activity_about_us layout. The inflate overloads build a new
 * view tree from it, and the bind overloads wrap a tree already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil's default component and delegates to the
 * deprecated overload that takes one, which hands the layout id to ViewDataBinding.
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
 * Holds the views of activity_about_us; the Impl binds them.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; it is the view with id rvAboutUs and the single view this
     * binding exposes.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAboutUs;

    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvAboutUs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAboutUs = rvAboutUs;
    }
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. The new tree is added to root only when attachToRoot is true;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the tree comes back detached, with no parent to take layout
        // parameters from.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the activity_about_us id, so view should be the root of a tree
        // inflated from that layout.
        return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
    }
}
