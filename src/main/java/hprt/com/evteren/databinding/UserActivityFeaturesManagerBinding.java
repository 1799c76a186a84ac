/*
 * View binding for the features-manager layout: it finds the header bar and the two print-option
 * text views under a ConstraintLayout root. bind looks up each child by id in turn and throws on
 * the first one missing. Both inflate forms go through bind, so every instance holds non-null
 * views.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

public final class UserActivityFeaturesManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KHeaderBar userKHeaderBar;

  @NonNull
  public final TextView userTvRfidPrint;

  @NonNull
  public final TextView userTvScanPrint;

  private UserActivityFeaturesManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull KHeaderBar userKHeaderBar, @NonNull TextView userTvRfidPrint,
      @NonNull TextView userTvScanPrint) {
    this.rootView = rootView;
    this.userKHeaderBar = userKHeaderBar;
    this.userTvRfidPrint = userTvRfidPrint;
    this.userTvScanPrint = userTvScanPrint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFeaturesManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFeaturesManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means the returned root is always
    // the layout's own view, not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.user_activity_features_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFeaturesManagerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to a single error path, with id still holding
    // the last id tried.
    missingId: {
      id = R.id.user_k_header_bar;
      KHeaderBar userKHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (userKHeaderBar == null) {
        break missingId;
      }

      id = R.id.user_tv_rfid_print;
      TextView userTvRfidPrint = ViewBindings.findChildViewById(rootView, id);
      if (userTvRfidPrint == null) {
        break missingId;
      }

      id = R.id.user_tv_scan_print;
      TextView userTvScanPrint = ViewBindings.findChildViewById(rootView, id);
      if (userTvScanPrint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must be given the root view of this layout.
      return new UserActivityFeaturesManagerBinding((ConstraintLayout) rootView, userKHeaderBar,
          userTvRfidPrint, userTvScanPrint);
    }
    // The resource name of the missing id goes into the exception message so the failing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
