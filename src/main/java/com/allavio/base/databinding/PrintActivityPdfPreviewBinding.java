/*
 * Binds the print_activity_pdf_preview layout to 33 typed, final view references plus its
 * ConstraintLayout root, so callers reach each widget through a field. Callers either inflate the
 * layout, which builds the view tree and hands its root to bind, or pass an already inflated tree
 * to bind directly. bind looks every id up in a fixed order and throws with the resource name of
 * the first id it cannot find. Only when every lookup succeeds does it call the private
 * constructor, so a finished binding never holds a null field.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.kyleduo.switchbutton.SwitchButton;
import com.allavio.base.R;
import com.allavio.base.ui.widget.ExtendScrollView;
import com.allavio.base.ui.widget.KButtonGroup;
import com.allavio.base.ui.widget.KHeaderBar;

/**
 * Instances exist only through bind, since the constructor is private. The fields are fixed at
 * construction and point at the same views for the binding's whole lifetime.
 */
public final class PrintActivityPdfPreviewBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind fills it by casting the view it was given, so
   * the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout133;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final ConstraintLayout printClPdfSize;

  @NonNull
  public final ConstraintLayout printClPrintRange;

  @NonNull
  public final ExtendScrollView printEsvPdfPreview;

  @NonNull
  public final ImageView printIvScrollToEnd;

  @NonNull
  public final KButtonGroup printKBtnGroupImageMode;

  @NonNull
  public final KButtonGroup printKBtnGroupPaperType;

  @NonNull
  public final KButtonGroup printKBtnGroupPrintRange;

  @NonNull
  public final RadioButton printRbFitFull;

  @NonNull
  public final RadioButton printRbFitZoom;

  @NonNull
  public final RadioGroup printRgScaleType;

  @NonNull
  public final SwitchButton printSbPrintCropWhite;

  @NonNull
  public final TextView printTvImageSize;

  @NonNull
  public final TextView printTvLabelLength;

  @NonNull
  public final TextView printTvLabelWidth;

  @NonNull
  public final TextView printTvPdfComplete;

  @NonNull
  public final KHeaderBar printViewKHeaderBar;

  /**
   * Typed as plain View, so bind accepts whatever widget class carries this id in the layout.
   */
  @NonNull
  public final View printViewMeasure;

  @NonNull
  public final ViewPager2 printVpPdfPreview;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvEndPage;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPrintCropWhite;

  @NonNull
  public final TextView tvStartPage;

  @NonNull
  public final TextView tvTo;

  private PrintActivityPdfPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout12,
      @NonNull LinearLayout linearLayout13, @NonNull LinearLayout linearLayout133,
      @NonNull LinearLayout linearLayout14, @NonNull ConstraintLayout printClPdfSize,
      @NonNull ConstraintLayout printClPrintRange, @NonNull ExtendScrollView printEsvPdfPreview,
      @NonNull ImageView printIvScrollToEnd, @NonNull KButtonGroup printKBtnGroupImageMode,
      @NonNull KButtonGroup printKBtnGroupPaperType,
      @NonNull KButtonGroup printKBtnGroupPrintRange, @NonNull RadioButton printRbFitFull,
      @NonNull RadioButton printRbFitZoom, @NonNull RadioGroup printRgScaleType,
      @NonNull SwitchButton printSbPrintCropWhite, @NonNull TextView printTvImageSize,
      @NonNull TextView printTvLabelLength, @NonNull TextView printTvLabelWidth,
      @NonNull TextView printTvPdfComplete, @NonNull KHeaderBar printViewKHeaderBar,
      @NonNull View printViewMeasure, @NonNull ViewPager2 printVpPdfPreview,
      @NonNull TextView textView10, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView tvEndPage,
      @NonNull TextView tvPage, @NonNull TextView tvPrintCropWhite, @NonNull TextView tvStartPage,
      @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout133 = linearLayout133;
    this.linearLayout14 = linearLayout14;
    this.printClPdfSize = printClPdfSize;
    this.printClPrintRange = printClPrintRange;
    this.printEsvPdfPreview = printEsvPdfPreview;
    this.printIvScrollToEnd = printIvScrollToEnd;
    this.printKBtnGroupImageMode = printKBtnGroupImageMode;
    this.printKBtnGroupPaperType = printKBtnGroupPaperType;
    this.printKBtnGroupPrintRange = printKBtnGroupPrintRange;
    this.printRbFitFull = printRbFitFull;
    this.printRbFitZoom = printRbFitZoom;
    this.printRgScaleType = printRgScaleType;
    this.printSbPrintCropWhite = printSbPrintCropWhite;
    this.printTvImageSize = printTvImageSize;
    this.printTvLabelLength = printTvLabelLength;
    this.printTvLabelWidth = printTvLabelWidth;
    this.printTvPdfComplete = printTvPdfComplete;
    this.printViewKHeaderBar = printViewKHeaderBar;
    this.printViewMeasure = printViewMeasure;
    this.printVpPdfPreview = printVpPdfPreview;
    this.textView10 = textView10;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvEndPage = tvEndPage;
    this.tvPage = tvPage;
    this.tvPrintCropWhite = tvPrintCropWhite;
    this.tvStartPage = tvStartPage;
    this.tvTo = tvTo;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which is the top of the tree that
   * every field sits inside.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params from the XML are not
   * resolved against any container. The caller must place getRoot() itself.
   */
  @NonNull
  public static PrintActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent. With a null parent, parent.addView
   * throws a NullPointerException before bind runs.
   */
  @NonNull
  public static PrintActivityPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from that container, but attaching is
    // always false here. With true, LayoutInflater would return the parent rather than the
    // inflated root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.print_activity_pdf_preview, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout params set during inflation.
      parent.addView(root);
    }
    // Binding happens after attachment, so if an id is missing, bind still throws even though the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each id with ViewBindings.findChildViewById. Each
   * lookup's result type is inferred from the variable it is assigned to. A view that is found
   * under an id but is of another class therefore fails with a ClassCastException rather than with
   * the missing-view error.
   */
  @NonNull
  public static PrintActivityPdfPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block is a single exit. Any null breaks out to the throw below, with id still
    // holding the failed lookup, while a full pass returns from inside the block and never reaches
    // the throw.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, only the first one here
      // is named. For example, with both tv_page and tv_to gone, the error names tv_page.
      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout133;
      LinearLayout linearLayout133 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout133 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      id = R.id.print_cl_pdf_size;
      ConstraintLayout printClPdfSize = ViewBindings.findChildViewById(rootView, id);
      if (printClPdfSize == null) {
        break missingId;
      }

      id = R.id.print_cl_print_range;
      ConstraintLayout printClPrintRange = ViewBindings.findChildViewById(rootView, id);
      if (printClPrintRange == null) {
        break missingId;
      }

      id = R.id.print_esv_pdf_preview;
      ExtendScrollView printEsvPdfPreview = ViewBindings.findChildViewById(rootView, id);
      if (printEsvPdfPreview == null) {
        break missingId;
      }

      id = R.id.print_iv_scroll_to_end;
      ImageView printIvScrollToEnd = ViewBindings.findChildViewById(rootView, id);
      if (printIvScrollToEnd == null) {
        break missingId;
      }

      id = R.id.print_k_btn_group_image_mode;
      KButtonGroup printKBtnGroupImageMode = ViewBindings.findChildViewById(rootView, id);
      if (printKBtnGroupImageMode == null) {
        break missingId;
      }

      id = R.id.print_k_btn_group_paper_type;
      KButtonGroup printKBtnGroupPaperType = ViewBindings.findChildViewById(rootView, id);
      if (printKBtnGroupPaperType == null) {
        break missingId;
      }

      id = R.id.print_k_btn_group_print_range;
      KButtonGroup printKBtnGroupPrintRange = ViewBindings.findChildViewById(rootView, id);
      if (printKBtnGroupPrintRange == null) {
        break missingId;
      }

      id = R.id.print_rb_fit_full;
      RadioButton printRbFitFull = ViewBindings.findChildViewById(rootView, id);
      if (printRbFitFull == null) {
        break missingId;
      }

      id = R.id.print_rb_fit_zoom;
      RadioButton printRbFitZoom = ViewBindings.findChildViewById(rootView, id);
      if (printRbFitZoom == null) {
        break missingId;
      }

      id = R.id.print_rg_scale_type;
      RadioGroup printRgScaleType = ViewBindings.findChildViewById(rootView, id);
      if (printRgScaleType == null) {
        break missingId;
      }

      id = R.id.print_sb_print_crop_white;
      // SwitchButton comes from an external library, so the layout must use that class or a
      // subclass under this id for the assignment to succeed.
      SwitchButton printSbPrintCropWhite = ViewBindings.findChildViewById(rootView, id);
      if (printSbPrintCropWhite == null) {
        break missingId;
      }

      id = R.id.print_tv_image_size;
      TextView printTvImageSize = ViewBindings.findChildViewById(rootView, id);
      if (printTvImageSize == null) {
        break missingId;
      }

      id = R.id.print_tv_label_length;
      TextView printTvLabelLength = ViewBindings.findChildViewById(rootView, id);
      if (printTvLabelLength == null) {
        break missingId;
      }

      id = R.id.print_tv_label_width;
      TextView printTvLabelWidth = ViewBindings.findChildViewById(rootView, id);
      if (printTvLabelWidth == null) {
        break missingId;
      }

      id = R.id.print_tv_pdf_complete;
      TextView printTvPdfComplete = ViewBindings.findChildViewById(rootView, id);
      if (printTvPdfComplete == null) {
        break missingId;
      }

      id = R.id.print_view_k_header_bar;
      KHeaderBar printViewKHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (printViewKHeaderBar == null) {
        break missingId;
      }

      id = R.id.print_view_measure;
      View printViewMeasure = ViewBindings.findChildViewById(rootView, id);
      if (printViewMeasure == null) {
        break missingId;
      }

      id = R.id.print_vp_pdf_preview;
      ViewPager2 printVpPdfPreview = ViewBindings.findChildViewById(rootView, id);
      if (printVpPdfPreview == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_end_page;
      TextView tvEndPage = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPage == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_print_crop_white;
      TextView tvPrintCropWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintCropWhite == null) {
        break missingId;
      }

      id = R.id.tv_start_page;
      TextView tvStartPage = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPage == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds. A root of another
      // type therefore passes all the null checks and then fails here with a ClassCastException.
      return new PrintActivityPdfPreviewBinding((ConstraintLayout) rootView, linearLayout11,
          linearLayout12, linearLayout13, linearLayout133, linearLayout14, printClPdfSize,
          printClPrintRange, printEsvPdfPreview, printIvScrollToEnd, printKBtnGroupImageMode,
          printKBtnGroupPaperType, printKBtnGroupPrintRange, printRbFitFull, printRbFitZoom,
          printRgScaleType, printSbPrintCropWhite, printTvImageSize, printTvLabelLength,
          printTvLabelWidth, printTvPdfComplete, printViewKHeaderBar, printViewMeasure,
          printVpPdfPreview, textView10, textView4, textView5, textView7, textView8, tvEndPage,
          tvPage, tvPrintCropWhite, tvStartPage, tvTo);
    }
    // getResourceName turns the numeric id into its full package:type/entry form. For example, a
    // missing tv_to reports a name ending in id/tv_to.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result. Callers get the failure at
    // bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
