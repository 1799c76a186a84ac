/*
 * Binds the template upload layout to six typed views: one EditText and five TextViews under a
 * LinearLayout root. Callers inflate the layout, optionally attaching it, and bind then resolves
 * each child by id in a fixed order. The first missing view aborts binding with an exception
 * naming its id, so a returned binding never holds a null view.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class TemplateActivityUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText templateEtTemplateBrief;

  @NonNull
  public final TextView templateTvTemplateGroup;

  @NonNull
  public final TextView templateTvTemplateName;

  @NonNull
  public final TextView templateTvTemplateSize;

  @NonNull
  public final TextView templateTvTemplateStorage;

  @NonNull
  public final TextView templateTvTemplateUpload;

  /**
   * The constructor is private, so bind is the only path that builds an instance, after every
   * lookup has succeeded.
   */
  private TemplateActivityUploadBinding(@NonNull LinearLayout rootView,
      @NonNull EditText templateEtTemplateBrief, @NonNull TextView templateTvTemplateGroup,
      @NonNull TextView templateTvTemplateName, @NonNull TextView templateTvTemplateSize,
      @NonNull TextView templateTvTemplateStorage, @NonNull TextView templateTvTemplateUpload) {
    this.rootView = rootView;
    this.templateEtTemplateBrief = templateEtTemplateBrief;
    this.templateTvTemplateGroup = templateTvTemplateGroup;
    this.templateTvTemplateName = templateTvTemplateName;
    this.templateTvTemplateSize = templateTvTemplateSize;
    this.templateTvTemplateStorage = templateTvTemplateStorage;
    this.templateTvTemplateUpload = templateTvTemplateUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent to supply layout params, and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the returned view is the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.template_activity_upload, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if the brief field is found but the group text is not, the break leaves id equal to
    // R.id.template_tv_template_group, and that name goes into the message.
    missingId: {
      id = R.id.template_et_template_brief;
      // The search covers the root's descendants only, so the root itself never matches an id.
      EditText templateEtTemplateBrief = ViewBindings.findChildViewById(rootView, id);
      if (templateEtTemplateBrief == null) {
        break missingId;
      }

      id = R.id.template_tv_template_group;
      TextView templateTvTemplateGroup = ViewBindings.findChildViewById(rootView, id);
      if (templateTvTemplateGroup == null) {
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

      id = R.id.template_tv_template_storage;
      TextView templateTvTemplateStorage = ViewBindings.findChildViewById(rootView, id);
      if (templateTvTemplateStorage == null) {
        break missingId;
      }

      id = R.id.template_tv_template_upload;
      TextView templateTvTemplateUpload = ViewBindings.findChildViewById(rootView, id);
      if (templateTvTemplateUpload == null) {
        break missingId;
      }

      // Casting the root requires the layout to start with a LinearLayout.
      return new TemplateActivityUploadBinding((LinearLayout) rootView, templateEtTemplateBrief,
          templateTvTemplateGroup, templateTvTemplateName, templateTvTemplateSize,
          templateTvTemplateStorage, templateTvTemplateUpload);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
