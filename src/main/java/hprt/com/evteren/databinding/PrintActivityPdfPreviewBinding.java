/*
 * Holds typed references to every view of the print_activity_pdf_preview layout and provides the
 * inflate and bind factories for it. The views include a ViewPager2, four image buttons, a seek
 * bar, two button groups, a switch, a RecyclerView, and several text and container views.
 * Inflation goes through ViewDataBinding.inflateInternal with that layout id, optionally using
 * DataBindingUtil's default component. bind attaches to a view tree that already came from that
 * layout. A subclass supplies the located views to the protected constructor, and callers then
 * read the public final fields instead of searching by id.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.kyleduo.switchbutton.SwitchButton;
import com.allavio.base.ui.widget.IndicatorSeekBarFix;
import com.allavio.base.ui.widget.KButtonGroupNew;

import hprt.com.evteren.R;

public abstract class PrintActivityPdfPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final AppCompatImageButton ibEndPage;

  @NonNull
  public final AppCompatImageButton ibFirstPage;

  @NonNull
  public final AppCompatImageButton ibLasePage;

  @NonNull
  public final AppCompatImageButton ibNextPage;

  @NonNull
  public final IndicatorSeekBarFix isbThreshold;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLabelCreate;

  @NonNull
  public final KButtonGroupNew kbArrangeBy;

  @NonNull
  public final KButtonGroupNew kbPrintEffect;

  @NonNull
  public final LinearLayout llCrop;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final LinearLayout llPrintDefinition;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final ImageView printIvCrop;

  @NonNull
  public final SwitchButton printSbPrintCropWhite;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Typed ConstraintLayout, so code using this field works against ConstraintLayout, not
   * RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout rlPage;

  /**
   * Shows nothing until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvDefinitionValue;

  @NonNull
  public final TextView tvLabelSize;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPrintCropWhite;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewPrintEffect;

  /**
   * ViewPager2 needs a RecyclerView.Adapter, not the PagerAdapter used by the older ViewPager.
   */
  @NonNull
  public final ViewPager2 vpPdf;

  /**
   * Twenty-nine view parameters follow _localFieldCount, and each is assigned to the field of the
   * same name. Several share a type: five LinearLayout, five TextView, four AppCompatImageButton,
   * four ImageView and two KButtonGroupNew. Swapping arguments within one of these groups compiles
   * but binds the wrong views.
   */
  protected PrintActivityPdfPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnComplete, AppCompatImageButton ibEndPage,
      AppCompatImageButton ibFirstPage, AppCompatImageButton ibLasePage,
      AppCompatImageButton ibNextPage, IndicatorSeekBarFix isbThreshold, ImageView ivBack,
      ImageView ivDelete, ImageView ivLabelCreate, KButtonGroupNew kbArrangeBy,
      KButtonGroupNew kbPrintEffect, LinearLayout llCrop, LinearLayout llDelete,
      LinearLayout llPage, LinearLayout llPrintDefinition, LinearLayout llSize,
      ImageView printIvCrop, SwitchButton printSbPrintCropWhite, RelativeLayout relativeLayout3,
      ConstraintLayout rlPage, RecyclerView rvLabels, ScrollView scrollView2,
      TextView tvDefinitionValue, TextView tvLabelSize, TextView tvPage,
      TextView tvPrintCropWhite, TextView tvTitle, View viewPrintEffect, ViewPager2 vpPdf) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.ibEndPage = ibEndPage;
    this.ibFirstPage = ibFirstPage;
    this.ibLasePage = ibLasePage;
    this.ibNextPage = ibNextPage;
    this.isbThreshold = isbThreshold;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivLabelCreate = ivLabelCreate;
    this.kbArrangeBy = kbArrangeBy;
    this.kbPrintEffect = kbPrintEffect;
    this.llCrop = llCrop;
    this.llDelete = llDelete;
    this.llPage = llPage;
    this.llPrintDefinition = llPrintDefinition;
    this.llSize = llSize;
    this.printIvCrop = printIvCrop;
    this.printSbPrintCropWhite = printSbPrintCropWhite;
    this.relativeLayout3 = relativeLayout3;
    this.rlPage = rlPage;
    this.rvLabels = rvLabels;
    this.scrollView2 = scrollView2;
    this.tvDefinitionValue = tvDefinitionValue;
    this.tvLabelSize = tvLabelSize;
    this.tvPage = tvPage;
    this.tvPrintCropWhite = tvPrintCropWhite;
    this.tvTitle = tvTitle;
    this.viewPrintEffect = viewPrintEffect;
    this.vpPdf = vpPdf;
  }

  @NonNull
  public static PrintActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument form with DataBindingUtil's default component, which stays
    // null unless setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root. When it is false, root is only
    // borrowed for layout parameters.
    return ViewDataBinding.<PrintActivityPdfPreviewBinding>inflateInternal(inflater, R.layout.print_activity_pdf_preview, root, attachToRoot, component);
  }

  @NonNull
  public static PrintActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrintActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the returned view carries no layout parameters from a parent.
    return ViewDataBinding.<PrintActivityPdfPreviewBinding>inflateInternal(inflater, R.layout.print_activity_pdf_preview, null, false, component);
  }

  public static PrintActivityPdfPreviewBinding bind(@NonNull View view) {
    // Uses the default component, so it matches the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrintActivityPdfPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated print_activity_pdf_preview layout, and casts the
    // binding resolved for that layout id to this type.
    return (PrintActivityPdfPreviewBinding)bind(component, view, R.layout.print_activity_pdf_preview);
  }
}
