/*
 * Binds the centre-tip dialog layout: a LinearLayout root that must contain the content TextView.
 * The inflate overloads create the views unattached and add them to the parent on request. They
 * then call bind, which finds the content child by its ID and throws when it is absent, so the
 * resulting binding always holds both views.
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

public final class DialogCenterTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCenterContent;

  private DialogCenterTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCenterContent) {
    this.rootView = rootView;
    this.dialogCenterContent = dialogCenterContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCenterTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCenterTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses the parent for layout params. Attaching is
    // done below, so the parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_center_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCenterTipBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.dialog_center_content;
      TextView dialogCenterContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogCenterContent == null) {
        break missingId;
      }

      return new DialogCenterTipBinding((LinearLayout) rootView, dialogCenterContent);
    }
    // The resource name of the missing ID goes into the message, such as the dialog_center_content
    // entry, and the exception replaces any partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
