/*
 * Gives typed access to the print-settings layout's views, which include four KButtonGroupNew
 * groups, two LongClickImageView buttons, layout rows, text views and spacer views. It also holds
 * the two bindable variables, vm and click. Subclasses implement setVm and setClick, storing into
 * the protected fields; the getters here just return what was stored. The static inflate and bind
 * overloads all resolve to R.layout.activity_print_setting, using DataBindingUtil's default
 * component unless one is given.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.ui.widget.KButtonGroupNew;
import com.allavio.base.ui.widget.LongClickImageView;
import com.allavio.print.ui.activity.PrintSettingActivity;
import com.allavio.print.ui.vm.PrintSettingViewModel;

import hprt.com.evteren.R;

public abstract class ActivityPrintSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout llDensity;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llPaperPosition;

  @NonNull
  public final LinearLayout llPaperType;

  @NonNull
  public final KButtonGroupNew printBgDensity;

  @NonNull
  public final KButtonGroupNew printBgDirection;

  @NonNull
  public final KButtonGroupNew printBgPaperPosition;

  @NonNull
  public final KButtonGroupNew printBgPaperType;

  @NonNull
  public final LongClickImageView printLbAddHorizontalOffset;

  @NonNull
  public final LongClickImageView printLbReduceHorizontalOffset;

  @NonNull
  public final TextView printSettingHeaderBar;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvPrintDeviceStatus;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Protected so a subclass's setVm can store it; null until a value is set.
   */
  @Bindable
  protected PrintSettingViewModel mVm;

  /**
   * Filled the same way by a subclass's setClick; null until set.
   */
  @Bindable
  protected PrintSettingActivity.PrintSettingClickProxy mClick;

  /**
   * Every view argument lands unchanged in its public final field, so the subclass must pass them
   * in this exact order.
   */
  protected ActivityPrintSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout linearLayout, LinearLayout linearLayout10,
      LinearLayout linearLayout15, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout llDensity,
      LinearLayout llDirection, LinearLayout llPaperPosition, LinearLayout llPaperType,
      KButtonGroupNew printBgDensity, KButtonGroupNew printBgDirection,
      KButtonGroupNew printBgPaperPosition, KButtonGroupNew printBgPaperType,
      LongClickImageView printLbAddHorizontalOffset,
      LongClickImageView printLbReduceHorizontalOffset, TextView printSettingHeaderBar,
      TextView textView6, TextView tvPrintDeviceStatus, View view, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.linearLayout10 = linearLayout10;
    this.linearLayout15 = linearLayout15;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.llDensity = llDensity;
    this.llDirection = llDirection;
    this.llPaperPosition = llPaperPosition;
    this.llPaperType = llPaperType;
    this.printBgDensity = printBgDensity;
    this.printBgDirection = printBgDirection;
    this.printBgPaperPosition = printBgPaperPosition;
    this.printBgPaperType = printBgPaperType;
    this.printLbAddHorizontalOffset = printLbAddHorizontalOffset;
    this.printLbReduceHorizontalOffset = printLbReduceHorizontalOffset;
    this.printSettingHeaderBar = printSettingHeaderBar;
    this.textView6 = textView6;
    this.tvPrintDeviceStatus = tvPrintDeviceStatus;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * A subclass stores the value in mVm and decides which views to refresh; null is accepted.
   */
  public abstract void setVm(@Nullable PrintSettingViewModel vm);

  @Nullable
  public PrintSettingViewModel getVm() {
    return mVm;
  }

  /**
   * Same contract as setVm, but for mClick; null is accepted.
   */
  public abstract void setClick(@Nullable PrintSettingActivity.PrintSettingClickProxy click);

  @Nullable
  public PrintSettingActivity.PrintSettingClickProxy getClick() {
    // Returns the last stored proxy, or null if setClick was never called.
    return mClick;
  }

  @NonNull
  public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_print_setting, null, false, component);
  }

  public static ActivityPrintSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPrintSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated activity_print_setting layout, because the result is
    // cast to this type.
    return (ActivityPrintSettingBinding)bind(component, view, R.layout.activity_print_setting);
  }
}
