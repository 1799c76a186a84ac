/*
 * Binds the user_activity_setting layout to a typed holder that exposes its root LinearLayout and
 * the user_fl FrameLayout. Both inflate overloads build the view tree and pass it to bind, which
 * finds the child view and builds the holder.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class UserActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout userFl;

  private UserActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout userFl) {
    this.rootView = rootView;
    this.userFl = userFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params still come from parent, and does the add below.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.user_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // When the lookup fails, the labeled block breaks out to one error path that names the missing
    // view by its resource name, rather than building a holder with a null field.
    missingId: {
      id = R.id.user_fl;
      FrameLayout userFl = ViewBindings.findChildViewById(rootView, id);
      if (userFl == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type throws ClassCastException here.
      return new UserActivitySettingBinding((LinearLayout) rootView, userFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
