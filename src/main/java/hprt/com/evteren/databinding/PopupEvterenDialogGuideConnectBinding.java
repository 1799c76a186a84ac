/*
 * View binding for the guide-connect popup layout. inflate parses the layout and hands the root to
 * bind, which looks up each required child by id and builds a holder of final view fields. bind
 * stops at the first missing child and throws a NullPointerException naming that id. The root must
 * be a ConstraintLayout, since it is cast without a check.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

/**
 * View binding for popup_evteren_dialog_guide_connect; the root itself is evterenConnGuide.
 */
public final class PopupEvterenDialogGuideConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editTvIKnow;

  @NonNull
  public final ConstraintLayout evterenConnGuide;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  private PopupEvterenDialogGuideConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editTvIKnow, @NonNull ConstraintLayout evterenConnGuide,
      @NonNull ImageView imageView7, @NonNull TextView textView19, @NonNull TextView textView21) {
    this.rootView = rootView;
    this.editTvIKnow = editTvIKnow;
    this.evterenConnGuide = evterenConnGuide;
    this.imageView7 = imageView7;
    this.textView19 = textView19;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEvterenDialogGuideConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEvterenDialogGuideConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout parameters;
    // attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_evteren_dialog_guide_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEvterenDialogGuideConnectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming the
    // first missing child, checked in the order edit_tv_i_know, imageView7, textView19,
    // textView21.
    missingId: {
      id = R.id.edit_tv_i_know;
      TextView editTvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (editTvIKnow == null) {
        break missingId;
      }

      ConstraintLayout evterenConnGuide = (ConstraintLayout) rootView;

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      return new PopupEvterenDialogGuideConnectBinding((ConstraintLayout) rootView, editTvIKnow,
          evterenConnGuide, imageView7, textView19, textView21);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
