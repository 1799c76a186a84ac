/*
 * Base binding for the item_title_and_list layout; it holds no view fields or variables. Its four
 * inflate overloads and two bind overloads all resolve to ViewDataBinding with the layout id. They
 * use the default binding component unless one is given, and return the binding typed as this
 * class.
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
 * Holds the views of item_title_and_list; the Impl binds them.
 */
public abstract class ItemTitleAndListBinding extends ViewDataBinding {

    /**
     * The local field count is the number of observed-object slots the subclass needs; the Impl
     * passes 0.
     */
    protected ItemTitleAndListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ItemTitleAndListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTitleAndListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTitleAndListBinding>inflateInternal(inflater, R.layout.item_title_and_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTitleAndListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTitleAndListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false yield a detached view with no parent layout
        // parameters.
        return ViewDataBinding.<ItemTitleAndListBinding>inflateInternal(inflater, R.layout.item_title_and_list, null, false, component);
    }
    public static ItemTitleAndListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTitleAndListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from item_title_and_list.
        return (ItemTitleAndListBinding)bind(component, view, R.layout.item_title_and_list);
    }
}
