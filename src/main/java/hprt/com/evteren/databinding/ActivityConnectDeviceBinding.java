/*
 * Makes four views of activity_connect_device available as public fields: an indicator, a header
 * bar, a ViewPager and a plain View. It also offers the factory methods to obtain the binding.
 * inflate builds the layout from scratch, and bind wraps a view tree inflated from it earlier.
 * Overloads without a component argument obtain DataBindingUtil's default component and forward to
 * the deprecated overloads, the only ones that pass the layout id to ViewDataBinding.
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
 * Holds the views of activity_connect_device; the Impl binds them.
 */
public abstract class ActivityConnectDeviceBinding extends ViewDataBinding {
    /**
     * The view with id printIndicatorConnectionMethod. Each field here is assigned only by the
     * constructor.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator printIndicatorConnectionMethod;
    @NonNull
    public final com.allavio.base.ui.widget.KHeaderBar printKHeaderBar;
    /**
     * The view with id printVpConnection.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager printVpConnection;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View view6;

    /**
     * The superclass keeps the component, root and field count. The four views are stored here in
     * parameter order.
     */
    protected ActivityConnectDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator printIndicatorConnectionMethod, com.allavio.base.ui.widget.KHeaderBar printKHeaderBar, androidx.viewpager.widget.ViewPager printVpConnection, android.view.View view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.printIndicatorConnectionMethod = printIndicatorConnectionMethod;
        this.printKHeaderBar = printKHeaderBar;
        this.printVpConnection = printVpConnection;
        this.view6 = view6;
    }
    @NonNull
    public static ActivityConnectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the tree is added to root. Otherwise root, which may be null,
        // only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConnectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityConnectDeviceBinding>inflateInternal(inflater, R.layout.activity_connect_device, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityConnectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the returned tree detached.
        return ViewDataBinding.<ActivityConnectDeviceBinding>inflateInternal(inflater, R.layout.activity_connect_device, null, false, component);
    }
    public static ActivityConnectDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConnectDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses the activity_connect_device id, so view must be the root of a tree
        // inflated from that layout.
        return (ActivityConnectDeviceBinding)bind(component, view, R.layout.activity_connect_device);
    }
}
