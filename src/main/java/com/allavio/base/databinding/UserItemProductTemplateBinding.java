/*
 * Data binding base for the product template list item layout: it keeps final references to that
 * layout's views plus a bindable TemplateVariable, and offers static factories that inflate or
 * attach the layout. Each factory without a component argument passes DataBindingUtil's default
 * component to the deprecated overload, which calls ViewDataBinding's inflateInternal or bind with
 * R.layout.user_item_product_template. setItem is left abstract;
 * UserItemProductTemplateBindingImpl implements it by storing the value in mItem, which getItem
 * returns as stored.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;
import com.allavio.base.data.bean.TemplateVariable;

public abstract class UserItemProductTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView userPtHaveSelect;

  @NonNull
  public final ImageView userPtImage;

  @NonNull
  public final ConstraintLayout userPtItem;

  @NonNull
  public final TextView userPtName;

  @NonNull
  public final TextView userPtSetDefault;

  @NonNull
  public final TextView userPtSize;

  /**
   * Written only through the subclass's setItem and null until an item is set, so getItem may
   * return null.
   */
  @Bindable
  protected TemplateVariable mItem;

  /**
   * The views arrive already looked up by the subclass from its bindings array; this constructor
   * passes the component, root and observable field count to ViewDataBinding and then only stores
   * the views.
   */
  protected UserItemProductTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, TextView userPtHaveSelect, ImageView userPtImage,
      ConstraintLayout userPtItem, TextView userPtName, TextView userPtSetDefault,
      TextView userPtSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.userPtHaveSelect = userPtHaveSelect;
    this.userPtImage = userPtImage;
    this.userPtItem = userPtItem;
    this.userPtName = userPtName;
    this.userPtSetDefault = userPtSetDefault;
    this.userPtSize = userPtSize;
  }

  public abstract void setItem(@Nullable TemplateVariable item);

  @Nullable
  public TemplateVariable getItem() {
    return mItem;
  }

  @NonNull
  public static UserItemProductTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemProductTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemProductTemplateBinding>inflateInternal(inflater, R.layout.user_item_product_template, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemProductTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserItemProductTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent and
    // the caller must add it to a view tree itself.
    return ViewDataBinding.<UserItemProductTemplateBinding>inflateInternal(inflater, R.layout.user_item_product_template, null, false, component);
  }

  public static UserItemProductTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemProductTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated user_item_product_template layout, since the result
    // of the inherited bind is cast to this type.
    return (UserItemProductTemplateBinding)bind(component, view, R.layout.user_item_product_template);
  }
}
