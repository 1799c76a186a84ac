/*
 * Declares typed view fields for the print_dialog_ip_input layout as an abstract data-binding
 * class. Concrete instances come from ViewDataBinding's inflateInternal and bind, which resolve
 * the layout ID to a subclass. Every factory method leads to one of those two calls, keyed by
 * R.layout.print_dialog_ip_input. Overloads without a component argument pass DataBindingUtil's
 * default component. The view fields are assigned once, in the constructor.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

public abstract class PrintDialogIpInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIpAddress;

  @NonNull
  public final EditText etIpPort;

  @NonNull
  public final KHeaderBar kHeaderBar;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvConnectWifi;

  @NonNull
  public final View view9;

  /**
   * Protected, so only a subclass constructs it. The first three arguments go unchanged to
   * ViewDataBinding, and the rest fill the view fields in declaration order.
   */
  protected PrintDialogIpInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIpAddress, EditText etIpPort, KHeaderBar kHeaderBar, LinearLayout linearLayout3,
      NestedScrollView nestedScrollView, View topDivider, TextView tvConnectWifi, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIpAddress = etIpAddress;
    this.etIpPort = etIpPort;
    this.kHeaderBar = kHeaderBar;
    this.linearLayout3 = linearLayout3;
    this.nestedScrollView = nestedScrollView;
    this.topDivider = topDivider;
    this.tvConnectWifi = tvConnectWifi;
    this.view9 = view9;
  }

  @NonNull
  public static PrintDialogIpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component DataBindingUtil holds as its default, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PrintDialogIpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating and binding happen in one call. root and attachToRoot keep their LayoutInflater
    // meaning, so with attachToRoot false the parent only supplies layout parameters, and with
    // true a null root is not usable.
    return ViewDataBinding.<PrintDialogIpInputBinding>inflateInternal(inflater, R.layout.print_dialog_ip_input, root, attachToRoot, component);
  }

  @NonNull
  public static PrintDialogIpInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PrintDialogIpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the overload with a parent, but passing null and false.
    return ViewDataBinding.<PrintDialogIpInputBinding>inflateInternal(inflater, R.layout.print_dialog_ip_input, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is used.
   */
  public static PrintDialogIpInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PrintDialogIpInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout ID resolving to a subclass of this type; a view from another
    // layout does not bind to it.
    return (PrintDialogIpInputBinding)bind(component, view, R.layout.print_dialog_ip_input);
  }
}
