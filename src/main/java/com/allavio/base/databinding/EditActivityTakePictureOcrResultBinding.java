/*
 * Declares the binding type for the OCR result layout, exposing six of its views, among them an
 * EditorPanel and a header bar, as final fields and keeping two bindable values, a view model and
 * a click handler, whose setters a subclass must supply. The static inflate and bind factories all
 * target the edit_activity_take_picture_ocr_result layout, with the non-deprecated overloads
 * passing DataBindingUtil's default component to the deprecated ones that do the work.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lee.editorpanel.EditorPanel;
import com.allavio.base.R;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.edit.ui.activity.ocr.PhotoOcrResultActivity;
import com.allavio.edit.ui.activity.ocr.TakePictureOcrResultViewModel;

public abstract class EditActivityTakePictureOcrResultBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final KHeaderBar editKHeaderBar;

  @NonNull
  public final EditorPanel editorPanel;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ImageView showImage;

  /**
   * Protected so a subclass setter can write it; getVm returns it unchanged, null until a view
   * model is set.
   */
  @Bindable
  protected TakePictureOcrResultViewModel mVm;

  @Bindable
  protected PhotoOcrResultActivity.PhotoOcrResultClick mClick;

  /**
   * View references are fixed at construction: the subclass passes them already cast from its
   * mapped array, and _localFieldCount tells the base class how many observables it may watch.
   */
  protected EditActivityTakePictureOcrResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button2, Button button3, KHeaderBar editKHeaderBar,
      EditorPanel editorPanel, LinearLayout linearLayout7, ImageView showImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.button3 = button3;
    this.editKHeaderBar = editKHeaderBar;
    this.editorPanel = editorPanel;
    this.linearLayout7 = linearLayout7;
    this.showImage = showImage;
  }

  public abstract void setVm(@Nullable TakePictureOcrResultViewModel vm);

  @Nullable
  public TakePictureOcrResultViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable PhotoOcrResultActivity.PhotoOcrResultClick click);

  @Nullable
  public PhotoOcrResultActivity.PhotoOcrResultClick getClick() {
    return mClick;
  }

  @NonNull
  public static EditActivityTakePictureOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static EditActivityTakePictureOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is also added to root; root may be null, in which
    // case nothing is attached.
    return ViewDataBinding.<EditActivityTakePictureOcrResultBinding>inflateInternal(inflater, R.layout.edit_activity_take_picture_ocr_result, root, attachToRoot, component);
  }

  @NonNull
  public static EditActivityTakePictureOcrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static EditActivityTakePictureOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<EditActivityTakePictureOcrResultBinding>inflateInternal(inflater, R.layout.edit_activity_take_picture_ocr_result, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it must be that layout's root view.
   */
  public static EditActivityTakePictureOcrResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static EditActivityTakePictureOcrResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and the cast narrows the result to
    // this type.
    return (EditActivityTakePictureOcrResultBinding)bind(component, view, R.layout.edit_activity_take_picture_ocr_result);
  }
}
