/*
 * Typed handle for the image-crop popup layout, exposing its eighteen views, from the
 * CropImageView and editor panel to the counter buttons and text views, as public final fields.
 * Creation runs through the static inflate and bind methods, which hand
 * R.layout.dialog_popup__image_crop to ViewDataBinding; that builds the concrete binding, whose
 * constructor passes every located view into this class's protected constructor. No variables are
 * declared, so all behaviour comes from listeners the caller attaches to these views.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.lee.editorpanel.EditorPanel;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.base.ui.widget.LongClickImageView;
import com.allavio.print.ui.widget.CropImageView;

import hprt.com.evteren.R;

public abstract class DialogPopupImageCropBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final EditorPanel editorPanel;

  @NonNull
  public final KHeaderBar headerBar;

  @NonNull
  public final LongClickImageView ivColumnAdd;

  @NonNull
  public final LongClickImageView ivColumnSub;

  @NonNull
  public final ImageView ivHorizontalMirror;

  @NonNull
  public final LongClickImageView ivLineAdd;

  @NonNull
  public final LongClickImageView ivLineSub;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivVerticalMirror;

  @NonNull
  public final RelativeLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvColumn;

  @NonNull
  public final TextView tvLineCount;

  @NonNull
  public final CropImageView ucrop;

  /**
   * Parameters are in alphabetical order of field name, not layout order; the concrete binding
   * maps each slot index to its parameter, so adding a view means changing the slot table, this
   * signature and that call together.
   */
  protected DialogPopupImageCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnComplete, EditorPanel editorPanel, KHeaderBar headerBar,
      LongClickImageView ivColumnAdd, LongClickImageView ivColumnSub, ImageView ivHorizontalMirror,
      LongClickImageView ivLineAdd, LongClickImageView ivLineSub, ImageView ivReset,
      ImageView ivRotate, ImageView ivVerticalMirror, RelativeLayout linearLayout11,
      LinearLayout linearLayout12, LinearLayout linearLayout13, SwitchButton switchButton,
      TextView tvColumn, TextView tvLineCount, CropImageView ucrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.editorPanel = editorPanel;
    this.headerBar = headerBar;
    this.ivColumnAdd = ivColumnAdd;
    this.ivColumnSub = ivColumnSub;
    this.ivHorizontalMirror = ivHorizontalMirror;
    this.ivLineAdd = ivLineAdd;
    this.ivLineSub = ivLineSub;
    this.ivReset = ivReset;
    this.ivRotate = ivRotate;
    this.ivVerticalMirror = ivVerticalMirror;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.switchButton = switchButton;
    this.tvColumn = tvColumn;
    this.tvLineCount = tvLineCount;
    this.ucrop = ucrop;
  }

  @NonNull
  public static DialogPopupImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopupImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned view.
    return ViewDataBinding.<DialogPopupImageCropBinding>inflateInternal(inflater, R.layout.dialog_popup__image_crop, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPopupImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPopupImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<DialogPopupImageCropBinding>inflateInternal(inflater, R.layout.dialog_popup__image_crop, null, false, component);
  }

  public static DialogPopupImageCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopupImageCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_popup__image_crop.
    return (DialogPopupImageCropBinding)bind(component, view, R.layout.dialog_popup__image_crop);
  }
}
