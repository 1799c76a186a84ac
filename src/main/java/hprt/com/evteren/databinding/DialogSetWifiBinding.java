/*
 * Holds final references to fifteen views of the dialog_set_wifi layout, among them a header bar,
 * Wi-Fi name and password inputs, a device RecyclerView and a status layout. It provides static
 * factories that inflate or bind the layout through the AndroidX data binding library. The
 * overloads without a component delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those call inflateInternal or bind with
 * R.layout.dialog_set_wifi.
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
import com.allavio.base.ui.widget.PasswordEditText;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import hprt.com.evteren.R;

public abstract class DialogSetWifiBinding extends ViewDataBinding {
  /**
   * The field name differs from the KHeaderBar type only by the trailing 5, so Java resolves them
   * separately.
   */
  @NonNull
  public final KHeaderBar KHeaderBar5;

  @NonNull
  public final ImageView ivBluetoothRefresh;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final ImageView ivConnectHelp;

  @NonNull
  public final ImageView ivScanPrinter;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout llAddPrinterTip;

  @NonNull
  public final RelativeLayout rlHowToSetWifi;

  @NonNull
  public final RecyclerView rvBluetoothList;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvBluetoothRefresh;

  /**
   * Typed as QMUISpanTouchFixTextView from the QMUI library rather than a plain TextView.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvConnectFoundDevice;

  @NonNull
  public final TextView tvGetWifiInfo;

  /**
   * Declared as an EditText, so the Wi-Fi name is an editable field even though its name starts
   * with tv.
   */
  @NonNull
  public final EditText tvWifiName;

  /**
   * PasswordEditText is a project widget; its text is read like any other input field.
   */
  @NonNull
  public final PasswordEditText tvWifiPassword;

  /**
   * The fifteen view parameters are assigned by position, so a subclass that passes them in
   * another order would put views into the wrong fields. The three ImageViews and the two
   * TextViews share types, so swapping any two of them would not fail a cast.
   */
  protected DialogSetWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KHeaderBar KHeaderBar5, ImageView ivBluetoothRefresh, ImageView ivCloseTip,
      ImageView ivConnectHelp, ImageView ivScanPrinter, LinearLayout linearLayout23,
      LinearLayout llAddPrinterTip, RelativeLayout rlHowToSetWifi, RecyclerView rvBluetoothList,
      StatusLayout statusLayout, TextView tvBluetoothRefresh,
      QMUISpanTouchFixTextView tvConnectFoundDevice, TextView tvGetWifiInfo, EditText tvWifiName,
      PasswordEditText tvWifiPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar5 = KHeaderBar5;
    this.ivBluetoothRefresh = ivBluetoothRefresh;
    this.ivCloseTip = ivCloseTip;
    this.ivConnectHelp = ivConnectHelp;
    this.ivScanPrinter = ivScanPrinter;
    this.linearLayout23 = linearLayout23;
    this.llAddPrinterTip = llAddPrinterTip;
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
  public static DialogSetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetWifiBinding>inflateInternal(inflater, R.layout.dialog_set_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached root view with no parent layout params.
    return ViewDataBinding.<DialogSetWifiBinding>inflateInternal(inflater, R.layout.dialog_set_wifi, null, false, component);
  }

  public static DialogSetWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dialog_set_wifi layout, because bind resolves the binding
    // class from that layout id before the cast.
    return (DialogSetWifiBinding)bind(component, view, R.layout.dialog_set_wifi);
  }
}
