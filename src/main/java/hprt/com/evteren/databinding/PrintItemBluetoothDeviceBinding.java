/*
 * Abstract data-binding base for one Bluetooth device row. It exposes the row's LinearLayout, a
 * name TextView and a distance TextView, plus a bindable DeviceInfo that a subclass stores through
 * setM. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind
 * with the print_item_bluetooth_device layout id. They fall back to DataBindingUtil's default
 * component when none is given.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.common.DeviceInfo;

import hprt.com.evteren.R;

public abstract class PrintItemBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvItemBluetoothName;

  @NonNull
  public final TextView tvItemDistance;

  @Bindable
  protected DeviceInfo mM;

  protected PrintItemBluetoothDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout item, TextView tvItemBluetoothName,
      TextView tvItemDistance) {
    // _localFieldCount is handed to the base, which uses it to track observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tvItemBluetoothName = tvItemBluetoothName;
    this.tvItemDistance = tvItemDistance;
  }

  public abstract void setM(@Nullable DeviceInfo M);

  @Nullable
  public DeviceInfo getM() {
    return mM;
  }

  @NonNull
  public static PrintItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; root is also used for the row's layout params.
    return ViewDataBinding.<PrintItemBluetoothDeviceBinding>inflateInternal(inflater, R.layout.print_item_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static PrintItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the row stays detached.
    return ViewDataBinding.<PrintItemBluetoothDeviceBinding>inflateInternal(inflater, R.layout.print_item_bluetooth_device, null, false, component);
  }

  @NonNull
  public static PrintItemBluetoothDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintItemBluetoothDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting requires the view to have been inflated from print_item_bluetooth_device.
    return (PrintItemBluetoothDeviceBinding)bind(component, view, R.layout.print_item_bluetooth_device);
  }
}
