/*
 * View binding for an item layout whose RelativeLayout root contains two image views, a nested
 * RelativeLayout, a title text and two plain views. inflate inflates detached, optionally attaches
 * the root, and hands it to bind. bind resolves the six children by id in a fixed order and fails
 * on the first one that is absent. The resulting object only holds references and sets no data on
 * the views.
 */
package com.allavio.base.databinding;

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

import com.allavio.base.R;

public final class UserShanyanDemoOtherLoginItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Together with the five fields below, these references are all non-null once bind returns.
   */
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
    // The parent is passed only for layout params. Attaching is done below, so the returned root
    // stays the item view.
    View root = inflater.inflate(R.layout.user_shanyan_demo_other_login_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserShanyanDemoOtherLoginItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup stores its id before searching, so on a break, id identifies the failing view.
    // For example, if the title is missing, id holds R.id.shanyan_dmeo_title and the three lookups
    // after it never run.
    missingId: {
      id = R.id.shanyan_dmeo_qq;
      ImageView shanyanDmeoQq = ViewBindings.findChildViewById(rootView, id);
      if (shanyanDmeoQq == null) {
        break missingId;
      }

      id = R.id.shanyan_dmeo_relative;
      // The nested layout found here is a separate child view, distinct from the RelativeLayout
      // root.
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

      // The root cast assumes the layout's top element is a RelativeLayout; otherwise a
      // ClassCastException is thrown.
      return new UserShanyanDemoOtherLoginItemBinding((RelativeLayout) rootView, shanyanDmeoQq,
          shanyanDmeoRelative, shanyanDmeoTitle, shanyanDmeoView, shanyanDmeoView1,
          shanyanDmeoWeixin);
    }
    // Builds the message from the missing view's resource name and throws NullPointerException, so
    // no binding with a null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
