/*
 * Holds direct references to the views of the cloud template layout. inflate always inflates
 * without attaching, adds the root to the parent by hand when asked, and then passes the root to
 * bind. bind looks up ten views by id under the root in a fixed order inside a labeled block. The
 * first lookup that returns null breaks out while id still holds that view's id, and the method
 * throws a NullPointerException naming the resource. The constructor runs only when all ten
 * lookups succeed, so every public field is non-null.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public final class FragmentTemplateCloudNewBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rlLogin;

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
  public final TextView tvLogin;

  private FragmentTemplateCloudNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout rlLogin,
      @NonNull MultiStateView templateMsvStateParent,
      @NonNull MultiStateView templateMsvStateTemplate,
      @NonNull BGARefreshLayout templateRlTemplateFresh,
      @NonNull RecyclerView templateRvTemplateConsumer,
      @NonNull RecyclerView templateRvTemplateStorage,
      @NonNull ClearEditText templateSearchConsumer, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.rlLogin = rlLogin;
    this.templateMsvStateParent = templateMsvStateParent;
    this.templateMsvStateTemplate = templateMsvStateTemplate;
    this.templateRlTemplateFresh = templateRlTemplateFresh;
    this.templateRvTemplateConsumer = templateRvTemplateConsumer;
    this.templateRvTemplateStorage = templateRvTemplateStorage;
    this.templateSearchConsumer = templateSearchConsumer;
    this.tvLogin = tvLogin;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateCloudNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater ignores the layout params declared on the
    // XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateCloudNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. The
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_template_cloud_new, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateCloudNewBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // Each lookup breaks out of this block on a miss. Reaching the code after the block means a
    // required view is absent.
    missingId: {
      id = R.id.divider;
      // Searches the views under rootView for the id and yields null on a miss.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentTemplateCloudNewBinding((ConstraintLayout) rootView, divider, linearLayout,
          rlLogin, templateMsvStateParent, templateMsvStateTemplate, templateRlTemplateFresh,
          templateRvTemplateConsumer, templateRvTemplateStorage, templateSearchConsumer, tvLogin);
    }
    // Example: if template_rv_template_storage is absent, id still equals that id here. The
    // message then ends with its full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
