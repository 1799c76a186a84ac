/*
 * Gives typed access to the three text views of the user_fast_login_privacy layout, whose root is
 * a RelativeLayout. The inflate overloads build that tree and pass its root to bind. bind finds
 * each child by id in a fixed order and either returns the binding or throws naming the first
 * absent id.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class UserFastLoginPrivacyBinding implements ViewBinding {
  /**
   * This is the layout's root; unlike the children it is not looked up, only cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shanyanViewPrivacyCancel;

  @NonNull
  public final TextView shanyanViewPrivacyEnsure;

  @NonNull
  public final TextView tvUserPrivacyInfo;

  private UserFastLoginPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView shanyanViewPrivacyCancel, @NonNull TextView shanyanViewPrivacyEnsure,
      @NonNull TextView tvUserPrivacyInfo) {
    this.rootView = rootView;
    this.shanyanViewPrivacyCancel = shanyanViewPrivacyCancel;
    this.shanyanViewPrivacyEnsure = shanyanViewPrivacyEnsure;
    this.tvUserPrivacyInfo = tvUserPrivacyInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFastLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFastLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own top view as the value bind casts,
    // while a non-null parent still supplies layout parameters. Attaching is then done by hand,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.user_fast_login_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFastLoginPrivacyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.shanyan_view_privacy_cancel;
      TextView shanyanViewPrivacyCancel = ViewBindings.findChildViewById(rootView, id);
      if (shanyanViewPrivacyCancel == null) {
        break missingId;
      }

      id = R.id.shanyan_view_privacy_ensure;
      TextView shanyanViewPrivacyEnsure = ViewBindings.findChildViewById(rootView, id);
      if (shanyanViewPrivacyEnsure == null) {
        break missingId;
      }

      id = R.id.tv_user_privacy_info;
      TextView tvUserPrivacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPrivacyInfo == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all three lookups succeed. So a root of the
      // wrong class with missing children is reported as a missing view, not as a
      // ClassCastException.
      return new UserFastLoginPrivacyBinding((RelativeLayout) rootView, shanyanViewPrivacyCancel,
          shanyanViewPrivacyEnsure, tvUserPrivacyInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
