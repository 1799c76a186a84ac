/*
 * Holds typed references to nineteen views of the dialog_device_details layout and three bindable
 * variables: a DeviceInfo, a LocalConnectDeviceInfo and a DeviceDetailsDialog.ClickProxy. The
 * setters are abstract, so the subclass decides how each value reaches the views. The getters here
 * just return the protected fields, which this class never assigns. Instances come from the
 * inflate overloads, which inflate and bind the layout together, or from bind for a tree already
 * inflated from it. Overloads without a component use DataBindingUtil's default.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.lib.mvvm.widget.DampingReboundNestedScrollView;
import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.allavio.base.common.DeviceInfo;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.print.ui.widget.DeviceDetailsDialog;
import com.allavio.provider.data.database.LocalConnectDeviceInfo;

import hprt.com.evteren.R;

public abstract class DialogDeviceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar3;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final DampingReboundNestedScrollView dampingReboundNestedScrollView;

  @NonNull
  public final TextView ivDisconnect;

  @NonNull
  public final LinearLayout linearLayout25;

  @NonNull
  public final LinearLayout linearLayout28;

  @NonNull
  public final LinearLayout llBaseParameterSettings;

  @NonNull
  public final LinearLayout llOtherSetting;

  @NonNull
  public final RecyclerView rvOtherSetting;

  @NonNull
  public final RecyclerView rvPrinterInfo;

  @NonNull
  public final RecyclerView rvPrinterParameter;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBaseParameterSettings;

  @NonNull
  public final AppCompatButton tvReconnect;

  @NonNull
  public final AppCompatButton tvRemoveDevice;

  @NonNull
  public final DrawableTextView tvStatus;

  @Bindable
  protected DeviceInfo mDevice;

  @Bindable
  protected LocalConnectDeviceInfo mLocalDeviceInfo;

  @Bindable
  protected DeviceDetailsDialog.ClickProxy mClick;

  /**
   * Nineteen views are passed in the alphabetical order of the field names, and a subclass must
   * follow that order exactly, since swapping two TextViews or two RecyclerViews would still
   * compile.
   */
  protected DialogDeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KHeaderBar KHeaderBar3, AppCompatImageView appCompatImageView3,
      ConstraintLayout constraintLayout4,
      DampingReboundNestedScrollView dampingReboundNestedScrollView, TextView ivDisconnect,
      LinearLayout linearLayout25, LinearLayout linearLayout28,
      LinearLayout llBaseParameterSettings, LinearLayout llOtherSetting, RecyclerView rvOtherSetting,
      RecyclerView rvPrinterInfo, RecyclerView rvPrinterParameter, TextView textView7,
      View topDivider, TextView tvAddress, TextView tvBaseParameterSettings,
      AppCompatButton tvReconnect, AppCompatButton tvRemoveDevice, DrawableTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar3 = KHeaderBar3;
    this.appCompatImageView3 = appCompatImageView3;
    this.constraintLayout4 = constraintLayout4;
    this.dampingReboundNestedScrollView = dampingReboundNestedScrollView;
    this.ivDisconnect = ivDisconnect;
    this.linearLayout25 = linearLayout25;
    this.linearLayout28 = linearLayout28;
    this.llBaseParameterSettings = llBaseParameterSettings;
    this.llOtherSetting = llOtherSetting;
    this.rvOtherSetting = rvOtherSetting;
    this.rvPrinterInfo = rvPrinterInfo;
    this.rvPrinterParameter = rvPrinterParameter;
    this.textView7 = textView7;
    this.topDivider = topDivider;
    this.tvAddress = tvAddress;
    this.tvBaseParameterSettings = tvBaseParameterSettings;
    this.tvReconnect = tvReconnect;
    this.tvRemoveDevice = tvRemoveDevice;
    this.tvStatus = tvStatus;
  }

  /**
   * Accepts null; the effect on the views belongs to the subclass.
   */
  public abstract void setDevice(@Nullable DeviceInfo device);

  @Nullable
  public DeviceInfo getDevice() {
    return mDevice;
  }

  public abstract void setLocalDeviceInfo(@Nullable LocalConnectDeviceInfo localDeviceInfo);

  @Nullable
  public LocalConnectDeviceInfo getLocalDeviceInfo() {
    return mLocalDeviceInfo;
  }

  /**
   * Takes the click handler object; like the other setters, its wiring to views is left to the
   * subclass.
   */
  public abstract void setClick(@Nullable DeviceDetailsDialog.ClickProxy click);

  @Nullable
  public DeviceDetailsDialog.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static DialogDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_device_details under root and returns its binding; the
    // unchecked cast needs that layout to map to this type.
    return ViewDataBinding.<DialogDeviceDetailsBinding>inflateInternal(inflater, R.layout.dialog_device_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes produce no layout params until the root is
    // added somewhere.
    return ViewDataBinding.<DialogDeviceDetailsBinding>inflateInternal(inflater, R.layout.dialog_device_details, null, false, component);
  }

  public static DialogDeviceDetailsBinding bind(@NonNull View view) {
    // For a view tree already inflated from dialog_device_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogDeviceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of a different class for this layout id would throw ClassCastException on this
    // cast.
    return (DialogDeviceDetailsBinding)bind(component, view, R.layout.dialog_device_details);
  }
}
