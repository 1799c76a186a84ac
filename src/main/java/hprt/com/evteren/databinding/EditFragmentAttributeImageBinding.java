/*
 * Holds typed final references to the eleven views of the edit_fragment_attribute_image layout,
 * along with static factories that inflate that layout or bind an existing view of it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call ViewDataBinding.inflateInternal or bind with the layout id. The concrete binding
 * built there supplies the views to the protected constructor, which stores each one once.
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
import com.allavio.base.ui.widget.KButtonGroupNew;

import hprt.com.evteren.R;

/**
 * Carries no dirty flags or variables itself; those belong to the concrete subclass.
 */
public abstract class EditFragmentAttributeImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editIvChangeImage;

  @NonNull
  public final ImageView editIvDefaultColor;

  @NonNull
  public final ImageView editIvDoubleColor;

  @NonNull
  public final KButtonGroupNew editKBtnGroupImageType;

  @NonNull
  public final LinearLayout editLlImageDefinition;

  @NonNull
  public final LinearLayout editLlProportionalScaling;

  @NonNull
  public final SwitchButton editSwProportionalScaling;

  /**
   * Two DrawableTextView fields from a separate widget library, unlike the plain TextView in
   * tvDefinitionValue.
   */
  @NonNull
  public final DrawableTextView editTvCurrentImage;

  @NonNull
  public final DrawableTextView editTvDoubleColorMapping;

  /**
   * The last two fields lack the edit prefix, but they still sit in alphabetical order within the
   * parameter list.
   */
  @NonNull
  public final IndicatorSeekBarFix isbDefinition;

  @NonNull
  public final TextView tvDefinitionValue;

  /**
   * Views must arrive in this parameter order. Three ImageView and two DrawableTextView parameters
   * share types, so swapping them still compiles but binds the wrong view to a field.
   */
  protected EditFragmentAttributeImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editIvChangeImage, ImageView editIvDefaultColor,
      ImageView editIvDoubleColor, KButtonGroupNew editKBtnGroupImageType,
      LinearLayout editLlImageDefinition, LinearLayout editLlProportionalScaling,
      SwitchButton editSwProportionalScaling, DrawableTextView editTvCurrentImage,
      DrawableTextView editTvDoubleColorMapping, IndicatorSeekBarFix isbDefinition,
      TextView tvDefinitionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIvChangeImage = editIvChangeImage;
    this.editIvDefaultColor = editIvDefaultColor;
    this.editIvDoubleColor = editIvDoubleColor;
    this.editKBtnGroupImageType = editKBtnGroupImageType;
    this.editLlImageDefinition = editLlImageDefinition;
    this.editLlProportionalScaling = editLlProportionalScaling;
    this.editSwProportionalScaling = editSwProportionalScaling;
    this.editTvCurrentImage = editTvCurrentImage;
    this.editTvDoubleColorMapping = editTvDoubleColorMapping;
    this.isbDefinition = isbDefinition;
    this.tvDefinitionValue = tvDefinitionValue;
  }

  /**
   * Uses the process-wide default component, which stays null unless
   * DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static EditFragmentAttributeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentAttributeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params for the
    // inflated root view.
    return ViewDataBinding.<EditFragmentAttributeImageBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_image, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentAttributeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root view gets no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentAttributeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditFragmentAttributeImageBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_image, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout without inflating again, using the default
   * component.
   */
  public static EditFragmentAttributeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentAttributeImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the binding registered for that layout is built over the given view;
    // the cast narrows the ViewDataBinding result.
    return (EditFragmentAttributeImageBinding)bind(component, view, R.layout.edit_fragment_attribute_image);
  }
}
