/*
 * Binding holder for the activity_product_add_data layout, with subclasses filling in the variable
 * setters. It exposes the header bar, a linear layout, two text buttons and a RecyclerView as
 * final fields, and keeps three bindable variables: a view model, a click proxy and an adapter.
 * Each static inflate or bind call leads to ViewDataBinding.inflateInternal or bind with this
 * layout id, using DataBindingUtil's default component when none is passed. Callers inflate or
 * bind first, then set the variables so the subclass can push them into the views.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.ui.widget.KHeaderBar;

import evteren.mine.ui.product.add.ProductAddActivity;
import evteren.mine.ui.product.add.ProductDataAdapter;
import evteren.mine.ui.product.add.ProductDataViewModel;

import hprt.com.evteren.R;

public abstract class ActivityProductAddDataBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView productTvSave;

  @NonNull
  public final TextView productTvSaveAndNext;

  @NonNull
  public final RecyclerView templateRvDataList;

  @Bindable
  protected ProductDataViewModel mVm;

  @Bindable
  protected ProductAddActivity.ClickProxy mClick;

  @Bindable
  protected ProductDataAdapter mAdapter;

  /**
   * Receives the views already found by the subclass. _localFieldCount passes through to
   * ViewDataBinding, which uses it as the number of observable fields the binding can watch.
   */
  protected ActivityProductAddDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KHeaderBar KHeaderBar, LinearLayout linearLayout3, TextView productTvSave,
      TextView productTvSaveAndNext, RecyclerView templateRvDataList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar = KHeaderBar;
    this.linearLayout3 = linearLayout3;
    this.productTvSave = productTvSave;
    this.productTvSaveAndNext = productTvSaveAndNext;
    this.templateRvDataList = templateRvDataList;
  }

  /**
   * The subclass stores the model and schedules a rebind. getVm only returns the stored field, so
   * it is null until a model is set.
   */
  public abstract void setVm(@Nullable ProductDataViewModel vm);

  @Nullable
  public ProductDataViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ProductAddActivity.ClickProxy click);

  @Nullable
  public ProductAddActivity.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setAdapter(@Nullable ProductDataAdapter adapter);

  @Nullable
  public ProductDataAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityProductAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. A null root gives a tree with
    // no parent.
    return ViewDataBinding.<ActivityProductAddDataBinding>inflateInternal(inflater, R.layout.activity_product_add_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductAddDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductAddDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached until the caller adds
    // it somewhere.
    return ViewDataBinding.<ActivityProductAddDataBinding>inflateInternal(inflater, R.layout.activity_product_add_data, null, false, component);
  }

  public static ActivityProductAddDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductAddDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that is already inflated instead of inflating a new one. The cast expects
    // view to be the root of this layout.
    return (ActivityProductAddDataBinding)bind(component, view, R.layout.activity_product_add_data);
  }
}
