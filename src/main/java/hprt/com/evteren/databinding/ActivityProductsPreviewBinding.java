/*
 * Declares the typed view handles for the products preview layout, a header bar and a SmartTable,
 * plus a bindable view model field. It also declares static inflate and bind entry points that all
 * resolve to activity_products_preview. The view model is only stored and returned here, and the
 * subclass decides what setting it does.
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

import com.bin.david.form.core.SmartTable;
import com.allavio.base.ui.widget.KHeaderBar;

import evteren.mine.ui.product.preview.ProductsPreviewViewModel;

import hprt.com.evteren.R;

public abstract class ActivityProductsPreviewBinding extends ViewDataBinding {

    @NonNull
    public final KHeaderBar KHeaderBar;
    @NonNull
    public final SmartTable table;
    @Bindable
    protected ProductsPreviewViewModel mVm;
    /**
     * The constructor parameter KHeaderBar shadows the field of the same name, so this.KHeaderBar
     * is needed to assign the field.
     */
    protected ActivityProductsPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, KHeaderBar KHeaderBar, SmartTable table) {
        super(_bindingComponent, _root, _localFieldCount);
        this.KHeaderBar = KHeaderBar;
        this.table = table;
    }

    public abstract void setVm(@Nullable ProductsPreviewViewModel vm);
    @Nullable
    public ProductsPreviewViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityProductsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProductsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductsPreviewBinding>inflateInternal(inflater, R.layout.activity_products_preview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProductsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must attach the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityProductsPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductsPreviewBinding>inflateInternal(inflater, R.layout.activity_products_preview, null, false, component);
    }
    public static ActivityProductsPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProductsPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_products_preview layout for the cast to
        // succeed.
        return (ActivityProductsPreviewBinding)bind(component, view, R.layout.activity_products_preview);
    }
}
