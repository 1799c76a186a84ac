/*
 * Declares the abstract data-binding type for the template_item_change_data layout, holding its
 * EditText and TextView and one bindable variable of type TemplateChangeItem. Callers set that
 * variable through setItem, whose implementation schedules the views to refresh from it, and
 * getItem returns whatever was last stored. The inflate and bind overloads hand the layout id to
 * the data-binding library, which supplies the implementation.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;
import com.allavio.template.data.bean.TemplateChangeItem;

public abstract class TemplateItemChangeDataBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView;

  /**
   * Written by the subclass's setItem and read during its binding pass; null is allowed.
   */
  @Bindable
  protected TemplateChangeItem mItem;

  protected TemplateItemChangeDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textView = textView;
  }

  /**
   * Abstract so the implementation can mark the item dirty and request a rebind, not just store
   * the field.
   */
  public abstract void setItem(@Nullable TemplateChangeItem item);

  @Nullable
  public TemplateChangeItem getItem() {
    return mItem;
  }

  @NonNull
  public static TemplateItemChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil, which returns the binding registered for this
    // layout id.
    return ViewDataBinding.<TemplateItemChangeDataBinding>inflateInternal(inflater, R.layout.template_item_change_data, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateItemChangeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateItemChangeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateItemChangeDataBinding>inflateInternal(inflater, R.layout.template_item_change_data, null, false, component);
  }

  public static TemplateItemChangeDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TemplateItemChangeDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from template_item_change_data.
    return (TemplateItemChangeDataBinding)bind(component, view, R.layout.template_item_change_data);
  }
}
