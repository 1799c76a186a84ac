/*
 * Abstract binding for the activity_product_print layout. Its public final fields reference the
 * header bar, the search field, two TextViews, the scan ImageView and a LinearLayout. Its
 * protected @Bindable fields hold the adapter, view model, click handler and text watcher.
 * Instances come from the static inflate and bind methods, which hand this layout's id to
 * ViewDataBinding. The setters are left to a subclass, and the getters return the stored values.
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

public abstract class ActivityProductPrintBinding extends ViewDataBinding {
    @NonNull
    public final com.allavio.base.ui.widget.KHeaderBar editKHeaderBar;
    @NonNull
    public final android.widget.LinearLayout linearLayout5;
    @NonNull
    public final com.allavio.base.ui.widget.ClearEditText productSearchPrintEtSearch;
    @NonNull
    public final android.widget.TextView productTvToPrintList;
    @NonNull
    public final android.widget.TextView templateIvPrintOrder;
    @NonNull
    public final android.widget.ImageView templateIvScan;
    /**
     * Each of these four stays null until the matching abstract setter below is called.
     */
    @Bindable
    protected evteren.mine.ui.product.print.ProductPrintAdapter mAdapter;
    @Bindable
    protected evteren.mine.ui.product.print.ProductPrintViewModel mVm;
    @Bindable
    protected evteren.mine.ui.product.print.ProductPrintActivity.ProductPrintClick mClick;
    @Bindable
    protected android.text.TextWatcher mTextWatcher;

    /**
     * Stores the views found during inflation. _localFieldCount goes to the base, which uses it to
     * size its store of observed fields.
     */
    protected ActivityProductPrintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allavio.base.ui.widget.KHeaderBar editKHeaderBar, android.widget.LinearLayout linearLayout5, com.allavio.base.ui.widget.ClearEditText productSearchPrintEtSearch, android.widget.TextView productTvToPrintList, android.widget.TextView templateIvPrintOrder, android.widget.ImageView templateIvScan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editKHeaderBar = editKHeaderBar;
        this.linearLayout5 = linearLayout5;
        this.productSearchPrintEtSearch = productSearchPrintEtSearch;
        this.productTvToPrintList = productTvToPrintList;
        this.templateIvPrintOrder = templateIvPrintOrder;
        this.templateIvScan = templateIvScan;
    }
    public abstract void setAdapter(@Nullable evteren.mine.ui.product.print.ProductPrintAdapter Adapter);
    @Nullable
    public evteren.mine.ui.product.print.ProductPrintAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setVm(@Nullable evteren.mine.ui.product.print.ProductPrintViewModel Vm);
    @Nullable
    public evteren.mine.ui.product.print.ProductPrintViewModel getVm() {
        return mVm;
    }
    public abstract void setClick(@Nullable evteren.mine.ui.product.print.ProductPrintActivity.ProductPrintClick Click);
    @Nullable
    public evteren.mine.ui.product.print.ProductPrintActivity.ProductPrintClick getClick() {
        return mClick;
    }
    public abstract void setTextWatcher(@Nullable android.text.TextWatcher TextWatcher);
    @Nullable
    public android.text.TextWatcher getTextWatcher() {
        return mTextWatcher;
    }
    @NonNull
    public static ActivityProductPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProductPrintBinding>inflateInternal(inflater, R.layout.activity_product_print, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProductPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned binding's root is not yet part
        // of any view hierarchy.
        return ViewDataBinding.<ActivityProductPrintBinding>inflateInternal(inflater, R.layout.activity_product_print, null, false, component);
    }
    public static ActivityProductPrintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProductPrintBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view and this layout's id to the base so it builds the binding for that
        // layout.
        return (ActivityProductPrintBinding)bind(component, view, R.layout.activity_product_print);
    }
}
