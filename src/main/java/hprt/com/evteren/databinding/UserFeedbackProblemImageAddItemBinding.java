/*
 * Wraps the user_feedback_problem_image_add_item layout, whose root is a SquareImageView. The
 * stored root and settingRvAddProblemImage are the same object. The inflate overloads inflate
 * without attaching, call addView on the parent only when attachToParent is true, and finish
 * through bind. bind rejects a null view and then casts it, so the only possible failures are a
 * null view or a root of another type.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allavio.base.ui.widget.SquareImageView;

import hprt.com.evteren.R;

public final class UserFeedbackProblemImageAddItemBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  @NonNull
  public final SquareImageView settingRvAddProblemImage;

  private UserFeedbackProblemImageAddItemBinding(@NonNull SquareImageView rootView,
      @NonNull SquareImageView settingRvAddProblemImage) {
    this.rootView = rootView;
    this.settingRvAddProblemImage = settingRvAddProblemImage;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFeedbackProblemImageAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbackProblemImageAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, and a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.user_feedback_problem_image_add_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, because addView is called on it directly when attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbackProblemImageAddItemBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming rootView before the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens. The root itself is cast, and a view of any other type throws
    // ClassCastException.
    SquareImageView settingRvAddProblemImage = (SquareImageView) rootView;

    return new UserFeedbackProblemImageAddItemBinding((SquareImageView) rootView,
        settingRvAddProblemImage);
  }
}
