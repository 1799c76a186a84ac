/*
 * View binding for a layout made only of a RelativeLayout root. Its inflate overloads inflate
 * detached and optionally attach the root before delegating to bind, which wraps the root after a
 * null check.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allavio.base.R;

public final class UserShanyanDemoPhobackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private UserShanyanDemoPhobackgroundBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserShanyanDemoPhobackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserShanyanDemoPhobackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.user_shanyan_demo_phobackground, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserShanyanDemoPhobackgroundBinding bind(@NonNull View rootView) {
    // Rejects null explicitly. A view of another type fails the RelativeLayout cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserShanyanDemoPhobackgroundBinding((RelativeLayout) rootView);
  }
}
