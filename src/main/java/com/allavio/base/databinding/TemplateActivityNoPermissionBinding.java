/*
 * Wraps the root LinearLayout of template_activity_no_permission; no child views are bound, so
 * bind only checks the root for null and casts it.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allavio.base.R;

public final class TemplateActivityNoPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TemplateActivityNoPermissionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the attach happens through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.template_activity_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityNoPermissionBinding bind(@NonNull View rootView) {
    // The annotation does not stop Java callers from passing null, so null is rejected here with
    // an explicit message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new TemplateActivityNoPermissionBinding((LinearLayout) rootView);
  }
}
