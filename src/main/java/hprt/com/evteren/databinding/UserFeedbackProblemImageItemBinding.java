/*
 * Holds direct references to the views of an inflated image item whose root is a RelativeLayout: a
 * square image and a delete icon. Both inflate overloads end in bind, and bind can also wrap a
 * view inflated elsewhere. It looks up each child once and throws if either is missing, so a
 * constructed binding always has both fields set.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.ui.widget.SquareImageView;

import hprt.com.evteren.R;

public final class UserFeedbackProblemImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView settingIvProblemImage;

  @NonNull
  public final ImageView settingIvProblemImageDelete;

  private UserFeedbackProblemImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView settingIvProblemImage,
      @NonNull ImageView settingIvProblemImageDelete) {
    this.rootView = rootView;
    this.settingIvProblemImage = settingIvProblemImage;
    this.settingIvProblemImageDelete = settingIvProblemImageDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFeedbackProblemImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbackProblemImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced off so the parent only supplies layout params. Attaching happens
    // by hand next, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_feedback_problem_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbackProblemImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID being sought, so the error below
    // names the first missing view.
    missingId: {
      id = R.id.setting_iv_problem_image;
      SquareImageView settingIvProblemImage = ViewBindings.findChildViewById(rootView, id);
      if (settingIvProblemImage == null) {
        break missingId;
      }

      id = R.id.setting_iv_problem_image_delete;
      ImageView settingIvProblemImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (settingIvProblemImageDelete == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a RelativeLayout fails here with
      // ClassCastException.
      return new UserFeedbackProblemImageItemBinding((RelativeLayout) rootView,
          settingIvProblemImage, settingIvProblemImageDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
