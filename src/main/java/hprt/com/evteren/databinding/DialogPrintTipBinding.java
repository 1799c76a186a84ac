/*
 * Holds final references to the eighteen views of the dialog_print_tip layout and provides static
 * factories that inflate or bind that layout through the AndroidX data binding library. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads, which call inflateInternal or bind with R.layout.dialog_print_tip. A
 * concrete subclass supplies every view to the constructor, which stores each one once in a final
 * field.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.allavio.base.ui.widget.IndicatorSeekBarFix;

import hprt.com.evteren.R;

public abstract class DialogPrintTipBinding extends ViewDataBinding {
  /**
   * Typed as CheckBox, so its checked state is read and set through the CheckBox API.
   */
  @NonNull
  public final CheckBox ivNoMoreTip;

  @NonNull
  public final AppCompatImageView ivTopLeft;

  @NonNull
  public final AppCompatImageView ivTopRight;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llNoMoreTip;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RelativeLayout rlTipTitle;

  /**
   * A SwitchButton from the com.kyleduo library, not a framework Switch, so its listener and state
   * methods come from that library.
   */
  @NonNull
  public final SwitchButton sbCheck;

  @NonNull
  public final IndicatorSeekBarFix sbProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final DrawableTextView tvNoMoreTip;

  @NonNull
  public final TextView tvPageInfoLeft;

  @NonNull
  public final TextView tvPageInfoRight;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTopCheckContent;

  /**
   * The eighteen view parameters are assigned by position, so a subclass that passes them in a
   * different order would put views into the wrong fields without any error, as long as the types
   * still match. The casts made before the call do not catch a swap between two views of the same
   * type, such as two TextViews.
   */
  protected DialogPrintTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ivNoMoreTip, AppCompatImageView ivTopLeft, AppCompatImageView ivTopRight,
      LinearLayout linearLayout3, LinearLayout llCheck, LinearLayout llNoMoreTip,
      LinearLayout llProgress, RelativeLayout rlTipTitle, SwitchButton sbCheck,
      IndicatorSeekBarFix sbProgress, TextView tvCancel, TextView tvConfirm, TextView tvContent,
      DrawableTextView tvNoMoreTip, TextView tvPageInfoLeft, TextView tvPageInfoRight,
      TextView tvTipTitle, TextView tvTopCheckContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoMoreTip = ivNoMoreTip;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.linearLayout3 = linearLayout3;
    this.llCheck = llCheck;
    this.llNoMoreTip = llNoMoreTip;
    this.llProgress = llProgress;
    this.rlTipTitle = rlTipTitle;
    this.sbCheck = sbCheck;
    this.sbProgress = sbProgress;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvNoMoreTip = tvNoMoreTip;
    this.tvPageInfoLeft = tvPageInfoLeft;
    this.tvPageInfoRight = tvPageInfoRight;
    this.tvTipTitle = tvTipTitle;
    this.tvTopCheckContent = tvTopCheckContent;
  }

  @NonNull
  public static DialogPrintTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrintTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrintTipBinding>inflateInternal(inflater, R.layout.dialog_print_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrintTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrintTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached root view with no parent layout params.
    return ViewDataBinding.<DialogPrintTipBinding>inflateInternal(inflater, R.layout.dialog_print_tip, null, false, component);
  }

  public static DialogPrintTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrintTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dialog_print_tip layout, since bind resolves the binding
    // class from that layout id before the cast.
    return (DialogPrintTipBinding)bind(component, view, R.layout.dialog_print_tip);
  }
}
