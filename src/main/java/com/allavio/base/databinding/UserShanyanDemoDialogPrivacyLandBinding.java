/*
 * View binding that wraps a RelativeLayout root holding a cancel button and an ensure button.
 * inflate inflates detached, optionally adds the root to the parent, and passes it to bind. bind
 * looks up both buttons by id and throws if either is absent, so the fields are never null once
 * built.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class UserShanyanDemoDialogPrivacyLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button shanyanDemoPrivaceCancel;

  @NonNull
  public final Button shanyanDemoPrivacyEnsure;

  private UserShanyanDemoDialogPrivacyLandBinding(@NonNull RelativeLayout rootView,
      @NonNull Button shanyanDemoPrivaceCancel, @NonNull Button shanyanDemoPrivacyEnsure) {
    this.rootView = rootView;
    this.shanyanDemoPrivaceCancel = shanyanDemoPrivaceCancel;
    this.shanyanDemoPrivacyEnsure = shanyanDemoPrivacyEnsure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserShanyanDemoDialogPrivacyLandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserShanyanDemoDialogPrivacyLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens separately below.
    View root = inflater.inflate(R.layout.user_shanyan_demo_dialog_privacy_land, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserShanyanDemoDialogPrivacyLandBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The labelled block exits on the first missing view. id is assigned before each lookup, so
    // after a break it names the view that was not found.
    missingId: {
      id = R.id.shanyan_demo_privace_cancel;
      Button shanyanDemoPrivaceCancel = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDemoPrivaceCancel == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_privacy_ensure;
      Button shanyanDemoPrivacyEnsure = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDemoPrivacyEnsure == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast assumes the layout's top element
      // is a RelativeLayout.
      return new UserShanyanDemoDialogPrivacyLandBinding((RelativeLayout) rootView,
          shanyanDemoPrivaceCancel, shanyanDemoPrivacyEnsure);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
