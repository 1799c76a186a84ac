/*
 * Wraps the guide_create_label layout. bind looks up edit_tv_i_know, imageView7 and textView21
 * under the root in that order and throws NullPointerException naming the first one missing.
 * linearLayout16 is not looked up: it is the root itself, cast to LinearLayout. inflate inflates
 * unattached, optionally adds the root to the parent, and then calls bind.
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

public final class GuideCreateLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editTvIKnow;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final TextView textView21;

  private GuideCreateLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView editTvIKnow,
      @NonNull ImageView imageView7, @NonNull LinearLayout linearLayout16,
      @NonNull TextView textView21) {
    this.rootView = rootView;
    this.editTvIKnow = editTvIKnow;
    this.imageView7 = imageView7;
    this.linearLayout16 = linearLayout16;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideCreateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideCreateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_create_label, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideCreateLabelBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error after the block names the missing view.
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

      // Assigned without a lookup or a change to id, so it can never be the view reported as
      // missing. A root that is not a LinearLayout fails this cast with ClassCastException.
      LinearLayout linearLayout16 = (LinearLayout) rootView;

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views.
      return new GuideCreateLabelBinding((LinearLayout) rootView, editTvIKnow, imageView7,
          linearLayout16, textView21);
    }
    // Example: if textView21 is absent, id still equals R.id.textView21, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
