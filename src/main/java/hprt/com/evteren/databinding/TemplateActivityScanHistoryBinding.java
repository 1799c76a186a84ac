/*
 * Gives typed access to the two views of the template_activity_scan_history layout: a
 * MultiStateView and a RecyclerView. The inflate overloads create the layout and pass its root to
 * bind, which finds both ids in order. If either is absent, bind throws a NullPointerException
 * naming the first one missing.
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

import com.kennyc.view.MultiStateView;

import hprt.com.evteren.R;

public final class TemplateActivityScanHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView templateMsvScanHistory;

  @NonNull
  public final RecyclerView templateRvScanHistory;

  /**
   * Private; bind calls it only after both lookups returned non-null views.
   */
  private TemplateActivityScanHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateView templateMsvScanHistory,
      @NonNull RecyclerView templateRvScanHistory) {
    this.rootView = rootView;
    this.templateMsvScanHistory = templateMsvScanHistory;
    this.templateRvScanHistory = templateRvScanHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root rather than parent, which bind
    // expects.
    View root = inflater.inflate(R.layout.template_activity_scan_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityScanHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break here leaves id set to the failed lookup; for example, a missing
    // template_rv_scan_history is reported after the MultiStateView was found.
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

      return new TemplateActivityScanHistoryBinding((LinearLayout) rootView,
          templateMsvScanHistory, templateRvScanHistory);
    }
    // getResourceName gives the failing id's package:type/entry name, or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
