/*
 * Wraps the user_feedback_image_item layout, whose root is itself the only view of interest: an
 * ImageView. bind checks for null and then casts the root, so rootView and userIvFeedbackImage end
 * up referring to the same object. The inflate overloads always inflate detached, add the view to
 * the parent only on request, and then call bind.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hprt.com.evteren.R;

public final class UserFeedbackImageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView userIvFeedbackImage;

  private UserFeedbackImageItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView userIvFeedbackImage) {
    this.rootView = rootView;
    this.userIvFeedbackImage = userIvFeedbackImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding separately means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_feedback_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbackImageItemBinding bind(@NonNull View rootView) {
    // Rejects a null root up front with a NullPointerException named rootView, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so a root that is not an ImageView throws
    // ClassCastException.
    ImageView userIvFeedbackImage = (ImageView) rootView;

    return new UserFeedbackImageItemBinding((ImageView) rootView, userIvFeedbackImage);
  }
}
