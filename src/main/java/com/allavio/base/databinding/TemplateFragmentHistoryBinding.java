/*
 * Groups the views of the template_fragment_history layout into one object with a field per view,
 * so callers need no id lookups of their own. Every path to an instance goes through bind: the
 * inflate overloads load the layout, optionally add it to a parent, and pass the root to bind,
 * which fetches each child by id before calling the private constructor. An instance therefore
 * never holds a null view, and a layout that lacks one of the ids fails in bind with a
 * NullPointerException naming that id.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.kennyc.view.MultiStateView;
import com.allavio.base.R;
import com.allavio.base.ui.widget.ClearEditText;

public final class TemplateFragmentHistoryBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the given view to ConstraintLayout, so a
   * root of any other type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MultiStateView templateMsvState;

  @NonNull
  public final BGARefreshLayout templateRlHistoryFresh;

  @NonNull
  public final RecyclerView templateRvHistory;

  @NonNull
  public final ClearEditText templateSearchNameOrSize;

  private TemplateFragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LinearLayout linearLayout,
      @NonNull MultiStateView templateMsvState, @NonNull BGARefreshLayout templateRlHistoryFresh,
      @NonNull RecyclerView templateRvHistory, @NonNull ClearEditText templateSearchNameOrSize) {
    this.rootView = rootView;
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.templateMsvState = templateMsvState;
    this.templateRlHistoryFresh = templateRlHistoryFresh;
    this.templateRvHistory = templateRvHistory;
    this.templateSearchNameOrSize = templateSearchNameOrSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's XML layout params are not
    // applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout params and the call returns the layout
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.template_fragment_history, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateFragmentHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each step writes its id before the lookup, so a break leaves id naming the first missing
    // view in this order; if both divider and the RecyclerView were absent, only divider would be
    // reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.template_msv_state;
      MultiStateView templateMsvState = ViewBindings.findChildViewById(rootView, id);
      if (templateMsvState == null) {
        break missingId;
      }

      id = R.id.template_rl_history_fresh;
      BGARefreshLayout templateRlHistoryFresh = ViewBindings.findChildViewById(rootView, id);
      if (templateRlHistoryFresh == null) {
        break missingId;
      }

      id = R.id.template_rv_history;
      RecyclerView templateRvHistory = ViewBindings.findChildViewById(rootView, id);
      if (templateRvHistory == null) {
        break missingId;
      }

      id = R.id.template_search_name_or_size;
      ClearEditText templateSearchNameOrSize = ViewBindings.findChildViewById(rootView, id);
      if (templateSearchNameOrSize == null) {
        break missingId;
      }

      return new TemplateFragmentHistoryBinding((ConstraintLayout) rootView, divider, linearLayout,
          templateMsvState, templateRlHistoryFresh, templateRvHistory, templateSearchNameOrSize);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
