/*
 * Declares the four id'd views of the fast login layout as public final fields, plus a bindable
 * view model whose setter the subclass must supply. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the activity_fast_login layout id. Callers
 * therefore receive an instance of the concrete subclass that data binding picks for that layout.
 * The overloads without a component argument pass DataBindingUtil's default component.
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
 * Holds the views and bindable variables of activity_fast_login; the Impl binds them.
 */
public abstract class ActivityFastLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llPolicy;
    @NonNull
    public final android.view.View statusBarLine;
    @NonNull
    public final android.widget.TextView tvPolicy;
    /**
     * Written only through the subclass's setVm. getVm returns whatever was set last, and null
     * until then.
     */
    @Bindable
    protected evteren.mine.ui.account.login.AccountLoginViewModel mVm;

    /**
     * The local field count tells the base class how many observable fields the subclass
     * registers. Each view arrives already cast from the mapped bindings array.
     */
    protected ActivityFastLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.LinearLayout llPolicy, android.view.View statusBarLine, android.widget.TextView tvPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llPolicy = llPolicy;
        this.statusBarLine = statusBarLine;
        this.tvPolicy = tvPolicy;
    }
    public abstract void setVm(@Nullable evteren.mine.ui.account.login.AccountLoginViewModel vm);
    @Nullable
    public evteren.mine.ui.account.login.AccountLoginViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityFastLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so the non-deprecated overloads all share one path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFastLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // comes back unattached.
        return ViewDataBinding.<ActivityFastLoginBinding>inflateInternal(inflater, R.layout.activity_fast_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFastLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFastLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view gets no container layout parameters and is returned unattached.
        return ViewDataBinding.<ActivityFastLoginBinding>inflateInternal(inflater, R.layout.activity_fast_login, null, false, component);
    }
    /**
     * The view must have been inflated from activity_fast_login; the layout id passed along lets
     * the base class pick the matching binding.
     */
    public static ActivityFastLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFastLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFastLoginBinding)bind(component, view, R.layout.activity_fast_login);
    }
}
