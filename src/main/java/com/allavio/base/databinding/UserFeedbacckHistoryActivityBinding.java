/*
 * Gives typed access to the tbTitle toolbar, the tvCenterTitle text, a BGARefreshLayout and a
 * RecyclerView of the user_feedbacck_history_activity layout, whose root is a LinearLayout.
 * Inflation always ends in bind, which checks the four children by id in order and constructs the
 * binding only when all are found. The object exposes those views and getRoot but holds no other
 * state.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.allavio.base.R;

public final class UserFeedbacckHistoryActivityBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind obtains it by casting the view passed in rather than by
   * lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final BGARefreshLayout userRlFeedbackHistory;

  @NonNull
  public final RecyclerView userRvFeedbackHistory;

  private UserFeedbacckHistoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar tbTitle, @NonNull TextView tvCenterTitle,
      @NonNull BGARefreshLayout userRlFeedbackHistory,
      @NonNull RecyclerView userRvFeedbackHistory) {
    this.rootView = rootView;
    this.tbTitle = tbTitle;
    this.tvCenterTitle = tvCenterTitle;
    this.userRlFeedbackHistory = userRlFeedbackHistory;
    this.userRvFeedbackHistory = userRvFeedbackHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFeedbacckHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbacckHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_feedbacck_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, never the parent, because inflation above returns the
    // root when attachToRoot is false.
    return bind(root);
  }

  @NonNull
  public static UserFeedbacckHistoryActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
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

      id = R.id.user_rl_feedback_history;
      // A view with this id but of another class fails the typed assignment with
      // ClassCastException rather than being reported as missing.
      BGARefreshLayout userRlFeedbackHistory = ViewBindings.findChildViewById(rootView, id);
      if (userRlFeedbackHistory == null) {
        break missingId;
      }

      id = R.id.user_rv_feedback_history;
      RecyclerView userRvFeedbackHistory = ViewBindings.findChildViewById(rootView, id);
      if (userRvFeedbackHistory == null) {
        break missingId;
      }

      return new UserFeedbacckHistoryActivityBinding((LinearLayout) rootView, tbTitle, tvCenterTitle,
          userRlFeedbackHistory, userRvFeedbackHistory);
    }
    // For example, if user_rl_feedback_history is absent, the tbTitle and tvCenterTitle lookups
    // have already succeeded. id still holds user_rl_feedback_history, and the message names it as
    // package:id/user_rl_feedback_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
