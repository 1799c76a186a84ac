/*
 * Gives typed access to the 38 widgets of the edit_fragment_attribute_date_time layout. These are
 * text views, row containers and add and subtract LongClickImageView buttons, plus a Switch, an
 * IndicatorSeekBar and three KImageGroup controls. An instance comes from an inflate overload,
 * which inflates the layout, or from bind, which wraps an inflated root. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated Object-typed
 * variants, and those variants call into ViewDataBinding. The protected constructor only stores
 * the references, which are final, and a subclass supplies them.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;
import com.allavio.base.ui.widget.KImageGroup;
import com.allavio.base.ui.widget.LongClickImageView;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class EditFragmentAttributeDateTimeBinding extends ViewDataBinding {
  /**
   * editIsbRadian is an IndicatorSeekBar from the com.warkiz.widget library, not a platform
   * SeekBar, so its listeners and value accessors follow that library's API.
   */
  @NonNull
  public final IndicatorSeekBar editIsbRadian;

  @NonNull
  public final ImageView editIvDefaultColor;

  @NonNull
  public final ImageView editIvDoubleColor;

  @NonNull
  public final ImageView editIvDoubleColorMapping;

  @NonNull
  public final ImageView editIvTextSizeMapping;

  /**
   * Three KImageGroup controls are held here, while the text-related image views above are plain
   * ImageView widgets.
   */
  @NonNull
  public final KImageGroup editKBtnGroupTextAlign;

  @NonNull
  public final KImageGroup editKBtnGroupTextOrientation;

  @NonNull
  public final KImageGroup editKBtnGroupTextStyle;

  /**
   * Nine LinearLayout containers are held alongside their child widgets, so a caller can change a
   * whole row, such as its visibility, through a single reference.
   */
  @NonNull
  public final LinearLayout editLlDateTimeValue;

  @NonNull
  public final LinearLayout editLlOrientationPathRadian;

  @NonNull
  public final LinearLayout editLlTextDataDayOffset;

  @NonNull
  public final LinearLayout editLlTextDataMinuteOffset;

  @NonNull
  public final LinearLayout editLlTextDayOffsetArea;

  @NonNull
  public final LinearLayout editLlTextLineSpacingArea;

  @NonNull
  public final LinearLayout editLlTextMinuteOffsetArea;

  @NonNull
  public final LinearLayout editLlTextSizeArea;

  @NonNull
  public final LinearLayout editLlTextSpacingArea;

  /**
   * The add and sub buttons come in five pairs: day offset, line spacing, minute offset, text size
   * and text spacing. Each pair has a matching TextView further down that shows a value.
   */
  @NonNull
  public final LongClickImageView editLvTextDayOffsetAdd;

  @NonNull
  public final LongClickImageView editLvTextDayOffsetSub;

  @NonNull
  public final LongClickImageView editLvTextLineSpacingAdd;

  @NonNull
  public final LongClickImageView editLvTextLineSpacingSub;

  @NonNull
  public final LongClickImageView editLvTextMinuteOffsetAdd;

  @NonNull
  public final LongClickImageView editLvTextMinuteOffsetSub;

  @NonNull
  public final LongClickImageView editLvTextSizeAdd;

  @NonNull
  public final LongClickImageView editLvTextSizeSub;

  @NonNull
  public final LongClickImageView editLvTextSpacingAdd;

  @NonNull
  public final LongClickImageView editLvTextSpacingSub;

  /**
   * The import is the platform android.widget.Switch, so any code that casts or styles this view
   * must use that class rather than a compat switch.
   */
  @NonNull
  public final Switch editSwAutoLine;

  /**
   * Ten TextView fields follow in alphabetical order, the same order the constructor takes them
   * in.
   */
  @NonNull
  public final TextView editTvDateTimeFormat;

  @NonNull
  public final TextView editTvDateTimeSelect;

  @NonNull
  public final TextView editTvDateTimeType;

  @NonNull
  public final TextView editTvLineSpacingSize;

  @NonNull
  public final TextView editTvTextDayOffset;

  @NonNull
  public final TextView editTvTextMinuteOffset;

  @NonNull
  public final TextView editTvTextOrientationPathRadian;

  @NonNull
  public final TextView editTvTextSize;

  @NonNull
  public final TextView editTvTextSpacingSize;

  @NonNull
  public final TextView editTvTextTypeface;

  /**
   * After the three ViewDataBinding arguments come 38 view parameters. Ten of them are TextView,
   * ten are LongClickImageView and nine are LinearLayout, so two parameters swapped within a type
   * still compile and leave fields pointing at the wrong widgets. A subclass must therefore pass
   * them in exactly this order.
   */
  protected EditFragmentAttributeDateTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndicatorSeekBar editIsbRadian, ImageView editIvDefaultColor,
      ImageView editIvDoubleColor, ImageView editIvDoubleColorMapping, ImageView editIvTextSizeMapping,
      KImageGroup editKBtnGroupTextAlign, KImageGroup editKBtnGroupTextOrientation,
      KImageGroup editKBtnGroupTextStyle, LinearLayout editLlDateTimeValue,
      LinearLayout editLlOrientationPathRadian, LinearLayout editLlTextDataDayOffset,
      LinearLayout editLlTextDataMinuteOffset, LinearLayout editLlTextDayOffsetArea,
      LinearLayout editLlTextLineSpacingArea, LinearLayout editLlTextMinuteOffsetArea,
      LinearLayout editLlTextSizeArea, LinearLayout editLlTextSpacingArea,
      LongClickImageView editLvTextDayOffsetAdd, LongClickImageView editLvTextDayOffsetSub,
      LongClickImageView editLvTextLineSpacingAdd, LongClickImageView editLvTextLineSpacingSub,
      LongClickImageView editLvTextMinuteOffsetAdd, LongClickImageView editLvTextMinuteOffsetSub,
      LongClickImageView editLvTextSizeAdd, LongClickImageView editLvTextSizeSub,
      LongClickImageView editLvTextSpacingAdd, LongClickImageView editLvTextSpacingSub,
      Switch editSwAutoLine, TextView editTvDateTimeFormat, TextView editTvDateTimeSelect,
      TextView editTvDateTimeType, TextView editTvLineSpacingSize, TextView editTvTextDayOffset,
      TextView editTvTextMinuteOffset, TextView editTvTextOrientationPathRadian,
      TextView editTvTextSize, TextView editTvTextSpacingSize, TextView editTvTextTypeface) {
    // The component and the root must reach ViewDataBinding before any field is assigned, because
    // Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    // Every parameter is copied into the field of the same name, and no null check happens here.
    this.editIsbRadian = editIsbRadian;
    this.editIvDefaultColor = editIvDefaultColor;
    this.editIvDoubleColor = editIvDoubleColor;
    this.editIvDoubleColorMapping = editIvDoubleColorMapping;
    this.editIvTextSizeMapping = editIvTextSizeMapping;
    this.editKBtnGroupTextAlign = editKBtnGroupTextAlign;
    this.editKBtnGroupTextOrientation = editKBtnGroupTextOrientation;
    this.editKBtnGroupTextStyle = editKBtnGroupTextStyle;
    this.editLlDateTimeValue = editLlDateTimeValue;
    this.editLlOrientationPathRadian = editLlOrientationPathRadian;
    this.editLlTextDataDayOffset = editLlTextDataDayOffset;
    this.editLlTextDataMinuteOffset = editLlTextDataMinuteOffset;
    this.editLlTextDayOffsetArea = editLlTextDayOffsetArea;
    this.editLlTextLineSpacingArea = editLlTextLineSpacingArea;
    this.editLlTextMinuteOffsetArea = editLlTextMinuteOffsetArea;
    this.editLlTextSizeArea = editLlTextSizeArea;
    this.editLlTextSpacingArea = editLlTextSpacingArea;
    this.editLvTextDayOffsetAdd = editLvTextDayOffsetAdd;
    this.editLvTextDayOffsetSub = editLvTextDayOffsetSub;
    this.editLvTextLineSpacingAdd = editLvTextLineSpacingAdd;
    this.editLvTextLineSpacingSub = editLvTextLineSpacingSub;
    this.editLvTextMinuteOffsetAdd = editLvTextMinuteOffsetAdd;
    this.editLvTextMinuteOffsetSub = editLvTextMinuteOffsetSub;
    this.editLvTextSizeAdd = editLvTextSizeAdd;
    this.editLvTextSizeSub = editLvTextSizeSub;
    this.editLvTextSpacingAdd = editLvTextSpacingAdd;
    this.editLvTextSpacingSub = editLvTextSpacingSub;
    this.editSwAutoLine = editSwAutoLine;
    this.editTvDateTimeFormat = editTvDateTimeFormat;
    this.editTvDateTimeSelect = editTvDateTimeSelect;
    this.editTvDateTimeType = editTvDateTimeType;
    this.editTvLineSpacingSize = editTvLineSpacingSize;
    this.editTvTextDayOffset = editTvTextDayOffset;
    this.editTvTextMinuteOffset = editTvTextMinuteOffset;
    this.editTvTextOrientationPathRadian = editTvTextOrientationPathRadian;
    this.editTvTextSize = editTvTextSize;
    this.editTvTextSpacingSize = editTvTextSpacingSize;
    this.editTvTextTypeface = editTvTextTypeface;
  }

  /**
   * Forwards with the default component, with no parent and with attachToRoot false.
   */
  @NonNull
  public static EditFragmentAttributeDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditFragmentAttributeDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater returns a detached root whose XML layout parameters are
    // not resolved against a container, so the caller must attach getRoot() somewhere itself.
    return ViewDataBinding.<EditFragmentAttributeDateTimeBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_date_time, null, false, component);
  }

  /**
   * Choose this overload when the parent container is known, so that the root's layout parameters
   * are built for it.
   */
  @NonNull
  public static EditFragmentAttributeDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static EditFragmentAttributeDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is also added to root. The binding that comes
    // back still describes only edit_fragment_attribute_date_time.
    return ViewDataBinding.<EditFragmentAttributeDateTimeBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_date_time, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static EditFragmentAttributeDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static EditFragmentAttributeDateTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on the view, and the cast
    // narrows the result to this type.
    return (EditFragmentAttributeDateTimeBinding)bind(component, view, R.layout.edit_fragment_attribute_date_time);
  }
}
