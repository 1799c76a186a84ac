/*
 * Binds two views from one layout, a MultiStateView and a RecyclerView, for callers that fill the
 * list and switch its state. The static methods hand R.layout.base_fragment_cloud_print_connect to
 * the androidx data binding framework. The framework creates the concrete binding and fills both
 * fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.kennyc.view.MultiStateView;
import com.allavio.base.R;

/**
 * 界面：云打印机列表界面
 */
public abstract class BaseFragmentCloudPrintConnectBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView msvState;

  @NonNull
  public final RecyclerView rvCloudPrinterList;

  /**
   * Both views arrive already found by the framework; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected BaseFragmentCloudPrintConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiStateView msvState, RecyclerView rvCloudPrinterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msvState = msvState;
    this.rvCloudPrinterList = rvCloudPrinterList;
  }

  @NonNull
  public static BaseFragmentCloudPrintConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets root supply layout params and, when attachToRoot is true, take the new view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentCloudPrintConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseFragmentCloudPrintConnectBinding>inflateInternal(inflater, R.layout.base_fragment_cloud_print_connect, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFragmentCloudPrintConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseFragmentCloudPrintConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseFragmentCloudPrintConnectBinding>inflateInternal(inflater, R.layout.base_fragment_cloud_print_connect, null, false, component);
  }

  public static BaseFragmentCloudPrintConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentCloudPrintConnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, since the framework picks the binding class by this id
    // and the result is cast to this type.
    return (BaseFragmentCloudPrintConnectBinding)bind(component, view, R.layout.base_fragment_cloud_print_connect);
  }
}
