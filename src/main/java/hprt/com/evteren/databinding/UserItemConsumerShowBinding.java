/*
 * Binds one user_item_consumer_show row: a LinearLayout root holding an ImageView and three
 * TextViews. bind finds all four children by id once and throws, naming the first one absent,
 * before any object is built. inflate inflates detached, adds the row to parent only on request,
 * and then binds, so every public field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

@SuppressWarnings("unused")
public final class UserItemConsumerShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userIvDelete;

  @NonNull
  public final TextView userTvSortId;

  @NonNull
  public final TextView userTvTelephone;

  @NonNull
  public final TextView userTvUserName;

  private UserItemConsumerShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userIvDelete, @NonNull TextView userTvSortId,
      @NonNull TextView userTvTelephone, @NonNull TextView userTvUserName) {
    this.rootView = rootView;
    this.userIvDelete = userIvDelete;
    this.userTvSortId = userTvSortId;
    this.userTvTelephone = userTvTelephone;
    this.userTvUserName = userTvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the row's LinearLayout, which is the view a caller adds to a container or hands to a
    // list.
    return rootView;
  }

  @NonNull
  public static UserItemConsumerShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemConsumerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row itself, which bind needs; parent
    // only supplies the layout parameters.
    View root = inflater.inflate(R.layout.user_item_consumer_show, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemConsumerShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id naming that view, so the lookups after it are skipped.
    missingId: {
      id = R.id.user_iv_delete;
      ImageView userIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (userIvDelete == null) {
        break missingId;
      }

      id = R.id.user_tv_sort_id;
      TextView userTvSortId = ViewBindings.findChildViewById(rootView, id);
      if (userTvSortId == null) {
        break missingId;
      }

      id = R.id.user_tv_telephone;
      TextView userTvTelephone = ViewBindings.findChildViewById(rootView, id);
      if (userTvTelephone == null) {
        break missingId;
      }

      id = R.id.user_tv_user_name;
      TextView userTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (userTvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new UserItemConsumerShowBinding((LinearLayout) rootView, userIvDelete, userTvSortId,
          userTvTelephone, userTvUserName);
    }
    // For example, a missing telephone field leaves id as R.id.user_tv_telephone, and the message
    // ends with its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
