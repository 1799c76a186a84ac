/*
 * Declares the data-binding base for a product list item with three text views for a check mark, a
 * code and a name, plus one bindable TemplateProduct variable. setItem is abstract, so the
 * generated subclass decides how a new item is stored and pushed to the views, while getItem only
 * reads mItem back. Static factories forward R.layout.user_item_product to ViewDataBinding,
 * supplying the default component when none is given.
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

import com.allavio.base.data.bean.TemplateProduct;

import hprt.com.evteren.R;

public abstract class UserItemProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemProductCheck;

  @NonNull
  public final TextView itemProductCode;

  @NonNull
  public final TextView itemProductName;

  /**
   * Marks the item as a layout variable; it starts null, so getItem returns null before any item
   * is assigned.
   */
  @Bindable
  protected TemplateProduct mItem;

  protected UserItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemProductCheck, TextView itemProductCode, TextView itemProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProductCheck = itemProductCheck;
    this.itemProductCode = itemProductCode;
    this.itemProductName = itemProductName;
  }

  /**
   * Accepts null as well as a product, per the annotation.
   */
  public abstract void setItem(@Nullable TemplateProduct item);

  @Nullable
  public TemplateProduct getItem() {
    return mItem;
  }

  @NonNull
  public static UserItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by ID and returns it as this binding type via the
    // explicit type argument.
    return ViewDataBinding.<UserItemProductBinding>inflateInternal(inflater, R.layout.user_item_product, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemProductBinding>inflateInternal(inflater, R.layout.user_item_product, null, false, component);
  }

  public static UserItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserItemProductBinding)bind(component, view, R.layout.user_item_product);
  }
}
