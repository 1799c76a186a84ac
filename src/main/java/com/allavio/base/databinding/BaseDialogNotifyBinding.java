/*
 * Binds the notify dialog layout with view binding: a title, a content text and an acknowledge
 * text. inflate creates base_dialog_notify and passes its root to bind. bind finds the three text
 * views by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The root, a LinearLayout, is exposed only through getRoot.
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

public final class BaseDialogNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseTvDialogTitle;

  @NonNull
  public final TextView baseTvIKnow;

  @NonNull
  public final TextView baseTvNotifyContent;

  private BaseDialogNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseTvDialogTitle, @NonNull TextView baseTvIKnow,
      @NonNull TextView baseTvNotifyContent) {
    this.rootView = rootView;
    this.baseTvDialogTitle = baseTvDialogTitle;
    this.baseTvIKnow = baseTvIKnow;
    this.baseTvNotifyContent = baseTvNotifyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent must be non-null if attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.base_dialog_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogNotifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so on failure id names the view that was null,
    // for example base_tv_i_know when the title was found but that view was not.
    missingId: {
      id = R.id.base_tv_dialog_title;
      TextView baseTvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTvDialogTitle == null) {
        break missingId;
      }

      id = R.id.base_tv_i_know;
      TextView baseTvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (baseTvIKnow == null) {
        break missingId;
      }

      id = R.id.base_tv_notify_content;
      TextView baseTvNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (baseTvNotifyContent == null) {
        break missingId;
      }

      // All three children were found; the root is cast here, so it must be a LinearLayout.
      return new BaseDialogNotifyBinding((LinearLayout) rootView, baseTvDialogTitle, baseTvIKnow,
          baseTvNotifyContent);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
