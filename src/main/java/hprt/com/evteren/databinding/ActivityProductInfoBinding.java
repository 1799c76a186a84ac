/*
 * Holds typed references to the product info screen's views and its four bindable variables: view
 * model, click proxy, adapter and text watcher. Bindings for the activity_product_info layout are
 * created only through the static inflate and bind methods, which pass that layout id to the
 * ViewDataBinding base. The overloads without a component use DataBindingUtil's default one. The
 * setters are abstract, so a concrete subclass stores each value and schedules the rebind; the
 * getters here just return the stored field.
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

public abstract class ActivityProductInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.allavio.base.ui.widget.KHeaderBar KHeaderBar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton appCompatButton;
    @NonNull
    public final android.view.View background;
    @NonNull
    public final com.allavio.base.ui.widget.ClearEditText clearEditText;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.LinearLayout llProductContent;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.evbelor.lib.mvvm.widget.StatusLayout statusLayout;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    /**
     * These fields are set through the subclass setters; until a setter runs, the matching getter
     * returns null.
     */
    @Bindable
    protected evteren.mine.ui.product.ProductInfoViewModel mVm;
    @Bindable
    protected evteren.mine.ui.product.ProductInfoActivity.ProductClickProxy mClick;
    @Bindable
    protected evteren.mine.ui.product.ProductInfoAdapter mAdapter;
    @Bindable
    protected android.text.TextWatcher mTextWatcher;

    /**
     * _localFieldCount goes straight to the base class, which sizes its table of observed fields
     * from it. Each view argument is stored in the field of the same name.
     */
    protected ActivityProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allavio.base.ui.widget.KHeaderBar KHeaderBar, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.appcompat.widget.AppCompatButton appCompatButton, android.view.View background, com.allavio.base.ui.widget.ClearEditText clearEditText, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.widget.LinearLayout llProductContent, androidx.core.widget.NestedScrollView nestedScrollView, androidx.recyclerview.widget.RecyclerView recyclerView, com.evbelor.lib.mvvm.widget.StatusLayout statusLayout, android.widget.TextView textView3, android.widget.TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.KHeaderBar = KHeaderBar;
        this.appBarLayout = appBarLayout;
        this.appCompatButton = appCompatButton;
        this.background = background;
        this.clearEditText = clearEditText;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.llProductContent = llProductContent;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }
    /**
     * The setter is abstract so that the concrete binding can mark the variable dirty and request
     * a rebind, not just store it.
     */
    public abstract void setVm(@Nullable evteren.mine.ui.product.ProductInfoViewModel Vm);
    @Nullable
    public evteren.mine.ui.product.ProductInfoViewModel getVm() {
        return mVm;
    }
    public abstract void setClick(@Nullable evteren.mine.ui.product.ProductInfoActivity.ProductClickProxy Click);
    @Nullable
    public evteren.mine.ui.product.ProductInfoActivity.ProductClickProxy getClick() {
        return mClick;
    }
    public abstract void setAdapter(@Nullable evteren.mine.ui.product.ProductInfoAdapter Adapter);
    @Nullable
    public evteren.mine.ui.product.ProductInfoAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setTextWatcher(@Nullable android.text.TextWatcher TextWatcher);
    @Nullable
    public android.text.TextWatcher getTextWatcher() {
        return mTextWatcher;
    }
    @NonNull
    public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set globally on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated layout is added to root only when attachToRoot is true; otherwise root, if
        // given, only supplies layout parameters.
        return ViewDataBinding.<ActivityProductInfoBinding>inflateInternal(inflater, R.layout.activity_product_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view to a container itself.
        return ViewDataBinding.<ActivityProductInfoBinding>inflateInternal(inflater, R.layout.activity_product_info, null, false, component);
    }
    public static ActivityProductInfoBinding bind(@NonNull View view) {
        // For a view already inflated from activity_product_info, for example by setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base which layout the view came from, so it can build the
        // matching binding.
        return (ActivityProductInfoBinding)bind(component, view, R.layout.activity_product_info);
    }
}
