/*
 * Binds the user_shanyan_demo_dialog_privacy_land layout: a RelativeLayout root with two required
 * Buttons, shanyanDemoPrivaceCancel and shanyanDemoPrivacyEnsure. bind looks each one up in turn
 * and fails on the first that is absent. The inflate methods create the view and then call bind.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class UserShanyanDemoDialogPrivacyLandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button shanyanDemoPrivaceCancel;

  @NonNull
  public final Button shanyanDemoPrivacyEnsure;

  private UserShanyanDemoDialogPrivacyLandBinding(@NonNull RelativeLayout rootView,
      @NonNull Button shanyanDemoPrivaceCancel, @NonNull Button shanyanDemoPrivacyEnsure) {
    this.rootView = rootView;
    this.shanyanDemoPrivaceCancel = shanyanDemoPrivaceCancel;
    this.shanyanDemoPrivacyEnsure = shanyanDemoPrivacyEnsure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserShanyanDemoDialogPrivacyLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserShanyanDemoDialogPrivacyLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attachment is handled separately so that bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.user_shanyan_demo_dialog_privacy_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserShanyanDemoDialogPrivacyLandBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, which reports
    // whichever id was being searched.
    missingId: {
      id = R.id.shanyan_demo_privace_cancel;
      Button shanyanDemoPrivaceCancel = ViewBindings.findChildViewById(rootView, id);
      // If the cancel button is missing, the ensure button is never looked up.
      if (shanyanDemoPrivaceCancel == null) {
        break missingId;
      }

      id = R.id.shanyan_demo_privacy_ensure;
      Button shanyanDemoPrivacyEnsure = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDemoPrivacyEnsure == null) {
        break missingId;
      }

      // The binding is built only after both lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new UserShanyanDemoDialogPrivacyLandBinding((RelativeLayout) rootView,
          shanyanDemoPrivaceCancel, shanyanDemoPrivacyEnsure);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
