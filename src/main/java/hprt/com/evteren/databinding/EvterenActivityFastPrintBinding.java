/*
 * Holds typed references to the views of the evteren_activity_fast_print layout, plus two bindable
 * variables: a FastPrintViewModel and a FastPrintActivity.FastPrintClick. Callers get an instance
 * from the static inflate overloads, which inflate the layout via ViewDataBinding.inflateInternal,
 * or from bind, which wraps a view already inflated from that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The view fields are fixed at
 * construction. The two variables change only through the abstract setters of a concrete subclass,
 * and the getters just read the protected fields back.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.evbelor.lib.mvvm.widget.StatusLayout;
import com.allavio.base.ui.widget.ClearEditText;

import evteren.ui.activity.FastPrintActivity;
import evteren.ui.viewmodel.FastPrintViewModel;

import hprt.com.evteren.R;

/**
 * Data-binding class for evteren_activity_fast_print. A generated subclass implements the setters
 * and the expression evaluation.
 */
public abstract class EvterenActivityFastPrintBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so a binding keeps
   * pointing at the views of the one layout instance it was built for.
   */
  @NonNull
  public final AppCompatButton addTemplate;

  @NonNull
  public final TextView appCompatButton;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout editorPanelContainer;

  @NonNull
  public final ClearEditText etTemplateSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llCheckSizeTip;

  @NonNull
  public final DrawableTextView printTvPrintType;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RecyclerView rvFastPrintList;

  @NonNull
  public final DrawableTextView selectAll;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ImageView templateIvBack;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView tvFastPrintHelp;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final LinearLayout view2;

  /**
   * getVm returns this field directly; this class never writes it, so it stays null until subclass
   * code stores a view model through setVm.
   */
  @Bindable
  protected FastPrintViewModel mVm;

  /**
   * Holds the click handler used by the layout's expressions; like mVm, it is read by getClick and
   * written only through the abstract setClick.
   */
  @Bindable
  protected FastPrintActivity.FastPrintClick mClick;

  protected EvterenActivityFastPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addTemplate, TextView appCompatButton, AppCompatImageView appCompatImageView4,
      TextView centerTitle, ConstraintLayout constraintLayout, FrameLayout editorPanelContainer,
      ClearEditText etTemplateSearch, ImageView ivClose, LinearLayout linearLayout,
      LinearLayout llCheckSizeTip, DrawableTextView printTvPrintType, RelativeLayout relativeLayout3,
      RecyclerView rvFastPrintList, DrawableTextView selectAll, StatusLayout statusLayout,
      ImageView templateIvBack, TextView textView11, TextView textView13, TextView textView14,
      TextView textView15, View topDivider, ImageView tvFastPrintHelp, TextView tvVipTip,
      LinearLayout view2) {
    // The local field count sizes ViewDataBinding's tracking of the observable values that the
    // layout's expressions use.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTemplate = addTemplate;
    this.appCompatButton = appCompatButton;
    this.appCompatImageView4 = appCompatImageView4;
    this.centerTitle = centerTitle;
    this.constraintLayout = constraintLayout;
    this.editorPanelContainer = editorPanelContainer;
    this.etTemplateSearch = etTemplateSearch;
    this.ivClose = ivClose;
    this.linearLayout = linearLayout;
    this.llCheckSizeTip = llCheckSizeTip;
    this.printTvPrintType = printTvPrintType;
    this.relativeLayout3 = relativeLayout3;
    this.rvFastPrintList = rvFastPrintList;
    this.selectAll = selectAll;
    this.statusLayout = statusLayout;
    this.templateIvBack = templateIvBack;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.topDivider = topDivider;
    this.tvFastPrintHelp = tvFastPrintHelp;
    this.tvVipTip = tvVipTip;
    this.view2 = view2;
  }

  /**
   * Abstract, so the concrete binding decides what storing the view model triggers; null is
   * accepted, per the annotation.
   */
  public abstract void setVm(@Nullable FastPrintViewModel vm);

  @Nullable
  public FastPrintViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable FastPrintActivity.FastPrintClick click);

  @Nullable
  public FastPrintActivity.FastPrintClick getClick() {
    return mClick;
  }

  @NonNull
  public static EvterenActivityFastPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated root is added to
    // root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EvterenActivityFastPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout ID and returns the binding that the data-binding
    // runtime creates for it, typed here as this class.
    return ViewDataBinding.<EvterenActivityFastPrintBinding>inflateInternal(inflater, R.layout.evteren_activity_fast_print, root, attachToRoot, component);
  }

  @NonNull
  public static EvterenActivityFastPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays detached until the caller
    // adds it, for example via setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EvterenActivityFastPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the parent-less overload above, so only the explicit
    // component argument differs.
    return ViewDataBinding.<EvterenActivityFastPrintBinding>inflateInternal(inflater, R.layout.evteren_activity_fast_print, null, false, component);
  }

  @NonNull
  public static EvterenActivityFastPrintBinding bind(@NonNull View view) {
    // Wraps a view already inflated from evteren_activity_fast_print, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EvterenActivityFastPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding for this layout ID. The cast assumes the view was inflated
    // from evteren_activity_fast_print.
    return (EvterenActivityFastPrintBinding)bind(component, view, R.layout.evteren_activity_fast_print);
  }
}
