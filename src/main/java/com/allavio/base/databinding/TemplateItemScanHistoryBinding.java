/*
 * Holds typed references to the views of the template_item_scan_history layout: one image view,
 * four text views and the root LinearLayout. inflate creates the layout, optionally adds it to the
 * parent, and passes the root to bind. bind resolves the five children by id in a fixed order. The
 * holder is built only when all five lookups succeed; otherwise a NullPointerException names the
 * first id that was missing.
 */
package com.allavio.base.databinding;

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

import com.allavio.base.R;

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
   * This is the same object as rootView; bind takes it by casting the root, not by a child lookup.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view explicitly, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.template_item_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemScanHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null. Because id always holds the id being checked, the error path
    // reports exactly that one even when several children are missing.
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

      // No lookup is made here because the group layout is the root itself. A root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout templateTvTemplateGroup = (LinearLayout) rootView;

      return new TemplateItemScanHistoryBinding((LinearLayout) rootView, templateIvItemTemplateImg,
          templateTvItemScanTime, templateTvItemTemplateBrief, templateTvItemTemplateName,
          templateTvItemTemplateSize, templateTvTemplateGroup);
    }
    // Converts the failed numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
