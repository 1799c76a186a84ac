/*
 * Binds the user_shanyan_demo_phobackground layout, whose root must be a RelativeLayout, and
 * exposes only that root. inflate creates the view, optionally adds it to a parent, and passes it
 * to bind.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hprt.com.evteren.R;

public final class UserShanyanDemoPhobackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private UserShanyanDemoPhobackgroundBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserShanyanDemoPhobackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserShanyanDemoPhobackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching is done by hand below so that the inflated
    // root is what gets bound.
    View root = inflater.inflate(R.layout.user_shanyan_demo_phobackground, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserShanyanDemoPhobackgroundBinding bind(@NonNull View rootView) {
    // Null input fails with a message naming the argument; a non-RelativeLayout root instead fails
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserShanyanDemoPhobackgroundBinding((RelativeLayout) rootView);
  }
}
