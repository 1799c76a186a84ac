/*
 * Binds the z_operation_dialog layout, a FrameLayout root with four TextViews: a title, a message,
 * and left and right operation labels. The inflate overloads build the tree and delegate to bind.
 * bind requires all four children and returns an immutable holder, or throws naming the first one
 * it could not find.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class ZOperationDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvOperationL;

  @NonNull
  public final TextView tvOperationMsg;

  @NonNull
  public final TextView tvOperationR;

  @NonNull
  public final TextView tvTitle;

  private ZOperationDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvOperationL,
      @NonNull TextView tvOperationMsg, @NonNull TextView tvOperationR, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvOperationL = tvOperationL;
    this.tvOperationMsg = tvOperationMsg;
    this.tvOperationR = tvOperationR;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZOperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false here, so the parent, when given, only supplies layout parameters.
    // Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.z_operation_dialog, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZOperationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvOperationL;
      TextView tvOperationL = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationL == null) {
        break missingId;
      }

      id = R.id.tvOperationMsg;
      TextView tvOperationMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationMsg == null) {
        break missingId;
      }

      id = R.id.tvOperationR;
      TextView tvOperationR = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationR == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout. A different root type throws ClassCastException here even
      // when all four children exist.
      return new ZOperationDialogBinding((FrameLayout) rootView, tvOperationL, tvOperationMsg,
          tvOperationR, tvTitle);
    }
    // Reached only through a break, with id set to the lookup that failed. For example, a missing
    // tvOperationR yields a message ending in its id/tvOperationR resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
