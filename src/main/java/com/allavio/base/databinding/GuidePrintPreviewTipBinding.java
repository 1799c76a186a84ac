/*
 * Wraps the guide_print_preview_tip layout, holding the edit_tv_i_know TextView and the imageView7
 * ImageView found beneath the root. inflate inflates without attaching, optionally adds the root
 * to the parent, and then calls bind. bind looks up the two ids in order and throws
 * NullPointerException with the first missing id's resource name, so a returned binding always
 * holds both views.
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

public final class GuidePrintPreviewTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editTvIKnow;

  @NonNull
  public final ImageView imageView7;

  private GuidePrintPreviewTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editTvIKnow, @NonNull ImageView imageView7) {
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
  public static GuidePrintPreviewTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePrintPreviewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_print_preview_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePrintPreviewTipBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it identifies the absent view.
    int id;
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

      // Reached only when both lookups succeed. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new GuidePrintPreviewTipBinding((LinearLayout) rootView, editTvIKnow, imageView7);
    }
    // Example: if edit_tv_i_know is absent, the lookup for imageView7 never runs, and the message
    // names edit_tv_i_know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
