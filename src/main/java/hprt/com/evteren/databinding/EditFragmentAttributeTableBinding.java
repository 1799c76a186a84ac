/*
 * Declares typed handles for the views of R.layout.edit_fragment_attribute_table and the static
 * entry points that create or attach them. Each public final field holds one view from that layout
 * and is set exactly once in the protected constructor. A subclass calls that constructor with
 * views it has already located; EditFragmentAttributeTableBindingImpl takes them from the slot
 * array built in its own constructor. The inflate overloads inflate the layout resource and return
 * a binding for the new tree, while bind wraps a tree that already exists. Overloads without a
 * component argument forward to their twin with DataBindingUtil.getDefaultComponent(), so they all
 * share whatever default was set there.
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
import com.allavio.base.ui.widget.IndicatorSeekBarFix;
import com.allavio.base.ui.widget.KImageGroupNew;
import com.allavio.base.ui.widget.LongClickImageView;

import hprt.com.evteren.R;

/**
 * The constructor is protected, so instances come from inflate, bind or a subclass such as
 * EditFragmentAttributeTableBindingImpl; callers reach each view through a typed field instead of
 * looking it up by id and casting.
 */
public abstract class EditFragmentAttributeTableBinding extends ViewDataBinding {
  /**
   * The three seek bars are filled by the Impl from bindings[54], [44] and [49], the slots its id
   * table maps from R.id.edit_isb_line_spacing, edit_isb_text_size and edit_isb_text_spacing.
   */
  @NonNull
  public final IndicatorSeekBarFix editIsbLineSpacing;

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

  /**
   * Typed as DrawableTextView even though its name carries the Iv prefix used by the ImageView
   * fields, so it cannot be assigned to an ImageView variable.
   */
  @NonNull
  public final DrawableTextView editIvElementHelpTip;

  @NonNull
  public final ImageView editIvExcelFileArrow;

  @NonNull
  public final ImageView editIvScanToInput;

  @NonNull
  public final ImageView editIvSelectColArrow;

  /**
   * editKBtnGroupTableOperate comes from bindings[1], the first slot after the root, while the
   * text style and text align groups come from [39] and [40].
   */
  @NonNull
  public final KImageGroupNew editKBtnGroupTableOperate;

  @NonNull
  public final KImageGroupNew editKBtnGroupTextAlign;

  @NonNull
  public final KImageGroupNew editKBtnGroupTextStyle;

  /**
   * The Impl's id table spells these ids two ways, edit_ll_col_width for editLlColWidth but
   * editLlDataType and editLlExcelFile exactly as the field names, so the id to search for in the
   * layout differs from field to field.
   */
  @NonNull
  public final LinearLayout editLlColWidth;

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
  public final LinearLayout editLlLineWidth;

  @NonNull
  public final LinearLayout editLlRowHeight;

  @NonNull
  public final LinearLayout editLlSelectCol;

  @NonNull
  public final LinearLayout editLlTextSize;

  /**
   * These buttons come in Sub/Add pairs that sit on either side of a value TextView in the Impl's
   * slot order, e.g. editLvLineWidthSub [3], editTvLineWidth [4], editLvLineWidthAdd [5], right
   * after editLlLineWidth [2].
   */
  @NonNull
  public final LongClickImageView editLvColWidthAdd;

  @NonNull
  public final LongClickImageView editLvColWidthSub;

  @NonNull
  public final LongClickImageView editLvIncrementAdd;

  @NonNull
  public final LongClickImageView editLvIncrementCopiesAdd;

  @NonNull
  public final LongClickImageView editLvIncrementCopiesSub;

  @NonNull
  public final LongClickImageView editLvIncrementSub;

  @NonNull
  public final LongClickImageView editLvLineWidthAdd;

  @NonNull
  public final LongClickImageView editLvLineWidthSub;

  @NonNull
  public final LongClickImageView editLvRowHeightAdd;

  @NonNull
  public final LongClickImageView editLvRowHeightSub;

  /**
   * This pair brackets editTvLineSpacingSize ([55], [56], [57]); no field is named
   * TextLineSpacing, so a pair's name does not always match the name of its value view.
   */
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

  @NonNull
  public final TextView editTvColWidth;

  @NonNull
  public final TextView editTvCurrentContent;

  /**
   * editTvDataType, editTvDoubleColorMapping, editTvElementContent, editTvExcelFileName and
   * editTvSelectCol are all DrawableTextView rather than TextView.
   */
  @NonNull
  public final DrawableTextView editTvDataType;

  @NonNull
  public final DrawableTextView editTvDoubleColorMapping;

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
  public final TextView editTvLineWidth;

  @NonNull
  public final TextView editTvRowHeight;

  @NonNull
  public final DrawableTextView editTvSelectCol;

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
   * The only field typed as a plain View; the Impl casts bindings[17], mapped from
   * R.id.edit_v_data_type_line, to View, so any widget type at that id is accepted.
   */
  @NonNull
  public final View editVDataTypeLine;

  /**
   * Parameters follow the alphabetical order of the field names rather than layout order. A
   * subclass must pass views in exactly this order: many neighbours share a type, so a swap still
   * compiles but binds the wrong view. The Impl passes 0 for _localFieldCount.
   */
  protected EditFragmentAttributeTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndicatorSeekBarFix editIsbLineSpacing, IndicatorSeekBarFix editIsbTextSize,
      IndicatorSeekBarFix editIsbTextSpacing, ImageView editIvDataTypeArrow,
      ImageView editIvDefaultColor, ImageView editIvDoubleColor, ImageView editIvElementArrow,
      DrawableTextView editIvElementHelpTip, ImageView editIvExcelFileArrow,
      ImageView editIvScanToInput, ImageView editIvSelectColArrow,
      KImageGroupNew editKBtnGroupTableOperate, KImageGroupNew editKBtnGroupTextAlign,
      KImageGroupNew editKBtnGroupTextStyle, LinearLayout editLlColWidth,
      LinearLayout editLlDataSource, LinearLayout editLlDataType, LinearLayout editLlElementContent,
      LinearLayout editLlExcelFile, LinearLayout editLlIncrementArea,
      LinearLayout editLlIncrementCopiesArea, LinearLayout editLlLineWidth,
      LinearLayout editLlRowHeight, LinearLayout editLlSelectCol, LinearLayout editLlTextSize,
      LongClickImageView editLvColWidthAdd, LongClickImageView editLvColWidthSub,
      LongClickImageView editLvIncrementAdd, LongClickImageView editLvIncrementCopiesAdd,
      LongClickImageView editLvIncrementCopiesSub, LongClickImageView editLvIncrementSub,
      LongClickImageView editLvLineWidthAdd, LongClickImageView editLvLineWidthSub,
      LongClickImageView editLvRowHeightAdd, LongClickImageView editLvRowHeightSub,
      LongClickImageView editLvTextLineSpacingAdd, LongClickImageView editLvTextLineSpacingSub,
      LongClickImageView editLvTextSizeAdd, LongClickImageView editLvTextSizeSub,
      LongClickImageView editLvTextSpacingAdd, LongClickImageView editLvTextSpacingSub,
      TextView editTvColWidth, TextView editTvCurrentContent, DrawableTextView editTvDataType,
      DrawableTextView editTvDoubleColorMapping, DrawableTextView editTvElementContent,
      DrawableTextView editTvExcelFileName, TextView editTvIncrement,
      TextView editTvIncrementCopies, TextView editTvLineSpacing, TextView editTvLineSpacingSize,
      TextView editTvLineWidth, TextView editTvRowHeight, DrawableTextView editTvSelectCol,
      TextView editTvTextSize, TextView editTvTextSizeTitle, TextView editTvTextSpacingSize,
      TextView editTvTextTypeface, TextView editTvWordSpacing, View editVDataTypeLine) {
    // Java requires this call first; it hands the component, root view and count of observed local
    // fields to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editIsbLineSpacing = editIsbLineSpacing;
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
    this.editKBtnGroupTableOperate = editKBtnGroupTableOperate;
    this.editKBtnGroupTextAlign = editKBtnGroupTextAlign;
    this.editKBtnGroupTextStyle = editKBtnGroupTextStyle;
    this.editLlColWidth = editLlColWidth;
    this.editLlDataSource = editLlDataSource;
    this.editLlDataType = editLlDataType;
    this.editLlElementContent = editLlElementContent;
    this.editLlExcelFile = editLlExcelFile;
    this.editLlIncrementArea = editLlIncrementArea;
    this.editLlIncrementCopiesArea = editLlIncrementCopiesArea;
    this.editLlLineWidth = editLlLineWidth;
    this.editLlRowHeight = editLlRowHeight;
    this.editLlSelectCol = editLlSelectCol;
    this.editLlTextSize = editLlTextSize;
    this.editLvColWidthAdd = editLvColWidthAdd;
    this.editLvColWidthSub = editLvColWidthSub;
    this.editLvIncrementAdd = editLvIncrementAdd;
    this.editLvIncrementCopiesAdd = editLvIncrementCopiesAdd;
    this.editLvIncrementCopiesSub = editLvIncrementCopiesSub;
    this.editLvIncrementSub = editLvIncrementSub;
    this.editLvLineWidthAdd = editLvLineWidthAdd;
    this.editLvLineWidthSub = editLvLineWidthSub;
    this.editLvRowHeightAdd = editLvRowHeightAdd;
    this.editLvRowHeightSub = editLvRowHeightSub;
    this.editLvTextLineSpacingAdd = editLvTextLineSpacingAdd;
    this.editLvTextLineSpacingSub = editLvTextLineSpacingSub;
    this.editLvTextSizeAdd = editLvTextSizeAdd;
    this.editLvTextSizeSub = editLvTextSizeSub;
    this.editLvTextSpacingAdd = editLvTextSpacingAdd;
    this.editLvTextSpacingSub = editLvTextSpacingSub;
    this.editTvColWidth = editTvColWidth;
    this.editTvCurrentContent = editTvCurrentContent;
    this.editTvDataType = editTvDataType;
    this.editTvDoubleColorMapping = editTvDoubleColorMapping;
    this.editTvElementContent = editTvElementContent;
    this.editTvExcelFileName = editTvExcelFileName;
    this.editTvIncrement = editTvIncrement;
    this.editTvIncrementCopies = editTvIncrementCopies;
    this.editTvLineSpacing = editTvLineSpacing;
    this.editTvLineSpacingSize = editTvLineSpacingSize;
    this.editTvLineWidth = editTvLineWidth;
    this.editTvRowHeight = editTvRowHeight;
    this.editTvSelectCol = editTvSelectCol;
    this.editTvTextSize = editTvTextSize;
    this.editTvTextSizeTitle = editTvTextSizeTitle;
    this.editTvTextSpacingSize = editTvTextSpacingSize;
    this.editTvTextTypeface = editTvTextTypeface;
    this.editTvWordSpacing = editTvWordSpacing;
    this.editVDataTypeLine = editVDataTypeLine;
  }

  /**
   * attachToRoot behaves as in LayoutInflater.inflate: with true and a non-null root, the inflated
   * tree is added to root.
   */
  @NonNull
  public static EditFragmentAttributeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through ViewDataBinding.inflateInternal with the caller's component, which is passed
   * on to the binding it returns.
   */
  @Deprecated
  @NonNull
  public static EditFragmentAttributeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentAttributeTableBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_table, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent supplies layout params for the root view and the tree
   * is returned detached.
   */
  @NonNull
  public static EditFragmentAttributeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentAttributeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives the same detached inflation as the one-argument form, but with
    // the caller's component.
    return ViewDataBinding.<EditFragmentAttributeTableBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_table, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated, using the default component.
   */
  public static EditFragmentAttributeTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentAttributeTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a tree inflated from
    // R.layout.edit_fragment_attribute_table.
    return (EditFragmentAttributeTableBinding)bind(component, view, R.layout.edit_fragment_attribute_table);
  }
}
