/*
 * Declares the data-binding holder for a connected-device row: eight child views plus a bindable
 * LocalConnectDeviceInfo model kept in mM. The model is read through getM and written through the
 * abstract setM, which a concrete subclass supplies. Every factory goes through ViewDataBinding,
 * either inflateInternal or bind with the print_item_connected_device layout id, so the library
 * chooses the concrete class and the binding component. When no component is given, the overloads
 * without one pass DataBindingUtil's default component.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.allavio.provider.data.database.LocalConnectDeviceInfo;

import hprt.com.evteren.R;

public abstract class PrintItemConnectedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final AppCompatImageView ivConnectState;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final DrawableTextView tvMAC;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final DrawableTextView tvStatus;

  @Bindable
  protected LocalConnectDeviceInfo mM;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the views are stored as given and
   * the fields are final, so they cannot be swapped later.
   */
  protected PrintItemConnectedDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView3, ConstraintLayout item,
      AppCompatImageView ivConnectState, LinearLayout llMore, TextView textView27,
      DrawableTextView tvMAC, TextView tvName, DrawableTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.item = item;
    this.ivConnectState = ivConnectState;
    this.llMore = llMore;
    this.textView27 = textView27;
    this.tvMAC = tvMAC;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * Left to the concrete binding; whatever it stores in mM is what getM returns, null included.
   */
  public abstract void setM(@Nullable LocalConnectDeviceInfo m);

  @Nullable
  public LocalConnectDeviceInfo getM() {
    return mM;
  }

  @NonNull
  public static PrintItemConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintItemConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding holders, attaching is left to the inflater through attachToRoot, so
    // no separate addView is needed.
    return ViewDataBinding.<PrintItemConnectedDeviceBinding>inflateInternal(inflater, R.layout.print_item_connected_device, root, attachToRoot, component);
  }

  @NonNull
  public static PrintItemConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintItemConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, as the three-argument form does with a null root and
    // false.
    return ViewDataBinding.<PrintItemConnectedDeviceBinding>inflateInternal(inflater, R.layout.print_item_connected_device, null, false, component);
  }

  public static PrintItemConnectedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrintItemConnectedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from print_item_connected_device, since the
    // library maps that layout id to its binding type.
    return (PrintItemConnectedDeviceBinding)bind(component, view, R.layout.print_item_connected_device);
  }
}
