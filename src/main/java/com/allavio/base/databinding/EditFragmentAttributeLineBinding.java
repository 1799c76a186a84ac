/*
 * Declares the ten views of the line attribute layout, R.layout.edit_fragment_attribute_line, with
 * factories to inflate a fresh tree or bind an existing one. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that call ViewDataBinding. Those
 * call either inflateInternal with the layout id or bind with the view. Construction is protected
 * and takes every view up front, so a subclass locates the views and this class only stores them
 * in final fields.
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
import com.allavio.base.ui.widget.LongClickButton;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class EditFragmentAttributeLineBinding extends ViewDataBinding {
  /**
   * Each field is one view of the layout, assigned once in the constructor.
   */
  @NonNull
  public final ImageView editIvDefaultColor;

  @NonNull
  public final ImageView editIvDoubleColor;

  @NonNull
  public final ImageView editIvDoubleColorMapping;

  @NonNull
  public final KButtonGroup editKBtnGroupLineOrientation;

  @NonNull
  public final KButtonGroup editKBtnGroupLineType;

  @NonNull
  public final LongClickButton editLbAnticlockwise;

  @NonNull
  public final LongClickButton editLbClockwise;

  @NonNull
  public final LinearLayout editLlRotationArea;

  @NonNull
  public final IndicatorSeekBar editSbLineThickness;

  @NonNull
  public final TextView editTvLineThickness;

  /**
   * Parameters pair with fields by position, so a caller must keep this order. _localFieldCount
   * goes to ViewDataBinding as the number of observed local fields.
   */
  protected EditFragmentAttributeLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editIvDefaultColor, ImageView editIvDoubleColor,
      ImageView editIvDoubleColorMapping, KButtonGroup editKBtnGroupLineOrientation,
      KButtonGroup editKBtnGroupLineType, LongClickButton editLbAnticlockwise,
      LongClickButton editLbClockwise, LinearLayout editLlRotationArea,
      IndicatorSeekBar editSbLineThickness, TextView editTvLineThickness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIvDefaultColor = editIvDefaultColor;
    this.editIvDoubleColor = editIvDoubleColor;
    this.editIvDoubleColorMapping = editIvDoubleColorMapping;
    this.editKBtnGroupLineOrientation = editKBtnGroupLineOrientation;
    this.editKBtnGroupLineType = editKBtnGroupLineType;
    this.editLbAnticlockwise = editLbAnticlockwise;
    this.editLbClockwise = editLbClockwise;
    this.editLlRotationArea = editLlRotationArea;
    this.editSbLineThickness = editSbLineThickness;
    this.editTvLineThickness = editTvLineThickness;
  }

  @NonNull
  public static EditFragmentAttributeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentAttributeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new tree its layout params; attachToRoot true also adds the tree to root.
    return ViewDataBinding.<EditFragmentAttributeLineBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_line, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentAttributeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentAttributeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds the returned root view to a
    // container.
    return ViewDataBinding.<EditFragmentAttributeLineBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_line, null, false, component);
  }

  public static EditFragmentAttributeLineBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentAttributeLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, which the cast narrows to this binding.
    return (EditFragmentAttributeLineBinding)bind(component, view, R.layout.edit_fragment_attribute_line);
  }
}
