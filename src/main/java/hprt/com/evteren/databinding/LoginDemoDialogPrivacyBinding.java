/*
 * Binds the login_demo_dialog_privacy layout: a RelativeLayout root holding two buttons and a text
 * view. Both inflate overloads inflate without attaching, add the view to the parent only when
 * asked, and then call bind. bind finds each child by id in a fixed order and turns the first
 * absent one into a NullPointerException that names it.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class LoginDemoDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoginPrivaceCancel;

  @NonNull
  public final Button btnLoginPrivacyEnsure;

  @NonNull
  public final TextView tvUserPrivacyInfo;

  private LoginDemoDialogPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLoginPrivaceCancel, @NonNull Button btnLoginPrivacyEnsure,
      @NonNull TextView tvUserPrivacyInfo) {
    this.rootView = rootView;
    this.btnLoginPrivaceCancel = btnLoginPrivaceCancel;
    this.btnLoginPrivacyEnsure = btnLoginPrivacyEnsure;
    this.tvUserPrivacyInfo = tvUserPrivacyInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDemoDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDemoDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps root as the inflated layout's own view;
    // inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.login_demo_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDemoDialogPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches below rootView for the id and returns null when it is absent,
      // which breaks out to the error path.
      id = R.id.btn_login_privace_cancel;
      Button btnLoginPrivaceCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginPrivaceCancel == null) {
        break missingId;
      }

      id = R.id.btn_login_privacy_ensure;
      Button btnLoginPrivacyEnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginPrivacyEnsure == null) {
        break missingId;
      }

      id = R.id.tv_user_privacy_info;
      TextView tvUserPrivacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPrivacyInfo == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException rather than the missing-view error.
      return new LoginDemoDialogPrivacyBinding((RelativeLayout) rootView, btnLoginPrivaceCancel,
          btnLoginPrivacyEnsure, tvUserPrivacyInfo);
    }
    // The message is built from the resource name of whichever id was being looked up when the
    // block was left, for example the ensure button's id if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
