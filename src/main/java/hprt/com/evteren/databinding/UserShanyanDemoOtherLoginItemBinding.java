/*
 * Binds the user_shanyan_demo_other_login_item layout: a RelativeLayout root with six required
 * children, two ImageViews, a RelativeLayout, a TextView and two plain Views. bind finds them one
 * by one in a fixed order and throws on the first that is missing, naming its resource. The
 * inflate overloads create the view, optionally add it to a parent, and hand it to bind.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class UserShanyanDemoOtherLoginItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shanyanDmeoQq;

  @NonNull
  public final RelativeLayout shanyanDmeoRelative;

  @NonNull
  public final TextView shanyanDmeoTitle;

  @NonNull
  public final View shanyanDmeoView;

  @NonNull
  public final View shanyanDmeoView1;

  @NonNull
  public final ImageView shanyanDmeoWeixin;

  private UserShanyanDemoOtherLoginItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shanyanDmeoQq, @NonNull RelativeLayout shanyanDmeoRelative,
      @NonNull TextView shanyanDmeoTitle, @NonNull View shanyanDmeoView,
      @NonNull View shanyanDmeoView1, @NonNull ImageView shanyanDmeoWeixin) {
    this.rootView = rootView;
    this.shanyanDmeoQq = shanyanDmeoQq;
    this.shanyanDmeoRelative = shanyanDmeoRelative;
    this.shanyanDmeoTitle = shanyanDmeoTitle;
    this.shanyanDmeoView = shanyanDmeoView;
    this.shanyanDmeoView1 = shanyanDmeoView1;
    this.shanyanDmeoWeixin = shanyanDmeoWeixin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserShanyanDemoOtherLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserShanyanDemoOtherLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the separate addView step below does the attaching.
    View root = inflater.inflate(R.layout.user_shanyan_demo_other_login_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserShanyanDemoOtherLoginItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    // The lookup order sets which id is reported when several views are missing. For example, if
    // both shanyanDmeoTitle and shanyanDmeoWeixin are absent, the error names only
    // shanyan_dmeo_title.
    missingId: {
      id = R.id.shanyan_dmeo_qq;
      // findChildViewById searches beneath rootView, and its result is typed by the declared
      // variable, so a view of another class with this id fails at the assignment.
      ImageView shanyanDmeoQq = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDmeoQq == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_relative;
      RelativeLayout shanyanDmeoRelative = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDmeoRelative == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_title;
      TextView shanyanDmeoTitle = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDmeoTitle == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_view;
      // Declared as plain View, so any view class with this id is accepted.
      View shanyanDmeoView = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDmeoView == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_view1;
      View shanyanDmeoView1 = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDmeoView1 == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_weixin;
      ImageView shanyanDmeoWeixin = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDmeoWeixin == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root must be a RelativeLayout for the cast
      // to succeed.
      return new UserShanyanDemoOtherLoginItemBinding((RelativeLayout) rootView, shanyanDmeoQq,
          shanyanDmeoRelative, shanyanDmeoTitle, shanyanDmeoView, shanyanDmeoView1,
          shanyanDmeoWeixin);
    }
    // id still holds the lookup that failed, so its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
