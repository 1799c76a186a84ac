/*
 * Wraps an inflated base_layout_loading view in a holder that exposes a LottieAnimationView and a
 * message TextView under a ConstraintLayout root. Inflation leads into bind, which looks up both
 * children by ID. It returns the holder only when both are found and otherwise throws with the
 * missing ID's name.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import hprt.com.evteren.R;

public final class BaseLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView baseLottie;

  @NonNull
  public final TextView baseTvMessage;

  private BaseLayoutLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView baseLottie, @NonNull TextView baseTvMessage) {
    this.rootView = rootView;
    this.baseLottie = baseLottie;
    this.baseTvMessage = baseTvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container's layout params are applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the loading layout itself. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.base_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    // base_lottie is checked first, so if both children are absent the message names base_lottie.
    missingId: {
      id = R.id.base_lottie;
      LottieAnimationView baseLottie = ViewBindings.findChildViewById(rootView, id);
      if (baseLottie == null) {
        break missingId;
      }

      id = R.id.base_tv_message;
      TextView baseTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (baseTvMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new BaseLayoutLoadingBinding((ConstraintLayout) rootView, baseLottie, baseTvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
