/*
 * Binds the edit_dialog_exit layout, a LinearLayout root, to three child views: two TextViews and
 * an AppCompatImageView. inflate creates the tree and delegates to bind. bind resolves each id in
 * turn and either returns a complete binding or throws, naming the first id it could not find.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class EditDialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editTvExitGiveUp;

  @NonNull
  public final TextView editTvExitSaveLabel;

  @NonNull
  public final AppCompatImageView editTvExitThinkAgain;

  private EditDialogExitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editTvExitGiveUp, @NonNull TextView editTvExitSaveLabel,
      @NonNull AppCompatImageView editTvExitThinkAgain) {
    this.rootView = rootView;
    this.editTvExitGiveUp = editTvExitGiveUp;
    this.editTvExitSaveLabel = editTvExitSaveLabel;
    this.editTvExitThinkAgain = editTvExitThinkAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_dialog_exit, parent, false);
    // With attachToParent true the parent must not be null; the view is added here because the
    // inflate call above never attaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogExitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order give-up, save-label, think-again; if two views are absent, only the
    // first in that order is reported.
    missingId: {
      id = R.id.edit_tv_exit_give_up;
      TextView editTvExitGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (editTvExitGiveUp == null) {
        break missingId;
      }

      id = R.id.edit_tv_exit_save_label;
      TextView editTvExitSaveLabel = ViewBindings.findChildViewById(rootView, id);
      if (editTvExitSaveLabel == null) {
        break missingId;
      }

      id = R.id.edit_tv_exit_think_again;
      AppCompatImageView editTvExitThinkAgain = ViewBindings.findChildViewById(rootView, id);
      if (editTvExitThinkAgain == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if rootView is not a LinearLayout.
      return new EditDialogExitBinding((LinearLayout) rootView, editTvExitGiveUp,
          editTvExitSaveLabel, editTvExitThinkAgain);
    }
    // getResourceName converts the failed id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
