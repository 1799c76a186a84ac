/*
 * Holds typed references to the LinearLayout root of one layout and to twelve of its child views,
 * so callers avoid repeated id lookups. inflate builds the view tree and hands it to bind. bind
 * resolves every child by id in a fixed order and either returns a binding with all of them set or
 * throws, naming the first id it could not find. Nothing is observed or updated afterwards; the
 * binding only keeps the references.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class TemplateActivityDatabaseMaintainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView templateIvDownload;

  @NonNull
  public final ImageView templateIvDownloadComplete;

  @NonNull
  public final ImageView templateIvMorePrintPrint;

  @NonNull
  public final ImageView templateIvSearchPrint;

  /**
   * Typed as ConstraintLayout, not TextView, despite its name; templateTvDownloadDatabase and
   * templateTvPrintHistory are the same.
   */
  @NonNull
  public final ConstraintLayout templateTvBatchPrint;

  @NonNull
  public final TextView templateTvDownload;

  @NonNull
  public final ConstraintLayout templateTvDownloadDatabase;

  @NonNull
  public final TextView templateTvMorePrintPrint;

  @NonNull
  public final ConstraintLayout templateTvPrintHistory;

  @NonNull
  public final TextView templateTvSearchPrint;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvCurrentLabel;

  private TemplateActivityDatabaseMaintainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView templateIvDownload, @NonNull ImageView templateIvDownloadComplete,
      @NonNull ImageView templateIvMorePrintPrint, @NonNull ImageView templateIvSearchPrint,
      @NonNull ConstraintLayout templateTvBatchPrint, @NonNull TextView templateTvDownload,
      @NonNull ConstraintLayout templateTvDownloadDatabase,
      @NonNull TextView templateTvMorePrintPrint,
      @NonNull ConstraintLayout templateTvPrintHistory, @NonNull TextView templateTvSearchPrint,
      @NonNull TextView tvCurrent, @NonNull TextView tvCurrentLabel) {
    this.rootView = rootView;
    this.templateIvDownload = templateIvDownload;
    this.templateIvDownloadComplete = templateIvDownloadComplete;
    this.templateIvMorePrintPrint = templateIvMorePrintPrint;
    this.templateIvSearchPrint = templateIvSearchPrint;
    this.templateTvBatchPrint = templateTvBatchPrint;
    this.templateTvDownload = templateTvDownload;
    this.templateTvDownloadDatabase = templateTvDownloadDatabase;
    this.templateTvMorePrintPrint = templateTvMorePrintPrint;
    this.templateTvPrintHistory = templateTvPrintHistory;
    this.templateTvSearchPrint = templateTvSearchPrint;
    this.tvCurrent = tvCurrent;
    this.tvCurrentLabel = tvCurrentLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityDatabaseMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityDatabaseMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so the parent still supplies layout
    // params, then adds the view by hand. A true attachToParent needs a non-null parent. The
    // returned binding's root is the inflated view, not the parent.
    View root = inflater.inflate(R.layout.template_activity_database_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityDatabaseMaintainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each break skips the remaining lookups and the constructor call and lands on the error path
    // below.
    missingId: {
      id = R.id.template_iv_download;
      // findChildViewById searches rootView's children and their subtrees, not rootView itself.
      ImageView templateIvDownload = ViewBindings.findChildViewById(rootView, id);
      if (templateIvDownload == null) {
        break missingId;
      }

      id = R.id.template_iv_download_complete;
      ImageView templateIvDownloadComplete = ViewBindings.findChildViewById(rootView, id);
      if (templateIvDownloadComplete == null) {
        break missingId;
      }

      id = R.id.template_iv_more_print_print;
      ImageView templateIvMorePrintPrint = ViewBindings.findChildViewById(rootView, id);
      if (templateIvMorePrintPrint == null) {
        break missingId;
      }

      id = R.id.template_iv_search_print;
      ImageView templateIvSearchPrint = ViewBindings.findChildViewById(rootView, id);
      if (templateIvSearchPrint == null) {
        break missingId;
      }

      id = R.id.template_tv_batch_print;
      // The lookup returns the declared type through an unchecked cast, so a view of another class
      // carrying this id fails with ClassCastException at this assignment.
      ConstraintLayout templateTvBatchPrint = ViewBindings.findChildViewById(rootView, id);
      if (templateTvBatchPrint == null) {
        break missingId;
      }

      id = R.id.template_tv_download;
      TextView templateTvDownload = ViewBindings.findChildViewById(rootView, id);
      if (templateTvDownload == null) {
        break missingId;
      }

      id = R.id.template_tv_download_database;
      ConstraintLayout templateTvDownloadDatabase = ViewBindings.findChildViewById(rootView, id);
      if (templateTvDownloadDatabase == null) {
        break missingId;
      }

      id = R.id.template_tv_more_print_print;
      TextView templateTvMorePrintPrint = ViewBindings.findChildViewById(rootView, id);
      if (templateTvMorePrintPrint == null) {
        break missingId;
      }

      id = R.id.template_tv_print_history;
      ConstraintLayout templateTvPrintHistory = ViewBindings.findChildViewById(rootView, id);
      if (templateTvPrintHistory == null) {
        break missingId;
      }

      id = R.id.template_tv_search_print;
      TextView templateTvSearchPrint = ViewBindings.findChildViewById(rootView, id);
      if (templateTvSearchPrint == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvCurrentLabel;
      TextView tvCurrentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast of the root to LinearLayout
      // happens here.
      return new TemplateActivityDatabaseMaintainBinding((LinearLayout) rootView,
          templateIvDownload, templateIvDownloadComplete, templateIvMorePrintPrint,
          templateIvSearchPrint, templateTvBatchPrint, templateTvDownload,
          templateTvDownloadDatabase, templateTvMorePrintPrint, templateTvPrintHistory,
          templateTvSearchPrint, tvCurrent, tvCurrentLabel);
    }
    // At a break, id still holds the missing view's id. getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
