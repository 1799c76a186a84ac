/*
 * Declares the binding for the template_item_group layout. It exposes the layout's LinearLayout,
 * its selection CheckBox and its group name TextView as public final fields. Unlike the other item
 * bindings here, it declares no bindable variable, so callers fill these views themselves. The
 * inflate and bind overloads resolve R.layout.template_item_group through ViewDataBinding, and the
 * ones without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * versions that take one.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class TemplateItemGroupBinding extends ViewDataBinding {
    protected TemplateItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout linearLayout4,
                                       CheckBox templateCbGroupSelect,
                                       TextView templateTvTemplateGroupName) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter named linearLayout4 is stored as linearLayout. All three views arrive
        // already cast by the subclass that mapped them, and each is assigned exactly once.
        this.linearLayout = linearLayout4;
        this.templateCbGroupSelect = templateCbGroupSelect;
        this.templateTvTemplateGroupName = templateTvTemplateGroupName;
    }

    public final LinearLayout linearLayout;
    public final CheckBox templateCbGroupSelect;
    public final TextView templateTvTemplateGroupName;

    @Deprecated
    @NonNull
    public static TemplateItemGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        return (TemplateItemGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.template_item_group, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TemplateItemGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // With no parent and no attach, the returned root gets no layout parameters from a
        // container, and the caller must add it to one.
        return (TemplateItemGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.template_item_group, null,
                false, component);
    }

    @Deprecated
    public static TemplateItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already exists; the cast expects that view to come from
        // template_item_group.
        return (TemplateItemGroupBinding) bind(component, view, R.layout.template_item_group);
    }

    @NonNull
    public static TemplateItemGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemplateItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TemplateItemGroupBinding bind(@NonNull View view) {
        // Like the two inflate overloads above, this only supplies
        // DataBindingUtil.getDefaultComponent() to the deprecated variant.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
