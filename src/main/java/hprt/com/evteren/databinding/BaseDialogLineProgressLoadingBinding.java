/*
 * Holds the views of the line progress loading layout: a Lottie animation view and a progress
 * message label under a ConstraintLayout root. inflate creates the layout and hands it to bind.
 * bind looks up each required child by id and, if one is absent, throws a NullPointerException
 * naming the first id that was not found.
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

public final class BaseDialogLineProgressLoadingBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogLineProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters, and the view
    // is added by hand below. parent must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.base_dialog_line_progress_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogLineProgressLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found; e.g. if base_lottie is present but base_tv_progress_msg is
    // not, the message names the latter.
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

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BaseDialogLineProgressLoadingBinding((ConstraintLayout) rootView, baseLottie,
          baseTvProgressMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
