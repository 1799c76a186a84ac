/*
 * Declares the binding type for the picture-taking layout, holding six of its views as final
 * fields plus two bindable values, a view model and a click handler, whose setters are left to a
 * subclass. The static inflate and bind factories all end up using the edit_activity_take_picture
 * layout; the non-deprecated overloads pass DataBindingUtil's default component to the deprecated
 * ones that do the work.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.allavio.base.R;
import com.allavio.base.ui.widget.ImageClipView;
import com.allavio.edit.ui.activity.ocr.TakePicActivity;
import com.allavio.edit.ui.activity.ocr.TakePictureViewModel;

public abstract class EditActivityTakePictureBinding extends ViewDataBinding {
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView editRotate90;

  @NonNull
  public final ImageClipView imageClipView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  /**
   * Written by the subclass setter so the change also marks bindings dirty; getVm returns it
   * unchanged, null until a view model is set.
   */
  @Bindable
  protected TakePictureViewModel mVm;

  /**
   * The subclass reads this at click time, so replacing it needs no reattaching of listeners.
   */
  @Bindable
  protected TakePicActivity.TakePictureClick mClick;

  /**
   * The views arrive already cast from the subclass, which maps them from the inflated layout;
   * they are stored once and never replaced.
   */
  protected EditActivityTakePictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CameraView camera, ImageView editRotate90,
      ImageClipView imageClipView, ImageView imageView4, ImageView imageView5,
      ImageView imageView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.editRotate90 = editRotate90;
    this.imageClipView = imageClipView;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
  }

  /**
   * The implementation in this package stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setVm(@Nullable TakePictureViewModel vm);

  @Nullable
  public TakePictureViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable TakePicActivity.TakePictureClick click);

  @Nullable
  public TakePicActivity.TakePictureClick getClick() {
    return mClick;
  }

  @NonNull
  public static EditActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static EditActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is also added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<EditActivityTakePictureBinding>inflateInternal(inflater, R.layout.edit_activity_take_picture, root, attachToRoot, component);
  }

  @NonNull
  public static EditActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static EditActivityTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not applied until the view is added
    // to a container.
    return ViewDataBinding.<EditActivityTakePictureBinding>inflateInternal(inflater, R.layout.edit_activity_take_picture, null, false, component);
  }

  public static EditActivityTakePictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static EditActivityTakePictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the base bind result is cast to this type.
    return (EditActivityTakePictureBinding)bind(component, view, R.layout.edit_activity_take_picture);
  }
}
