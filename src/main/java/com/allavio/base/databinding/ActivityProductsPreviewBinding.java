/*
 * Declares the typed view handles and the view-model variable for the products-preview layout,
 * plus static helpers that inflate or bind that layout. Subclasses receive the header bar and
 * table views through the constructor and must implement setVm. Each inflate and bind overload
 * funnels into a call with the layout resource id and a binding component, and the short forms
 * supply DataBindingUtil's default component.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bin.david.form.core.SmartTable;
import com.allavio.base.R;
import com.allavio.base.ui.widget.KHeaderBar;

import evteren.mine.ui.product.preview.ProductsPreviewViewModel;

public abstract class ActivityProductsPreviewBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar;

  @NonNull
  public final SmartTable table;

  /**
   * Filled by the subclass's setVm and read back by getVm; it stays null until a view model is
   * set.
   */
  @Bindable
  protected ProductsPreviewViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ActivityProductsPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KHeaderBar KHeaderBar, SmartTable table) {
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
  public static ActivityProductsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductsPreviewBinding>inflateInternal(inflater, R.layout.activity_products_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductsPreviewBinding>inflateInternal(inflater, R.layout.activity_products_preview, null, false, component);
  }

  public static ActivityProductsPreviewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductsPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_products_preview.
    return (ActivityProductsPreviewBinding)bind(component, view, R.layout.activity_products_preview);
  }
}
