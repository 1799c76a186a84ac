/*
 * Exposes the views of the base_image_type_tip_dialog layout and one bindable variable, an
 * ImageTypeBean. Callers create the binding through the static inflate or bind methods, then pass
 * data with setInfo. setInfo is abstract, so storing the value in mInfo and any view update are
 * left to the concrete subclass. getInfo reads mInfo back.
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

import com.allavio.edit.ui.widget.ImageTypeBean;

import hprt.com.evteren.R;

public abstract class BaseImageTypeTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView editTvCurrentImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout37;

  @NonNull
  public final LinearLayout linearLayout39;

  @NonNull
  public final LinearLayout linearLayout40;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @Bindable
  protected ImageTypeBean mInfo;

  protected BaseImageTypeTipDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView editTvCurrentImage, ImageView ivClose,
      LinearLayout linearLayout37, LinearLayout linearLayout39, LinearLayout linearLayout40,
      TextView textView12, TextView textView28, TextView textView29) {
    // Super runs first, because it sizes the observed-field table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTvCurrentImage = editTvCurrentImage;
    this.ivClose = ivClose;
    this.linearLayout37 = linearLayout37;
    this.linearLayout39 = linearLayout39;
    this.linearLayout40 = linearLayout40;
    this.textView12 = textView12;
    this.textView28 = textView28;
    this.textView29 = textView29;
  }

  /**
   * Abstract, so each concrete binding decides how a new value, null included, reaches the views.
   */
  public abstract void setInfo(@Nullable ImageTypeBean info);

  @Nullable
  public ImageTypeBean getInfo() {
    // Returns mInfo, which stays null until a subclass's setInfo assigns it.
    return mInfo;
  }

  @NonNull
  public static BaseImageTypeTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the caller adds the root
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_image_type_tip_dialog, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BaseImageTypeTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates the layout and creates the binding mapped to its id.
    return ViewDataBinding.<BaseImageTypeTipDialogBinding>inflateInternal(inflater, R.layout.base_image_type_tip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BaseImageTypeTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view lacks container layout parameters until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.base_image_type_tip_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BaseImageTypeTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseImageTypeTipDialogBinding>inflateInternal(inflater, R.layout.base_image_type_tip_dialog, null, false, component);
  }

  public static BaseImageTypeTipDialogBinding bind(@NonNull View view) {
    // Use this on a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BaseImageTypeTipDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup resolves the binding by layout id, and the cast narrows the result to this
    // type.
    return (BaseImageTypeTipDialogBinding)bind(component, view, R.layout.base_image_type_tip_dialog);
  }
}
