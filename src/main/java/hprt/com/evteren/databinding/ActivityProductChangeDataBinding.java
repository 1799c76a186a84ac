/*
 * Binding holder for the activity_product_change_data layout. It exposes the header bar, the item
 * RecyclerView and the tvModify button as final fields. It also keeps the bindable view model,
 * adapter and change-screen click proxy, whose setters a subclass implements. The static inflate
 * and bind methods all pass this layout id to ViewDataBinding, defaulting the component through
 * DataBindingUtil. The view model and adapter types are the same ones the add screen's binding
 * uses.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.ui.widget.KHeaderBar;

import evteren.mine.ui.product.add.ProductDataAdapter;
import evteren.mine.ui.product.add.ProductDataViewModel;
import evteren.mine.ui.product.change.ProductChangeDataActivity;

import hprt.com.evteren.R;

public abstract class ActivityProductChangeDataBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar;

  @NonNull
  public final RecyclerView templateRvDataList;

  @NonNull
  public final TextView tvModify;

  @Bindable
  protected ProductDataViewModel mVm;

  @Bindable
  protected ProductDataAdapter mAdapter;

  @Bindable
  protected ProductChangeDataActivity.ClickProxy mClick;

  /**
   * Stores the views found by the subclass. _localFieldCount goes to ViewDataBinding as the number
   * of observable fields it can watch.
   */
  protected ActivityProductChangeDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KHeaderBar KHeaderBar, RecyclerView templateRvDataList,
      TextView tvModify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar = KHeaderBar;
    this.templateRvDataList = templateRvDataList;
    this.tvModify = tvModify;
  }

  /**
   * Abstract so the subclass can mark the model dirty and rebind. getVm returns null until a model
   * is set.
   */
  public abstract void setVm(@Nullable ProductDataViewModel vm);

  @Nullable
  public ProductDataViewModel getVm() {
    return mVm;
  }

  public abstract void setAdapter(@Nullable ProductDataAdapter adapter);

  @Nullable
  public ProductDataAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The click proxy type here belongs to the change screen, not the add screen, even though the
   * model and adapter are shared.
   */
  public abstract void setClick(@Nullable ProductChangeDataActivity.ClickProxy click);

  @Nullable
  public ProductChangeDataActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityProductChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. A null root leaves it without a
    // parent.
    return ViewDataBinding.<ActivityProductChangeDataBinding>inflateInternal(inflater, R.layout.activity_product_change_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductChangeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attachToRoot false, so the caller receives a detached root
    // view.
    return ViewDataBinding.<ActivityProductChangeDataBinding>inflateInternal(inflater, R.layout.activity_product_change_data, null, false, component);
  }

  public static ActivityProductChangeDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductChangeDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree of this layout instead of inflating one. The cast expects view
    // to be that layout's root.
    return (ActivityProductChangeDataBinding)bind(component, view, R.layout.activity_product_change_data);
  }
}
