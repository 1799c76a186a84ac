/*
 * Holds typed references to four views of the dialog_ai_scan layout plus one bindable model
 * variable. Instances come from the inflate overloads, which inflate the layout and bind it in one
 * step, or from bind, which wraps a view tree already inflated from that layout. Each overload
 * without a component argument forwards DataBindingUtil's default component. setModel is abstract
 * and nothing in this class assigns mModel, so getModel returns null until a subclass stores a
 * value.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import evteren.ui.dialog.VideoGuideDialog;

import hprt.com.evteren.R;

public abstract class DialogAiScanBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView imageView3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScanImage;

  @NonNull
  public final TextView tvFirstDetail;

  @Bindable
  protected VideoGuideDialog.Model mModel;

  /**
   * Takes views already located in the inflated tree and keeps them in final fields;
   * _localFieldCount tells the parent how many observable fields to track.
   */
  protected DialogAiScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView imageView3, ImageView ivClose, ImageView ivScanImage,
      TextView tvFirstDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.ivClose = ivClose;
    this.ivScanImage = ivScanImage;
    this.tvFirstDetail = tvFirstDetail;
  }

  /**
   * Accepts null; how the value reaches mModel and the views is left to the subclass.
   */
  public abstract void setModel(@Nullable VideoGuideDialog.Model model);

  @Nullable
  public VideoGuideDialog.Model getModel() {
    return mModel;
  }

  @NonNull
  public static DialogAiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component installed through DataBindingUtil
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type without a check, so dialog_ai_scan must resolve to a
    // subclass of this binding.
    return ViewDataBinding.<DialogAiScanBinding>inflateInternal(inflater, R.layout.dialog_ai_scan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogAiScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<DialogAiScanBinding>inflateInternal(inflater, R.layout.dialog_ai_scan, null, false, component);
  }

  public static DialogAiScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogAiScanBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's layout maps to another binding class.
    return (DialogAiScanBinding)bind(component, view, R.layout.dialog_ai_scan);
  }
}
