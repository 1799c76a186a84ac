/*
 * Wraps an inflated base_layout_error view in a holder with an error ImageView, a message TextView
 * and a retry TextView under a LinearLayout root. Both inflate overloads reach bind after
 * inflating. bind checks the three children by ID in order and either returns a fully populated
 * holder or throws, naming the first missing ID.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

/**
 * Holds only final view references, so one instance stays valid as long as the view tree it was
 * bound to.
 */
public final class BaseLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseIvError;

  @NonNull
  public final TextView baseTvErrorMsg;

  @NonNull
  public final TextView baseTvErrorRetry;

  private BaseLayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView baseIvError,
      @NonNull TextView baseTvErrorMsg, @NonNull TextView baseTvErrorRetry) {
    this.rootView = rootView;
    this.baseIvError = baseIvError;
    this.baseTvErrorMsg = baseTvErrorMsg;
    this.baseTvErrorRetry = baseTvErrorRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the error layout itself. addView
    // then attaches it when asked.
    View root = inflater.inflate(R.layout.base_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_iv_error;
      ImageView baseIvError = ViewBindings.findChildViewById(rootView, id);
      if (baseIvError == null) {
        break missingId;
      }

      id = R.id.base_tv_error_msg;
      TextView baseTvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (baseTvErrorMsg == null) {
        break missingId;
      }

      id = R.id.base_tv_error_retry;
      TextView baseTvErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (baseTvErrorRetry == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new BaseLayoutErrorBinding((LinearLayout) rootView, baseIvError, baseTvErrorMsg,
          baseTvErrorRetry);
    }
    // getResourceName turns the remembered numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
