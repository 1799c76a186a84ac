/*
 * Declares the typed view fields and the bindable model variable m for one preview list item: a
 * LinearLayout container, a template image and a label-size text view. The concrete subclass
 * implements setM, which stores the model and schedules a rebind. getM reads the field back. The
 * static methods leave inflation and binding to ViewDataBinding for this layout, with the default
 * component used when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.base.R;
import com.allavio.print.data.bean.PrintPreviewModel;

public abstract class PrintDialogPreviewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView templateIvTemplateImg;

  @NonNull
  public final TextView templateTvLabelSize;

  /**
   * Holds the model last passed to setM. It stays null until setM is called, so getM returns null
   * before then.
   */
  @Bindable
  protected PrintPreviewModel mM;

  protected PrintDialogPreviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout item, ImageView templateIvTemplateImg,
      TextView templateTvLabelSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.templateIvTemplateImg = templateIvTemplateImg;
    this.templateTvLabelSize = templateTvLabelSize;
  }

  /**
   * Implementations must store the model in mM and request a rebind. getM returns only what this
   * method stored.
   */
  public abstract void setM(@Nullable PrintPreviewModel m);

  @Nullable
  public PrintPreviewModel getM() {
    return mM;
  }

  @NonNull
  public static PrintDialogPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default component and delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintDialogPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and creates its registered binding. The view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<PrintDialogPreviewItemBinding>inflateInternal(inflater, R.layout.print_dialog_preview_item, root, attachToRoot, component);
  }

  @NonNull
  public static PrintDialogPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrintDialogPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrintDialogPreviewItemBinding>inflateInternal(inflater, R.layout.print_dialog_preview_item, null, false, component);
  }

  /**
   * Use this overload to bind a view that was inflated elsewhere, for example a recycled item
   * view.
   */
  public static PrintDialogPreviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrintDialogPreviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, narrowed here by the cast.
    return (PrintDialogPreviewItemBinding)bind(component, view, R.layout.print_dialog_preview_item);
  }
}
