/*
 * Gives typed access to the eight views of the fragment_printer_add layout: a header bar, four
 * image views, two linear layouts and a RecyclerView. The static inflate and bind overloads build
 * this access. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to deprecated versions that take a component. Those pass R.layout.fragment_printer_add
 * to ViewDataBinding, which creates FragmentPrinterAddBindingImpl. The fields are final, so the
 * view set is fixed for the binding's lifetime, and callers reach the views through these fields
 * instead of looking them up by id.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

public abstract class FragmentPrinterAddBinding extends ViewDataBinding {
  @NonNull
  public final KHeaderBar KHeaderBar3;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivScanPrinter;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final LinearLayout llAddPrinterTip;

  @NonNull
  public final RecyclerView rvDeviceList;

  /**
   * Views arrive already located and cast; this constructor only stores them after passing the
   * root and field count up to ViewDataBinding.
   */
  protected FragmentPrinterAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KHeaderBar KHeaderBar3, ImageView ivCloseTip, ImageView ivHelp, ImageView ivRefresh,
      ImageView ivScanPrinter, LinearLayout linearLayout22, LinearLayout llAddPrinterTip,
      RecyclerView rvDeviceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.KHeaderBar3 = KHeaderBar3;
    this.ivCloseTip = ivCloseTip;
    this.ivHelp = ivHelp;
    this.ivRefresh = ivRefresh;
    this.ivScanPrinter = ivScanPrinter;
    this.linearLayout22 = linearLayout22;
    this.llAddPrinterTip = llAddPrinterTip;
    this.rvDeviceList = rvDeviceList;
  }

  @NonNull
  public static FragmentPrinterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrinterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds, and attachToRoot decides
    // whether root becomes the parent or only supplies layout parameters.
    return ViewDataBinding.<FragmentPrinterAddBinding>inflateInternal(inflater, R.layout.fragment_printer_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrinterAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrinterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root, which the caller must attach.
    return ViewDataBinding.<FragmentPrinterAddBinding>inflateInternal(inflater, R.layout.fragment_printer_add, null, false, component);
  }

  public static FragmentPrinterAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrinterAddBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view inflated elsewhere; the layout id lets the library pick the matching
    // binding, and the cast narrows the result.
    return (FragmentPrinterAddBinding)bind(component, view, R.layout.fragment_printer_add);
  }
}
