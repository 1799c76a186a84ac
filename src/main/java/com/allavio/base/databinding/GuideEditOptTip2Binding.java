/*
 * Wraps the guide_edit_opt_tip_2 layout, whose one required child is the edit_tv_i_know TextView.
 * inflate inflates unattached, optionally adds the root to the parent, and hands the root to bind.
 * bind throws NullPointerException with the view's resource name if that child is absent.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class GuideEditOptTip2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editTvIKnow;

  private GuideEditOptTip2Binding(@NonNull LinearLayout rootView, @NonNull TextView editTvIKnow) {
    this.rootView = rootView;
    this.editTvIKnow = editTvIKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideEditOptTip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideEditOptTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_edit_opt_tip_2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideEditOptTip2Binding bind(@NonNull View rootView) {
    // Still holds edit_tv_i_know after a miss, which is how the message names it.
    int id;
    missingId: {
      id = R.id.edit_tv_i_know;
      TextView editTvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (editTvIKnow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new GuideEditOptTip2Binding((LinearLayout) rootView, editTvIKnow);
    }
    // Runs only after the lookup breaks out of the block on a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
