/*
 * Binds the bubble popup layout: a ConstraintLayout root with one required tip TextView. inflate
 * creates the views unattached and adds them to the parent when asked, then hands them to bind.
 * bind looks up the tip child by its ID and returns a binding only when that child exists;
 * otherwise it throws, so a caller never holds a binding with a null tvAttachTip.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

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
    // The parent only supplies layout params here. addView is done separately below, so a null
    // parent with attachToParent true fails with a NullPointerException.
    View root = inflater.inflate(R.layout.custom_bubble_attach_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBubbleAttachPopupBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_attach_tip;
      TextView tvAttachTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachTip == null) {
        break missingId;
      }

      return new CustomBubbleAttachPopupBinding((ConstraintLayout) rootView, tvAttachTip);
    }
    // id still holds the ID whose lookup failed when the block was left. The error therefore names
    // that resource, for example the tv_attach_tip entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
