/*
 * Gives typed access to the views of the user_dialog_protocol layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up each required child by id
 * and either builds the binding or throws on the first one missing. No variables or observers are
 * tracked; the object only holds final view references fixed when bind succeeds.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class UserDialogProtocolBinding implements ViewBinding {
  /**
   * This is the same object as userDialogProtocol, since bind passes the root for both; it is kept
   * separately so getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout userDialogProtocol;

  @NonNull
  public final NestedScrollView userScrollView;

  @NonNull
  public final TextView userTvAgree;

  @NonNull
  public final TextView userTvContent;

  @NonNull
  public final TextView userTvDisagree;

  @NonNull
  public final TextView userTvTitle;

  private UserDialogProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout userDialogProtocol, @NonNull NestedScrollView userScrollView,
      @NonNull TextView userTvAgree, @NonNull TextView userTvContent,
      @NonNull TextView userTvDisagree, @NonNull TextView userTvTitle) {
    this.rootView = rootView;
    this.userDialogProtocol = userDialogProtocol;
    this.userScrollView = userScrollView;
    this.userTvAgree = userTvAgree;
    this.userTvContent = userTvContent;
    this.userTvDisagree = userTvDisagree;
    this.userTvTitle = userTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout parameters, but the inflater returns the layout's own root rather than the parent,
    // and that root is what bind casts. With attachToParent true, parent must not be null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.user_dialog_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogProtocolBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // The root itself is the userDialogProtocol view, so a root of another class fails here with
      // ClassCastException before any lookup.
      ConstraintLayout userDialogProtocol = (ConstraintLayout) rootView;

      id = R.id.user_scroll_view;
      // findChildViewById searches only below rootView and never matches rootView itself.
      NestedScrollView userScrollView = ViewBindings.findChildViewById(rootView, id);
      if (userScrollView == null) {
        break missingId;
      }

      id = R.id.user_tv_agree;
      TextView userTvAgree = ViewBindings.findChildViewById(rootView, id);
      if (userTvAgree == null) {
        break missingId;
      }

      id = R.id.user_tv_content;
      TextView userTvContent = ViewBindings.findChildViewById(rootView, id);
      if (userTvContent == null) {
        break missingId;
      }

      id = R.id.user_tv_disagree;
      TextView userTvDisagree = ViewBindings.findChildViewById(rootView, id);
      if (userTvDisagree == null) {
        break missingId;
      }

      id = R.id.user_tv_title;
      TextView userTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTvTitle == null) {
        break missingId;
      }

      return new UserDialogProtocolBinding((ConstraintLayout) rootView, userDialogProtocol,
          userScrollView, userTvAgree, userTvContent, userTvDisagree, userTvTitle);
    }
    // Only the first missing view in lookup order is reported. If both the agree and title views
    // are absent, the message names user_tv_agree, as a resource name of the form
    // package:id/user_tv_agree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
