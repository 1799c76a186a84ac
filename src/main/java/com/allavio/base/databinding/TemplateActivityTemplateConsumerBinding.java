/*
 * Binds the views of the template consumer screen layout to typed fields, so an activity can reach
 * them without its own lookups. A caller either inflates the layout, which then binds the new
 * root, or passes an already-inflated root to bind. Binding looks up fifteen child views in a
 * fixed order and stops at the first one that is missing, naming it in the error. A built object
 * therefore always holds every view. The root must be a ConstraintLayout, because bind casts it to
 * that type.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.kennyc.view.MultiStateView;
import com.allavio.base.R;
import com.allavio.base.ui.widget.ClearEditText;

public final class TemplateActivityTemplateConsumerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Every child field was looked up among its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView templateAddToFastList;

  @NonNull
  public final LinearLayout templateLlTop;

  @NonNull
  public final MultiStateView templateMsvStateParent;

  @NonNull
  public final MultiStateView templateMsvStateTemplate;

  @NonNull
  public final BGARefreshLayout templateRlTemplateFresh;

  @NonNull
  public final RecyclerView templateRvTemplateConsumer;

  @NonNull
  public final RecyclerView templateRvTemplateStorage;

  @NonNull
  public final ClearEditText templateSearchConsumer;

  @NonNull
  public final TextView templateTvCancelSearchList;

  @NonNull
  public final AppCompatImageView templateTvTopRightSearch;

  @NonNull
  public final TextView tvLogin;

  /**
   * The constructor is private, so instances come only from bind. Bind supplies every view after
   * checking that none is null.
   */
  private TemplateActivityTemplateConsumerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearLayout,
      @NonNull RelativeLayout rlLogin, @NonNull RecyclerView searchList,
      @NonNull TextView templateAddToFastList, @NonNull LinearLayout templateLlTop,
      @NonNull MultiStateView templateMsvStateParent,
      @NonNull MultiStateView templateMsvStateTemplate,
      @NonNull BGARefreshLayout templateRlTemplateFresh,
      @NonNull RecyclerView templateRvTemplateConsumer,
      @NonNull RecyclerView templateRvTemplateStorage,
      @NonNull ClearEditText templateSearchConsumer, @NonNull TextView templateTvCancelSearchList,
      @NonNull AppCompatImageView templateTvTopRightSearch, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.rlLogin = rlLogin;
    this.searchList = searchList;
    this.templateAddToFastList = templateAddToFastList;
    this.templateLlTop = templateLlTop;
    this.templateMsvStateParent = templateMsvStateParent;
    this.templateMsvStateTemplate = templateMsvStateTemplate;
    this.templateRlTemplateFresh = templateRlTemplateFresh;
    this.templateRvTemplateConsumer = templateRvTemplateConsumer;
    this.templateRvTemplateStorage = templateRvTemplateStorage;
    this.templateSearchConsumer = templateSearchConsumer;
    this.templateTvCancelSearchList = templateTvCancelSearchList;
    this.templateTvTopRightSearch = templateTvTopRightSearch;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityTemplateConsumerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityTemplateConsumerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so inflate returns the
    // layout's own root rather than the parent. A non-null parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.template_activity_template_consumer, parent, false);
    // Attaching here by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing child throws only once the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static TemplateActivityTemplateConsumerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id, which skips
    // the return. Control reaches the return only after all fifteen lookups succeed. For example,
    // if rlLogin is absent, id is R.id.rlLogin at the break and the first two views found are
    // discarded.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // A null result means no such view exists under the root.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rlLogin;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.search_list;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.template_add_to_fast_list;
      TextView templateAddToFastList = ViewBindings.findChildViewById(rootView, id);
      if (templateAddToFastList == null) {
        break missingId;
      }

      id = R.id.template_ll_top;
      LinearLayout templateLlTop = ViewBindings.findChildViewById(rootView, id);
      if (templateLlTop == null) {
        break missingId;
      }

      id = R.id.template_msv_state_parent;
      MultiStateView templateMsvStateParent = ViewBindings.findChildViewById(rootView, id);
      if (templateMsvStateParent == null) {
        break missingId;
      }

      id = R.id.template_msv_state_template;
      MultiStateView templateMsvStateTemplate = ViewBindings.findChildViewById(rootView, id);
      if (templateMsvStateTemplate == null) {
        break missingId;
      }

      id = R.id.template_rl_template_fresh;
      BGARefreshLayout templateRlTemplateFresh = ViewBindings.findChildViewById(rootView, id);
      if (templateRlTemplateFresh == null) {
        break missingId;
      }

      id = R.id.template_rv_template_consumer;
      RecyclerView templateRvTemplateConsumer = ViewBindings.findChildViewById(rootView, id);
      if (templateRvTemplateConsumer == null) {
        break missingId;
      }

      id = R.id.template_rv_template_storage;
      RecyclerView templateRvTemplateStorage = ViewBindings.findChildViewById(rootView, id);
      if (templateRvTemplateStorage == null) {
        break missingId;
      }

      id = R.id.template_search_consumer;
      ClearEditText templateSearchConsumer = ViewBindings.findChildViewById(rootView, id);
      if (templateSearchConsumer == null) {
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

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new TemplateActivityTemplateConsumerBinding((ConstraintLayout) rootView, ivBack,
          linearLayout, rlLogin, searchList, templateAddToFastList, templateLlTop,
          templateMsvStateParent, templateMsvStateTemplate, templateRlTemplateFresh,
          templateRvTemplateConsumer, templateRvTemplateStorage, templateSearchConsumer,
          templateTvCancelSearchList, templateTvTopRightSearch, tvLogin);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a binding with a null field, keeps the @NonNull promise
    // on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
