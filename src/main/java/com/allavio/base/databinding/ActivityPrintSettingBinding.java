/*
 * Declares the binding for the print-settings layout: it exposes the layout's views as typed final
 * fields and holds two bindable variables, a PrintSettingViewModel and a
 * PrintSettingActivity.PrintSettingClickProxy. Writing those variables is left to subclasses
 * through the abstract setVm and setClick, while the getters return whatever was last stored.
 * Static inflate and bind methods create or attach a binding for the activity_print_setting
 * layout, and the short overloads pass DataBindingUtil's default component.
 */
package com.allavio.base.databinding;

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

import com.allavio.base.R;
import com.allavio.base.ui.widget.KButtonGroup;
import com.allavio.base.ui.widget.LongClickImageView;
import com.allavio.print.ui.activity.PrintSettingActivity;
import com.allavio.print.ui.vm.PrintSettingViewModel;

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
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * Four KButtonGroup fields cover density, direction, paper position and paper type in the
   * settings screen.
   */
  @NonNull
  public final KButtonGroup printBgDensity;

  @NonNull
  public final KButtonGroup printBgDirection;

  @NonNull
  public final KButtonGroup printBgPaperPosition;

  @NonNull
  public final KButtonGroup printBgPaperType;

  /**
   * LongClickImageView controls that raise and lower the horizontal offset.
   */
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
   * Marked Bindable so the model gets a BR id and can be set through setVariable and read by
   * layout expressions; stays null until setVm is called.
   */
  @Bindable
  protected PrintSettingViewModel mVm;

  /**
   * Click proxy for the screen's actions, likewise Bindable and null until setClick is called.
   */
  @Bindable
  protected PrintSettingActivity.PrintSettingClickProxy mClick;

  /**
   * Stores the views a subclass has already located, in the order of the parameter list; a
   * subclass must keep that order or fields would hold the wrong views.
   */
  protected ActivityPrintSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout linearLayout, LinearLayout linearLayout10,
      LinearLayout linearLayout15, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6,
      LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9,
      KButtonGroup printBgDensity, KButtonGroup printBgDirection, KButtonGroup printBgPaperPosition,
      KButtonGroup printBgPaperType, LongClickImageView printLbAddHorizontalOffset,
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
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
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
   * Abstract so the subclass can both store the model and schedule a rebind; null is allowed and
   * clears the model.
   */
  public abstract void setVm(@Nullable PrintSettingViewModel vm);

  @Nullable
  public PrintSettingViewModel getVm() {
    // Returns the stored field directly, which may be null before setVm or after setVm(null).
    return mVm;
  }

  /**
   * Abstract for the same reason as setVm; null is allowed.
   */
  public abstract void setClick(@Nullable PrintSettingActivity.PrintSettingClickProxy click);

  @Nullable
  public PrintSettingActivity.PrintSettingClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_print_setting under root; attachToRoot chooses between adding the result
    // to root or only using root for layout parameters.
    return ViewDataBinding.<ActivityPrintSettingBinding>inflateInternal(inflater, R.layout.activity_print_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view in a
    // hierarchy.
    return ViewDataBinding.<ActivityPrintSettingBinding>inflateInternal(inflater, R.layout.activity_print_setting, null, false, component);
  }

  public static ActivityPrintSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrintSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast requires that view to come from
    // activity_print_setting.
    return (ActivityPrintSettingBinding)bind(component, view, R.layout.activity_print_setting);
  }
}
