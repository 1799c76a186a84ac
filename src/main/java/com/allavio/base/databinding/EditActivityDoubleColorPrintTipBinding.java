/*
 * Holds typed references to the views of the edit_activity_double_color_print_tip layout, plus
 * three bindable slots: one DoubleColorPrintViewModel and two TwoPrintAdapter instances. Callers
 * get an instance from an inflate overload, which builds the view tree, or from bind, which
 * attaches to a view tree already built from that layout. The setters are abstract, so a concrete
 * subclass decides how storing a value leads to a rebind. The getters here only return the
 * protected fields those setters fill.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.edit.ui.adapter.TwoPrintAdapter;
import com.allavio.edit.ui.viewmodel.DoubleColorPrintViewModel;
import com.youth.banner.Banner;

/**
 * Extends ViewDataBinding, so rebinding, lifecycle and observer handling come from that base
 * class. This class only fixes the view fields and variable slots for one layout.
 */
public abstract class EditActivityDoubleColorPrintTipBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it points at the same view
   * for the life of the binding.
   */
  @NonNull
  public final Banner bnTwoColorPrintBanner;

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
   * Written by the subclass's setVm and read back by getVm; the getter returns null until a view
   * model has been set.
   */
  @Bindable
  protected DoubleColorPrintViewModel mVm;

  /**
   * mPtAdapter and mPpAdapter share one type, so only the setter used decides which slot an
   * adapter lands in.
   */
  @Bindable
  protected TwoPrintAdapter mPtAdapter;

  @Bindable
  protected TwoPrintAdapter mPpAdapter;

  /**
   * The binding component, root view and local field count are passed straight to ViewDataBinding.
   * The views arrive already looked up, so no findViewById is done here.
   */
  protected EditActivityDoubleColorPrintTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner bnTwoColorPrintBanner, KHeaderBar editKHeaderBar,
      TextView editTwoColorBuyPaper, TextView editTwoColorBuyPrinter, LinearLayout linearLayout6,
      LinearLayout linearLayout8, TextView textView3, TextView textView4,
      TextView tvDoubleColorPrintNote, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnTwoColorPrintBanner = bnTwoColorPrintBanner;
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

  /**
   * Abstract, so how the value is stored and when the views refresh depends on the subclass.
   */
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

  /**
   * Uses the default binding component set through DataBindingUtil, or null if none was set.
   */
  @NonNull
  public static EditActivityDoubleColorPrintTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityDoubleColorPrintTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding; when attachToRoot is true the new tree is added
    // to root.
    return ViewDataBinding.<EditActivityDoubleColorPrintTipBinding>inflateInternal(inflater, R.layout.edit_activity_double_color_print_tip, root, attachToRoot, component);
  }

  /**
   * The no-parent variant passes a null root and false, so the returned tree is detached and the
   * caller must add it to a window or parent.
   */
  @NonNull
  public static EditActivityDoubleColorPrintTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityDoubleColorPrintTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditActivityDoubleColorPrintTipBinding>inflateInternal(inflater, R.layout.edit_activity_double_color_print_tip, null, false, component);
  }

  /**
   * Attaches to a view that was inflated from this same layout, instead of inflating a new one.
   */
  public static EditActivityDoubleColorPrintTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditActivityDoubleColorPrintTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id given, so a view from another layout would not give this
    // binding type.
    return (EditActivityDoubleColorPrintTipBinding)bind(component, view, R.layout.edit_activity_double_color_print_tip);
  }
}
