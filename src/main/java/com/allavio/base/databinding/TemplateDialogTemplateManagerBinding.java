/*
 * Holds typed references to the six views of the template manager dialog: a RecyclerView list, an
 * exit image, delete and edit text views, and two LinearLayouts. They are built by inflating that
 * layout or by binding an already inflated view. Each factory ends in a ViewDataBinding helper
 * called with R.layout.template_dialog_template_manager. The overloads that take no component pass
 * DataBindingUtil's default component. The class is abstract, so the object returned is a concrete
 * subclass that supplies the views through the protected constructor.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allavio.base.R;

/**
 * Each field is final and non-null, fixed at construction by the subclass.
 */
@SuppressWarnings("unchecked")
public abstract class TemplateDialogTemplateManagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dialogFileList;

  @NonNull
  public final AppCompatImageView dialogFileOperationExit;

  @NonNull
  public final TextView dialogGroupDelete;

  @NonNull
  public final TextView dialogGroupEdit;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the views are
   * stored in the order given, so the subclass controls which view fills which field.
   */
  protected TemplateDialogTemplateManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dialogFileList,
      AppCompatImageView dialogFileOperationExit, TextView dialogGroupDelete,
      TextView dialogGroupEdit, LinearLayout linearLayout2, LinearLayout linearLayout3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFileList = dialogFileList;
    this.dialogFileOperationExit = dialogFileOperationExit;
    this.dialogGroupDelete = dialogGroupDelete;
    this.dialogGroupEdit = dialogGroupEdit;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
  }

  @NonNull
  public static TemplateDialogTemplateManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installs one; the overload below accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static TemplateDialogTemplateManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root according to attachToRoot and returns the
    // library's binding for it, which is cast to this type.
    return (TemplateDialogTemplateManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_dialog_template_manager, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateDialogTemplateManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root must be placed in a dialog or container by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static TemplateDialogTemplateManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes the inflated layout root the binding's root.
    return (TemplateDialogTemplateManagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.template_dialog_template_manager, null, false, component);
  }

  public static TemplateDialogTemplateManagerBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere; view should be the root of the template manager layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static TemplateDialogTemplateManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind takes the component first and the layout id last; its result is
    // narrowed to this type.
    return (TemplateDialogTemplateManagerBinding)bind(component, view, R.layout.template_dialog_template_manager);
  }
}
