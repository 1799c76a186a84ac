/*
 * Binds the views of the PDF print screen layout (R.layout.print_activity_pdf_print) to typed
 * final fields, so callers reach each widget without looking it up by id. The class is abstract:
 * the concrete subclass PrintActivityPdfPrintBindingImpl finds the views in the inflated tree and
 * passes them all to the protected constructor, which stores each one once. The static inflate and
 * bind overloads are the entry points. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lee.editorpanel.EditorPanel;
import com.allavio.base.ui.widget.KButtonGroupNew;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.base.ui.widget.LongClickImageView;

import hprt.com.evteren.R;

public abstract class PrintActivityPdfPrintBinding extends ViewDataBinding {
  /**
   * Custom editing panel from com.lee.editorpanel, laid out on the same screen as the ViewPager2
   * page preview.
   */
  @NonNull
  public final EditorPanel editorPanel;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout llDensity;

  @NonNull
  public final LinearLayout llDirection;

  @NonNull
  public final LinearLayout llHorizontalOffset;

  @NonNull
  public final LinearLayout llPaperPosition;

  @NonNull
  public final LinearLayout llPaperType;

  @NonNull
  public final LinearLayout llVerticalOffset;

  /**
   * Four KButtonGroupNew choice groups, one each for density, direction, paper position and paper
   * type. Each group sits inside the matching ll* container above.
   */
  @NonNull
  public final KButtonGroupNew printBgDensity;

  @NonNull
  public final KButtonGroupNew printBgDirection;

  @NonNull
  public final KButtonGroupNew printBgPaperPosition;

  @NonNull
  public final KButtonGroupNew printBgPaperType;

  /**
   * Buttons for jumping to the first or last page and stepping to the next or previous page.
   * printTvPageNum below is the text view in the same printLlPage row.
   */
  @NonNull
  public final AppCompatImageButton printIbFirstPage;

  @NonNull
  public final AppCompatImageButton printIbLastPage;

  @NonNull
  public final AppCompatImageButton printIbNextPage;

  @NonNull
  public final AppCompatImageButton printIbPrevPage;

  @NonNull
  public final ImageView printIvAdvancedSetting;

  @NonNull
  public final ImageView printIvPrinterElectricity;

  @NonNull
  public final ImageView printIvPrinterNameNext;

  @NonNull
  public final KHeaderBar printKHeaderBar;

  /**
   * LongClickImageView add, decrease and reduce buttons paired with the copy-count and offset text
   * views below. The pairing follows only from the shared name stems; the step logic lives in
   * whatever code sets their listeners.
   */
  @NonNull
  public final LongClickImageView printLbAddFirPrintCopies;

  @NonNull
  public final LongClickImageView printLbAddHorizontalOffset;

  @NonNull
  public final LongClickImageView printLbAddLastPrintCopies;

  @NonNull
  public final LongClickImageView printLbAddPrintCopies;

  @NonNull
  public final LongClickImageView printLbAddVerticalOffset;

  @NonNull
  public final LongClickImageView printLbDecFirPrintCopies;

  @NonNull
  public final LongClickImageView printLbDecLastPrintCopies;

  @NonNull
  public final LongClickImageView printLbDecPrintCopies;

  @NonNull
  public final LongClickImageView printLbReduceHorizontalOffset;

  @NonNull
  public final LongClickImageView printLbReduceVerticalOffset;

  @NonNull
  public final LinearLayout printLlAdvancedSetting;

  @NonNull
  public final LinearLayout printLlAdvancedSettingContainer;

  @NonNull
  public final LinearLayout printLlPage;

  @NonNull
  public final LinearLayout printLlPrintCopies;

  @NonNull
  public final LinearLayout printLlPrintInfo;

  @NonNull
  public final LinearLayout printLlPrinterContainer;

  @NonNull
  public final LinearLayout printLlPrinterName;

  @NonNull
  public final LinearLayout printLlPrinterStatus;

  @NonNull
  public final NestedScrollView printNsAdvancedSetting;

  /**
   * Despite its Tv prefix this field is an AppCompatButton, not a TextView, so it must be cast and
   * treated as a button.
   */
  @NonNull
  public final AppCompatButton printTvBluetoothPrint;

  @NonNull
  public final TextView printTvFirPrintCopies;

  @NonNull
  public final TextView printTvHorizontalOffset;

  @NonNull
  public final TextView printTvLabelSize;

  @NonNull
  public final TextView printTvLastPrintCopies;

  @NonNull
  public final TextView printTvPageNum;

  @NonNull
  public final TextView printTvPrintCopies;

  @NonNull
  public final TextView printTvPrinterName;

  @NonNull
  public final TextView printTvVerticalOffset;

  @NonNull
  public final ViewPager2 printVpPdfPreview;

  /**
   * Parameter order must match the argument order in PrintActivityPdfPrintBindingImpl exactly. The
   * types alone do not catch a swap between two views of the same class, such as two
   * LinearLayouts, and the wrong widget would be assigned without any error.
   */
  protected PrintActivityPdfPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditorPanel editorPanel, LinearLayout linearLayout14, LinearLayout llDensity,
      LinearLayout llDirection, LinearLayout llHorizontalOffset, LinearLayout llPaperPosition,
      LinearLayout llPaperType, LinearLayout llVerticalOffset, KButtonGroupNew printBgDensity,
      KButtonGroupNew printBgDirection, KButtonGroupNew printBgPaperPosition,
      KButtonGroupNew printBgPaperType, AppCompatImageButton printIbFirstPage,
      AppCompatImageButton printIbLastPage, AppCompatImageButton printIbNextPage,
      AppCompatImageButton printIbPrevPage, ImageView printIvAdvancedSetting,
      ImageView printIvPrinterElectricity, ImageView printIvPrinterNameNext,
      KHeaderBar printKHeaderBar, LongClickImageView printLbAddFirPrintCopies,
      LongClickImageView printLbAddHorizontalOffset, LongClickImageView printLbAddLastPrintCopies,
      LongClickImageView printLbAddPrintCopies, LongClickImageView printLbAddVerticalOffset,
      LongClickImageView printLbDecFirPrintCopies, LongClickImageView printLbDecLastPrintCopies,
      LongClickImageView printLbDecPrintCopies, LongClickImageView printLbReduceHorizontalOffset,
      LongClickImageView printLbReduceVerticalOffset, LinearLayout printLlAdvancedSetting,
      LinearLayout printLlAdvancedSettingContainer, LinearLayout printLlPage,
      LinearLayout printLlPrintCopies, LinearLayout printLlPrintInfo,
      LinearLayout printLlPrinterContainer, LinearLayout printLlPrinterName,
      LinearLayout printLlPrinterStatus, NestedScrollView printNsAdvancedSetting,
      AppCompatButton printTvBluetoothPrint, TextView printTvFirPrintCopies,
      TextView printTvHorizontalOffset, TextView printTvLabelSize, TextView printTvLastPrintCopies,
      TextView printTvPageNum, TextView printTvPrintCopies, TextView printTvPrinterName,
      TextView printTvVerticalOffset, ViewPager2 printVpPdfPreview) {
    // _localFieldCount is the number of observable slots the subclass watches; the Impl passes 2,
    // one each for device info and printer status.
    super(_bindingComponent, _root, _localFieldCount);
    this.editorPanel = editorPanel;
    this.linearLayout14 = linearLayout14;
    this.llDensity = llDensity;
    this.llDirection = llDirection;
    this.llHorizontalOffset = llHorizontalOffset;
    this.llPaperPosition = llPaperPosition;
    this.llPaperType = llPaperType;
    this.llVerticalOffset = llVerticalOffset;
    this.printBgDensity = printBgDensity;
    this.printBgDirection = printBgDirection;
    this.printBgPaperPosition = printBgPaperPosition;
    this.printBgPaperType = printBgPaperType;
    this.printIbFirstPage = printIbFirstPage;
    this.printIbLastPage = printIbLastPage;
    this.printIbNextPage = printIbNextPage;
    this.printIbPrevPage = printIbPrevPage;
    this.printIvAdvancedSetting = printIvAdvancedSetting;
    this.printIvPrinterElectricity = printIvPrinterElectricity;
    this.printIvPrinterNameNext = printIvPrinterNameNext;
    this.printKHeaderBar = printKHeaderBar;
    this.printLbAddFirPrintCopies = printLbAddFirPrintCopies;
    this.printLbAddHorizontalOffset = printLbAddHorizontalOffset;
    this.printLbAddLastPrintCopies = printLbAddLastPrintCopies;
    this.printLbAddPrintCopies = printLbAddPrintCopies;
    this.printLbAddVerticalOffset = printLbAddVerticalOffset;
    this.printLbDecFirPrintCopies = printLbDecFirPrintCopies;
    this.printLbDecLastPrintCopies = printLbDecLastPrintCopies;
    this.printLbDecPrintCopies = printLbDecPrintCopies;
    this.printLbReduceHorizontalOffset = printLbReduceHorizontalOffset;
    this.printLbReduceVerticalOffset = printLbReduceVerticalOffset;
    this.printLlAdvancedSetting = printLlAdvancedSetting;
    this.printLlAdvancedSettingContainer = printLlAdvancedSettingContainer;
    this.printLlPage = printLlPage;
    this.printLlPrintCopies = printLlPrintCopies;
    this.printLlPrintInfo = printLlPrintInfo;
    this.printLlPrinterContainer = printLlPrinterContainer;
    this.printLlPrinterName = printLlPrinterName;
    this.printLlPrinterStatus = printLlPrinterStatus;
    this.printNsAdvancedSetting = printNsAdvancedSetting;
    this.printTvBluetoothPrint = printTvBluetoothPrint;
    this.printTvFirPrintCopies = printTvFirPrintCopies;
    this.printTvHorizontalOffset = printTvHorizontalOffset;
    this.printTvLabelSize = printTvLabelSize;
    this.printTvLastPrintCopies = printTvLastPrintCopies;
    this.printTvPageNum = printTvPageNum;
    this.printTvPrintCopies = printTvPrintCopies;
    this.printTvPrinterName = printTvPrinterName;
    this.printTvVerticalOffset = printTvVerticalOffset;
    this.printVpPdfPreview = printVpPdfPreview;
  }

  /**
   * Convenience overload that uses the app-wide default binding component.
   */
  @NonNull
  public static PrintActivityPdfPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintActivityPdfPrintBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is not added to any
    // hierarchy. The caller must attach getRoot() itself, for example through setContentView.
    return ViewDataBinding.<PrintActivityPdfPrintBinding>inflateInternal(inflater, R.layout.print_activity_pdf_print, null, false, component);
  }

  @NonNull
  public static PrintActivityPdfPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintActivityPdfPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null. When attachToRoot is true the inflated tree is added to root, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<PrintActivityPdfPrintBinding>inflateInternal(inflater, R.layout.print_activity_pdf_print, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from print_activity_pdf_print, using the default
   * component.
   */
  public static PrintActivityPdfPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrintActivityPdfPrintBinding bind(@NonNull View view, Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id. The view must be the root of
    // this layout, or the cast and lookup will not yield this binding type.
    return (PrintActivityPdfPrintBinding)bind(component, view, R.layout.print_activity_pdf_print);
  }
}
