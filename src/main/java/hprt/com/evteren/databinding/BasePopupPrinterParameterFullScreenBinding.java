/*
 * Declares a data-binding holder for base_popup_printer_parameter_full_screen that exposes a
 * KHeaderBar, a LinearLayout, a RecyclerView and a save TextView. It defines no bindable
 * variables, so it only gives typed access to these views. Each inflate and bind overload reaches
 * ViewDataBinding with this layout ID, supplying DataBindingUtil's default component when the
 * caller gives none.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

public abstract class BasePopupPrinterParameterFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar5;

  @NonNull
  public final LinearLayout linearLayout29;

  @NonNull
  public final RecyclerView rvParam;

  @NonNull
  public final TextView tvSave;

  /**
   * Takes the views in the order header bar, LinearLayout, RecyclerView, save TextView, and a
   * subclass must pass them in that order to match the fields.
   */
  protected BasePopupPrinterParameterFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KHeaderBar KHeaderBar5, LinearLayout linearLayout29,
      RecyclerView rvParam, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar5 = KHeaderBar5;
    this.linearLayout29 = linearLayout29;
    this.rvParam = rvParam;
    this.tvSave = tvSave;
  }

  @NonNull
  public static BasePopupPrinterParameterFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasePopupPrinterParameterFullScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BasePopupPrinterParameterFullScreenBinding>inflateInternal(inflater, R.layout.base_popup_printer_parameter_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static BasePopupPrinterParameterFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasePopupPrinterParameterFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view is returned unattached.
    return ViewDataBinding.<BasePopupPrinterParameterFullScreenBinding>inflateInternal(inflater, R.layout.base_popup_printer_parameter_full_screen, null, false, component);
  }

  public static BasePopupPrinterParameterFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasePopupPrinterParameterFullScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general result of the superclass bind, which resolves the binding for this layout
    // ID on view.
    return (BasePopupPrinterParameterFullScreenBinding)bind(component, view, R.layout.base_popup_printer_parameter_full_screen);
  }
}
