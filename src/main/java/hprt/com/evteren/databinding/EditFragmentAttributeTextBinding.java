/*
 * Gives fragment code direct, typed handles to the 60 views of the edit_fragment_attribute_text
 * layout, so no findViewById calls are needed. The static inflate methods create a fresh tree from
 * that layout, and the bind methods wrap a tree that has already been inflated. Both routes return
 * the binding that the data binding library builds for this layout, and that binding fills each
 * field through the protected constructor. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated Object-typed
 * overloads, which do the actual work. Each field is set once during construction and never
 * changes afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelor.lib.mvvm.widget.DrawableTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.allavio.base.ui.widget.IndicatorSeekBarFix;
import com.allavio.base.ui.widget.KImageGroupNew;
import com.allavio.base.ui.widget.LongClickImageView;

import hprt.com.evteren.R;

/**
 * Abstract so that a concrete subclass can collect the inflated views and pass them to the
 * constructor. Callers use only the public fields and the static factories. The class declares no
 * variables and no setters, so all it offers is access to the views.
 */
public abstract class EditFragmentAttributeTextBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorSeekBarFix editIsbLineSpacing;

  @NonNull
  public final IndicatorSeekBarFix editIsbRadian;

  @NonNull
  public final IndicatorSeekBarFix editIsbTextSize;

  @NonNull
  public final IndicatorSeekBarFix editIsbTextSpacing;

  @NonNull
  public final ImageView editIvDataTypeArrow;

  @NonNull
  public final ImageView editIvDefaultColor;

  @NonNull
  public final ImageView editIvDoubleColor;

  @NonNull
  public final ImageView editIvElementArrow;

  @NonNull
  public final DrawableTextView editIvElementHelpTip;

  @NonNull
  public final ImageView editIvExcelFileArrow;

  @NonNull
  public final ImageView editIvScanToInput;

  @NonNull
  public final ImageView editIvSelectColArrow;

  /**
   * Fields follow alphabetical name order, not layout order. These three groups take layout slots
   * 27, 48 and 26 in the subclass, yet they are declared as align, orientation, style. The
   * constructor parameters must follow the same alphabetical sequence.
   */
  @NonNull
  public final KImageGroupNew editKBtnGroupTextAlign;

  @NonNull
  public final KImageGroupNew editKBtnGroupTextOrientation;

  @NonNull
  public final KImageGroupNew editKBtnGroupTextStyle;

  @NonNull
  public final LinearLayout editLlAutoFont;

  @NonNull
  public final LinearLayout editLlAutoLine;

  @NonNull
  public final LinearLayout editLlDataSource;

  @NonNull
  public final LinearLayout editLlDataType;

  @NonNull
  public final LinearLayout editLlElementContent;

  @NonNull
  public final LinearLayout editLlExcelFile;

  @NonNull
  public final LinearLayout editLlIncrementArea;

  @NonNull
  public final LinearLayout editLlIncrementCopiesArea;

  @NonNull
  public final LinearLayout editLlOrientationPathRadian;

  @NonNull
  public final LinearLayout editLlSelectCol;

  @NonNull
  public final LinearLayout editLlTextPrefix;

  @NonNull
  public final LinearLayout editLlTextSize;

  @NonNull
  public final LinearLayout editLlTextSuffix;

  /**
   * The add and sub image views sit in pairs around a value TextView. For example,
   * editLvIncrementSub, editTvIncrement and editLvIncrementAdd take consecutive slots 13, 14 and
   * 15 in the subclass, and editLvTextSizeSub, editTvTextSize and editLvTextSizeAdd take slots 35,
   * 36 and 37.
   */
  @NonNull
  public final LongClickImageView editLvIncrementAdd;

  @NonNull
  public final LongClickImageView editLvIncrementCopiesAdd;

  @NonNull
  public final LongClickImageView editLvIncrementCopiesSub;

  @NonNull
  public final LongClickImageView editLvIncrementSub;

  @NonNull
  public final LongClickImageView editLvTextLineSpacingAdd;

  @NonNull
  public final LongClickImageView editLvTextLineSpacingSub;

  @NonNull
  public final LongClickImageView editLvTextSizeAdd;

  @NonNull
  public final LongClickImageView editLvTextSizeSub;

  @NonNull
  public final LongClickImageView editLvTextSpacingAdd;

  @NonNull
  public final LongClickImageView editLvTextSpacingSub;

  /**
   * Each switch directly follows its row in slot order: editLlAutoFont is slot 28 and
   * editSwAutoFont is slot 29; editLlAutoLine is slot 52 and editSwAutoLine is slot 53.
   */
  @NonNull
  public final SwitchButton editSwAutoFont;

  @NonNull
  public final SwitchButton editSwAutoLine;

  @NonNull
  public final TextView editTvCurrentContent;

  @NonNull
  public final TextView editTvCurrentContentLeft;

  @NonNull
  public final TextView editTvCurrentContentRight;

  @NonNull
  public final DrawableTextView editTvDataType;

  @NonNull
  public final TextView editTvDoubleColorMapping;

  @NonNull
  public final DrawableTextView editTvElementContent;

  @NonNull
  public final DrawableTextView editTvExcelFileName;

  @NonNull
  public final TextView editTvIncrement;

  @NonNull
  public final TextView editTvIncrementCopies;

  @NonNull
  public final TextView editTvLineSpacing;

  @NonNull
  public final TextView editTvLineSpacingSize;

  @NonNull
  public final DrawableTextView editTvSelectCol;

  @NonNull
  public final TextView editTvTextOrientationPathRadian;

  @NonNull
  public final TextView editTvTextSize;

  @NonNull
  public final TextView editTvTextSizeTitle;

  @NonNull
  public final TextView editTvTextSpacingSize;

  @NonNull
  public final TextView editTvTextTypeface;

  @NonNull
  public final TextView editTvWordSpacing;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View editVDataTypeLine;

  /**
   * The only field without the edit prefix. It still belongs to this layout, at slot 34, between
   * editIsbTextSize (33) and editLvTextSizeSub (35).
   */
  @NonNull
  public final TextView tvOutTextSize;

  /**
   * The subclass passes the views by position, so this parameter order must match the order in
   * which it passes them. A view of the same type placed one position off would land silently in
   * the wrong field. A view of a different type would fail the subclass's cast. _localFieldCount
   * is the number of observable fields the base class watches.
   */
  protected EditFragmentAttributeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorSeekBarFix editIsbLineSpacing, IndicatorSeekBarFix editIsbRadian,
      IndicatorSeekBarFix editIsbTextSize, IndicatorSeekBarFix editIsbTextSpacing,
      ImageView editIvDataTypeArrow, ImageView editIvDefaultColor, ImageView editIvDoubleColor,
      ImageView editIvElementArrow, DrawableTextView editIvElementHelpTip,
      ImageView editIvExcelFileArrow, ImageView editIvScanToInput, ImageView editIvSelectColArrow,
      KImageGroupNew editKBtnGroupTextAlign, KImageGroupNew editKBtnGroupTextOrientation,
      KImageGroupNew editKBtnGroupTextStyle, LinearLayout editLlAutoFont,
      LinearLayout editLlAutoLine, LinearLayout editLlDataSource, LinearLayout editLlDataType,
      LinearLayout editLlElementContent, LinearLayout editLlExcelFile,
      LinearLayout editLlIncrementArea, LinearLayout editLlIncrementCopiesArea,
      LinearLayout editLlOrientationPathRadian, LinearLayout editLlSelectCol,
      LinearLayout editLlTextPrefix, LinearLayout editLlTextSize, LinearLayout editLlTextSuffix,
      LongClickImageView editLvIncrementAdd, LongClickImageView editLvIncrementCopiesAdd,
      LongClickImageView editLvIncrementCopiesSub, LongClickImageView editLvIncrementSub,
      LongClickImageView editLvTextLineSpacingAdd, LongClickImageView editLvTextLineSpacingSub,
      LongClickImageView editLvTextSizeAdd, LongClickImageView editLvTextSizeSub,
      LongClickImageView editLvTextSpacingAdd, LongClickImageView editLvTextSpacingSub,
      SwitchButton editSwAutoFont, SwitchButton editSwAutoLine, TextView editTvCurrentContent,
      TextView editTvCurrentContentLeft, TextView editTvCurrentContentRight,
      DrawableTextView editTvDataType, TextView editTvDoubleColorMapping,
      DrawableTextView editTvElementContent, DrawableTextView editTvExcelFileName,
      TextView editTvIncrement, TextView editTvIncrementCopies, TextView editTvLineSpacing,
      TextView editTvLineSpacingSize, DrawableTextView editTvSelectCol,
      TextView editTvTextOrientationPathRadian, TextView editTvTextSize,
      TextView editTvTextSizeTitle, TextView editTvTextSpacingSize, TextView editTvTextTypeface,
      TextView editTvWordSpacing, View editVDataTypeLine, TextView tvOutTextSize) {
    // The base class keeps the component, the root and the local field count before any view field
    // is assigned. The call must come first, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.editIsbLineSpacing = editIsbLineSpacing;
    this.editIsbRadian = editIsbRadian;
    this.editIsbTextSize = editIsbTextSize;
    this.editIsbTextSpacing = editIsbTextSpacing;
    this.editIvDataTypeArrow = editIvDataTypeArrow;
    this.editIvDefaultColor = editIvDefaultColor;
    this.editIvDoubleColor = editIvDoubleColor;
    this.editIvElementArrow = editIvElementArrow;
    this.editIvElementHelpTip = editIvElementHelpTip;
    this.editIvExcelFileArrow = editIvExcelFileArrow;
    this.editIvScanToInput = editIvScanToInput;
    this.editIvSelectColArrow = editIvSelectColArrow;
    this.editKBtnGroupTextAlign = editKBtnGroupTextAlign;
    this.editKBtnGroupTextOrientation = editKBtnGroupTextOrientation;
    this.editKBtnGroupTextStyle = editKBtnGroupTextStyle;
    this.editLlAutoFont = editLlAutoFont;
    this.editLlAutoLine = editLlAutoLine;
    this.editLlDataSource = editLlDataSource;
    this.editLlDataType = editLlDataType;
    this.editLlElementContent = editLlElementContent;
    this.editLlExcelFile = editLlExcelFile;
    this.editLlIncrementArea = editLlIncrementArea;
    this.editLlIncrementCopiesArea = editLlIncrementCopiesArea;
    this.editLlOrientationPathRadian = editLlOrientationPathRadian;
    this.editLlSelectCol = editLlSelectCol;
    this.editLlTextPrefix = editLlTextPrefix;
    this.editLlTextSize = editLlTextSize;
    this.editLlTextSuffix = editLlTextSuffix;
    this.editLvIncrementAdd = editLvIncrementAdd;
    this.editLvIncrementCopiesAdd = editLvIncrementCopiesAdd;
    this.editLvIncrementCopiesSub = editLvIncrementCopiesSub;
    this.editLvIncrementSub = editLvIncrementSub;
    this.editLvTextLineSpacingAdd = editLvTextLineSpacingAdd;
    this.editLvTextLineSpacingSub = editLvTextLineSpacingSub;
    this.editLvTextSizeAdd = editLvTextSizeAdd;
    this.editLvTextSizeSub = editLvTextSizeSub;
    this.editLvTextSpacingAdd = editLvTextSpacingAdd;
    this.editLvTextSpacingSub = editLvTextSpacingSub;
    this.editSwAutoFont = editSwAutoFont;
    this.editSwAutoLine = editSwAutoLine;
    this.editTvCurrentContent = editTvCurrentContent;
    this.editTvCurrentContentLeft = editTvCurrentContentLeft;
    this.editTvCurrentContentRight = editTvCurrentContentRight;
    this.editTvDataType = editTvDataType;
    this.editTvDoubleColorMapping = editTvDoubleColorMapping;
    this.editTvElementContent = editTvElementContent;
    this.editTvExcelFileName = editTvExcelFileName;
    this.editTvIncrement = editTvIncrement;
    this.editTvIncrementCopies = editTvIncrementCopies;
    this.editTvLineSpacing = editTvLineSpacing;
    this.editTvLineSpacingSize = editTvLineSpacingSize;
    this.editTvSelectCol = editTvSelectCol;
    this.editTvTextOrientationPathRadian = editTvTextOrientationPathRadian;
    this.editTvTextSize = editTvTextSize;
    this.editTvTextSizeTitle = editTvTextSizeTitle;
    this.editTvTextSpacingSize = editTvTextSpacingSize;
    this.editTvTextTypeface = editTvTextTypeface;
    this.editTvWordSpacing = editTvWordSpacing;
    this.editVDataTypeLine = editVDataTypeLine;
    this.tvOutTextSize = tvOutTextSize;
  }

  /**
   * Uses the default component from DataBindingUtil. If attachToRoot is true, the inflated tree is
   * added to root. If it is false, root only supplies layout parameters for the new tree's root
   * view.
   */
  @NonNull
  public static EditFragmentAttributeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static EditFragmentAttributeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout id fixed to edit_fragment_attribute_text. The
    // component is typed Object, so any value passed here goes straight to inflateInternal.
    return ViewDataBinding.<EditFragmentAttributeTextBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_text, root, attachToRoot, component);
  }

  /**
   * Convenience form for inflating without a parent. It uses the default component and passes
   * through the Object-typed overload below.
   */
  @NonNull
  public static EditFragmentAttributeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static EditFragmentAttributeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The new tree stays unattached, and because
    // there is no parent, LayoutInflater ignores the layout parameters declared on its root
    // element.
    return ViewDataBinding.<EditFragmentAttributeTextBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_text, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from this layout, because the lookup below is
   * keyed by the edit_fragment_attribute_text id.
   */
  public static EditFragmentAttributeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static EditFragmentAttributeTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type. This
    // binding is what the library produces for this layout id.
    return (EditFragmentAttributeTextBinding)bind(component, view, R.layout.edit_fragment_attribute_text);
  }
}
