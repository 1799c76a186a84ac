/*
 * Binds the template_item_center_text layout, a ConstraintLayout root with a content TextView and
 * a bottom line view. inflate loads it detached and passes the root to bind, which looks up both
 * children by id and fails at once if either is absent.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class TemplateItemCenterTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final TextView itemContent;

  private TemplateItemCenterTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemBottomLine, @NonNull TextView itemContent) {
    this.rootView = rootView;
    this.itemBottomLine = itemBottomLine;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemCenterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemCenterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_item_center_text, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemCenterTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // id is set before each lookup; if item_bottom_line is missing the break happens first, so
    // item_content is never searched and only the first name is reported.
    missingId: {
      id = R.id.item_bottom_line;
      View itemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new TemplateItemCenterTextBinding((ConstraintLayout) rootView, itemBottomLine,
          itemContent);
    }
    // Resolves the id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
