/*
 * Declares the data-binding type for the printer distribution-network dialog, exposing its dialog
 * container and confirm button as final fields. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the dialog_printer_distribution_network layout.
 * When a caller passes no binding component, DataBindingUtil's default component fills in.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;

public abstract class DialogPrinterDistributionNetworkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The superclass records the binding component, the root and the observed-field count. The two
   * views are stored as supplied by the subclass.
   */
  protected DialogPrinterDistributionNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dialogLayout, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = dialogLayout;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogPrinterDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrinterDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment follows attachToRoot inside the inflater, so a null root with attachToRoot true
    // gives no parent to attach to.
    return ViewDataBinding.<DialogPrinterDistributionNetworkBinding>inflateInternal(inflater, R.layout.dialog_printer_distribution_network, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrinterDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrinterDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the view is created without parent layout params.
    return ViewDataBinding.<DialogPrinterDistributionNetworkBinding>inflateInternal(inflater, R.layout.dialog_printer_distribution_network, null, false, component);
  }

  @NonNull
  public static DialogPrinterDistributionNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrinterDistributionNetworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from dialog_printer_distribution_network; bind resolves
    // the binding class from that layout.
    return (DialogPrinterDistributionNetworkBinding)bind(component, view, R.layout.dialog_printer_distribution_network);
  }
}
