/*
 * Holds direct references to the views of the popup_printer_distribution_network layout and
 * provides the static factories that create or attach such a holder. Callers either inflate the
 * layout through an inflate overload, which always ends in ViewDataBinding.inflateInternal with
 * that layout id, or wrap an already inflated view with bind. A subclass passes the located views
 * to the protected constructor, which stores them in the final fields. Callers then reach the
 * header bar, list, status layout, image views and the two EditText inputs through those fields
 * instead of looking them up by id.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.lib.mvvm.widget.StatusLayout;
import com.allavio.base.ui.widget.KHeaderBar;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import hprt.com.evteren.R;

public abstract class PopupPrinterDistributionNetworkBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar5;

  @NonNull
  public final ImageView ivBluetoothRefresh;

  @NonNull
  public final ImageView ivScanPrinter;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final RelativeLayout rlHowToSetWifi;

  /**
   * Shows nothing until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rvBluetoothList;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvBluetoothRefresh;

  @NonNull
  public final QMUISpanTouchFixTextView tvConnectFoundDevice;

  @NonNull
  public final TextView tvGetWifiInfo;

  @NonNull
  public final EditText tvWifiName;

  @NonNull
  public final EditText tvWifiPassword;

  /**
   * Each view argument is stored by position. The two EditText arguments and the two ImageView
   * arguments share a type, so swapping either pair still compiles but wires the wrong views.
   */
  protected PopupPrinterDistributionNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KHeaderBar KHeaderBar5, ImageView ivBluetoothRefresh,
      ImageView ivScanPrinter, LinearLayout linearLayout23, RelativeLayout rlHowToSetWifi,
      RecyclerView rvBluetoothList, StatusLayout statusLayout, TextView tvBluetoothRefresh,
      QMUISpanTouchFixTextView tvConnectFoundDevice, TextView tvGetWifiInfo, EditText tvWifiName,
      EditText tvWifiPassword) {
    // _localFieldCount is the number of observable fields the subclass tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar5 = KHeaderBar5;
    this.ivBluetoothRefresh = ivBluetoothRefresh;
    this.ivScanPrinter = ivScanPrinter;
    this.linearLayout23 = linearLayout23;
    this.rlHowToSetWifi = rlHowToSetWifi;
    this.rvBluetoothList = rvBluetoothList;
    this.statusLayout = statusLayout;
    this.tvBluetoothRefresh = tvBluetoothRefresh;
    this.tvConnectFoundDevice = tvConnectFoundDevice;
    this.tvGetWifiInfo = tvGetWifiInfo;
    this.tvWifiName = tvWifiName;
    this.tvWifiPassword = tvWifiPassword;
  }

  @NonNull
  public static PopupPrinterDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which stays null unless
    // setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupPrinterDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as a child. When it is
    // false, root only supplies layout parameters, and a null root gives a view without any.
    return ViewDataBinding.<PopupPrinterDistributionNetworkBinding>inflateInternal(inflater, R.layout.popup_printer_distribution_network, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPrinterDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and no attachment, but still using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupPrinterDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the returned view carries no layout parameters from a parent.
    return ViewDataBinding.<PopupPrinterDistributionNetworkBinding>inflateInternal(inflater, R.layout.popup_printer_distribution_network, null, false, component);
  }

  public static PopupPrinterDistributionNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPrinterDistributionNetworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an already inflated popup_printer_distribution_network
    // layout, and casts the binding resolved for that layout id to this type.
    return (PopupPrinterDistributionNetworkBinding)bind(component, view, R.layout.popup_printer_distribution_network);
  }
}
