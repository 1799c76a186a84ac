/*
 * Holds direct references to the views of one scan-history row so callers never search the view
 * tree again. Both inflate overloads build the row from the template_item_scan_history layout and
 * pass the result to bind. bind looks up each required child by id and either throws with the
 * resource name of the first id it cannot find, or wraps all views together with the root. No
 * field changes after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class TemplateItemScanHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView templateIvItemTemplateImg;

  @NonNull
  public final TextView templateTvItemScanTime;

  @NonNull
  public final TextView templateTvItemTemplateBrief;

  @NonNull
  public final TextView templateTvItemTemplateName;

  @NonNull
  public final TextView templateTvItemTemplateSize;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout templateTvTemplateGroup;

  private TemplateItemScanHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView templateIvItemTemplateImg, @NonNull TextView templateTvItemScanTime,
      @NonNull TextView templateTvItemTemplateBrief, @NonNull TextView templateTvItemTemplateName,
      @NonNull TextView templateTvItemTemplateSize, @NonNull LinearLayout templateTvTemplateGroup) {
    this.rootView = rootView;
    this.templateIvItemTemplateImg = templateIvItemTemplateImg;
    this.templateTvItemScanTime = templateTvItemScanTime;
    this.templateTvItemTemplateBrief = templateTvItemTemplateBrief;
    this.templateTvItemTemplateName = templateTvItemTemplateName;
    this.templateTvItemTemplateSize = templateTvItemTemplateSize;
    this.templateTvTemplateGroup = templateTvTemplateGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is always
    // done by hand below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.template_item_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemScanHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break from this labeled block skips the return and falls through to the error path, with
    // id still holding the last id tried. For example, if the name TextView is absent, the three
    // earlier lookups succeed, and id is template_tv_item_template_name when the exception is
    // built.
    missingId: {
      id = R.id.template_iv_item_template_img;
      ImageView templateIvItemTemplateImg = ViewBindings.findChildViewById(rootView, id);
      if (templateIvItemTemplateImg == null) {
        break missingId;
      }

      id = R.id.template_tv_item_scan_time;
      TextView templateTvItemScanTime = ViewBindings.findChildViewById(rootView, id);
      if (templateTvItemScanTime == null) {
        break missingId;
      }

      id = R.id.template_tv_item_template_brief;
      TextView templateTvItemTemplateBrief = ViewBindings.findChildViewById(rootView, id);
      if (templateTvItemTemplateBrief == null) {
        break missingId;
      }

      id = R.id.template_tv_item_template_name;
      TextView templateTvItemTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (templateTvItemTemplateName == null) {
        break missingId;
      }

      id = R.id.template_tv_item_template_size;
      TextView templateTvItemTemplateSize = ViewBindings.findChildViewById(rootView, id);
      if (templateTvItemTemplateSize == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, not the missing-view error.
      LinearLayout templateTvTemplateGroup = (LinearLayout) rootView;

      return new TemplateItemScanHistoryBinding((LinearLayout) rootView, templateIvItemTemplateImg,
          templateTvItemScanTime, templateTvItemTemplateBrief, templateTvItemTemplateName,
          templateTvItemTemplateSize, templateTvTemplateGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
