/*
 * Holds final references to the views of the dialog_print_bottom_tip layout and provides static
 * factories that inflate or bind that layout through the AndroidX data binding library. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call inflateInternal or bind with R.layout.dialog_print_bottom_tip. Each
 * factory returns an instance of a concrete subclass, and that subclass's constructor fills every
 * view field once.
 */
package hprt.com.evteren.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.lib.mvvm.widget.DrawableTextView;

import hprt.com.evteren.R;

public abstract class DialogPrintBottomTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlTipTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final DrawableTextView tvHelp;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * The view parameters are matched by position, so changing their order means changing every
   * subclass call that passes them. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields the subclass tracks.
   */
  protected DialogPrintBottomTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, LinearLayout llBottom, RelativeLayout rlTipTitle,
      RecyclerView rvContent, TextView tvCancel, TextView tvConfirm, DrawableTextView tvHelp,
      TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.rlTipTitle = rlTipTitle;
    this.rvContent = rvContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHelp = tvHelp;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public static DialogPrintBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, root only supplies layout params, and the
    // returned view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrintBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrintBottomTipBinding>inflateInternal(inflater, R.layout.dialog_print_bottom_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrintBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrintBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the returned root view is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<DialogPrintBottomTipBinding>inflateInternal(inflater, R.layout.dialog_print_bottom_tip, null, false, component);
  }

  public static DialogPrintBottomTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrintBottomTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_print_bottom_tip layout, because bind looks up the
    // binding class by that layout id before the cast.
    return (DialogPrintBottomTipBinding)bind(component, view, R.layout.dialog_print_bottom_tip);
  }
}
