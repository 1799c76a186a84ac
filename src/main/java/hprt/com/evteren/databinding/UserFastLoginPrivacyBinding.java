/*
 * Inflates the user_fast_login_privacy layout and collects its three text views into final fields
 * for direct access. The inflate methods build the view tree and then always finish through bind.
 * bind looks up each child by id and casts the root to RelativeLayout. If any child is absent,
 * bind throws rather than returning a partial binding. No data binding runtime is involved, and
 * nothing is observed or refreshed after construction.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class UserFastLoginPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView shanyanViewPrivacyCancel;

  @NonNull
  public final TextView shanyanViewPrivacyEnsure;

  @NonNull
  public final TextView tvUserPrivacyInfo;

  private UserFastLoginPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView shanyanViewPrivacyCancel, @NonNull TextView shanyanViewPrivacyEnsure,
      @NonNull TextView tvUserPrivacyInfo) {
    this.rootView = rootView;
    this.shanyanViewPrivacyCancel = shanyanViewPrivacyCancel;
    this.shanyanViewPrivacyEnsure = shanyanViewPrivacyEnsure;
    this.tvUserPrivacyInfo = tvUserPrivacyInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFastLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFastLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only lends layout parameters. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.user_fast_login_privacy, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFastLoginPrivacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup sets id first, so breaking out of the block leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.shanyan_view_privacy_cancel;
      TextView shanyanViewPrivacyCancel = ViewBindings.findChildViewById(rootView, id);
      if (shanyanViewPrivacyCancel == null) {
        break missingId;
      }

      id = R.id.shanyan_view_privacy_ensure;
      TextView shanyanViewPrivacyEnsure = ViewBindings.findChildViewById(rootView, id);
      if (shanyanViewPrivacyEnsure == null) {
        break missingId;
      }

      id = R.id.tv_user_privacy_info;
      TextView tvUserPrivacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPrivacyInfo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of another type makes this throw
      // ClassCastException after all three lookups have succeeded.
      return new UserFastLoginPrivacyBinding((RelativeLayout) rootView, shanyanViewPrivacyCancel,
          shanyanViewPrivacyEnsure, tvUserPrivacyInfo);
    }
    // For example, if only the ensure view is missing, id still holds
    // R.id.shanyan_view_privacy_ensure, and its full resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
