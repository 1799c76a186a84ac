/*
 * Binds the layout template_activity_template_agency, whose root is a LinearLayout, to six typed
 * children: a KHeaderBar, two MultiStateViews, a BGARefreshLayout and two RecyclerViews. Both
 * inflate overloads inflate the layout and pass the root to bind. bind resolves each child by id
 * in declaration order and builds the binding only once all six are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id that was missing.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.kennyc.view.MultiStateView;
import com.allavio.base.R;
import com.allavio.base.ui.widget.KHeaderBar;

public final class TemplateActivityTemplateAgencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KHeaderBar templateKHeaderBar;

  /**
   * The two MultiStateViews share a type but have separate ids, so each is looked up and
   * null-checked on its own, and either one missing fails the whole bind.
   */
  @NonNull
  public final MultiStateView templateMsvStateParent;

  @NonNull
  public final MultiStateView templateMsvStateTemplate;

  @NonNull
  public final BGARefreshLayout templateRlTemplateFresh;

  /**
   * The two RecyclerViews are likewise distinct ids of the same type; swapping their ids in the
   * layout would swap which view each field holds, with no error.
   */
  @NonNull
  public final RecyclerView templateRvTemplateAgency;

  @NonNull
  public final RecyclerView templateRvTemplateGroup;

  /**
   * Private, so a binding only ever comes from bind after all six lookups have succeeded.
   */
  private TemplateActivityTemplateAgencyBinding(@NonNull LinearLayout rootView,
      @NonNull KHeaderBar templateKHeaderBar, @NonNull MultiStateView templateMsvStateParent,
      @NonNull MultiStateView templateMsvStateTemplate,
      @NonNull BGARefreshLayout templateRlTemplateFresh,
      @NonNull RecyclerView templateRvTemplateAgency,
      @NonNull RecyclerView templateRvTemplateGroup) {
    this.rootView = rootView;
    this.templateKHeaderBar = templateKHeaderBar;
    this.templateMsvStateParent = templateMsvStateParent;
    this.templateMsvStateTemplate = templateMsvStateTemplate;
    this.templateRlTemplateFresh = templateRlTemplateFresh;
    this.templateRvTemplateAgency = templateRvTemplateAgency;
    this.templateRvTemplateGroup = templateRvTemplateGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityTemplateAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityTemplateAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params and addView does
    // the attach, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.template_activity_template_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityTemplateAgencyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id tried last; e.g. if the header bar and both MultiStateViews are found
    // but template_rl_template_fresh is not, the break leaves id at that value and the two
    // RecyclerViews are never looked up.
    missingId: {
      id = R.id.template_k_header_bar;
      KHeaderBar templateKHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (templateKHeaderBar == null) {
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

      id = R.id.template_rv_template_agency;
      RecyclerView templateRvTemplateAgency = ViewBindings.findChildViewById(rootView, id);
      if (templateRvTemplateAgency == null) {
        break missingId;
      }

      id = R.id.template_rv_template_group;
      RecyclerView templateRvTemplateGroup = ViewBindings.findChildViewById(rootView, id);
      if (templateRvTemplateGroup == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout; every child has passed its
      // null check before this runs.
      return new TemplateActivityTemplateAgencyBinding((LinearLayout) rootView, templateKHeaderBar,
          templateMsvStateParent, templateMsvStateTemplate, templateRlTemplateFresh,
          templateRvTemplateAgency, templateRvTemplateGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
