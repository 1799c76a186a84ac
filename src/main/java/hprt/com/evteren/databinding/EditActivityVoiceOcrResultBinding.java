/*
 * Data-binding holder for the edit_activity_voice_ocr_result layout. It keeps final references to
 * seven views and two bindable variables, a view model and a click handler. Callers get an
 * instance through inflate or bind, which pass the layout id and a binding component to
 * ViewDataBinding. A concrete subclass implements setVm and setClick, and getVm and getClick only
 * read back the protected fields behind them.
 */
package hprt.com.evteren.databinding;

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
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.edit.ui.activity.ocr.TakePictureOcrResultViewModel;
import com.allavio.edit.ui.activity.ocr.VoiceOcrActivity;

import hprt.com.evteren.R;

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
   * Read as stored by getVm, so it is null until a value is set through setVm.
   */
  @Bindable
  protected TakePictureOcrResultViewModel mVm;

  /**
   * Backs getClick; like mVm it stays null until setClick gives it a value.
   */
  @Bindable
  protected VoiceOcrActivity.VoiceOcrResultClick mClick;

  /**
   * Only a subclass can call this. _localFieldCount is the number of observable fields that
   * subclass tracks, and it goes to ViewDataBinding unchanged.
   */
  protected EditActivityVoiceOcrResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button2, Button button3, KHeaderBar editKHeaderBar,
      EditorPanel editorPanel, TextView imageView8, LinearLayout linearLayout7, ImageView showImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.button3 = button3;
    this.editKHeaderBar = editKHeaderBar;
    this.editorPanel = editorPanel;
    this.imageView8 = imageView8;
    this.linearLayout7 = linearLayout7;
    this.showImage = showImage;
  }

  /**
   * Implemented by the concrete subclass; the annotation allows null, which clears the view model.
   */
  public abstract void setVm(@Nullable TakePictureOcrResultViewModel vm);

  @Nullable
  public TakePictureOcrResultViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by the concrete subclass; null is allowed, as for setVm.
   */
  public abstract void setClick(@Nullable VoiceOcrActivity.VoiceOcrResultClick click);

  @Nullable
  public VoiceOcrActivity.VoiceOcrResultClick getClick() {
    return mClick;
  }

  @NonNull
  public static EditActivityVoiceOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditActivityVoiceOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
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
    // Passes a null parent and false, so the view is not attached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<EditActivityVoiceOcrResultBinding>inflateInternal(inflater, R.layout.edit_activity_voice_ocr_result, null, false, component);
  }

  @NonNull
  public static EditActivityVoiceOcrResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditActivityVoiceOcrResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from edit_activity_voice_ocr_result.
    return (EditActivityVoiceOcrResultBinding)bind(component, view, R.layout.edit_activity_voice_ocr_result);
  }
}
