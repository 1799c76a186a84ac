/*
 * Declares typed fields for the print_dialog_preview_item layout, plus a bindable
 * PrintPreviewModel property named m. Concrete behaviour comes from a subclass built by
 * ViewDataBinding from the layout ID through inflateInternal or bind. setM is abstract, so how a
 * model reaches the image and size label is decided there. getM only reads the stored field.
 * Overloads without a component pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allavio.print.data.bean.PrintPreviewModel;

import hprt.com.evteren.R;

public abstract class PrintDialogPreviewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView templateIvTemplateImg;

  @NonNull
  public final TextView templateTvLabelSize;

  @Bindable
  protected PrintPreviewModel mM;

  /**
   * Protected, for the concrete subclass; the first three arguments go to ViewDataBinding, and the
   * three view references are stored once.
   */
  protected PrintDialogPreviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout item, ImageView templateIvTemplateImg,
      TextView templateTvLabelSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.templateIvTemplateImg = templateIvTemplateImg;
    this.templateTvLabelSize = templateTvLabelSize;
  }

  /**
   * The concrete subclass supplies the body; null is accepted, and what it does to the views is
   * defined there.
   */
  public abstract void setM(@Nullable PrintPreviewModel m);

  /**
   * Reads mM directly; it stays null unless the implementation of setM stores a model.
   */
  @Nullable
  public PrintPreviewModel getM() {
    return mM;
  }

  @NonNull
  public static PrintDialogPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PrintDialogPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds together; with attachToRoot true the root must be non-null, and with
    // false it only provides layout parameters.
    return ViewDataBinding.<PrintDialogPreviewItemBinding>inflateInternal(inflater, R.layout.print_dialog_preview_item, root, attachToRoot, component);
  }

  @NonNull
  public static PrintDialogPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PrintDialogPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the parent overload called with a null parent and no attaching.
    return ViewDataBinding.<PrintDialogPreviewItemBinding>inflateInternal(inflater, R.layout.print_dialog_preview_item, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout, using the default component.
   */
  public static PrintDialogPreviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PrintDialogPreviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout ID resolving to a subclass of this type.
    return (PrintDialogPreviewItemBinding)bind(component, view, R.layout.print_dialog_preview_item);
  }
}
