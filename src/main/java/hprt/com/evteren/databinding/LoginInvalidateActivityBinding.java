/*
 * Base binding for login_invalidate_activity that exposes one view, tvReLogin, to callers. The
 * constructor takes the view found by the subclass. The four inflate and two bind overloads reach
 * ViewDataBinding with this layout id, using the default component unless one is supplied.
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
 * Holds the views of login_invalidate_activity; the Impl binds them.
 */
public abstract class LoginInvalidateActivityBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the Impl maps at index 1.
     */
    @NonNull
    public final android.widget.TextView tvReLogin;

    protected LoginInvalidateActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvReLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReLogin = tvReLogin;
    }
    @NonNull
    public static LoginInvalidateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginInvalidateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoginInvalidateActivityBinding>inflateInternal(inflater, R.layout.login_invalidate_activity, root, attachToRoot, component);
    }
    @NonNull
    public static LoginInvalidateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginInvalidateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent layout parameters.
        return ViewDataBinding.<LoginInvalidateActivityBinding>inflateInternal(inflater, R.layout.login_invalidate_activity, null, false, component);
    }
    public static LoginInvalidateActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginInvalidateActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from login_invalidate_activity.
        return (LoginInvalidateActivityBinding)bind(component, view, R.layout.login_invalidate_activity);
    }
}
