/*
 * Wraps the guide_edit_opt_tip layout, holding the edit_tv_i_know TextView and the imageView7
 * ImageView found under the root. inflate inflates unattached, adds the root to the parent if
 * asked, and then calls bind. bind checks the two ids in order and throws NullPointerException
 * naming the first one missing, so a returned binding always has both views.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class GuideEditOptTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editTvIKnow;

  @NonNull
  public final ImageView imageView7;

  private GuideEditOptTipBinding(@NonNull LinearLayout rootView, @NonNull TextView editTvIKnow,
      @NonNull ImageView imageView7) {
    this.rootView = rootView;
    this.editTvIKnow = editTvIKnow;
    this.imageView7 = imageView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideEditOptTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideEditOptTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_edit_opt_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideEditOptTipBinding bind(@NonNull View rootView) {
    int id;
    // Records each id before its lookup so a break leaves the failing id here.
    missingId: {
      id = R.id.edit_tv_i_know;
      TextView editTvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (editTvIKnow == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // Reached only when both views were found. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new GuideEditOptTipBinding((LinearLayout) rootView, editTvIKnow, imageView7);
    }
    // Example: if only imageView7 is missing, id equals R.id.imageView7, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
