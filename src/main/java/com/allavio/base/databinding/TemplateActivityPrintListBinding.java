/*
 * Binds the layout template_activity_print_list, whose root is a LinearLayout, to four typed child
 * views: a KHeaderBar, a MultiStateView, a RecyclerView and a TextView. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each child by id in declaration
 * order and builds the binding only when all four are present; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.allavio.base.R;
import com.allavio.base.ui.widget.KHeaderBar;

public final class TemplateActivityPrintListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KHeaderBar templateKHeaderBar;

  @NonNull
  public final MultiStateView templateMsvDataList;

  @NonNull
  public final RecyclerView templateRvDataList;

  @NonNull
  public final TextView templateTvToPrint;

  /**
   * Private, so bind is the only path that creates a binding, and it only does so after every view
   * has been found.
   */
  private TemplateActivityPrintListBinding(@NonNull LinearLayout rootView,
      @NonNull KHeaderBar templateKHeaderBar, @NonNull MultiStateView templateMsvDataList,
      @NonNull RecyclerView templateRvDataList, @NonNull TextView templateTvToPrint) {
    this.rootView = rootView;
    this.templateKHeaderBar = templateKHeaderBar;
    this.templateMsvDataList = templateMsvDataList;
    this.templateRvDataList = templateRvDataList;
    this.templateTvToPrint = templateTvToPrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityPrintListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityPrintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params
    // and addView below does the attach; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.template_activity_print_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityPrintListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On a miss, id keeps the id just tried; e.g. if template_k_header_bar and
    // template_msv_data_list are found but template_rv_data_list is not, the views after it are
    // never looked up and the message names template_rv_data_list.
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

      id = R.id.template_tv_to_print;
      TextView templateTvToPrint = ViewBindings.findChildViewById(rootView, id);
      if (templateTvToPrint == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new TemplateActivityPrintListBinding((LinearLayout) rootView, templateKHeaderBar,
          templateMsvDataList, templateRvDataList, templateTvToPrint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
