/*
 * Wraps the guide_rfid_template_tip layout, whose root LinearLayout is also exposed as clGuide, so
 * both fields refer to the same view. inflate inflates unattached, adds the root to the parent if
 * asked, and then calls bind.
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

public final class GuideRfidTemplateTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clGuide;

  private GuideRfidTemplateTipBinding(@NonNull LinearLayout rootView,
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
  public static GuideRfidTemplateTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideRfidTemplateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_rfid_template_tip, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideRfidTemplateTipBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done because clGuide is the root. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout clGuide = (LinearLayout) rootView;

    return new GuideRfidTemplateTipBinding((LinearLayout) rootView, clGuide);
  }
}
