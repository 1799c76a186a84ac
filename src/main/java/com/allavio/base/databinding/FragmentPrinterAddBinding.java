/*
 * Declares the typed view fields of the printer-add layout and the static factories that produce a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_printer_add, and every bind overload ends in ViewDataBinding.bind on an
 * existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores views a subclass
 * has already resolved, so the subclass decides which view fills which field.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.R;
import com.allavio.base.ui.widget.KHeaderBar;

public abstract class FragmentPrinterAddBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar3;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivScanPrinter;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final LinearLayout llAddPrinterTip;

  @NonNull
  public final RecyclerView rvDeviceList;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is handed
   * unchanged to ViewDataBinding.
   */
  protected FragmentPrinterAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KHeaderBar KHeaderBar3, ImageView ivCloseTip, ImageView ivHelp, ImageView ivRefresh,
      ImageView ivScanPrinter, LinearLayout linearLayout22, LinearLayout llAddPrinterTip,
      RecyclerView rvDeviceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar3 = KHeaderBar3;
    this.ivCloseTip = ivCloseTip;
    this.ivHelp = ivHelp;
    this.ivRefresh = ivRefresh;
    this.ivScanPrinter = ivScanPrinter;
    this.linearLayout22 = linearLayout22;
    this.llAddPrinterTip = llAddPrinterTip;
    this.rvDeviceList = rvDeviceList;
  }

  @NonNull
  public static FragmentPrinterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrinterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned type comes from the generic argument. The object is whatever binding the data
    // binding mapper creates for this layout id.
    return ViewDataBinding.<FragmentPrinterAddBinding>inflateInternal(inflater, R.layout.fragment_printer_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrinterAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrinterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater ignores the layout params declared on the XML root, and the
    // view is left unattached.
    return ViewDataBinding.<FragmentPrinterAddBinding>inflateInternal(inflater, R.layout.fragment_printer_add, null, false, component);
  }

  public static FragmentPrinterAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrinterAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_printer_add layout. The cast relies on the mapper
    // returning this layout's binding for that layout id.
    return (FragmentPrinterAddBinding)bind(component, view, R.layout.fragment_printer_add);
  }
}
