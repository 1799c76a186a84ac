/*
 * Holds typed references to the views of the edit_fragment_attribute_table layout, so callers use
 * final fields instead of looking views up by id. The static inflate methods build the view tree
 * from that layout resource, and the bind methods wrap a view that was already inflated from it.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes one. The class is abstract:
 * EditFragmentAttributeTableBindingImpl extends it and passes every view to the protected
 * constructor in a fixed positional order.
 */
package com.allavio.base.databinding;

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

import com.allavio.base.R;
import com.allavio.base.ui.widget.KButtonGroup;
import com.allavio.base.ui.widget.KImageGroup;
import com.allavio.base.ui.widget.LongClickImageView;

public abstract class EditFragmentAttributeTableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editIvDefaultColor;

  @NonNull
  public final ImageView editIvDoubleColor;

  @NonNull
  public final ImageView editIvDoubleColorMapping;

  @NonNull
  public final ImageView editIvDownloadFont;

  @NonNull
  public final ImageView editIvScanToInput;

  @NonNull
  public final ImageView editIvTextSizeMapping;

  /**
   * editKBtnGroupDataType is declared as KButtonGroup, while the three groups after it are
   * KImageGroup. The casts in the Impl constructor must match these declared types, or building
   * the binding throws a ClassCastException.
   */
  @NonNull
  public final KButtonGroup editKBtnGroupDataType;

  @NonNull
  public final KImageGroup editKBtnGroupTableOperate;

  @NonNull
  public final KImageGroup editKBtnGroupTextAlign;

  @NonNull
  public final KImageGroup editKBtnGroupTextStyle;

  /**
   * The LinearLayout fields follow the same naming stems as the control and label fields, such as
   * ColWidth, RowHeight and LineWidth.
   */
  @NonNull
  public final LinearLayout editLlColWidth;

  @NonNull
  public final LinearLayout editLlCurrentContent;

  @NonNull
  public final LinearLayout editLlIncrementArea;

  @NonNull
  public final LinearLayout editLlIncrementCopiesArea;

  @NonNull
  public final LinearLayout editLlLineWidth;

  @NonNull
  public final LinearLayout editLlRowHeight;

  @NonNull
  public final LinearLayout editLlTextLineSpacingArea;

  @NonNull
  public final LinearLayout editLlTextSizeArea;

  @NonNull
  public final LinearLayout editLlTextSpacingArea;

  /**
   * The LongClickImageView fields come in Add/Sub pairs. Each stem has one Add and one Sub, which
   * makes fourteen fields over seven stems.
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
   * The TextView fields mostly share stems with the Add/Sub pairs. The exceptions are
   * editTvCurrentContent and editTvTextTypeface, which have no pair.
   */
  @NonNull
  public final TextView editTvColWidth;

  @NonNull
  public final TextView editTvCurrentContent;

  @NonNull
  public final TextView editTvIncrement;

  @NonNull
  public final TextView editTvIncrementCopies;

  @NonNull
  public final TextView editTvLineSpacingSize;

  @NonNull
  public final TextView editTvLineWidth;

  @NonNull
  public final TextView editTvRowHeight;

  @NonNull
  public final TextView editTvTextSize;

  @NonNull
  public final TextView editTvTextSpacingSize;

  @NonNull
  public final TextView editTvTextTypeface;

  /**
   * Parameters are positional, and many of them share a type. If two same-typed parameters were
   * swapped here or in the Impl's super call, the code would still compile but would put the wrong
   * view in a field. _localFieldCount is handed straight to ViewDataBinding, and the Impl passes
   * 0.
   */
  protected EditFragmentAttributeTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editIvDefaultColor, ImageView editIvDoubleColor,
      ImageView editIvDoubleColorMapping, ImageView editIvDownloadFont, ImageView editIvScanToInput,
      ImageView editIvTextSizeMapping, KButtonGroup editKBtnGroupDataType,
      KImageGroup editKBtnGroupTableOperate, KImageGroup editKBtnGroupTextAlign,
      KImageGroup editKBtnGroupTextStyle, LinearLayout editLlColWidth,
      LinearLayout editLlCurrentContent, LinearLayout editLlIncrementArea,
      LinearLayout editLlIncrementCopiesArea, LinearLayout editLlLineWidth,
      LinearLayout editLlRowHeight, LinearLayout editLlTextLineSpacingArea,
      LinearLayout editLlTextSizeArea, LinearLayout editLlTextSpacingArea,
      LongClickImageView editLvColWidthAdd, LongClickImageView editLvColWidthSub,
      LongClickImageView editLvIncrementAdd, LongClickImageView editLvIncrementCopiesAdd,
      LongClickImageView editLvIncrementCopiesSub, LongClickImageView editLvIncrementSub,
      LongClickImageView editLvLineWidthAdd, LongClickImageView editLvLineWidthSub,
      LongClickImageView editLvRowHeightAdd, LongClickImageView editLvRowHeightSub,
      LongClickImageView editLvTextLineSpacingAdd, LongClickImageView editLvTextLineSpacingSub,
      LongClickImageView editLvTextSizeAdd, LongClickImageView editLvTextSizeSub,
      LongClickImageView editLvTextSpacingAdd, LongClickImageView editLvTextSpacingSub,
      TextView editTvColWidth, TextView editTvCurrentContent, TextView editTvIncrement,
      TextView editTvIncrementCopies, TextView editTvLineSpacingSize, TextView editTvLineWidth,
      TextView editTvRowHeight, TextView editTvTextSize, TextView editTvTextSpacingSize,
      TextView editTvTextTypeface) {
    // The super call comes first, as Java requires. It stores the binding component, the root view
    // and the observable field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editIvDefaultColor = editIvDefaultColor;
    this.editIvDoubleColor = editIvDoubleColor;
    this.editIvDoubleColorMapping = editIvDoubleColorMapping;
    this.editIvDownloadFont = editIvDownloadFont;
    this.editIvScanToInput = editIvScanToInput;
    this.editIvTextSizeMapping = editIvTextSizeMapping;
    this.editKBtnGroupDataType = editKBtnGroupDataType;
    this.editKBtnGroupTableOperate = editKBtnGroupTableOperate;
    this.editKBtnGroupTextAlign = editKBtnGroupTextAlign;
    this.editKBtnGroupTextStyle = editKBtnGroupTextStyle;
    this.editLlColWidth = editLlColWidth;
    this.editLlCurrentContent = editLlCurrentContent;
    this.editLlIncrementArea = editLlIncrementArea;
    this.editLlIncrementCopiesArea = editLlIncrementCopiesArea;
    this.editLlLineWidth = editLlLineWidth;
    this.editLlRowHeight = editLlRowHeight;
    this.editLlTextLineSpacingArea = editLlTextLineSpacingArea;
    this.editLlTextSizeArea = editLlTextSizeArea;
    this.editLlTextSpacingArea = editLlTextSpacingArea;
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
    this.editTvIncrement = editTvIncrement;
    this.editTvIncrementCopies = editTvIncrementCopies;
    this.editTvLineSpacingSize = editTvLineSpacingSize;
    this.editTvLineWidth = editTvLineWidth;
    this.editTvRowHeight = editTvRowHeight;
    this.editTvTextSize = editTvTextSize;
    this.editTvTextSpacingSize = editTvTextSpacingSize;
    this.editTvTextTypeface = editTvTextTypeface;
  }

  /**
   * Uses the default binding component. root and attachToRoot keep their LayoutInflater meaning:
   * the new tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static EditFragmentAttributeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentAttributeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal receives the layout id, so the layout resource is fixed and
    // only the parent, the attach mode and the component vary.
    return ViewDataBinding.<EditFragmentAttributeTableBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_table, root, attachToRoot, component);
  }

  /**
   * This overload has no parent, so the inflated tree is detached and the caller must add the root
   * view to a hierarchy itself.
   */
  @NonNull
  public static EditFragmentAttributeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentAttributeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the two-argument overload: there is no parent for layout
    // params and the tree is not attached.
    return ViewDataBinding.<EditFragmentAttributeTableBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_table, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from edit_fragment_attribute_table, because the
   * lookup below is keyed to that layout id.
   */
  @NonNull
  public static EditFragmentAttributeTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentAttributeTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind(component, view, layoutId) is declared to return ViewDataBinding, so this
    // cast narrows the result to this type for callers.
    return (EditFragmentAttributeTableBinding)bind(component, view, R.layout.edit_fragment_attribute_table);
  }
}
