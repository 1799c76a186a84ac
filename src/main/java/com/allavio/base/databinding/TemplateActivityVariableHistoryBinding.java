/*
 * Binds the variable history layout: a header bar, a multi-state view and a recycler view under a
 * LinearLayout root. inflate creates the root and passes it to bind. Bind looks up the three
 * children in order and, on the first failure, throws with the missing id's name.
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

import com.kennyc.view.MultiStateView;
import com.allavio.base.R;
import com.allavio.base.ui.widget.KHeaderBar;

public final class TemplateActivityVariableHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KHeaderBar templateKHeaderBar;

  @NonNull
  public final MultiStateView templateMsvDataList;

  @NonNull
  public final RecyclerView templateRvDataList;

  /**
   * Reached only from bind, once all three lookups have returned non-null views.
   */
  private TemplateActivityVariableHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull KHeaderBar templateKHeaderBar, @NonNull MultiStateView templateMsvDataList,
      @NonNull RecyclerView templateRvDataList) {
    this.rootView = rootView;
    this.templateKHeaderBar = templateKHeaderBar;
    this.templateMsvDataList = templateMsvDataList;
    this.templateRvDataList = templateRvDataList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityVariableHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityVariableHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's root as the return value. Attaching, if requested,
    // happens by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.template_activity_variable_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityVariableHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Control leaves the block early only by break. For example, with the header bar present and
    // the multi-state view missing, id is R.id.template_msv_data_list when the message is built.
    missingId: {
      id = R.id.template_k_header_bar;
      KHeaderBar templateKHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (templateKHeaderBar == null) {
        break missingId;
      }

      id = R.id.template_msv_data_list;
      MultiStateView templateMsvDataList = ViewBindings.findChildViewById(rootView, id);
      if (templateMsvDataList == null) {
        break missingId;
      }

      id = R.id.template_rv_data_list;
      RecyclerView templateRvDataList = ViewBindings.findChildViewById(rootView, id);
      if (templateRvDataList == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws.
      return new TemplateActivityVariableHistoryBinding((LinearLayout) rootView, templateKHeaderBar,
          templateMsvDataList, templateRvDataList);
    }
    // Turns the numeric id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
