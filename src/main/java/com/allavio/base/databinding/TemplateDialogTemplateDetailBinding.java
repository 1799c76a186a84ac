/*
 * Gives typed access to the seven child views of the template detail dialog, whose root is a
 * LinearLayout, without any data binding. inflate builds the layout and passes its root to bind.
 * bind looks up each child by id in a fixed order, and the first lookup that finds nothing stops
 * the search and becomes a NullPointerException naming that id. A binding that is returned
 * therefore has all of its fields set. getRoot hands back the root for use as a dialog's content
 * view.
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
 * Fields are final and are fixed once bind succeeds; nothing here looks them up again.
 */
public final class TemplateDialogTemplateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView templateIvTemplateImg;

  @NonNull
  public final TextView templateTvCancel;

  @NonNull
  public final TextView templateTvDownAndOpen;

  @NonNull
  public final TextView templateTvTemplateBrief;

  @NonNull
  public final TextView templateTvTemplateGroup;

  @NonNull
  public final TextView templateTvTemplateSize;

  @NonNull
  public final TextView templateTvTemplateTitle;

  private TemplateDialogTemplateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView templateIvTemplateImg, @NonNull TextView templateTvCancel,
      @NonNull TextView templateTvDownAndOpen, @NonNull TextView templateTvTemplateBrief,
      @NonNull TextView templateTvTemplateGroup, @NonNull TextView templateTvTemplateSize,
      @NonNull TextView templateTvTemplateTitle) {
    this.rootView = rootView;
    this.templateIvTemplateImg = templateIvTemplateImg;
    this.templateTvCancel = templateTvCancel;
    this.templateTvDownAndOpen = templateTvDownAndOpen;
    this.templateTvTemplateBrief = templateTvTemplateBrief;
    this.templateTvTemplateGroup = templateTvTemplateGroup;
    this.templateTvTemplateSize = templateTvTemplateSize;
    this.templateTvTemplateTitle = templateTvTemplateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDialogTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container at inflate
    // time; the caller attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDialogTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed as false so that inflate returns the layout root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.template_dialog_template_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static TemplateDialogTemplateDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if the group text view is absent, the first four
    // lookups succeed, id ends as template_tv_template_group, and the message names it.
    missingId: {
      id = R.id.template_iv_template_img;
      // The generic result is checked at this assignment, so a view of another type under this id
      // fails with a ClassCastException.
      ImageView templateIvTemplateImg = ViewBindings.findChildViewById(rootView, id);
      if (templateIvTemplateImg == null) {
        break missingId;
      }

      id = R.id.template_tv_cancel;
      TextView templateTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (templateTvCancel == null) {
        break missingId;
      }

      id = R.id.template_tv_down_and_open;
      TextView templateTvDownAndOpen = ViewBindings.findChildViewById(rootView, id);
      if (templateTvDownAndOpen == null) {
        break missingId;
      }

      id = R.id.template_tv_template_brief;
      TextView templateTvTemplateBrief = ViewBindings.findChildViewById(rootView, id);
      if (templateTvTemplateBrief == null) {
        break missingId;
      }

      id = R.id.template_tv_template_group;
      TextView templateTvTemplateGroup = ViewBindings.findChildViewById(rootView, id);
      if (templateTvTemplateGroup == null) {
        break missingId;
      }

      id = R.id.template_tv_template_size;
      TextView templateTvTemplateSize = ViewBindings.findChildViewById(rootView, id);
      if (templateTvTemplateSize == null) {
        break missingId;
      }

      id = R.id.template_tv_template_title;
      TextView templateTvTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (templateTvTemplateTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new TemplateDialogTemplateDetailBinding((LinearLayout) rootView, templateIvTemplateImg,
          templateTvCancel, templateTvDownAndOpen, templateTvTemplateBrief, templateTvTemplateGroup,
          templateTvTemplateSize, templateTvTemplateTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
