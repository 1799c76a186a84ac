/*
 * Gives typed handles to nine views of the printer distribution network layout, among them two
 * EditText fields, a button and two image views. It can inflate the layout from a LayoutInflater
 * or bind a view that is already inflated. Every overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. Fields are assigned once in
 * the constructor.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

public abstract class ActivityPrinterDistributionNetworkBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar3;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final ImageView ivScanPrinter;

  @NonNull
  public final ImageView ivWifiHelp;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final TextView tvGetWifiInfo;

  /**
   * Typed as EditText, not TextView, so its text is editable like the field above.
   */
  @NonNull
  public final EditText tvWifiName;

  @NonNull
  public final EditText tvWifiPassword;

  /**
   * Arguments follow the field order, not the slot order the subclass uses; each view is stored
   * exactly as given.
   */
  protected ActivityPrinterDistributionNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KHeaderBar KHeaderBar3, AppCompatButton btnNextStep,
      ImageView ivScanPrinter, ImageView ivWifiHelp, LinearLayout linearLayout23,
      LinearLayout linearLayout24, TextView tvGetWifiInfo, EditText tvWifiName,
      EditText tvWifiPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar3 = KHeaderBar3;
    this.btnNextStep = btnNextStep;
    this.ivScanPrinter = ivScanPrinter;
    this.ivWifiHelp = ivWifiHelp;
    this.linearLayout23 = linearLayout23;
    this.linearLayout24 = linearLayout24;
    this.tvGetWifiInfo = tvGetWifiInfo;
    this.tvWifiName = tvWifiName;
    this.tvWifiPassword = tvWifiPassword;
  }

  @NonNull
  public static ActivityPrinterDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrinterDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the layout is inflated under the given parent and attached only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPrinterDistributionNetworkBinding>inflateInternal(inflater, R.layout.activity_printer_distribution_network, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrinterDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrinterDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so adding the root to a hierarchy is left to the caller.
    return ViewDataBinding.<ActivityPrinterDistributionNetworkBinding>inflateInternal(inflater, R.layout.activity_printer_distribution_network, null, false, component);
  }

  public static ActivityPrinterDistributionNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrinterDistributionNetworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Marked deprecated; returns the binding ViewDataBinding resolves for the view under this
    // layout id, cast to this type.
    return (ActivityPrinterDistributionNetworkBinding)bind(component, view, R.layout.activity_printer_distribution_network);
  }
}
