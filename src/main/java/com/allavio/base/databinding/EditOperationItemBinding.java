/*
 * Holds typed references to the two views of the edit_operation_item layout, a plain divider View
 * and a TextView. It offers static inflate and bind entry points that all resolve through the base
 * class with that layout id.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

public abstract class EditOperationItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvOpe;

  /**
   * Both views arrive already located by the subclass and are fixed once assigned.
   */
  protected EditOperationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvOpe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvOpe = tvOpe;
  }

  /**
   * Supplies DataBindingUtil's default component. root and attachToRoot behave as in
   * LayoutInflater.inflate, so with attachToRoot false the tree is sized by root but not added to
   * it.
   */
  @NonNull
  public static EditOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditOperationItemBinding>inflateInternal(inflater, R.layout.edit_operation_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller adds the returned root view
   * to a container itself.
   */
  @NonNull
  public static EditOperationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditOperationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditOperationItemBinding>inflateInternal(inflater, R.layout.edit_operation_item, null, false, component);
  }

  /**
   * The view must be the root of an already inflated edit_operation_item tree; the base result is
   * cast to this type without a further check.
   */
  public static EditOperationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EditOperationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditOperationItemBinding)bind(component, view, R.layout.edit_operation_item);
  }
}
