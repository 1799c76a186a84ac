/*
 * View binding for the settings layout: a LinearLayout root holding one FrameLayout. bind checks
 * that the frame exists and throws with its resource name if not. Both inflate paths end in bind.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class UserActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout userFl;

  private UserActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout userFl) {
    this.rootView = rootView;
    this.userFl = userFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root; it is added to
    // the parent afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; a null result jumps to the error path below.
      id = R.id.user_fl;
      FrameLayout userFl = ViewBindings.findChildViewById(rootView, id);
      if (userFl == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes bind received this layout's root.
      return new UserActivitySettingBinding((LinearLayout) rootView, userFl);
    }
    // The id's resource name identifies the missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
