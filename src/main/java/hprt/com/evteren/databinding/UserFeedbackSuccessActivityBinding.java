/*
 * Gives typed access to a screen layout with a LinearLayout root holding a history icon, a Toolbar
 * and a centered title text. The inflate overloads funnel into bind, which fetches the three
 * children in a fixed order and returns a binding only when all are present. Otherwise it throws,
 * naming the first one not found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class UserFeedbackSuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvCenterTitle;

  private UserFeedbackSuccessActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHistory, @NonNull Toolbar tbTitle, @NonNull TextView tvCenterTitle) {
    this.rootView = rootView;
    this.ivHistory = ivHistory;
    this.tbTitle = tbTitle;
    this.tvCenterTitle = tvCenterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFeedbackSuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbackSuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_feedback_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbackSuccessActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivHistory, tbTitle, tvCenterTitle; if both ivHistory and tbTitle are
    // missing, the message reports only ivHistory.
    missingId: {
      id = R.id.ivHistory;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.tbTitle;
      Toolbar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tvCenterTitle;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      return new UserFeedbackSuccessActivityBinding((LinearLayout) rootView, ivHistory, tbTitle,
          tvCenterTitle);
    }
    // getResourceName turns the int ID into its package:type/name form, so the message shows the
    // XML ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
