/*
 * Wraps the template_activity_variable_template_all layout, whose root must be a LinearLayout, in
 * an object whose final fields hold its toolbar, state view, refresh layout, list and two text
 * views. Both inflate overloads end in bind. bind looks up every required child by id in a fixed
 * order and then either builds the instance or throws, naming the first id it could not find.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.kennyc.view.MultiStateView;

import hprt.com.evteren.R;

public final class TemplateActivityVariableTemplateAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar tbTitle;

  @NonNull
  public final MultiStateView templateMsvState;

  @NonNull
  public final BGARefreshLayout templateRlTemplateFresh;

  @NonNull
  public final RecyclerView templateRvTemplateLocal;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCenterTitle;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private TemplateActivityVariableTemplateAllBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar tbTitle, @NonNull MultiStateView templateMsvState,
      @NonNull BGARefreshLayout templateRlTemplateFresh,
      @NonNull RecyclerView templateRvTemplateLocal, @NonNull TextView tvAdd,
      @NonNull TextView tvCenterTitle) {
    this.rootView = rootView;
    this.tbTitle = tbTitle;
    this.templateMsvState = templateMsvState;
    this.templateRlTemplateFresh = templateRlTemplateFresh;
    this.templateRvTemplateLocal = templateRvTemplateLocal;
    this.tvAdd = tvAdd;
    this.tvCenterTitle = tvCenterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityVariableTemplateAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container, and the caller must add
    // getRoot() to the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityVariableTemplateAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, so bind always receives the layout's own root. Adding happens just
    // below.
    View root = inflater.inflate(R.layout.template_activity_variable_template_all, parent, false);
    if (attachToParent) {
      // Precondition: if attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityVariableTemplateAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before searching, so when a break leaves the block, id still holds
      // the view that was missing. The search covers rootView's descendants.
      id = R.id.tbTitle;
      Toolbar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.template_msv_state;
      MultiStateView templateMsvState = ViewBindings.findChildViewById(rootView, id);
      if (templateMsvState == null) {
        break missingId;
      }

      id = R.id.template_rl_template_fresh;
      BGARefreshLayout templateRlTemplateFresh = ViewBindings.findChildViewById(rootView, id);
      if (templateRlTemplateFresh == null) {
        break missingId;
      }

      id = R.id.template_rv_template_local;
      RecyclerView templateRvTemplateLocal = ViewBindings.findChildViewById(rootView, id);
      if (templateRvTemplateLocal == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCenterTitle;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new TemplateActivityVariableTemplateAllBinding((LinearLayout) rootView, tbTitle,
          templateMsvState, templateRlTemplateFresh, templateRvTemplateLocal, tvAdd, tvCenterTitle);
    }
    // Reached only through a break. Turning the numeric id into its resource name makes the
    // message readable: a missing tvAdd is reported by name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
