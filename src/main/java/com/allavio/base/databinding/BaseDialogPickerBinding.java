/*
 * Binds the picker dialog layout: a WheelView, cancel and confirm texts, and a LinearLayout.
 * inflate creates base_dialog_picker and passes its root to bind. bind finds all four children by
 * id in a fixed order and throws a NullPointerException naming the first id missing. The
 * ConstraintLayout root is exposed only through getRoot. This class fills in no picker items or
 * adapter; it only holds view references.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;
import com.wx.wheelview.widget.WheelView;

public final class BaseDialogPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The WheelView class comes from the com.wx.wheelview library; the view with id edit_picker must
   * be of that class.
   */
  @NonNull
  public final WheelView editPicker;

  @NonNull
  public final TextView editTvCancel;

  @NonNull
  public final TextView editTvConfirm;

  /**
   * Unlike some dialog bindings, this LinearLayout is a child found by id, not the root view.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private BaseDialogPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView editPicker, @NonNull TextView editTvCancel,
      @NonNull TextView editTvConfirm, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.editPicker = editPicker;
    this.editTvCancel = editTvCancel;
    this.editTvConfirm = editTvConfirm;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_dialog_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so a missing edit_tv_confirm stops the block before linearLayout
    // is searched and the error names edit_tv_confirm.
    missingId: {
      id = R.id.edit_picker;
      WheelView editPicker = ViewBindings.findChildViewById(rootView, id);
      if (editPicker == null) {
        break missingId;
      }

      id = R.id.edit_tv_cancel;
      TextView editTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (editTvCancel == null) {
        break missingId;
      }

      id = R.id.edit_tv_confirm;
      TextView editTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editTvConfirm == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast here, so it must be a ConstraintLayout or a ClassCastException follows.
      return new BaseDialogPickerBinding((ConstraintLayout) rootView, editPicker, editTvCancel,
          editTvConfirm, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
