/*
 * Binds the user_shanyan_demo_dialog_layout layout, whose root must be a RelativeLayout, and
 * exposes only that root. inflate creates the view and optionally adds it to a parent; bind wraps
 * an existing view.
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

public final class UserShanyanDemoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private UserShanyanDemoDialogLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserShanyanDemoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserShanyanDemoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false still uses parent to build layout params. The view
    // is then added by hand only on request, so inflate always returns the layout's own root.
    View root = inflater.inflate(R.layout.user_shanyan_demo_dialog_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserShanyanDemoDialogLayoutBinding bind(@NonNull View rootView) {
    // Throws for a null view despite the annotation; any root that is not a RelativeLayout fails
    // the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserShanyanDemoDialogLayoutBinding((RelativeLayout) rootView);
  }
}
