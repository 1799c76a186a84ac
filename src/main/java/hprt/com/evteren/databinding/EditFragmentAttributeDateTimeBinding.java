/*
 * Declares typed, final references to the views of the edit_fragment_attribute_date_time layout,
 * along with static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory ends in ViewDataBinding.inflateInternal or bind with the layout id. The
 * library then builds the concrete subclass, which finds every view once and passes them to the
 * protected constructor in a fixed order. After that, callers reach views through these fields
 * instead of searching the tree. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.allavio.base.ui.widget.IndicatorSeekBarFix;
import com.allavio.base.ui.widget.KButtonGroupNew;
import com.allavio.base.ui.widget.KImageGroupNew;
import com.allavio.base.ui.widget.LongClickImageView;

import hprt.com.evteren.R;

/**
 * Holds no binding state of its own; dirty flags and variable handling are left to the subclass,
 * and every field is final and set exactly once in the constructor.
 */
public abstract class EditFragmentAttributeDateTimeBinding extends ViewDataBinding {
  /**
   * Four IndicatorSeekBarFix views; the subclass fills them from binding slots 32, 39, 22 and 27,
   * the slots registered for ids edit_isb_line_spacing, edit_isb_radian, edit_isb_text_size and
   * edit_isb_text_spacing.
   */
  @NonNull
  public final IndicatorSeekBarFix editIsbLineSpacing;

  @NonNull
  public final IndicatorSeekBarFix editIsbRadian;

  @NonNull
  public final IndicatorSeekBarFix editIsbTextSize;

  @NonNull
  public final IndicatorSeekBarFix editIsbTextSpacing;

  /**
   * Two plain ImageViews, taken from slots 47 and 48, the last two slots the subclass registers.
   */
  @NonNull
  public final ImageView editIvDefaultColor;

  @NonNull
  public final ImageView editIvDoubleColor;

  /**
   * Three KImageGroupNew fields (slots 16, 36 and 15) and one KButtonGroupNew (slot 1, the first
   * id registered).
   */
  @NonNull
  public final KImageGroupNew editKBtnGroupTextAlign;

  @NonNull
  public final KImageGroupNew editKBtnGroupTextOrientation;

  @NonNull
  public final KImageGroupNew editKBtnGroupTextStyle;

  @NonNull
  public final KButtonGroupNew editKBtnGroupTimeType;

  @NonNull
  public final LinearLayout editLlAutoFont;

  @NonNull
  public final LinearLayout editLlAutoLine;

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
  public final LinearLayout editLlTextMinuteOffsetArea;

  @NonNull
  public final LinearLayout editLlTextPrefix;

  @NonNull
  public final LinearLayout editLlTextSize;

  @NonNull
  public final LinearLayout editLlTextSuffix;

  /**
   * Ten LongClickImageView views in Add and Sub pairs by name; for example, the day offset pair
   * comes from slots 9 (Add) and 6 (Sub).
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
   * Two SwitchButton views from a separate widget library, read from slots 18 and 41.
   */
  @NonNull
  public final SwitchButton editSwAutoFont;

  @NonNull
  public final SwitchButton editSwAutoLine;

  /**
   * Fifteen TextView references; for example, editTvDateTimeSelect comes from slot 3 and
   * editTvDateTimeFormat from slot 4.
   */
  @NonNull
  public final TextView editTvCurrentContentLeft;

  @NonNull
  public final TextView editTvCurrentContentRight;

  @NonNull
  public final TextView editTvDateTimeFormat;

  @NonNull
  public final TextView editTvDateTimeSelect;

  @NonNull
  public final TextView editTvDoubleColorMapping;

  @NonNull
  public final TextView editTvLineSpacing;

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
  public final TextView editTvTextSizeTitle;

  @NonNull
  public final TextView editTvTextSpacingSize;

  @NonNull
  public final TextView editTvTextTypeface;

  @NonNull
  public final TextView editTvWordSpacing;

  /**
   * Parameters follow alphabetical field order, not layout order, so the subclass must pass each
   * view in exactly this position. Swapping two parameters of the same type still compiles but
   * wires the wrong view to a field.
   */
  protected EditFragmentAttributeDateTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndicatorSeekBarFix editIsbLineSpacing,
      IndicatorSeekBarFix editIsbRadian, IndicatorSeekBarFix editIsbTextSize,
      IndicatorSeekBarFix editIsbTextSpacing, ImageView editIvDefaultColor, ImageView editIvDoubleColor,
      KImageGroupNew editKBtnGroupTextAlign, KImageGroupNew editKBtnGroupTextOrientation,
      KImageGroupNew editKBtnGroupTextStyle, KButtonGroupNew editKBtnGroupTimeType,
      LinearLayout editLlAutoFont, LinearLayout editLlAutoLine, LinearLayout editLlDateTimeValue,
      LinearLayout editLlOrientationPathRadian, LinearLayout editLlTextDataDayOffset,
      LinearLayout editLlTextDataMinuteOffset, LinearLayout editLlTextDayOffsetArea,
      LinearLayout editLlTextMinuteOffsetArea, LinearLayout editLlTextPrefix,
      LinearLayout editLlTextSize, LinearLayout editLlTextSuffix,
      LongClickImageView editLvTextDayOffsetAdd, LongClickImageView editLvTextDayOffsetSub,
      LongClickImageView editLvTextLineSpacingAdd, LongClickImageView editLvTextLineSpacingSub,
      LongClickImageView editLvTextMinuteOffsetAdd, LongClickImageView editLvTextMinuteOffsetSub,
      LongClickImageView editLvTextSizeAdd, LongClickImageView editLvTextSizeSub,
      LongClickImageView editLvTextSpacingAdd, LongClickImageView editLvTextSpacingSub,
      SwitchButton editSwAutoFont, SwitchButton editSwAutoLine,
      TextView editTvCurrentContentLeft, TextView editTvCurrentContentRight,
      TextView editTvDateTimeFormat, TextView editTvDateTimeSelect,
      TextView editTvDoubleColorMapping, TextView editTvLineSpacing,
      TextView editTvLineSpacingSize, TextView editTvTextDayOffset,
      TextView editTvTextMinuteOffset, TextView editTvTextOrientationPathRadian,
      TextView editTvTextSize, TextView editTvTextSizeTitle, TextView editTvTextSpacingSize,
      TextView editTvTextTypeface, TextView editTvWordSpacing) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0, so
    // none are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.editIsbLineSpacing = editIsbLineSpacing;
    this.editIsbRadian = editIsbRadian;
    this.editIsbTextSize = editIsbTextSize;
    this.editIsbTextSpacing = editIsbTextSpacing;
    this.editIvDefaultColor = editIvDefaultColor;
    this.editIvDoubleColor = editIvDoubleColor;
    this.editKBtnGroupTextAlign = editKBtnGroupTextAlign;
    this.editKBtnGroupTextOrientation = editKBtnGroupTextOrientation;
    this.editKBtnGroupTextStyle = editKBtnGroupTextStyle;
    this.editKBtnGroupTimeType = editKBtnGroupTimeType;
    this.editLlAutoFont = editLlAutoFont;
    this.editLlAutoLine = editLlAutoLine;
    this.editLlDateTimeValue = editLlDateTimeValue;
    this.editLlOrientationPathRadian = editLlOrientationPathRadian;
    this.editLlTextDataDayOffset = editLlTextDataDayOffset;
    this.editLlTextDataMinuteOffset = editLlTextDataMinuteOffset;
    this.editLlTextDayOffsetArea = editLlTextDayOffsetArea;
    this.editLlTextMinuteOffsetArea = editLlTextMinuteOffsetArea;
    this.editLlTextPrefix = editLlTextPrefix;
    this.editLlTextSize = editLlTextSize;
    this.editLlTextSuffix = editLlTextSuffix;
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
    this.editSwAutoFont = editSwAutoFont;
    this.editSwAutoLine = editSwAutoLine;
    this.editTvCurrentContentLeft = editTvCurrentContentLeft;
    this.editTvCurrentContentRight = editTvCurrentContentRight;
    this.editTvDateTimeFormat = editTvDateTimeFormat;
    this.editTvDateTimeSelect = editTvDateTimeSelect;
    this.editTvDoubleColorMapping = editTvDoubleColorMapping;
    this.editTvLineSpacing = editTvLineSpacing;
    this.editTvLineSpacingSize = editTvLineSpacingSize;
    this.editTvTextDayOffset = editTvTextDayOffset;
    this.editTvTextMinuteOffset = editTvTextMinuteOffset;
    this.editTvTextOrientationPathRadian = editTvTextOrientationPathRadian;
    this.editTvTextSize = editTvTextSize;
    this.editTvTextSizeTitle = editTvTextSizeTitle;
    this.editTvTextSpacingSize = editTvTextSpacingSize;
    this.editTvTextTypeface = editTvTextTypeface;
    this.editTvWordSpacing = editTvWordSpacing;
  }

  /**
   * Uses the process-wide default component, which stays null unless
   * DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static EditFragmentAttributeDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by layout resource id. With attachToRoot false and a non-null root, root only
   * supplies layout params, and the returned binding's root view is not added to it.
   */
  @Deprecated
  @NonNull
  public static EditFragmentAttributeDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentAttributeDateTimeBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_date_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root view gets no parent-derived layout params.
   */
  @NonNull
  public static EditFragmentAttributeDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentAttributeDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<EditFragmentAttributeDateTimeBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_date_time, null, false, component);
  }

  /**
   * Binds a view already inflated from this same layout without inflating again, using the default
   * component.
   */
  public static EditFragmentAttributeDateTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentAttributeDateTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the binding registered for that layout is built over the existing
    // view; the cast narrows the ViewDataBinding that bind returns.
    return (EditFragmentAttributeDateTimeBinding)bind(component, view, R.layout.edit_fragment_attribute_date_time);
  }
}
