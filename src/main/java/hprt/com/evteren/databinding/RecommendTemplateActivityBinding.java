/*
 * Exposes the views of the recommended template screen, recommend_template_activity, and one
 * bindable RecommendTemplateViewModel in mVm. The twenty-three view fields are final and set once
 * by the constructor, and code holding the binding reaches them directly. A caller inflates or
 * binds the layout and then calls setVm. The concrete subclass decides how the view model reaches
 * the views. The overloads without a component forward to those taking
 * DataBindingUtil.getDefaultComponent(), so both paths build the same layout.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allavio.template.ui.recommend.template.RecommendTemplateViewModel;

import hprt.com.evteren.R;

public abstract class RecommendTemplateActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIndicator;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llLabelGapAndHeating;

  @NonNull
  public final LinearLayout llLabelGapAndHeatingValue;

  @NonNull
  public final LinearLayout llPreviewArea;

  @NonNull
  public final TextView recommendConsumablesSize;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvCreateNew;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvLabelGap;

  @NonNull
  public final TextView tvLabelHeating;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLabelPaperType;

  @NonNull
  public final TextView tvLabelPrintDirection;

  @NonNull
  public final TextView tvLabelScanResult;

  @NonNull
  public final TextView tvLabelSuitableModel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvSeparate;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final ViewPager2 vpPreview;

  /**
   * Stays null until setVm is called on the concrete subclass. getVm returns whatever was last
   * set, including null.
   */
  @Bindable
  protected RecommendTemplateViewModel mVm;

  /**
   * Argument order must match the field list, as each view argument is stored in its namesake
   * field. _localFieldCount goes straight to ViewDataBinding.
   */
  protected RecommendTemplateActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clIndicator, LinearLayout linearLayout3,
      LinearLayout llLabelGapAndHeating, LinearLayout llLabelGapAndHeatingValue,
      LinearLayout llPreviewArea, TextView recommendConsumablesSize, Toolbar tbTitle,
      TextView tvCenterTitle, TextView tvCreateNew, TextView tvCurrent, TextView tvLabelGap,
      TextView tvLabelHeating, TextView tvLabelName, TextView tvLabelPaperType,
      TextView tvLabelPrintDirection, TextView tvLabelScanResult, TextView tvLabelSuitableModel,
      TextView tvNext, TextView tvPre, TextView tvSeparate, TextView tvTotal, TextView tvUse,
      ViewPager2 vpPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIndicator = clIndicator;
    this.linearLayout3 = linearLayout3;
    this.llLabelGapAndHeating = llLabelGapAndHeating;
    this.llLabelGapAndHeatingValue = llLabelGapAndHeatingValue;
    this.llPreviewArea = llPreviewArea;
    this.recommendConsumablesSize = recommendConsumablesSize;
    this.tbTitle = tbTitle;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCreateNew = tvCreateNew;
    this.tvCurrent = tvCurrent;
    this.tvLabelGap = tvLabelGap;
    this.tvLabelHeating = tvLabelHeating;
    this.tvLabelName = tvLabelName;
    this.tvLabelPaperType = tvLabelPaperType;
    this.tvLabelPrintDirection = tvLabelPrintDirection;
    this.tvLabelScanResult = tvLabelScanResult;
    this.tvLabelSuitableModel = tvLabelSuitableModel;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
    this.tvSeparate = tvSeparate;
    this.tvTotal = tvTotal;
    this.tvUse = tvUse;
    this.vpPreview = vpPreview;
  }

  /**
   * Abstract so the layout-specific subclass can store the model and rebind; this base only keeps
   * the field.
   */
  public abstract void setVm(@Nullable RecommendTemplateViewModel vm);

  @Nullable
  public RecommendTemplateViewModel getVm() {
    return mVm;
  }

  /**
   * Three-argument form that inflates into root and attaches only when attachToRoot is true, using
   * the default component.
   */
  @NonNull
  public static RecommendTemplateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendTemplateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendTemplateActivityBinding>inflateInternal(inflater, R.layout.recommend_template_activity, root, attachToRoot, component);
  }

  /**
   * Single-argument form that inflates without a parent, because the overload it reaches passes
   * null and false to inflateInternal.
   */
  @NonNull
  public static RecommendTemplateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendTemplateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendTemplateActivityBinding>inflateInternal(inflater, R.layout.recommend_template_activity, null, false, component);
  }

  /**
   * Binds to a view already inflated from recommend_template_activity instead of inflating again.
   */
  public static RecommendTemplateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component. The cast expects the result to be this binding
   * type for the given layout id.
   */
  @Deprecated
  public static RecommendTemplateActivityBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (RecommendTemplateActivityBinding)bind(component, view, R.layout.recommend_template_activity);
  }
}
