/*
 * Inflates the user_feedback_history_item layout and holds its image RecyclerView and four
 * TextViews as final fields. Both inflate overloads finish through bind. bind looks up the five
 * children by id in a fixed order and casts the root to LinearLayout. The first missing child
 * stops the lookups and raises a NullPointerException carrying that child's resource name, so no
 * half-filled binding is ever returned. After construction, the binding only hands out these
 * stored references.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class UserFeedbackHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView userRvFeedbackImages;

  @NonNull
  public final TextView userTvFeedbackContent;

  @NonNull
  public final TextView userTvFeedbackTime;

  @NonNull
  public final TextView userTvFeedbackType;

  @NonNull
  public final TextView userTvReply;

  /**
   * Private, so instances exist only through bind, after all five views have been found.
   */
  private UserFeedbackHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView userRvFeedbackImages, @NonNull TextView userTvFeedbackContent,
      @NonNull TextView userTvFeedbackTime, @NonNull TextView userTvFeedbackType,
      @NonNull TextView userTvReply) {
    this.rootView = rootView;
    this.userRvFeedbackImages = userRvFeedbackImages;
    this.userTvFeedbackContent = userTvFeedbackContent;
    this.userTvFeedbackTime = userTvFeedbackTime;
    this.userTvFeedbackType = userTvFeedbackType;
    this.userTvReply = userTvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFeedbackHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFeedbackHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so a non-null parent lends layout parameters without the view
    // being added. Adding happens only in the step below.
    View root = inflater.inflate(R.layout.user_feedback_history_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFeedbackHistoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step records its id before searching, so after a break id points at the missing view.
    // For example, if user_tv_reply is absent, the first four lookups succeed and id is left at
    // R.id.user_tv_reply.
    missingId: {
      id = R.id.user_rv_feedback_images;
      RecyclerView userRvFeedbackImages = ViewBindings.findChildViewById(rootView, id);
      if (userRvFeedbackImages == null) {
        break missingId;
      }

      id = R.id.user_tv_feedback_content;
      TextView userTvFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (userTvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.user_tv_feedback_time;
      TextView userTvFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (userTvFeedbackTime == null) {
        break missingId;
      }

      id = R.id.user_tv_feedback_type;
      TextView userTvFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (userTvFeedbackType == null) {
        break missingId;
      }

      id = R.id.user_tv_reply;
      TextView userTvReply = ViewBindings.findChildViewById(rootView, id);
      if (userTvReply == null) {
        break missingId;
      }

      // All five views are non-null here. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new UserFeedbackHistoryItemBinding((LinearLayout) rootView, userRvFeedbackImages,
          userTvFeedbackContent, userTvFeedbackTime, userTvFeedbackType, userTvReply);
    }
    // Converts the stored int id to its resource name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
