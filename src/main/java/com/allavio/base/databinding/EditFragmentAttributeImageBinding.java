/*
 * Declares the view fields for the image attribute layout and the static ways to obtain them.
 * inflate creates the views from R.layout.edit_fragment_attribute_image, and bind wraps a view
 * tree already inflated from it. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which calls into
 * ViewDataBinding. The protected constructor takes every view once and keeps it in a final field,
 * so a subclass such as EditFragmentAttributeImageBindingImpl must locate the views before calling
 * it.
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
import com.warkiz.widget.IndicatorSeekBar;

public abstract class EditFragmentAttributeImageBinding extends ViewDataBinding {
  /**
   * Each field holds one view of the layout and is assigned exactly once, in the constructor.
   */
  @NonNull
  public final ImageView editIvDefaultColor;

  @NonNull
  public final ImageView editIvDoubleColor;

  @NonNull
  public final ImageView editIvDoubleColorMapping;

  @NonNull
  public final KButtonGroup editKBtnGroupImageType;

  @NonNull
  public final LinearLayout editLlImageDefinition;

  @NonNull
  public final LinearLayout editLlProportionalScaling;

  @NonNull
  public final SwitchButton editSwProportionalScaling;

  @NonNull
  public final TextView editTvChangeImage;

  @NonNull
  public final IndicatorSeekBar isbDefinition;

  @NonNull
  public final TextView tvDefinitionValue;

  /**
   * Parameters come in the same order as the fields are declared. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields it tracks.
   */
  protected EditFragmentAttributeImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editIvDefaultColor, ImageView editIvDoubleColor,
      ImageView editIvDoubleColorMapping, KButtonGroup editKBtnGroupImageType,
      LinearLayout editLlImageDefinition, LinearLayout editLlProportionalScaling,
      SwitchButton editSwProportionalScaling, TextView editTvChangeImage,
      IndicatorSeekBar isbDefinition, TextView tvDefinitionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIvDefaultColor = editIvDefaultColor;
    this.editIvDoubleColor = editIvDoubleColor;
    this.editIvDoubleColorMapping = editIvDoubleColorMapping;
    this.editKBtnGroupImageType = editKBtnGroupImageType;
    this.editLlImageDefinition = editLlImageDefinition;
    this.editLlProportionalScaling = editLlProportionalScaling;
    this.editSwProportionalScaling = editSwProportionalScaling;
    this.editTvChangeImage = editTvChangeImage;
    this.isbDefinition = isbDefinition;
    this.tvDefinitionValue = tvDefinitionValue;
  }

  @NonNull
  public static EditFragmentAttributeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As in LayoutInflater.inflate, a non-null root supplies layout params, and attachToRoot true
    // also adds the new tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentAttributeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditFragmentAttributeImageBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_image, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentAttributeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentAttributeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditFragmentAttributeImageBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_image, null, false, component);
  }

  public static EditFragmentAttributeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentAttributeImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, which the cast narrows to this layout's
    // binding.
    return (EditFragmentAttributeImageBinding)bind(component, view, R.layout.edit_fragment_attribute_image);
  }
}
