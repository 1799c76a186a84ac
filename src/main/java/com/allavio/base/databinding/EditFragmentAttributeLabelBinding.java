/*
 * Holds the eight views of the label attribute layout, R.layout.edit_fragment_attribute_label, and
 * the static factories that produce them. inflate builds a new view tree and bind wraps an
 * existing one. The short overloads supply DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated ones, which reach ViewDataBinding. Views are fixed through the protected constructor,
 * so instances come from a subclass that has already found them.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;
import com.allavio.base.ui.widget.KButtonGroup;

public abstract class EditFragmentAttributeLabelBinding extends ViewDataBinding {
  /**
   * Each field is one view of the layout, set once by the constructor.
   */
  @NonNull
  public final ImageView editIvDeleteBackground;

  @NonNull
  public final KButtonGroup editKBtnGroupImageType;

  @NonNull
  public final KButtonGroup editKBtnGroupPaperType;

  @NonNull
  public final KButtonGroup editKBtnGroupPrintOrientation;

  @NonNull
  public final TextView editTvBackgroundOperation;

  @NonNull
  public final TextView editTvLabelHeight;

  @NonNull
  public final TextView editTvLabelName;

  @NonNull
  public final TextView editTvLabelWidth;

  /**
   * The subclass must pass views in exactly this order. For example,
   * EditFragmentAttributeLabelBindingImpl passes bindings[7] first, which its id table ties to
   * R.id.edit_iv_delete_background.
   */
  protected EditFragmentAttributeLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editIvDeleteBackground,
      KButtonGroup editKBtnGroupImageType, KButtonGroup editKBtnGroupPaperType,
      KButtonGroup editKBtnGroupPrintOrientation, TextView editTvBackgroundOperation,
      TextView editTvLabelHeight, TextView editTvLabelName, TextView editTvLabelWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIvDeleteBackground = editIvDeleteBackground;
    this.editKBtnGroupImageType = editKBtnGroupImageType;
    this.editKBtnGroupPaperType = editKBtnGroupPaperType;
    this.editKBtnGroupPrintOrientation = editKBtnGroupPrintOrientation;
    this.editTvBackgroundOperation = editTvBackgroundOperation;
    this.editTvLabelHeight = editTvLabelHeight;
    this.editTvLabelName = editTvLabelName;
    this.editTvLabelWidth = editTvLabelWidth;
  }

  @NonNull
  public static EditFragmentAttributeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and goes to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentAttributeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the new tree to it,
    // as in LayoutInflater.inflate.
    return ViewDataBinding.<EditFragmentAttributeLabelBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_label, root, attachToRoot, component);
  }

  @NonNull
  public static EditFragmentAttributeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditFragmentAttributeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root to a container.
    return ViewDataBinding.<EditFragmentAttributeLabelBinding>inflateInternal(inflater, R.layout.edit_fragment_attribute_label, null, false, component);
  }

  public static EditFragmentAttributeLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditFragmentAttributeLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding that ViewDataBinding.bind returns for this layout.
    return (EditFragmentAttributeLabelBinding)bind(component, view, R.layout.edit_fragment_attribute_label);
  }
}
