/*
 * Gives typed access to the views of the activity_image_print screen. These include an editor
 * panel, a scrolling preview, page navigation buttons, a threshold seek bar, copy-count controls,
 * printer status views and the add, edit, delete and print actions. Two bindable variables, an
 * ImagePrintViewModel and an ImagePrintActivity.ClickProxy, are held in mVm and mClick. Their
 * setters are abstract, so storing the values and scheduling the view refresh is up to a concrete
 * subclass. The static inflate and bind methods create or attach the binding for the
 * activity_image_print layout through the ViewDataBinding helpers.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lee.editorpanel.EditorPanel;
import com.allavio.base.ui.widget.ExtendScrollView;
import com.allavio.base.ui.widget.IndicatorSeekBarFix;
import com.allavio.base.ui.widget.KButtonGroup;
import com.allavio.base.ui.widget.LongClickImageView;

import evteren.ui.activity.imageprint.ImagePrintActivity;
import evteren.ui.activity.imageprint.ImagePrintViewModel;

import hprt.com.evteren.R;

public abstract class ActivityImagePrintBinding extends ViewDataBinding {
  @NonNull
  public final EditorPanel editorPanel;

  @NonNull
  public final ExtendScrollView esvPreview;

  @NonNull
  public final AppCompatImageButton ibFirstPage;

  @NonNull
  public final AppCompatImageButton ibLastPage;

  @NonNull
  public final AppCompatImageButton ibNextPage;

  @NonNull
  public final AppCompatImageButton ibPrevPage;

  @NonNull
  public final IndicatorSeekBarFix isbThreshold;

  @NonNull
  public final AppCompatImageView ivAddPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeLabelSize;

  @NonNull
  public final ImageView ivScrollToEnd;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final KButtonGroup kbArrangeBy;

  @NonNull
  public final LongClickImageView lbDecPrintCopies;

  @NonNull
  public final LongClickImageView lbIncPrintCopies;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final LinearLayout linearLayout19;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final RelativeLayout llChangePage;

  @NonNull
  public final FrameLayout pagerWrap;

  @NonNull
  public final ImageView printIvPrinterElectricity;

  @NonNull
  public final ImageView printIvPrinterNameNext;

  @NonNull
  public final LinearLayout printLlPage;

  @NonNull
  public final LinearLayout printLlPrinterName;

  @NonNull
  public final TextView printTvPrinterName;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout rlNoImage;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDefinitionValue;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final ImageView tvHelp;

  @NonNull
  public final TextView tvLabelSize;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final Button tvPrint;

  @NonNull
  public final TextView tvPrintCopies;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last value given to setVm, or null; the concrete binding reads it whenever it refreshes the
   * views.
   */
  @Bindable
  protected ImagePrintViewModel mVm;

  /**
   * Last handler given to setClick, or null; it is set through setClick, separately from the view
   * model.
   */
  @Bindable
  protected ImagePrintActivity.ClickProxy mClick;

  /**
   * Assigns each located view to its field; callers must pass the 38 views in exactly this order,
   * since many neighbours share a type and a swap, such as ibFirstPage with ibLastPage, would
   * still compile.
   */
  protected ActivityImagePrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditorPanel editorPanel, ExtendScrollView esvPreview, AppCompatImageButton ibFirstPage,
      AppCompatImageButton ibLastPage, AppCompatImageButton ibNextPage,
      AppCompatImageButton ibPrevPage, IndicatorSeekBarFix isbThreshold,
      AppCompatImageView ivAddPic, ImageView ivBack, ImageView ivChangeLabelSize,
      ImageView ivScrollToEnd, AppCompatImageView ivSetting, KButtonGroup kbArrangeBy,
      LongClickImageView lbDecPrintCopies, LongClickImageView lbIncPrintCopies,
      LinearLayout linearLayout18, LinearLayout linearLayout19, LinearLayout linearLayout20,
      RelativeLayout llChangePage, FrameLayout pagerWrap, ImageView printIvPrinterElectricity,
      ImageView printIvPrinterNameNext, LinearLayout printLlPage,
      LinearLayout printLlPrinterName, TextView printTvPrinterName, RelativeLayout relativeLayout3,
      RelativeLayout rlNoImage, TextView tvAdd, TextView tvDefinitionValue, TextView tvDelete,
      TextView tvEdit, ImageView tvHelp, TextView tvLabelSize, TextView tvPageNum, Button tvPrint,
      TextView tvPrintCopies, TextView tvShowAll, TextView tvTitle) {
    // _localFieldCount is the number of observable slots the base class reserves for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.editorPanel = editorPanel;
    this.esvPreview = esvPreview;
    this.ibFirstPage = ibFirstPage;
    this.ibLastPage = ibLastPage;
    this.ibNextPage = ibNextPage;
    this.ibPrevPage = ibPrevPage;
    this.isbThreshold = isbThreshold;
    this.ivAddPic = ivAddPic;
    this.ivBack = ivBack;
    this.ivChangeLabelSize = ivChangeLabelSize;
    this.ivScrollToEnd = ivScrollToEnd;
    this.ivSetting = ivSetting;
    this.kbArrangeBy = kbArrangeBy;
    this.lbDecPrintCopies = lbDecPrintCopies;
    this.lbIncPrintCopies = lbIncPrintCopies;
    this.linearLayout18 = linearLayout18;
    this.linearLayout19 = linearLayout19;
    this.linearLayout20 = linearLayout20;
    this.llChangePage = llChangePage;
    this.pagerWrap = pagerWrap;
    this.printIvPrinterElectricity = printIvPrinterElectricity;
    this.printIvPrinterNameNext = printIvPrinterNameNext;
    this.printLlPage = printLlPage;
    this.printLlPrinterName = printLlPrinterName;
    this.printTvPrinterName = printTvPrinterName;
    this.relativeLayout3 = relativeLayout3;
    this.rlNoImage = rlNoImage;
    this.tvAdd = tvAdd;
    this.tvDefinitionValue = tvDefinitionValue;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvHelp = tvHelp;
    this.tvLabelSize = tvLabelSize;
    this.tvPageNum = tvPageNum;
    this.tvPrint = tvPrint;
    this.tvPrintCopies = tvPrintCopies;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  /**
   * A concrete binding decides how the model reaches the views; null is accepted.
   */
  public abstract void setVm(@Nullable ImagePrintViewModel vm);

  @Nullable
  public ImagePrintViewModel getVm() {
    // Null until setVm has been given a value.
    return mVm;
  }

  /**
   * Like setVm, this is left to the concrete binding; null is accepted.
   */
  public abstract void setClick(@Nullable ImagePrintActivity.ClickProxy click);

  @Nullable
  public ImagePrintActivity.ClickProxy getClick() {
    // Null until setClick has been given a value.
    return mClick;
  }

  @NonNull
  public static ActivityImagePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet the three-argument overload delegates here; with attachToRoot true
    // the tree is added to root, and with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityImagePrintBinding>inflateInternal(inflater, R.layout.activity_image_print, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached tree with no container layout
    // parameters.
    return ViewDataBinding.<ActivityImagePrintBinding>inflateInternal(inflater, R.layout.activity_image_print, null, false, component);
  }

  public static ActivityImagePrintBinding bind(@NonNull View view) {
    // Meant for a view tree already inflated from activity_image_print by other means.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePrintBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the activity_image_print layout id is what makes the cast to this class hold.
    return (ActivityImagePrintBinding)bind(component, view, R.layout.activity_image_print);
  }
}
