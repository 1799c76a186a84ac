/*
 * Gives the dialog_video_guide layout typed references to its five views and a slot for the
 * dialog's Model, so dialog code reaches views without id lookups. A binding comes from inflate,
 * which builds a new view tree from the layout, or from bind, which wraps a tree already inflated
 * from it. Each overload without a component argument forwards DataBindingUtil's default
 * component. A subclass implements setModel, and getModel returns what is held in mModel.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import evteren.ui.dialog.VideoGuideDialog;

import hprt.com.evteren.R;

public abstract class DialogVideoGuideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFirstDetail;

  @NonNull
  public final TextView tvName;

  /**
   * Stays null until setModel runs, so callers of getModel must handle null.
   */
  @Bindable
  protected VideoGuideDialog.Model mModel;

  /**
   * Takes view references the subclass has already resolved from the layout; the superclass keeps
   * the root and the count of fields it watches.
   */
  protected DialogVideoGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView3, ImageView imageView3, ImageView ivClose,
      TextView tvFirstDetail, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.imageView3 = imageView3;
    this.ivClose = ivClose;
    this.tvFirstDetail = tvFirstDetail;
    this.tvName = tvName;
  }

  public abstract void setModel(@Nullable VideoGuideDialog.Model model);

  @Nullable
  public VideoGuideDialog.Model getModel() {
    return mModel;
  }

  @NonNull
  public static DialogVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoGuideBinding>inflateInternal(inflater, R.layout.dialog_video_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoGuideBinding>inflateInternal(inflater, R.layout.dialog_video_guide, null, false, component);
  }

  public static DialogVideoGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the general binding type, so the result is cast; the view must
    // come from dialog_video_guide.
    return (DialogVideoGuideBinding)bind(component, view, R.layout.dialog_video_guide);
  }
}
