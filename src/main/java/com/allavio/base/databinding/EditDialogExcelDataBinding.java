/*
 * Binds the edit_dialog_excel_data layout to typed fields: two WheelView pickers, cancel, confirm
 * and reset-data-source controls, and two LinearLayouts. inflate builds the view tree and hands it
 * to bind. bind looks up each required child by id in a fixed order and constructs the binding
 * only if every lookup succeeds. The root must be a ConstraintLayout, since bind casts it and
 * getRoot returns that type.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;
import com.wx.wheelview.widget.WheelView;

public final class EditDialogExcelDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView editPickerColumnHeader;

  @NonNull
  public final WheelView editPickerSheet;

  @NonNull
  public final TextView editTvCancel;

  @NonNull
  public final AppCompatButton editTvConfirm;

  @NonNull
  public final TextView editTvResetDataSource;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  private EditDialogExcelDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView editPickerColumnHeader, @NonNull WheelView editPickerSheet,
      @NonNull TextView editTvCancel, @NonNull AppCompatButton editTvConfirm,
      @NonNull TextView editTvResetDataSource, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.editPickerColumnHeader = editPickerColumnHeader;
    this.editPickerSheet = editPickerSheet;
    this.editTvCancel = editTvCancel;
    this.editTvConfirm = editTvConfirm;
    this.editTvResetDataSource = editTvResetDataSource;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogExcelDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogExcelDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params; attachment is done separately below.
    View root = inflater.inflate(R.layout.edit_dialog_excel_data, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogExcelDataBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. The first null result breaks out of this
    // labeled block with id still naming the missing view, so later lookups are skipped.
    missingId: {
      id = R.id.edit_picker_column_header;
      // findChildViewById searches the descendants of rootView, so a view with this id nested at
      // any depth under the root is found.
      WheelView editPickerColumnHeader = ViewBindings.findChildViewById(rootView, id);
      if (editPickerColumnHeader == null) {
        break missingId;
      }

      id = R.id.edit_picker_sheet;
      WheelView editPickerSheet = ViewBindings.findChildViewById(rootView, id);
      if (editPickerSheet == null) {
        break missingId;
      }

      id = R.id.edit_tv_cancel;
      TextView editTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (editTvCancel == null) {
        break missingId;
      }

      id = R.id.edit_tv_confirm;
      AppCompatButton editTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (editTvConfirm == null) {
        break missingId;
      }

      id = R.id.edit_tv_reset_data_source;
      TextView editTvResetDataSource = ViewBindings.findChildViewById(rootView, id);
      if (editTvResetDataSource == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new EditDialogExcelDataBinding((ConstraintLayout) rootView, editPickerColumnHeader,
          editPickerSheet, editTvCancel, editTvConfirm, editTvResetDataSource, linearLayout2,
          linearLayout3);
    }
    // Turns the numeric id into its resource name so the exception says which view was missing.
    // For example, a missing confirm button gives a message ending in id/edit_tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
