/*
 * Declares the binding for the item_home layout: final references to its four views and a bindable
 * HomeItemModel named m. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_home. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the component-taking ones. The concrete
 * subclass implements setM and moves the model's values into the views.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;

import evteren.ui.data.HomeItemModel;

import hprt.com.evteren.R;

public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editIvInsertFlag;

  @NonNull
  public final AppCompatImageView homeItemIcon;

  @NonNull
  public final TextView homeItemName;

  @NonNull
  public final QMUILinearLayout item;

  /**
   * Holds null until setM assigns a model, and getM returns it unchanged.
   */
  @Bindable
  protected HomeItemModel mM;

  /**
   * The views arrive already resolved from the layout; _localFieldCount goes straight to the base
   * class unchanged.
   */
  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editIvInsertFlag, AppCompatImageView homeItemIcon, TextView homeItemName,
      QMUILinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIvInsertFlag = editIvInsertFlag;
    this.homeItemIcon = homeItemIcon;
    this.homeItemName = homeItemName;
    this.item = item;
  }

  public abstract void setM(@Nullable HomeItemModel M);

  @Nullable
  public HomeItemModel getM() {
    return mM;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component, so callers never need to pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, LayoutInflater still uses parent for layout params but does
    // not add the root to it.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
  }

  public static ItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_home instead of inflating a new one, so view must
    // come from that layout for the cast to hold.
    return (ItemHomeBinding)bind(component, view, R.layout.item_home);
  }
}
