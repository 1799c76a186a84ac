/*
 * Holds typed references to the views of the edit_fragment_attribute_text layout so callers can
 * reach them as fields instead of searching by id. The abstract class only stores the views it is
 * handed: a concrete subclass resolves them from the inflated tree and passes them to the
 * protected constructor in a fixed parameter order. The static inflate methods inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already
 * inflated. Overloads that take no component fill in DataBindingUtil.getDefaultComponent().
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

import com.kyleduo.switchbutton.SwitchButton;
import com.allavio.base.R;
import com.allavio.base.ui.widget.KButtonGroup;
import com.allavio.base.ui.widget.KImageGroup;
import com.allavio.base.ui.widget.LongClickImageView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Each field is final and assigned once in the constructor. The NonNull annotations promise
 * callers a view, so the layout is expected to contain one with each matching id.
 */
public abstract class EditFragmentAttributeTextBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorSeekBar editIsbRadian;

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

  @NonNull
  public final KButtonGroup editKBtnGroupDataType;

  @NonNull
  public final KImageGroup editKBtnGroupTextAlign;

  @NonNull
  public final KImageGroup editKBtnGroupTextOrientation;

  @NonNull
  public final KImageGroup editKBtnGroupTextStyle;

  @NonNull
  public final LinearLayout editLlAutoLine;

  @NonNull
  public final LinearLayout editLlIncrementArea;

  @NonNull
  public final LinearLayout editLlIncrementCopiesArea;

  @NonNull
  public final LinearLayout editLlOrientationPathRadian;

  @NonNull
  public final LinearLayout editLlTextLineSpacingArea;

  @NonNull
  public final LinearLayout editLlTextPrefix;

  @NonNull
  public final LinearLayout editLlTextSizeArea;

  @NonNull
  public final LinearLayout editLlTextSpacingArea;

  @NonNull
  public final LinearLayout editLlTextSuffix;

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

  @NonNull
  public final SwitchButton editSwAutoLine;

  @NonNull
  public final TextView editTvCurrentContent;

  @NonNull
  public final TextView editTvCurrentContentLeft;

  @NonNull
  public final TextView editTvCurrentContentRight;

  @NonNull
  public final TextView editTvIncrement;

  @NonNull
  public final TextView editTvIncrementCopies;

  @NonNull
  public final TextView editTvLineSpacingSize;

  @NonNull
  public final TextView editTvTextOrientationPathRadian;

  @NonNull
  public final TextView editTvTextSize;

  @NonNull
  public final TextView editTvTextSpacingSize;

  @NonNull
  public final TextView editTvTextTypeface;

  /**
   * Parameters follow the fields' alphabetical order. Several neighbours share a type, for example
   * the ten LongClickImageView arguments, so swapping two of them still compiles but stores the
   * wrong view in each field.
   */
  protected EditFragmentAttributeTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndicatorSeekBar editIsbRadian, ImageView editIvDefaultColor,
      ImageView editIvDoubleColor, ImageView editIvDoubleColorMapping, ImageView editIvDownloadFont,
      ImageView editIvScanToInput, ImageView editIvTextSizeMapping,
      KButtonGroup editKBtnGroupDataType, KImageGroup editKBtnGroupTextAlign,
      KImageGroup editKBtnGroupTextOrientation, KImageGroup editKBtnGroupTextStyle,
      LinearLayout editLlAutoLine, LinearLayout editLlIncrementArea,
      LinearLayout editLlIncrementCopiesArea, LinearLayout editLlOrientationPathRadian,
      LinearLayout editLlTextLineSpacingArea, LinearLayout editLlTextPrefix,
      LinearLayout editLlTextSizeArea, LinearLayout editLlTextSpacingArea,
      LinearLayout editLlTextSuffix, LongClickImageView editLvIncrementAdd,
      LongClickImageView editLvIncrementCopiesAdd, LongClickImageView editLvIncrementCopiesSub,
      LongClickImageView editLvIncrementSub, LongClickImageView editLvTextLineSpacingAdd,
      LongClickImageView editLvTextLineSpacingSub, LongClickImageView editLvTextSizeAdd,
      LongClickImageView editLvTextSizeSub, LongClickImageView editLvTextSpacingAdd,
      LongClickImageView editLvTextSpacingSub, SwitchButton editSwAutoLine,
      TextView editTvCurrentContent, TextView editTvCurrentContentLeft,
      TextView editTvCurrentContentRight, TextView editTvIncrement, TextView editTvIncrementCopies,
      TextView editTvLineSpacingSize, TextView editTvTextOrientationPathRadian,
      TextView editTvTextSize, TextView editTvTextSpacingSize, TextView editTvTextTypeface) {
    // _localFieldCount tells the base class how many observable fields this binding tracks. The
    // value comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no null check, so a view that was not found shows up only
    // when a caller dereferences its field.
    this.editIsbRadian = editIsbRadian;
    this.editIvDefaultColor = editIvDefaultColor;
    this.editIvDoubleColor = editIvDoubleColor;
    this.editIvDoubleColorMapping = editIvDoubleColorMapping;
    this.editIvDownloadFont = editIvDownloadFont;
    this.editIvScanToInput = editIvScanToInput;
    this.editIvTextSizeMapping = editIvTextSizeMapping;
    this.editKBtnGroupDataType = editKBtnGroupDataType;
    this.editKBtnGroupTextAlign = editKBtnGroupTextAlign;
    this.editKBtnGroupTextOrientation = editKBtnGroupTextOrientation;
    this.editKBtnGroupTextStyle = editKBtnGroupTextStyle;
    this.editLlAutoLine = editLlAutoLine;
    this.editLlIncrementArea = editLlIncrementArea;
    this.editLlIncrementCopiesArea = editLlIncrementCopiesArea;
    this.editLlOrientationPathRadian = editLlOrientationPathRadian;
    this.editLlTextLineSpacingArea = editLlTextLineSpacingArea;
    this.editLlTextPrefix = editLlTextPrefix;
    this.editLlTextSizeArea = editLlTextSizeArea;
    this.editLlTextSpacingArea = editLlTextSpacingArea;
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
    this.editSwAutoLine = editSwAutoLine;
    this.editTvCurrentContent = editTvCurrentContent;
    this.editTvCurrentContentLeft = editTvCurrentContentLeft;
    this.editTvCurrentContentRight = editTvCurrentContentRight;
    this.editTvIncrement = editTvIncrement;
    this.editTvIncrementCopies = editTvIncrementCopies;
    this.editTvLineSpacingSize = editTvLineSpacingSize;
    this.editTvTextOrientationPathRadian = editTvTextOrientationPathRadian;
    this.editTvTextSize = editTvTextSize;
    this.editTvTextSpacingSize = editTvTextSpacingSize;
    this.editTvTextTypeface = editTvTextTypeface;
  }

  /**
   * Uses the default component from DataBindingUtil, so a component installed with
   * DataBindingUtil.setDefaultComponent applies here. Root is required in this overload, and even
   * with attachToRoot false it supplies layout params for the inflated root.
   */
  @NonNull
  public static EditFragmentAttributeTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets a caller pass its own binding component, and root may be null
   * here, unlike the three-argument form.
   */
  @NonNull
  @Deprecated
  public static EditFragmentAttributeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.edit_fragment_attribute_text and returns the binding for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<EditFragmentAttributeTextBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_text, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentAttributeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    // The layout_ attributes on the XML root therefore take effect only once the view is added to
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentAttributeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the deprecated overload above, but with no parent and no attachment.
    return ViewDataBinding.<EditFragmentAttributeTextBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_text, null, false, component);
  }

  @NonNull
  public static EditFragmentAttributeTextBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentAttributeTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id against view and the result is
    // cast. The view is expected to come from edit_fragment_attribute_text, because the lookup is
    // keyed by that id.
    return (EditFragmentAttributeTextBinding)bind(component, view, R.layout.edit_fragment_attribute_text);
  }
}
