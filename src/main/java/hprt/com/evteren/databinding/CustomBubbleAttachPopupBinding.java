/*
 * Binds the custom_bubble_attach_popup layout, keeping its ConstraintLayout root and one TextView,
 * tvAttachTip. inflate builds the views and passes them to bind. bind resolves the TextView by id
 * or throws a NullPointerException that names it.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class CustomBubbleAttachPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAttachTip;

  private CustomBubbleAttachPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAttachTip) {
    this.rootView = rootView;
    this.tvAttachTip = tvAttachTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_bubble_attach_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBubbleAttachPopupBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // With a single lookup, the break path can only ever report tv_attach_tip.
    missingId: {
      id = R.id.tv_attach_tip;
      TextView tvAttachTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // here with ClassCastException.
      return new CustomBubbleAttachPopupBinding((ConstraintLayout) rootView, tvAttachTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
