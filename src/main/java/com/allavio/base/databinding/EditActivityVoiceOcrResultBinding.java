/*
 * Holds typed references to the views of the edit_activity_voice_ocr_result layout plus two
 * bindable variables, a TakePictureOcrResultViewModel and a VoiceOcrActivity.VoiceOcrResultClick.
 * Instances come from the static inflate and bind overloads. Each overload passes the layout id to
 * ViewDataBinding's inflateInternal or bind helper, using DataBindingUtil's default component
 * unless a component is given. The class is abstract: setVm and setClick have no body here, while
 * getVm and getClick just read the protected fields.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lee.editorpanel.EditorPanel;
import com.allavio.base.R;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.edit.ui.activity.ocr.TakePictureOcrResultViewModel;
import com.allavio.edit.ui.activity.ocr.VoiceOcrActivity;

public abstract class EditActivityVoiceOcrResultBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final KHeaderBar editKHeaderBar;

  @NonNull
  public final EditorPanel editorPanel;

  @NonNull
  public final TextView imageView8;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ImageView showImage;

  /**
   * Read back by getVm and null until something assigns it, so callers of getVm must handle null.
   */
  @Bindable
  protected TakePictureOcrResultViewModel mVm;

  @Bindable
  protected VoiceOcrActivity.VoiceOcrResultClick mClick;

  /**
   * The views arrive already resolved; the superclass receives the binding component, root view
   * and count of observed local fields before the fields are stored.
   */
  protected EditActivityVoiceOcrResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button2, Button button3, KHeaderBar editKHeaderBar, EditorPanel editorPanel,
      TextView imageView8, LinearLayout linearLayout7, ImageView showImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.button3 = button3;
    this.editKHeaderBar = editKHeaderBar;
    this.editorPanel = editorPanel;
    this.imageView8 = imageView8;
    this.linearLayout7 = linearLayout7;
    this.showImage = showImage;
  }

  public abstract void setVm(@Nullable TakePictureOcrResultViewModel vm);

  @Nullable
  public TakePictureOcrResultViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable VoiceOcrActivity.VoiceOcrResultClick click);

  @Nullable
  public VoiceOcrActivity.VoiceOcrResultClick getClick() {
    return mClick;
  }

  @NonNull
  public static EditActivityVoiceOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component from DataBindingUtil, so this overload behaves like the
    // four-argument one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityVoiceOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditActivityVoiceOcrResultBinding>inflateInternal(inflater, R.layout.edit_activity_voice_ocr_result, root, attachToRoot, component);
  }

  @NonNull
  public static EditActivityVoiceOcrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityVoiceOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<EditActivityVoiceOcrResultBinding>inflateInternal(inflater, R.layout.edit_activity_voice_ocr_result, null, false, component);
  }

  public static EditActivityVoiceOcrResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditActivityVoiceOcrResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from edit_activity_voice_ocr_result, whose layout id
    // is handed to the superclass bind helper.
    return (EditActivityVoiceOcrResultBinding)bind(component, view, R.layout.edit_activity_voice_ocr_result);
  }
}
