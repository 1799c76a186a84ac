/*
 * Binds the edit_dialog_modify_content layout to an AppCompatEditText, a TextView and a
 * LinearLayout input area. bind resolves the two child ids and reuses the root LinearLayout as the
 * input-area field. As a result, editLlInputArea and getRoot() return the same object.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class EditDialogModifyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editEtInputContent;

  @NonNull
  public final TextView editIvFinish;

  /**
   * Same instance as rootView, so layout changes made through it affect the whole dialog root.
   */
  @NonNull
  public final LinearLayout editLlInputArea;

  private EditDialogModifyContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editEtInputContent, @NonNull TextView editIvFinish,
      @NonNull LinearLayout editLlInputArea) {
    this.rootView = rootView;
    this.editEtInputContent = editEtInputContent;
    this.editIvFinish = editIvFinish;
    this.editLlInputArea = editLlInputArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogModifyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogModifyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_dialog_modify_content, parent, false);
    // Calls addView on parent, so parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogModifyContentBinding bind(@NonNull View rootView) {
    int id;
    // Only two ids are looked up; the input area needs no lookup and cannot make bind fail.
    missingId: {
      id = R.id.edit_et_input_content;
      AppCompatEditText editEtInputContent = ViewBindings.findChildViewById(rootView, id);
      if (editEtInputContent == null) {
        break missingId;
      }

      id = R.id.edit_iv_finish;
      TextView editIvFinish = ViewBindings.findChildViewById(rootView, id);
      if (editIvFinish == null) {
        break missingId;
      }

      // The root layout itself is the input area
      LinearLayout editLlInputArea = (LinearLayout) rootView;

      // rootView is cast to LinearLayout twice; a root of another type already throws
      // ClassCastException at the earlier cast.
      return new EditDialogModifyContentBinding((LinearLayout) rootView, editEtInputContent,
          editIvFinish, editLlInputArea);
    }
    // Reached only when one of the two lookups returned null; id still holds that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
