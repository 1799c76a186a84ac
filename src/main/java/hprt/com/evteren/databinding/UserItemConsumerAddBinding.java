/*
 * Binds a consumer row laid out under a LinearLayout: a telephone EditText, a sort-ID text and a
 * state text. Inflation with or without a parent ends in bind, which finds the three children in
 * turn and constructs the binding only when all exist, so its fields are never null. A missing
 * child raises NullPointerException with that child's resource name.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class UserItemConsumerAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText userEtUserTelephone;

  @NonNull
  public final TextView userTvConsumerAddSortId;

  @NonNull
  public final TextView userTvConsumerState;

  private UserItemConsumerAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText userEtUserTelephone, @NonNull TextView userTvConsumerAddSortId,
      @NonNull TextView userTvConsumerState) {
    this.rootView = rootView;
    this.userEtUserTelephone = userEtUserTelephone;
    this.userTvConsumerAddSortId = userTvConsumerAddSortId;
    this.userTvConsumerState = userTvConsumerState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemConsumerAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemConsumerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach off lets the parent's LayoutParams apply to the root.
    // The explicit addView below does the attaching, so attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.user_item_consumer_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemConsumerAddBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces a chain of nested ifs: whichever lookup fails leaves its ID in
    // id for the error message.
    missingId: {
      id = R.id.user_et_user_telephone;
      EditText userEtUserTelephone = ViewBindings.findChildViewById(rootView, id);
      if (userEtUserTelephone == null) {
        break missingId;
      }

      id = R.id.user_tv_consumer_add_sort_id;
      TextView userTvConsumerAddSortId = ViewBindings.findChildViewById(rootView, id);
      if (userTvConsumerAddSortId == null) {
        break missingId;
      }

      id = R.id.user_tv_consumer_state;
      TextView userTvConsumerState = ViewBindings.findChildViewById(rootView, id);
      if (userTvConsumerState == null) {
        break missingId;
      }

      // Casting assumes the inflated root is a LinearLayout.
      return new UserItemConsumerAddBinding((LinearLayout) rootView, userEtUserTelephone,
          userTvConsumerAddSortId, userTvConsumerState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
