/*
 * Inflates the user_feedbacck_history_activity layout and exposes its toolbar, centre title,
 * BGARefreshLayout and RecyclerView as final fields. Both inflate overloads end in bind. bind
 * resolves the four children by id in a fixed order and casts the root to LinearLayout. Lookup
 * stops at the first missing child and throws a NullPointerException naming it, so a returned
 * binding always has all four views. The binding holds no state beyond these references.
 */
package hprt.com.evteren.databinding;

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

import hprt.com.evteren.R;

public final class UserFeedbacckHistoryActivityBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private UserFeedbacckHistoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar tbTitle, @NonNull TextView tvCenterTitle,
      @NonNull BGARefreshLayout userRlFeedbackHistory, @NonNull RecyclerView userRvFeedbackHistory) {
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
    // Inflates with attachToRoot false, so a non-null parent gives layout parameters without
    // adding the view. Attaching happens in the next step only when requested.
    View root = inflater.inflate(R.layout.user_feedbacck_history_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbacckHistoryActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is reassigned before every lookup, so after a break it identifies the failed one. For
    // example, a missing RecyclerView leaves id at R.id.user_rv_feedback_history.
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
      BGARefreshLayout userRlFeedbackHistory = ViewBindings.findChildViewById(rootView, id);
      if (userRlFeedbackHistory == null) {
        break missingId;
      }

      id = R.id.user_rv_feedback_history;
      RecyclerView userRvFeedbackHistory = ViewBindings.findChildViewById(rootView, id);
      if (userRvFeedbackHistory == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null. The cast requires the inflated root to be
      // a LinearLayout.
      return new UserFeedbacckHistoryActivityBinding((LinearLayout) rootView, tbTitle, tvCenterTitle,
          userRlFeedbackHistory, userRvFeedbackHistory);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
