/*
 * Binds the layout template_activity_history_template to typed fields, so callers need no
 * findViewById calls. Either inflate overload builds the view tree and hands its root to bind.
 * bind can also wrap a tree that is already inflated: it looks up the ImageView and the
 * FrameLayout by id and stores them with the ConstraintLayout root. The first required view that
 * is not found stops binding with a NullPointerException that names its id.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class TemplateActivityHistoryTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView baseIvBack;

  @NonNull
  public final FrameLayout templateFl;

  private TemplateActivityHistoryTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView baseIvBack, @NonNull FrameLayout templateFl) {
    this.rootView = rootView;
    this.baseIvBack = baseIvBack;
    this.templateFl = templateFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityHistoryTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityHistoryTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params and addView
    // below does the attaching; passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.template_activity_history_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityHistoryTemplateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried; e.g. if
    // base_iv_back is found but template_fl is not, id is R.id.template_fl and the message below
    // names that resource.
    missingId: {
      id = R.id.base_iv_back;
      ImageView baseIvBack = ViewBindings.findChildViewById(rootView, id);
      if (baseIvBack == null) {
        break missingId;
      }

      id = R.id.template_fl;
      FrameLayout templateFl = ViewBindings.findChildViewById(rootView, id);
      if (templateFl == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new TemplateActivityHistoryTemplateBinding((ConstraintLayout) rootView, baseIvBack,
          templateFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
