/*
 * View binding, without data binding, for the slide action row: a LinearLayout root holding delete
 * and edit image views. inflate always inflates detached and attaches by hand afterwards, then
 * bind looks up each required child in turn and throws if one is absent.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class UserItemProductTemplateSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView userPtDeleteLabel;

  @NonNull
  public final AppCompatImageView userPtEditLabel;

  private UserItemProductTemplateSlideBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView userPtDeleteLabel, @NonNull AppCompatImageView userPtEditLabel) {
    this.rootView = rootView;
    this.userPtDeleteLabel = userPtDeleteLabel;
    this.userPtEditLabel = userPtEditLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemProductTemplateSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemProductTemplateSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.user_item_product_template_slide, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemProductTemplateSlideBinding bind(@NonNull View rootView) {
    // The id is kept outside the block so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.user_pt_delete_label;
      AppCompatImageView userPtDeleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (userPtDeleteLabel == null) {
        // A missing delete label skips the edit lookup, so only the first missing id is reported.
        break missingId;
      }

      id = R.id.user_pt_edit_label;
      AppCompatImageView userPtEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (userPtEditLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new UserItemProductTemplateSlideBinding((LinearLayout) rootView, userPtDeleteLabel,
          userPtEditLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
