/*
 * Gives the edit_activity_double_color_print_tip layout typed references to its twelve views,
 * among them a Banner, a header bar and several text views. It also holds three bindable
 * variables: a DoubleColorPrintViewModel and two TwoPrintAdapter values, ptAdapter and ppAdapter.
 * Instances come from the static inflate methods, which build a new tree from the layout, or from
 * bind, which wraps one already inflated from it. A subclass implements the three setters, and
 * each getter returns its protected field.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.edit.ui.adapter.TwoPrintAdapter;
import com.allavio.edit.ui.viewmodel.DoubleColorPrintViewModel;
import com.youth.banner.Banner;

import hprt.com.evteren.R;

public abstract class EditActivityDoubleColorPrintTipBinding extends ViewDataBinding {
  @NonNull
  public final Banner bnTwoColorPrintBanner;

  @NonNull
  public final ConstraintLayout clDoubleColorPrintTip;

  @NonNull
  public final KHeaderBar editKHeaderBar;

  @NonNull
  public final TextView editTwoColorBuyPaper;

  @NonNull
  public final TextView editTwoColorBuyPrinter;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvDoubleColorPrintNote;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Null until setVm runs, so callers of getVm must allow for that.
   */
  @Bindable
  protected DoubleColorPrintViewModel mVm;

  /**
   * mPtAdapter and mPpAdapter share the TwoPrintAdapter type but are separate variables with their
   * own setters, so a caller sets each one.
   */
  @Bindable
  protected TwoPrintAdapter mPtAdapter;

  @Bindable
  protected TwoPrintAdapter mPpAdapter;

  /**
   * Parameters are positional, so a subclass must pass the twelve views in exactly this order.
   */
  protected EditActivityDoubleColorPrintTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bnTwoColorPrintBanner, ConstraintLayout clDoubleColorPrintTip,
      KHeaderBar editKHeaderBar, TextView editTwoColorBuyPaper, TextView editTwoColorBuyPrinter,
      LinearLayout linearLayout6, LinearLayout linearLayout8, TextView textView3,
      TextView textView4, TextView tvDoubleColorPrintNote, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnTwoColorPrintBanner = bnTwoColorPrintBanner;
    this.clDoubleColorPrintTip = clDoubleColorPrintTip;
    this.editKHeaderBar = editKHeaderBar;
    this.editTwoColorBuyPaper = editTwoColorBuyPaper;
    this.editTwoColorBuyPrinter = editTwoColorBuyPrinter;
    this.linearLayout6 = linearLayout6;
    this.linearLayout8 = linearLayout8;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvDoubleColorPrintNote = tvDoubleColorPrintNote;
    this.view = view;
    this.view2 = view2;
  }

  public abstract void setVm(@Nullable DoubleColorPrintViewModel vm);

  @Nullable
  public DoubleColorPrintViewModel getVm() {
    return mVm;
  }

  public abstract void setPtAdapter(@Nullable TwoPrintAdapter ptAdapter);

  @Nullable
  public TwoPrintAdapter getPtAdapter() {
    return mPtAdapter;
  }

  public abstract void setPpAdapter(@Nullable TwoPrintAdapter ppAdapter);

  @Nullable
  public TwoPrintAdapter getPpAdapter() {
    return mPpAdapter;
  }

  @NonNull
  public static EditActivityDoubleColorPrintTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityDoubleColorPrintTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditActivityDoubleColorPrintTipBinding>inflateInternal(inflater, R.layout.edit_activity_double_color_print_tip, root, attachToRoot, component);
  }

  @NonNull
  public static EditActivityDoubleColorPrintTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityDoubleColorPrintTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must still add the returned root view to a hierarchy.
    return ViewDataBinding.<EditActivityDoubleColorPrintTipBinding>inflateInternal(inflater, R.layout.edit_activity_double_color_print_tip, null, false, component);
  }

  public static EditActivityDoubleColorPrintTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditActivityDoubleColorPrintTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns the general type; the cast assumes the view was built from
    // edit_activity_double_color_print_tip.
    return (EditActivityDoubleColorPrintTipBinding)bind(component, view, R.layout.edit_activity_double_color_print_tip);
  }
}
