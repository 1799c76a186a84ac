/*
 * Binds the layout template_activity_scan_history, whose root is a LinearLayout, to its
 * MultiStateView and RecyclerView. The inflate overloads inflate the layout and defer to bind,
 * which looks up both children by id and throws a NullPointerException naming the first one
 * missing.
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

public final class TemplateActivityScanHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView templateMsvScanHistory;

  @NonNull
  public final RecyclerView templateRvScanHistory;

  private TemplateActivityScanHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView templateMsvScanHistory, @NonNull RecyclerView templateRvScanHistory) {
    this.rootView = rootView;
    this.templateMsvScanHistory = templateMsvScanHistory;
    this.templateRvScanHistory = templateRvScanHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static TemplateActivityScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the attach is done by addView, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.template_activity_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityScanHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The MultiStateView is checked first; if it is missing, the RecyclerView is never looked up
    // and the message names template_msv_scan_history.
    missingId: {
      id = R.id.template_msv_scan_history;
      MultiStateView templateMsvScanHistory = ViewBindings.findChildViewById(rootView, id);
      if (templateMsvScanHistory == null) {
        break missingId;
      }

      id = R.id.template_rv_scan_history;
      RecyclerView templateRvScanHistory = ViewBindings.findChildViewById(rootView, id);
      if (templateRvScanHistory == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new TemplateActivityScanHistoryBinding((LinearLayout) rootView,
          templateMsvScanHistory, templateRvScanHistory);
    }
    // Turns the id last tried into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
