/*
 * Gives typed access to the five child views of the template detail scan dialog (an image and four
 * text views) under a LinearLayout root. inflate builds the layout detached, optionally adds it to
 * a parent, and passes the root to bind. bind looks the views up by id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find; the constructor runs only when all
 * five were found.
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

/**
 * Fields are final, non-null and set only through bind, so a binding cannot exist with a field
 * left unset.
 */
public final class TemplateDialogTemplateDetailScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView templateIvTemplateImg;

  @NonNull
  public final TextView templateTvTemplateName;

  @NonNull
  public final TextView templateTvTemplateSize;

  @NonNull
  public final TextView templateTvTemplateTail;

  @NonNull
  public final TextView templateTvTemplateType;

  private TemplateDialogTemplateDetailScanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView templateIvTemplateImg, @NonNull TextView templateTvTemplateName,
      @NonNull TextView templateTvTemplateSize, @NonNull TextView templateTvTemplateTail,
      @NonNull TextView templateTvTemplateType) {
    this.rootView = rootView;
    this.templateIvTemplateImg = templateIvTemplateImg;
    this.templateTvTemplateName = templateTvTemplateName;
    this.templateTvTemplateSize = templateTvTemplateSize;
    this.templateTvTemplateTail = templateTvTemplateTail;
    this.templateTvTemplateType = templateTvTemplateType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDialogTemplateDetailScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and layout params on the root are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDialogTemplateDetailScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root itself, which bind needs;
    // the optional attach follows.
    View root = inflater.inflate(R.layout.template_dialog_template_detail_scan, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDialogTemplateDetailScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On the first missing view, control breaks out with id still set to that view's id, and only
    // the error code after the block runs.
    missingId: {
      id = R.id.template_iv_template_img;
      // The match is searched for below rootView; a view of another class under the id fails with
      // a ClassCastException at this assignment.
      ImageView templateIvTemplateImg = ViewBindings.findChildViewById(rootView, id);
      if (templateIvTemplateImg == null) {
        break missingId;
      }

      id = R.id.template_tv_template_name;
      TextView templateTvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (templateTvTemplateName == null) {
        break missingId;
      }

      id = R.id.template_tv_template_size;
      TextView templateTvTemplateSize = ViewBindings.findChildViewById(rootView, id);
      if (templateTvTemplateSize == null) {
        break missingId;
      }

      // If, for example, only this view is absent, id becomes template_tv_template_tail after
      // three successful lookups, and that name appears in the error.
      id = R.id.template_tv_template_tail;
      TextView templateTvTemplateTail = ViewBindings.findChildViewById(rootView, id);
      if (templateTvTemplateTail == null) {
        break missingId;
      }

      id = R.id.template_tv_template_type;
      TextView templateTvTemplateType = ViewBindings.findChildViewById(rootView, id);
      if (templateTvTemplateType == null) {
        break missingId;
      }

      // Reached only with all five views found; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new TemplateDialogTemplateDetailScanBinding((LinearLayout) rootView,
          templateIvTemplateImg, templateTvTemplateName, templateTvTemplateSize,
          templateTvTemplateTail, templateTvTemplateType);
    }
    // The numeric id is turned into its package:type/name form so that the failure message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
