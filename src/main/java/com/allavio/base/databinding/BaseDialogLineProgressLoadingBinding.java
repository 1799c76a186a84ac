/*
 * Binds the loading dialog layout, which pairs a Lottie animation view with a progress message
 * text. inflate creates base_dialog_line_progress_loading and hands the root to bind. bind looks
 * up both children by id and fails with a NullPointerException naming the first one absent. The
 * root must be a ConstraintLayout, since bind casts it before building the instance.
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

import com.airbnb.lottie.LottieAnimationView;
import com.allavio.base.R;

public final class BaseDialogLineProgressLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id base_lottie must be a LottieAnimationView from the Lottie library, or the
   * assignment in bind fails.
   */
  @NonNull
  public final LottieAnimationView baseLottie;

  @NonNull
  public final TextView baseTvProgressMsg;

  private BaseDialogLineProgressLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView baseLottie, @NonNull TextView baseTvProgressMsg) {
    this.rootView = rootView;
    this.baseLottie = baseLottie;
    this.baseTvProgressMsg = baseTvProgressMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogLineProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without any container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogLineProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null and
    // receives the root before bind runs.
    View root = inflater.inflate(R.layout.base_dialog_line_progress_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogLineProgressLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If base_lottie is missing, id still holds it and the message names base_lottie;
    // base_tv_progress_msg is checked only after that.
    missingId: {
      id = R.id.base_lottie;
      LottieAnimationView baseLottie = ViewBindings.findChildViewById(rootView, id);
      if (baseLottie == null) {
        break missingId;
      }

      id = R.id.base_tv_progress_msg;
      TextView baseTvProgressMsg = ViewBindings.findChildViewById(rootView, id);
      if (baseTvProgressMsg == null) {
        break missingId;
      }

      // The root is cast here, so a root other than ConstraintLayout throws ClassCastException
      // even when both children were found.
      return new BaseDialogLineProgressLoadingBinding((ConstraintLayout) rootView, baseLottie,
          baseTvProgressMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
