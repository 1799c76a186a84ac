/*
 * Declares the typed data-binding handle for the print data preview screen: 34 final view fields
 * covering preview, paging, copies, increment, sharpness, offset and printer-option controls,
 * filled once through the protected constructor. The static inflate and bind methods do not
 * construct it themselves; they hand the layout ID to ViewDataBinding, which creates the concrete
 * subclass for that layout. Overloads without a component argument pass the default binding
 * component, and the deprecated overloads let callers supply one explicitly.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.lee.editorpanel.EditorPanel;
import com.allavio.base.R;
import com.allavio.base.ui.widget.KButtonGroup;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.base.ui.widget.LongClickImageView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Abstract because it holds only the view references; variable handling and the rebind logic live
 * in the concrete subclass for this layout.
 */
public abstract class PrintActivityDataPreviewBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and assigned exactly once in the constructor; they are
   * annotated NonNull, so the layout must contain each of these IDs.
   */
  @NonNull
  public final IndicatorSeekBar isbPrintSharpness;

  @NonNull
  public final CheckBox printCbIncrementPrint;

  @NonNull
  public final EditorPanel printEpToIncrement;

  @NonNull
  public final AppCompatImageButton printIbFirstPage;

  @NonNull
  public final AppCompatImageButton printIbLastPage;

  @NonNull
  public final AppCompatImageButton printIbNextPage;

  @NonNull
  public final AppCompatImageButton printIbPrevPage;

  @NonNull
  public final ImageView printIvPrintPreview;

  @NonNull
  public final KButtonGroup printKBtnGroupPaperPosition;

  @NonNull
  public final KButtonGroup printKBtnGroupPrintDensity;

  @NonNull
  public final KButtonGroup printKBtnGroupPrintDirection;

  @NonNull
  public final LongClickImageView printLbAddHorizontalOffset;

  @NonNull
  public final LongClickImageView printLbAddIncrementNum;

  @NonNull
  public final LongClickImageView printLbAddPrintCopies;

  @NonNull
  public final LongClickImageView printLbAddVerticalOffset;

  @NonNull
  public final LongClickImageView printLbDecIncrementNum;

  @NonNull
  public final LongClickImageView printLbDecPrintCopies;

  @NonNull
  public final LongClickImageView printLbReduceHorizontalOffset;

  @NonNull
  public final LongClickImageView printLbReduceVerticalOffset;

  @NonNull
  public final LinearLayout printLlIncrement;

  @NonNull
  public final LinearLayout printLlIncrementNum;

  @NonNull
  public final LinearLayout printLlPage;

  @NonNull
  public final SwitchButton printSwPrintBg;

  @NonNull
  public final AppCompatButton printTvBluetoothPrint;

  @NonNull
  public final TextView printTvCloudPrint;

  @NonNull
  public final TextView printTvHorizontalOffset;

  @NonNull
  public final TextView printTvIncrementNum;

  @NonNull
  public final TextView printTvLabelName;

  @NonNull
  public final TextView printTvPageNum;

  @NonNull
  public final TextView printTvPrintCopies;

  @NonNull
  public final TextView printTvPrinterName;

  @NonNull
  public final TextView printTvSharpnessValue;

  @NonNull
  public final TextView printTvVerticalOffset;

  @NonNull
  public final KHeaderBar printViewKHeaderBar;

  /**
   * The subclass passes each view already cast to its type, in this parameter order;
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks, and the subclass
   * shown passes 0.
   */
  protected PrintActivityDataPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndicatorSeekBar isbPrintSharpness, CheckBox printCbIncrementPrint,
      EditorPanel printEpToIncrement, AppCompatImageButton printIbFirstPage,
      AppCompatImageButton printIbLastPage, AppCompatImageButton printIbNextPage,
      AppCompatImageButton printIbPrevPage, ImageView printIvPrintPreview,
      KButtonGroup printKBtnGroupPaperPosition, KButtonGroup printKBtnGroupPrintDensity,
      KButtonGroup printKBtnGroupPrintDirection, LongClickImageView printLbAddHorizontalOffset,
      LongClickImageView printLbAddIncrementNum, LongClickImageView printLbAddPrintCopies,
      LongClickImageView printLbAddVerticalOffset, LongClickImageView printLbDecIncrementNum,
      LongClickImageView printLbDecPrintCopies, LongClickImageView printLbReduceHorizontalOffset,
      LongClickImageView printLbReduceVerticalOffset, LinearLayout printLlIncrement,
      LinearLayout printLlIncrementNum, LinearLayout printLlPage, SwitchButton printSwPrintBg,
      AppCompatButton printTvBluetoothPrint, TextView printTvCloudPrint,
      TextView printTvHorizontalOffset, TextView printTvIncrementNum, TextView printTvLabelName,
      TextView printTvPageNum, TextView printTvPrintCopies, TextView printTvPrinterName,
      TextView printTvSharpnessValue, TextView printTvVerticalOffset,
      KHeaderBar printViewKHeaderBar) {
    // ViewDataBinding stores the component, root and local field count; the view references are
    // then copied without any null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.isbPrintSharpness = isbPrintSharpness;
    this.printCbIncrementPrint = printCbIncrementPrint;
    this.printEpToIncrement = printEpToIncrement;
    this.printIbFirstPage = printIbFirstPage;
    this.printIbLastPage = printIbLastPage;
    this.printIbNextPage = printIbNextPage;
    this.printIbPrevPage = printIbPrevPage;
    this.printIvPrintPreview = printIvPrintPreview;
    this.printKBtnGroupPaperPosition = printKBtnGroupPaperPosition;
    this.printKBtnGroupPrintDensity = printKBtnGroupPrintDensity;
    this.printKBtnGroupPrintDirection = printKBtnGroupPrintDirection;
    this.printLbAddHorizontalOffset = printLbAddHorizontalOffset;
    this.printLbAddIncrementNum = printLbAddIncrementNum;
    this.printLbAddPrintCopies = printLbAddPrintCopies;
    this.printLbAddVerticalOffset = printLbAddVerticalOffset;
    this.printLbDecIncrementNum = printLbDecIncrementNum;
    this.printLbDecPrintCopies = printLbDecPrintCopies;
    this.printLbReduceHorizontalOffset = printLbReduceHorizontalOffset;
    this.printLbReduceVerticalOffset = printLbReduceVerticalOffset;
    this.printLlIncrement = printLlIncrement;
    this.printLlIncrementNum = printLlIncrementNum;
    this.printLlPage = printLlPage;
    this.printSwPrintBg = printSwPrintBg;
    this.printTvBluetoothPrint = printTvBluetoothPrint;
    this.printTvCloudPrint = printTvCloudPrint;
    this.printTvHorizontalOffset = printTvHorizontalOffset;
    this.printTvIncrementNum = printTvIncrementNum;
    this.printTvLabelName = printTvLabelName;
    this.printTvPageNum = printTvPageNum;
    this.printTvPrintCopies = printTvPrintCopies;
    this.printTvPrinterName = printTvPrinterName;
    this.printTvSharpnessValue = printTvSharpnessValue;
    this.printTvVerticalOffset = printTvVerticalOffset;
    this.printViewKHeaderBar = printViewKHeaderBar;
  }

  /**
   * Uses whatever default component DataBindingUtil currently holds, so a component set globally
   * applies here too.
   */
  @NonNull
  public static PrintActivityDataPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintActivityDataPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.print_activity_data_preview into root, attaching it if
    // attachToRoot is true, and returns the binding created for that layout; the explicit type
    // argument makes the result typed without a cast.
    return ViewDataBinding.<PrintActivityDataPreviewBinding>inflateInternal(inflater, R.layout.print_activity_data_preview, root, attachToRoot, component);
  }

  @NonNull
  public static PrintActivityDataPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload only to pass the default component; the result is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintActivityDataPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no parent layout params and stays
    // unattached until the caller adds it.
    return ViewDataBinding.<PrintActivityDataPreviewBinding>inflateInternal(inflater, R.layout.print_activity_data_preview, null, false, component);
  }

  @NonNull
  public static PrintActivityDataPreviewBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrintActivityDataPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding registered for this layout ID on view;
    // the cast assumes view is the root of print_activity_data_preview.
    return (PrintActivityDataPreviewBinding)bind(component, view, R.layout.print_activity_data_preview);
  }
}
