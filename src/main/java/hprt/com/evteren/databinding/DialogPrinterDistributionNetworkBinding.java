/*
 * Holds final references to the dialog layout, title bar and close text of the
 * dialog_printer_distribution_network layout. It provides static factories that inflate or bind
 * that layout through the AndroidX data binding library, with the overloads without a component
 * delegating to the deprecated ones using DataBindingUtil.getDefaultComponent().
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hprt.com.evteren.R;

public abstract class DialogPrinterDistributionNetworkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final TextView tvClose;

  /**
   * The three views are assigned by position, so a subclass must pass them in this order.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogPrinterDistributionNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dialogLayout, RelativeLayout rlTopTitle, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = dialogLayout;
    this.rlTopTitle = rlTopTitle;
    this.tvClose = tvClose;
  }

  @NonNull
  public static DialogPrinterDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrinterDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below, both with
    // R.layout.dialog_printer_distribution_network.
    return ViewDataBinding.<DialogPrinterDistributionNetworkBinding>inflateInternal(inflater, R.layout.dialog_printer_distribution_network, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrinterDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrinterDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached root view with no parent layout params.
    return ViewDataBinding.<DialogPrinterDistributionNetworkBinding>inflateInternal(inflater, R.layout.dialog_printer_distribution_network, null, false, component);
  }

  public static DialogPrinterDistributionNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrinterDistributionNetworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of a dialog_printer_distribution_network layout, because bind
    // resolves the binding class from that layout id before the cast.
    return (DialogPrinterDistributionNetworkBinding)bind(component, view, R.layout.dialog_printer_distribution_network);
  }
}
