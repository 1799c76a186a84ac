/*
 * Declares the data-binding type for the print-tip dialog layout, exposing its twelve ID'd views
 * as final fields: the title row, the content text, the progress row with its page labels and seek
 * bar, and the cancel and confirm buttons. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the dialog_print_tip layout. When the caller gives
 * no component, DataBindingUtil's default component is used. The object actually returned is a
 * concrete subclass that the data binding library creates for this layout.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class DialogPrintTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTopLeft;

  @NonNull
  public final AppCompatImageView ivTopRight;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RelativeLayout rlTipTitle;

  @NonNull
  public final IndicatorSeekBar sbProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPageInfoLeft;

  @NonNull
  public final TextView tvPageInfoRight;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view arguments arrive
   * already resolved and typed from the subclass's binding slots and are stored unchanged.
   */
  protected DialogPrintTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTopLeft, AppCompatImageView ivTopRight, LinearLayout linearLayout3,
      LinearLayout llProgress, RelativeLayout rlTipTitle, IndicatorSeekBar sbProgress,
      TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvPageInfoLeft,
      TextView tvPageInfoRight, TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.linearLayout3 = linearLayout3;
    this.llProgress = llProgress;
    this.rlTipTitle = rlTipTitle;
    this.sbProgress = sbProgress;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvPageInfoLeft = tvPageInfoLeft;
    this.tvPageInfoRight = tvPageInfoRight;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public static DialogPrintTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers that never set one can still
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrintTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view bindings, attaching to root is left to the LayoutInflater through
    // attachToRoot rather than a separate addView call.
    return ViewDataBinding.<DialogPrintTipBinding>inflateInternal(inflater, R.layout.dialog_print_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrintTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrintTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view gets no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<DialogPrintTipBinding>inflateInternal(inflater, R.layout.dialog_print_tip, null, false, component);
  }

  @NonNull
  public static DialogPrintTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrintTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_print_tip; the library looks the
    // layout's binding up from the view.
    return (DialogPrintTipBinding)bind(component, view, R.layout.dialog_print_tip);
  }
}
