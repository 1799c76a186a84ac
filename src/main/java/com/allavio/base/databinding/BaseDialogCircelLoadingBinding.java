/*
 * Inflates or wraps the circular loading layout and hands back its root LinearLayout plus the one
 * Lottie animation view found in it. Both inflate overloads end in bind, which looks the animation
 * view up by ID and either builds the wrapper or throws an exception naming the missing ID.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.allavio.base.R;

public final class BaseDialogCircelLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView baseLottie;

  private BaseDialogCircelLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView baseLottie) {
    this.rootView = rootView;
    this.baseLottie = baseLottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogCircelLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogCircelLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the result is always the layout's own
    // root; the parent only lends layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.base_dialog_circel_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogCircelLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_lottie;
      LottieAnimationView baseLottie = ViewBindings.findChildViewById(rootView, id);
      if (baseLottie == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new BaseDialogCircelLoadingBinding((LinearLayout) rootView, baseLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
