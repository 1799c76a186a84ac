/*
 * Declares the web view screen's header bar as a public final field and a bindable
 * WebViewViewModel, leaving setVm to the subclass. The static inflate overloads build the view
 * through ViewDataBinding's inflateInternal with the activity_webview layout id. The bind
 * overloads attach to a view already inflated from that layout. The overloads without a component
 * use DataBindingUtil's default component.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

/**
 * Holds the views and bindable variables of activity_webview; the Impl binds them.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final com.allavio.base.ui.widget.KHeaderBar editKHeaderBar;
    /**
     * Null until setVm runs. getVm returns it as it was last set.
     */
    @Bindable
    protected com.allavio.web.ui.activity.WebViewViewModel mVm;

    /**
     * The subclass supplies the header bar from its mapped bindings, along with its count of
     * observable fields.
     */
    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.allavio.base.ui.widget.KHeaderBar editKHeaderBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editKHeaderBar = editKHeaderBar;
    }
    public abstract void setVm(@Nullable com.allavio.web.ui.activity.WebViewViewModel vm);
    @Nullable
    public com.allavio.web.ui.activity.WebViewViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent gives the view no container layout parameters, and it is returned
        // unattached.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
    }
    /**
     * Wraps an existing view instead of inflating one, using the default component.
     */
    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
    }
}
