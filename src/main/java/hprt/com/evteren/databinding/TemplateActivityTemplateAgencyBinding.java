/*
 * Looks up six required child views of the template_activity_template_agency layout under a
 * LinearLayout root: a KHeaderBar, two MultiStateView instances, a BGARefreshLayout and two
 * RecyclerView instances. inflate inflates detached, optionally adds the view to parent, and
 * passes the root to bind. bind checks each view in a fixed order and either returns a binding
 * holding all six or throws a NullPointerException naming the first one not found. Nothing is
 * looked up again after construction.
 */
package hprt.com.evteren.databinding;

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
import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

public final class TemplateActivityTemplateAgencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KHeaderBar templateKHeaderBar;

  @NonNull
  public final MultiStateView templateMsvStateParent;

  @NonNull
  public final MultiStateView templateMsvStateTemplate;

  @NonNull
  public final BGARefreshLayout templateRlTemplateFresh;

  @NonNull
  public final RecyclerView templateRvTemplateAgency;

  @NonNull
  public final RecyclerView templateRvTemplateGroup;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityTemplateAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // needs. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.template_activity_template_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityTemplateAgencyBinding bind(@NonNull View rootView) {
    // id holds the required view being looked up; on a miss it names the missing one
    int id;
    // The lookups run in field order and stop at the first miss; breaking out of this block skips
    // the return and leaves id naming the missing view.
    missingId: {
      id = R.id.template_k_header_bar;
      KHeaderBar templateKHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (templateKHeaderBar == null) {
        break missingId;
      }

      id = R.id.template_msv_state_parent;
      // The two MultiStateView fields are told apart only by id, so a layout that swaps
      // template_msv_state_parent and template_msv_state_template still binds without error.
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
      // BGARefreshLayout is matched by id alone. The lookup is generic, so a view of another type
      // with this id fails with a ClassCastException rather than the missing-view exception.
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

      return new TemplateActivityTemplateAgencyBinding((LinearLayout) rootView, templateKHeaderBar,
          templateMsvStateParent, templateMsvStateTemplate, templateRlTemplateFresh,
          templateRvTemplateAgency, templateRvTemplateGroup);
    }
    // If, say, template_rv_template_agency is absent, the first four lookups succeed, id holds
    // that id here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
