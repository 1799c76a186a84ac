/*
 * View binding for edit_dialog_save_template, holding the root LinearLayout plus two text views
 * and an AppCompatImageView found by id. Its field names and ids match EditDialogExitBinding, but
 * it binds a different layout and needs no binding component. inflate inflates without attaching,
 * optionally adds the root to parent, then delegates to bind. bind either returns the holder or
 * throws for the first missing view.
 */
package hprt.com.evteren.databinding;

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

import hprt.com.evteren.R;

public final class EditDialogSaveTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editTvExitGiveUp;

  @NonNull
  public final TextView editTvExitSaveLabel;

  @NonNull
  public final AppCompatImageView editTvExitThinkAgain;

  private EditDialogSaveTemplateBinding(@NonNull LinearLayout rootView,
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
  public static EditDialogSaveTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogSaveTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.edit_dialog_save_template, parent, false);
    if (attachToParent) {
      // parent must not be null here, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogSaveTemplateBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the failure message names the right view.
    int id;
    // Lookups run in field order; the first null breaks to the error path and the rest are
    // skipped.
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

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new EditDialogSaveTemplateBinding((LinearLayout) rootView, editTvExitGiveUp,
          editTvExitSaveLabel, editTvExitThinkAgain);
    }
    // Converts the failing id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
