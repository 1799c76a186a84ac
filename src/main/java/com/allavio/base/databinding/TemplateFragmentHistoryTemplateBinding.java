/*
 * Collects the views of the template_fragment_history_template layout into final fields: seven
 * children of a ConstraintLayout root, including a ViewPager with its MagicIndicator and a
 * separate search RecyclerView. inflate loads the layout detached, adds it to the parent only on
 * request, and always ends in bind. bind resolves each child by id and constructs the binding only
 * when all seven exist, so no field is ever null. A missing child aborts construction with a
 * NullPointerException carrying that id's resource name.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.allavio.base.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TemplateFragmentHistoryTemplateBinding implements ViewBinding {
  /**
   * Only getRoot exposes this; the cast in bind requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final View statusBarLine;

  @NonNull
  public final MagicIndicator templateIndicatorView;

  @NonNull
  public final TextView templateTvCancelSearchList;

  /**
   * Typed as AppCompatImageView; the assignment in bind throws ClassCastException if the view
   * under this id is of another type.
   */
  @NonNull
  public final AppCompatImageView templateTvTopRightSearch;

  @NonNull
  public final ViewPager templateViewPager;

  private TemplateFragmentHistoryTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView searchList,
      @NonNull View statusBarLine, @NonNull MagicIndicator templateIndicatorView,
      @NonNull TextView templateTvCancelSearchList, @NonNull AppCompatImageView templateTvTopRightSearch,
      @NonNull ViewPager templateViewPager) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.searchList = searchList;
    this.statusBarLine = statusBarLine;
    this.templateIndicatorView = templateIndicatorView;
    this.templateTvCancelSearchList = templateTvCancelSearchList;
    this.templateTvTopRightSearch = templateTvTopRightSearch;
    this.templateViewPager = templateViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateFragmentHistoryTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateFragmentHistoryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the returned view is the layout root; attaching, if asked for,
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.template_fragment_history_template, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateFragmentHistoryTemplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order and each one sets id first, so a break reports the earliest
    // missing view; if linearLayout2 and the ViewPager were both absent, the error would name
    // linearLayout2.
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.search_list;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.statusBarLine;
      View statusBarLine = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLine == null) {
        break missingId;
      }

      id = R.id.template_indicator_view;
      MagicIndicator templateIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (templateIndicatorView == null) {
        break missingId;
      }

      id = R.id.template_tv_cancel_search_list;
      TextView templateTvCancelSearchList = ViewBindings.findChildViewById(rootView, id);
      if (templateTvCancelSearchList == null) {
        break missingId;
      }

      id = R.id.template_tv_top_right_search;
      AppCompatImageView templateTvTopRightSearch = ViewBindings.findChildViewById(rootView, id);
      if (templateTvTopRightSearch == null) {
        break missingId;
      }

      id = R.id.template_view_pager;
      ViewPager templateViewPager = ViewBindings.findChildViewById(rootView, id);
      if (templateViewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new TemplateFragmentHistoryTemplateBinding((ConstraintLayout) rootView, linearLayout2,
          searchList, statusBarLine, templateIndicatorView, templateTvCancelSearchList,
          templateTvTopRightSearch, templateViewPager);
    }
    // Converts the numeric id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
