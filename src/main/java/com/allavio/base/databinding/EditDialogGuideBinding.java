/*
 * Binds the edit_dialog_guide layout, whose root is a ConstraintLayout, to an ImageView, a
 * TextView, three plain Views and a LinearLayout. bind checks six ids one after another and builds
 * the binding only when all of them exist. Otherwise it throws with the name of the first missing
 * id. inflate funnels into bind after optionally adding the root to a parent.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class EditDialogGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editIvGuideDrag;

  @NonNull
  public final TextView editTvIKnow;

  /**
   * Typed only as View, so code using view1 to view3 gets no widget-specific methods without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final LinearLayout view4;

  private EditDialogGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editIvGuideDrag, @NonNull TextView editTvIKnow, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull LinearLayout view4) {
    this.rootView = rootView;
    this.editIvGuideDrag = editIvGuideDrag;
    this.editTvIKnow = editTvIKnow;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_dialog_guide, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id holding
    // the failed resource id.
    missingId: {
      id = R.id.edit_iv_guide_drag;
      ImageView editIvGuideDrag = ViewBindings.findChildViewById(rootView, id);
      if (editIvGuideDrag == null) {
        break missingId;
      }

      id = R.id.edit_tv_i_know;
      TextView editTvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (editTvIKnow == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      // view_4 must be a LinearLayout: findChildViewById's generic result is cast at this
      // assignment, so another widget type with this id throws ClassCastException here.
      LinearLayout view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new EditDialogGuideBinding((ConstraintLayout) rootView, editIvGuideDrag, editTvIKnow,
          view1, view2, view3, view4);
    }
    // Example: if the layout lacks view_3, id still equals R.id.view_3 here and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
