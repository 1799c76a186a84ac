/*
 * Declares the data-binding contract for the activity_product_template layout, with a header bar
 * and a RecyclerView plus three bindable variables: a right-text listener, a
 * ProductTemplateViewModel and a ProductTemplateAdapter. Instances come from inflate or bind, both
 * resolved through ViewDataBinding with R.layout.activity_product_template, and a subclass
 * implements the abstract setters that push values to the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.R;
import com.allavio.base.ui.widget.KHeaderBar;

import evteren.mine.ui.product.template.ProductTemplateAdapter;
import evteren.mine.ui.product.template.ProductTemplateViewModel;

public abstract class ActivityProductTemplateBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar editKHeaderBar;

  @NonNull
  public final RecyclerView rvTemplateProduct;

  /**
   * Written by the subclass setters; each getter returns null until its setter has been called.
   */
  @Bindable
  protected KHeaderBar.OnRightTextListener mRightClick;

  @Bindable
  protected ProductTemplateViewModel mVm;

  @Bindable
  protected ProductTemplateAdapter mAdapter;

  /**
   * The subclass supplies both views after locating them in the inflated hierarchy, and
   * _localFieldCount sets how many observable fields ViewDataBinding tracks.
   */
  protected ActivityProductTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KHeaderBar editKHeaderBar, RecyclerView rvTemplateProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editKHeaderBar = editKHeaderBar;
    this.rvTemplateProduct = rvTemplateProduct;
  }

  public KHeaderBar.OnRightTextListener getRightClick() {
    return mRightClick;
  }

  public ProductTemplateViewModel getVm() {
    return mVm;
  }

  public ProductTemplateAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityProductTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless the app has installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_product_template; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityProductTemplateBinding>inflateInternal(inflater, R.layout.activity_product_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<ActivityProductTemplateBinding>inflateInternal(inflater, R.layout.activity_product_template, null, false, component);
  }

  public static ActivityProductTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from activity_product_template.
    return (ActivityProductTemplateBinding)bind(component, view, R.layout.activity_product_template);
  }

  /**
   * Abstract setters; the subclass controls when and how each value is applied to the header bar
   * and list.
   */
  public abstract void setRightClick(@Nullable KHeaderBar.OnRightTextListener rightClick);

  public abstract void setVm(@Nullable ProductTemplateViewModel vm);

  public abstract void setAdapter(@Nullable ProductTemplateAdapter adapter);
}
