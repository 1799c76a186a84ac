/*
 * Gives typed access to the two image views of the ad_activity layout and static ways to inflate
 * or bind it. The inflate overloads end in ViewDataBinding.inflateInternal with that layout
 * resource, and the bind overloads look up the binding already attached to a view of that layout.
 * Forms without a component fill in DataBindingUtil's default. The constructor only stores the
 * views a subclass passes in.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class AdActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivOff;

    @NonNull
    public final ImageView ivPreview;

    /**
     * ivOff and ivPreview are stored as given, in that argument order. _localFieldCount goes to
     * the base class.
     */
    protected AdActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivOff, ImageView ivPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOff = ivOff;
        this.ivPreview = ivPreview;
    }

    @NonNull
    public static AdActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view.
        return ViewDataBinding.<AdActivityBinding>inflateInternal(inflater, R.layout.ad_activity, root, attachToRoot, component);
    }

    @NonNull
    public static AdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the returned root must be placed into a hierarchy by the caller.
        return ViewDataBinding.<AdActivityBinding>inflateInternal(inflater, R.layout.ad_activity, null, false, component);
    }

    public static AdActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from ad_activity.
        return (AdActivityBinding)bind(component, view, R.layout.ad_activity);
    }
}
