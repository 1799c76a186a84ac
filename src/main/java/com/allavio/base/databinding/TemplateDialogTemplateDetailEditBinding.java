/*
 * Gives typed access to the seven views of the editable template detail dialog: two EditText
 * fields, an image, and four text views that include cancel and confirm. The root must be a
 * LinearLayout. inflate creates the layout detached from any parent, adds it to a parent only on
 * request, and then calls bind. bind resolves the children by id in a fixed order and, at the
 * first one that is absent, throws a NullPointerException naming that id, so callers either get a
 * fully populated binding or an exception.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

/**
 * Every view is resolved once in bind and held in a final field; getRoot is the only accessor for
 * the root.
 */
public final class TemplateDialogTemplateDetailEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText templateEtTemplateBrief;

  @NonNull
  public final EditText templateEtTemplateTitle;

  @NonNull
  public final ImageView templateIvTemplateImg;

  @NonNull
  public final TextView templateTvCancel;

  @NonNull
  public final TextView templateTvConfirm;

  @NonNull
  public final TextView templateTvTemplateGroup;

  @NonNull
  public final TextView templateTvTemplateSize;

  private TemplateDialogTemplateDetailEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText templateEtTemplateBrief, @NonNull EditText templateEtTemplateTitle,
      @NonNull ImageView templateIvTemplateImg, @NonNull TextView templateTvCancel,
      @NonNull TextView templateTvConfirm, @NonNull TextView templateTvTemplateGroup,
      @NonNull TextView templateTvTemplateSize) {
    this.rootView = rootView;
    this.templateEtTemplateBrief = templateEtTemplateBrief;
    this.templateEtTemplateTitle = templateEtTemplateTitle;
    this.templateIvTemplateImg = templateIvTemplateImg;
    this.templateTvCancel = templateTvCancel;
    this.templateTvConfirm = templateTvConfirm;
    this.templateTvTemplateGroup = templateTvTemplateGroup;
    this.templateTvTemplateSize = templateTvTemplateSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDialogTemplateDetailEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDialogTemplateDetailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; passing true here
    // would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.template_dialog_template_detail_edit, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDialogTemplateDetailEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this block skips the constructor call, so the code after it runs only on
    // failure, with id naming the lookup that came back null.
    missingId: {
      // The two EditText lookups come first, so if both they and a later view are absent, the
      // error names template_et_template_brief.
      id = R.id.template_et_template_brief;
      // The search starts below rootView; a match of a different class fails at this assignment
      // with a ClassCastException.
      EditText templateEtTemplateBrief = ViewBindings.findChildViewById(rootView, id);
      if (templateEtTemplateBrief == null) {
        break missingId;
      }

      id = R.id.template_et_template_title;
      EditText templateEtTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (templateEtTemplateTitle == null) {
        break missingId;
      }

      id = R.id.template_iv_template_img;
      ImageView templateIvTemplateImg = ViewBindings.findChildViewById(rootView, id);
      if (templateIvTemplateImg == null) {
        break missingId;
      }

      id = R.id.template_tv_cancel;
      TextView templateTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (templateTvCancel == null) {
        break missingId;
      }

      // For example, if only the confirm view is absent, the brief, title, image and cancel
      // lookups pass, id becomes template_tv_confirm, and the exception message ends with that
      // resource's name.
      id = R.id.template_tv_confirm;
      TextView templateTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (templateTvConfirm == null) {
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

      // All seven lookups returned views; the root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new TemplateDialogTemplateDetailEditBinding((LinearLayout) rootView,
          templateEtTemplateBrief, templateEtTemplateTitle, templateIvTemplateImg,
          templateTvCancel, templateTvConfirm, templateTvTemplateGroup, templateTvTemplateSize);
    }
    // Resolves the failing id to its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
