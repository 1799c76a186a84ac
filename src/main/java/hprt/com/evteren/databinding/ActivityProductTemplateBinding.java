/*
 * Declares the typed view handles for the product template layout, a header bar and a
 * RecyclerView, plus the bindable view model and adapter fields. It also declares the static
 * inflate and bind entry points. Every inflate overload ends in inflateInternal with
 * activity_product_template, and every bind overload ends in the base bind with that layout.
 * Subclasses supply setVm and setAdapter, and the getters only return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.ui.widget.KHeaderBar;

import evteren.mine.ui.product.template.ProductTemplateAdapter;
import evteren.mine.ui.product.template.ProductTemplateViewModel;

import hprt.com.evteren.R;

public abstract class ActivityProductTemplateBinding extends ViewDataBinding {

    @NonNull
    public final KHeaderBar editKHeaderBar;
    @NonNull
    public final RecyclerView rvTemplateProduct;
    @Bindable
    protected ProductTemplateViewModel mVm;
    @Bindable
    protected ProductTemplateAdapter mAdapter;
    /**
     * _localFieldCount is the number of observed slots the subclass tracks. The view references
     * come from the subclass's mapped bindings array.
     */
    protected ActivityProductTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, KHeaderBar editKHeaderBar, RecyclerView rvTemplateProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editKHeaderBar = editKHeaderBar;
        this.rvTemplateProduct = rvTemplateProduct;
    }

    public abstract void setVm(@Nullable ProductTemplateViewModel vm);
    @Nullable
    public ProductTemplateViewModel getVm() {
        return mVm;
    }
    public abstract void setAdapter(@Nullable ProductTemplateAdapter adapter);
    @Nullable
    public ProductTemplateAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static ActivityProductTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProductTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductTemplateBinding>inflateInternal(inflater, R.layout.activity_product_template, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProductTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProductTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductTemplateBinding>inflateInternal(inflater, R.layout.activity_product_template, null, false, component);
    }
    public static ActivityProductTemplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProductTemplateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_product_template layout for the result to be of
        // this type.
        return (ActivityProductTemplateBinding)bind(component, view, R.layout.activity_product_template);
    }
}
