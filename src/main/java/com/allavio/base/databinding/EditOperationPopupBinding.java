/*
 * Binds the edit_operation_popup layout to one bindable variable, an EditOperationRvAdapter, and
 * has no public view fields. The subclass's setAdapter stores the adapter in mAdapter and
 * schedules a rebind. getAdapter returns the stored value. Instances come from the static inflate
 * or bind methods, which hand the layout id to the base class.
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

import com.allavio.base.R;
import com.allavio.edit.ui.dialog.EditOperationRvAdapter;

public abstract class EditOperationPopupBinding extends ViewDataBinding {
  @Bindable
  protected EditOperationRvAdapter mAdapter;

  /**
   * No views are passed up, because this layout exposes no id-based public fields.
   */
  protected EditOperationPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation must store the value in mAdapter and schedule a rebind so that the
   * RecyclerView receives it.
   */
  public abstract void setAdapter(@Nullable EditOperationRvAdapter Adapter);

  @Nullable
  public EditOperationRvAdapter getAdapter() {
    // Returns null until setAdapter has been called.
    return mAdapter;
  }

  @NonNull
  public static EditOperationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditOperationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditOperationPopupBinding>inflateInternal(inflater, R.layout.edit_operation_popup, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static EditOperationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditOperationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditOperationPopupBinding>inflateInternal(inflater, R.layout.edit_operation_popup, null, false, component);
  }

  /**
   * The view must be the root of an inflated edit_operation_popup tree; the result is cast
   * directly to this type.
   */
  public static EditOperationPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EditOperationPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditOperationPopupBinding)bind(component, view, R.layout.edit_operation_popup);
  }
}
