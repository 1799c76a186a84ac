/*
 * Binds the layout template_activity_pdf_history, exposing thirteen required child views under a
 * ConstraintLayout root as public final fields. Both inflate overloads end in bind, which looks up
 * every view by id in a fixed order and calls the private constructor only when all of them are
 * present. The first view that is not found stops the lookup, and its resource name goes into a
 * NullPointerException. Callers read the fields directly after binding; the class keeps no other
 * state and all fields are set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.allavio.base.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, since the constructor is private, so an instance never exists
 * with a null field.
 */
public final class TemplateActivityPdfHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * linearLayout6 and relativeLayout are required like every other field, so removing either id
   * from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The four import LinearLayouts are distinct views, each found by its own id, and bind checks
   * them in the order they are declared here.
   */
  @NonNull
  public final LinearLayout templateLlPdfImportFrom;

  @NonNull
  public final LinearLayout templateLlPdfImportFromQq;

  @NonNull
  public final LinearLayout templateLlPdfImportFromTip;

  @NonNull
  public final LinearLayout templateLlPdfImportFromWechat;

  /**
   * Typed as the MagicIndicator from the imported indicator library; the view in the layout must
   * be that class or a subclass for the generic lookup to succeed.
   */
  @NonNull
  public final MagicIndicator templateMiPdfHistory;

  /**
   * The MultiStateView, SwipeRefreshLayout and RecyclerView each have their own id and are looked
   * up independently; bind does not check how they are nested in the layout.
   */
  @NonNull
  public final MultiStateView templateMsvPdfHistory;

  @NonNull
  public final ImageView templatePdfHistoryBack;

  @NonNull
  public final SwipeRefreshLayout templatePdfHistoryRefresh;

  @NonNull
  public final RecyclerView templateRvPdfHistory;

  @NonNull
  public final TextView templateTvOpenQqOrWechatTip;

  @NonNull
  public final ImageView tvPdfPrintHelp;

  /**
   * Only stores references; all lookups and checks happen in bind before this runs.
   */
  private TemplateActivityPdfHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout6, @NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayout templateLlPdfImportFrom,
      @NonNull LinearLayout templateLlPdfImportFromQq,
      @NonNull LinearLayout templateLlPdfImportFromTip,
      @NonNull LinearLayout templateLlPdfImportFromWechat,
      @NonNull MagicIndicator templateMiPdfHistory, @NonNull MultiStateView templateMsvPdfHistory,
      @NonNull ImageView templatePdfHistoryBack,
      @NonNull SwipeRefreshLayout templatePdfHistoryRefresh,
      @NonNull RecyclerView templateRvPdfHistory, @NonNull TextView templateTvOpenQqOrWechatTip,
      @NonNull ImageView tvPdfPrintHelp) {
    this.rootView = rootView;
    this.linearLayout6 = linearLayout6;
    this.relativeLayout = relativeLayout;
    this.templateLlPdfImportFrom = templateLlPdfImportFrom;
    this.templateLlPdfImportFromQq = templateLlPdfImportFromQq;
    this.templateLlPdfImportFromTip = templateLlPdfImportFromTip;
    this.templateLlPdfImportFromWechat = templateLlPdfImportFromWechat;
    this.templateMiPdfHistory = templateMiPdfHistory;
    this.templateMsvPdfHistory = templateMsvPdfHistory;
    this.templatePdfHistoryBack = templatePdfHistoryBack;
    this.templatePdfHistoryRefresh = templatePdfHistoryRefresh;
    this.templateRvPdfHistory = templateRvPdfHistory;
    this.templateTvOpenQqOrWechatTip = templateTvOpenQqOrWechatTip;
    this.tvPdfPrintHelp = tvPdfPrintHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityPdfHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityPdfHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; the attach
    // happens through addView, and a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.template_activity_pdf_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityPdfHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order, and id always holds the id tried last; e.g. if the first twelve
    // views are found but tvPdfPrintHelp is not, the loop of checks breaks with id equal to
    // R.id.tvPdfPrintHelp.
    missingId: {
      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.template_ll_pdf_import_from;
      LinearLayout templateLlPdfImportFrom = ViewBindings.findChildViewById(rootView, id);
      if (templateLlPdfImportFrom == null) {
        break missingId;
      }

      id = R.id.template_ll_pdf_import_from_qq;
      LinearLayout templateLlPdfImportFromQq = ViewBindings.findChildViewById(rootView, id);
      if (templateLlPdfImportFromQq == null) {
        break missingId;
      }

      id = R.id.template_ll_pdf_import_from_tip;
      LinearLayout templateLlPdfImportFromTip = ViewBindings.findChildViewById(rootView, id);
      if (templateLlPdfImportFromTip == null) {
        break missingId;
      }

      id = R.id.template_ll_pdf_import_from_wechat;
      LinearLayout templateLlPdfImportFromWechat = ViewBindings.findChildViewById(rootView, id);
      if (templateLlPdfImportFromWechat == null) {
        break missingId;
      }

      id = R.id.template_mi_pdf_history;
      MagicIndicator templateMiPdfHistory = ViewBindings.findChildViewById(rootView, id);
      if (templateMiPdfHistory == null) {
        break missingId;
      }

      id = R.id.template_msv_pdf_history;
      MultiStateView templateMsvPdfHistory = ViewBindings.findChildViewById(rootView, id);
      if (templateMsvPdfHistory == null) {
        break missingId;
      }

      id = R.id.template_pdf_history_back;
      ImageView templatePdfHistoryBack = ViewBindings.findChildViewById(rootView, id);
      if (templatePdfHistoryBack == null) {
        break missingId;
      }

      id = R.id.template_pdf_history_refresh;
      SwipeRefreshLayout templatePdfHistoryRefresh = ViewBindings.findChildViewById(rootView, id);
      if (templatePdfHistoryRefresh == null) {
        break missingId;
      }

      id = R.id.template_rv_pdf_history;
      RecyclerView templateRvPdfHistory = ViewBindings.findChildViewById(rootView, id);
      if (templateRvPdfHistory == null) {
        break missingId;
      }

      id = R.id.template_tv_open_qq_or_wechat_tip;
      TextView templateTvOpenQqOrWechatTip = ViewBindings.findChildViewById(rootView, id);
      if (templateTvOpenQqOrWechatTip == null) {
        break missingId;
      }

      id = R.id.tvPdfPrintHelp;
      ImageView tvPdfPrintHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfPrintHelp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; every argument
      // has passed its null check by this point.
      return new TemplateActivityPdfHistoryBinding((ConstraintLayout) rootView, linearLayout6,
          relativeLayout, templateLlPdfImportFrom, templateLlPdfImportFromQq,
          templateLlPdfImportFromTip, templateLlPdfImportFromWechat, templateMiPdfHistory,
          templateMsvPdfHistory, templatePdfHistoryBack, templatePdfHistoryRefresh,
          templateRvPdfHistory, templateTvOpenQqOrWechatTip, tvPdfPrintHelp);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so
    // the error names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
