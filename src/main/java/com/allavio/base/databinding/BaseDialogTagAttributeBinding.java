/*
 * Exposes seven views of the tag attribute layout as fields: name, width and height edit boxes,
 * two KButtonGroup views, an image view and a text view. The class is abstract and builds nothing
 * itself. Every static factory hands R.layout.base_dialog_tag_attribute to the androidx data
 * binding framework, which inflates or wraps the view tree and returns a concrete binding whose
 * constructor fills these fields. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), which is null unless a default has been set.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;
import com.allavio.base.ui.widget.KButtonGroup;

/**
 * 标签集属性弹窗
 */
public abstract class BaseDialogTagAttributeBinding extends ViewDataBinding {
  @NonNull
  public final EditText editEtLabelSetLabelHeight;

  @NonNull
  public final EditText editEtLabelSetLabelName;

  @NonNull
  public final EditText editEtLabelSetLabelWidth;

  @NonNull
  public final KButtonGroup editKBtnGroupPaperType;

  @NonNull
  public final KButtonGroup editKBtnGroupPrintOrientation;

  @NonNull
  public final AppCompatImageView editTvLabelSetCancel;

  @NonNull
  public final TextView editTvLabelSetNew;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed fields
   * from it. The view arguments arrive already found by the framework and are stored as given.
   */
  protected BaseDialogTagAttributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editEtLabelSetLabelHeight, EditText editEtLabelSetLabelName,
      EditText editEtLabelSetLabelWidth, KButtonGroup editKBtnGroupPaperType,
      KButtonGroup editKBtnGroupPrintOrientation, AppCompatImageView editTvLabelSetCancel,
      TextView editTvLabelSetNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editEtLabelSetLabelHeight = editEtLabelSetLabelHeight;
    this.editEtLabelSetLabelName = editEtLabelSetLabelName;
    this.editEtLabelSetLabelWidth = editEtLabelSetLabelWidth;
    this.editKBtnGroupPaperType = editKBtnGroupPaperType;
    this.editKBtnGroupPrintOrientation = editKBtnGroupPrintOrientation;
    this.editTvLabelSetCancel = editTvLabelSetCancel;
    this.editTvLabelSetNew = editTvLabelSetNew;
  }

  @NonNull
  public static BaseDialogTagAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogTagAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil with the given root and flag, so
    // attachToRoot true adds the new view to root at inflate time.
    return ViewDataBinding.<BaseDialogTagAttributeBinding>inflateInternal(inflater, R.layout.base_dialog_tag_attribute, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogTagAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseDialogTagAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<BaseDialogTagAttributeBinding>inflateInternal(inflater, R.layout.base_dialog_tag_attribute, null, false, component);
  }

  public static BaseDialogTagAttributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogTagAttributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this same layout; the framework picks the binding
    // class from the layout id, and the result is cast to this type.
    return (BaseDialogTagAttributeBinding)bind(component, view, R.layout.base_dialog_tag_attribute);
  }
}
