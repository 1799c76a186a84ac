/*
 * Wraps a layout whose root is a single ImageView and exposes that root both as getRoot() and as
 * userIvConsumerAdd.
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

public final class UserViewConsumerAddBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView userIvConsumerAdd;

  private UserViewConsumerAddBinding(@NonNull ImageView rootView,
      @NonNull ImageView userIvConsumerAdd) {
    this.rootView = rootView;
    this.userIvConsumerAdd = userIvConsumerAdd;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewConsumerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewConsumerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view itself. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_view_consumer_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewConsumerAddBinding bind(@NonNull View rootView) {
    // The root is checked here because the lookup below casts it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the image, so both fields point to the same view. A root of any other
    // type throws ClassCastException.
    ImageView userIvConsumerAdd = (ImageView) rootView;

    return new UserViewConsumerAddBinding((ImageView) rootView, userIvConsumerAdd);
  }
}
