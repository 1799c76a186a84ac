/*
 * Declares the abstract binding type for a shape attribute editing layout: one public final field
 * per interactive view, including shape and line-type button groups, seek bars with plus and minus
 * buttons, a fill switch and color pickers. The fields are set once by the protected constructor,
 * which receives the views from a concrete subclass, and never change afterwards. The static
 * inflate and bind methods all pass R.layout.edit_fragment_attribute_shape to ViewDataBinding,
 * which builds the matching subclass and returns it as this type. The overloads without a
 * component argument use DataBindingUtil's default component and then delegate to the deprecated
 * ones.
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
 * Callers reach views through these fields instead of findViewById; each holds whatever view the
 * subclass passed, so it can be null if the layout lacks that id.
 */
public abstract class EditFragmentAttributeShapeBinding extends ViewDataBinding {

  @NonNull
  public final ImageView editIvDefaultColor;

  @NonNull
  public final ImageView editIvDoubleColor;

  @NonNull
  public final KImageGroupNew editKBtnGroupGraphShape;

  @NonNull
  public final KImageGroupNew editKBtnGroupLineType;

  @NonNull
  public final LinearLayout editLlFillet;

  @NonNull
  public final LongClickImageView editLvFilletAdd;

  @NonNull
  public final LongClickImageView editLvFilletSub;

  @NonNull
  public final IndicatorSeekBarFix editSbFillet;

  @NonNull
  public final IndicatorSeekBarFix editSbLineThickness;

  @NonNull
  public final SwitchButton editSwFillGraph;

  @NonNull
  public final DrawableTextView editTvDoubleColorMapping;

  @NonNull
  public final TextView editTvFillet;

  @NonNull
  public final TextView editTvLineThickness;

  /**
   * Any subclass must pass the views in exactly this parameter order; _localFieldCount goes to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected EditFragmentAttributeShapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editIvDefaultColor, ImageView editIvDoubleColor,
      KImageGroupNew editKBtnGroupGraphShape, KImageGroupNew editKBtnGroupLineType,
      LinearLayout editLlFillet, LongClickImageView editLvFilletAdd,
      LongClickImageView editLvFilletSub, IndicatorSeekBarFix editSbFillet,
      IndicatorSeekBarFix editSbLineThickness, SwitchButton editSwFillGraph,
      DrawableTextView editTvDoubleColorMapping, TextView editTvFillet,
      TextView editTvLineThickness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIvDefaultColor = editIvDefaultColor;
    this.editIvDoubleColor = editIvDoubleColor;
    this.editKBtnGroupGraphShape = editKBtnGroupGraphShape;
    this.editKBtnGroupLineType = editKBtnGroupLineType;
    this.editLlFillet = editLlFillet;
    this.editLvFilletAdd = editLvFilletAdd;
    this.editLvFilletSub = editLvFilletSub;
    this.editSbFillet = editSbFillet;
    this.editSbLineThickness = editSbLineThickness;
    this.editSwFillGraph = editSwFillGraph;
    this.editTvDoubleColorMapping = editTvDoubleColorMapping;
    this.editTvFillet = editTvFillet;
    this.editTvLineThickness = editTvLineThickness;
  }

  @NonNull
  public static EditFragmentAttributeShapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentAttributeShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<EditFragmentAttributeShapeBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_shape, null, false, component);
  }

  @NonNull
  public static EditFragmentAttributeShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument form, but the parent supplies layout parameters and attachToRoot
    // decides whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentAttributeShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent, and the returned binding still
    // refers to the inflated root.
    return ViewDataBinding.<EditFragmentAttributeShapeBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_shape, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentAttributeShapeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one from a fragment's own inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFragmentAttributeShapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from edit_fragment_attribute_shape; binding
    // a view from some other layout does not produce this type.
    return (EditFragmentAttributeShapeBinding)bind(component, view, R.layout.edit_fragment_attribute_shape);
  }
}
