/*
 * Gives typed handles to four views of the printer connect device layout, built either by
 * inflating that layout or by binding a view that is already inflated. Each overload without a
 * component argument passes DataBindingUtil's default component to its sibling. Only the overloads
 * that take a component call ViewDataBinding, always with the fixed layout id. The fields are set
 * once in the constructor and never change.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.ui.widget.CircleProgressBar;
import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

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
   * Subclasses pass each view they have already located in the layout; the local field count goes
   * to ViewDataBinding unchanged.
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflates the layout by its fixed id into the optional parent, attaching
   * only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ActivityPrinterConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrinterConnectDeviceBinding>inflateInternal(inflater, R.layout.activity_printer_connect_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrinterConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the returned binding's root is not added to
   * any view group.
   */
  @Deprecated
  @NonNull
  public static ActivityPrinterConnectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrinterConnectDeviceBinding>inflateInternal(inflater, R.layout.activity_printer_connect_device, null, false, component);
  }

  public static ActivityPrinterConnectDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; asks ViewDataBinding for the binding of this view under the fixed layout id
   * and casts the result.
   */
  @Deprecated
  public static ActivityPrinterConnectDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPrinterConnectDeviceBinding)bind(component, view, R.layout.activity_printer_connect_device);
  }
}
