/*
 * Wraps an inflated base_layout_empty view in a holder that exposes an AppCompatButton, a message
 * TextView and an ImageView. inflate hands the new view to bind, which finds the three children by
 * ID in order. It returns a holder only if all three exist; otherwise it throws a
 * NullPointerException naming the ID that was not found.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class BaseLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton baseTvEmptyAdd;

  @NonNull
  public final TextView baseTvEmptyMsg;

  @NonNull
  public final ImageView ivBaseEmptyImage;

  private BaseLayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton baseTvEmptyAdd, @NonNull TextView baseTvEmptyMsg,
      @NonNull ImageView ivBaseEmptyImage) {
    this.rootView = rootView;
    this.baseTvEmptyAdd = baseTvEmptyAdd;
    this.baseTvEmptyMsg = baseTvEmptyMsg;
    this.ivBaseEmptyImage = ivBaseEmptyImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here. addView runs separately when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.base_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first miss, so views after it are not searched. If base_tv_empty_msg
    // is absent, id still holds that ID when the exception is thrown.
    missingId: {
      id = R.id.base_tv_empty_add;
      AppCompatButton baseTvEmptyAdd = ViewBindings.findChildViewById(rootView, id);
      if (baseTvEmptyAdd == null) {
        break missingId;
      }

      id = R.id.base_tv_empty_msg;
      TextView baseTvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (baseTvEmptyMsg == null) {
        break missingId;
      }

      id = R.id.ivBaseEmptyImage;
      ImageView ivBaseEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseEmptyImage == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout.
      return new BaseLayoutEmptyBinding((ConstraintLayout) rootView, baseTvEmptyAdd, baseTvEmptyMsg,
          ivBaseEmptyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
