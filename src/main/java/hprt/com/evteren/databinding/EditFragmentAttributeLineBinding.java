/*
 * Declares typed view fields for the line-attribute layout and static factories that inflate or
 * bind it. Each inflate or bind overload without a component argument fills in DataBindingUtil's
 * default component and forwards to the deprecated variant. For inflation that variant calls
 * ViewDataBinding.inflateInternal with R.layout.edit_fragment_attribute_line. A subclass hands the
 * found views to the constructor, which stores each in a final field, so the references stay fixed
 * for the binding's lifetime.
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
import com.allavio.base.ui.widget.LongClickButton;

import hprt.com.evteren.R;

public abstract class EditFragmentAttributeLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editIvDefaultColor;

  @NonNull
  public final ImageView editIvDoubleColor;

  @NonNull
  public final KImageGroupNew editKBtnGroupLineOrientation;

  @NonNull
  public final KImageGroupNew editKBtnGroupLineType;

  @NonNull
  public final LongClickButton editLbAnticlockwise;

  @NonNull
  public final LongClickButton editLbClockwise;

  @NonNull
  public final LinearLayout editLlRotationArea;

  @NonNull
  public final IndicatorSeekBarFix editSbLineThickness;

  @NonNull
  public final DrawableTextView editTvDoubleColorMapping;

  @NonNull
  public final TextView editTvLineThickness;

  /**
   * View parameters come in alphabetical field-name order, from editIvDefaultColor to
   * editTvLineThickness, and a subclass must cast its view array in that order. _localFieldCount
   * is the number of observable fields the subclass watches.
   */
  protected EditFragmentAttributeLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editIvDefaultColor, ImageView editIvDoubleColor,
      KImageGroupNew editKBtnGroupLineOrientation, KImageGroupNew editKBtnGroupLineType,
      LongClickButton editLbAnticlockwise, LongClickButton editLbClockwise,
      LinearLayout editLlRotationArea, IndicatorSeekBarFix editSbLineThickness,
      DrawableTextView editTvDoubleColorMapping, TextView editTvLineThickness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIvDefaultColor = editIvDefaultColor;
    this.editIvDoubleColor = editIvDoubleColor;
    this.editKBtnGroupLineOrientation = editKBtnGroupLineOrientation;
    this.editKBtnGroupLineType = editKBtnGroupLineType;
    this.editLbAnticlockwise = editLbAnticlockwise;
    this.editLbClockwise = editLbClockwise;
    this.editLlRotationArea = editLlRotationArea;
    this.editSbLineThickness = editSbLineThickness;
    this.editTvDoubleColorMapping = editTvDoubleColorMapping;
    this.editTvLineThickness = editTvLineThickness;
  }

  /**
   * Uses root for layout parameters. When attachToRoot is true the inflated view is also added to
   * root.
   */
  @NonNull
  public static EditFragmentAttributeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentAttributeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentAttributeLineBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_line, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root view has no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static EditFragmentAttributeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentAttributeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditFragmentAttributeLineBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_line, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The cast in the
   * overload below assumes the view came from R.layout.edit_fragment_attribute_line.
   */
  public static EditFragmentAttributeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentAttributeLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EditFragmentAttributeLineBinding)bind(component, view, R.layout.edit_fragment_attribute_line);
  }
}
