/*
 * Holds the single RecyclerView of the custom list dialog layout for data binding. All static
 * inflate and bind methods end in ViewDataBinding's inflateInternal or bind with the
 * base_dialog_custom_list layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one. The
 * protected constructor only stores the list view it is handed.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.R;

public abstract class BaseDialogCustomListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView searchList;

  protected BaseDialogCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchList = searchList;
  }

  @NonNull
  public static BaseDialogCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so a non-null root can supply layout parameters even when
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseDialogCustomListBinding>inflateInternal(inflater, R.layout.base_dialog_custom_list, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached to anything.
    return ViewDataBinding.<BaseDialogCustomListBinding>inflateInternal(inflater, R.layout.base_dialog_custom_list, null, false, component);
  }

  public static BaseDialogCustomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogCustomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for this view; the
    // result is cast to this type.
    return (BaseDialogCustomListBinding)bind(component, view, R.layout.base_dialog_custom_list);
  }
}
