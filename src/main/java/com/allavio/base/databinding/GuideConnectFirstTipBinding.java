/*
 * Wraps the guide_connect_first_tip layout, exposing its root LinearLayout twice: as the root and
 * as clGuide, both referring to the same view. inflate inflates unattached, adds the root to the
 * parent if asked, and then calls bind.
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

public final class GuideConnectFirstTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clGuide;

  private GuideConnectFirstTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clGuide) {
    this.rootView = rootView;
    this.clGuide = clGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideConnectFirstTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideConnectFirstTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_connect_first_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideConnectFirstTipBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and yield a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done because clGuide is the root itself. A root that is not a LinearLayout
    // throws ClassCastException here.
    LinearLayout clGuide = (LinearLayout) rootView;

    return new GuideConnectFirstTipBinding((LinearLayout) rootView, clGuide);
  }
}
