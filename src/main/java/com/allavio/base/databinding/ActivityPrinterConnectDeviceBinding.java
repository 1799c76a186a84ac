/*
 * Declares the binding for the printer connect-device layout: it exposes a header bar, a circular
 * progress bar, a list of connect actions and a text view as typed fields, with no bound
 * variables. Its static inflate and bind methods all resolve to activity_printer_connect_device,
 * and the short forms pass the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.R;
import com.allavio.base.ui.widget.CircleProgressBar;
import com.allavio.base.ui.widget.KHeaderBar;

public abstract class ActivityPrinterConnectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar3;

  @NonNull
  public final CircleProgressBar customProgress4;

  @NonNull
  public final RecyclerView rvConnectDeviceAction;

  @NonNull
  public final TextView textView20;

  /**
   * Stores views that a subclass has already located; the parameter order decides which view lands
   * in which field.
   */
  protected ActivityPrinterConnectDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KHeaderBar KHeaderBar3, CircleProgressBar customProgress4,
      RecyclerView rvConnectDeviceAction, TextView textView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar3 = KHeaderBar3;
    this.customProgress4 = customProgress4;
    this.rvConnectDeviceAction = rvConnectDeviceAction;
    this.textView20 = textView20;
  }

  @NonNull
  public static ActivityPrinterConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_printer_connect_device under root; attachToRoot decides whether the result
    // is added to root.
    return ViewDataBinding.<ActivityPrinterConnectDeviceBinding>inflateInternal(inflater, R.layout.activity_printer_connect_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrinterConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrinterConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not yet in any hierarchy.
    return ViewDataBinding.<ActivityPrinterConnectDeviceBinding>inflateInternal(inflater, R.layout.activity_printer_connect_device, null, false, component);
  }

  public static ActivityPrinterConnectDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterConnectDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast requires it to come from activity_printer_connect_device.
    return (ActivityPrinterConnectDeviceBinding)bind(component, view, R.layout.activity_printer_connect_device);
  }
}
