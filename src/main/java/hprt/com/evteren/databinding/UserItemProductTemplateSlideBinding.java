/*
 * Wraps the user_item_product_template_slide layout, a LinearLayout holding two
 * AppCompatImageViews, with no variables and no rebind logic. inflate builds the view tree and
 * hands it to bind. bind looks up both children by id and builds the holder only when both exist,
 * otherwise it throws.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class UserItemProductTemplateSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView userPtDeleteLabel;

  @NonNull
  public final AppCompatImageView userPtEditLabel;

  private UserItemProductTemplateSlideBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView userPtDeleteLabel, @NonNull AppCompatImageView userPtEditLabel) {
    this.rootView = rootView;
    this.userPtDeleteLabel = userPtDeleteLabel;
    this.userPtEditLabel = userPtEditLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemProductTemplateSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemProductTemplateSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.user_item_product_template_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemProductTemplateSlideBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out with id still holding the id that failed, and the
    // code after the block turns it into the message.
    missingId: {
      id = R.id.user_pt_delete_label;
      AppCompatImageView userPtDeleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (userPtDeleteLabel == null) {
        break missingId;
      }

      id = R.id.user_pt_edit_label;
      AppCompatImageView userPtEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (userPtEditLabel == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new UserItemProductTemplateSlideBinding((LinearLayout) rootView, userPtDeleteLabel,
          userPtEditLabel);
    }
    // Example: if the edit label is absent, id is R.id.user_pt_edit_label here and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
