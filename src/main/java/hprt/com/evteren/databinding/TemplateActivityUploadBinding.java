/*
 * Binds the template_activity_upload layout, a LinearLayout root holding one EditText and five
 * TextViews, into final typed fields. inflate builds the view tree and hands it to bind, which
 * looks up every required child by id. bind creates the binding only when all of them are found.
 * The first missing view ends the lookup with an exception naming that view's resource id.
 */
package hprt.com.evteren.databinding;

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

import hprt.com.evteren.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root rather than parent. It is attached
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.template_activity_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityUploadBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it still names the missing view.
    int id;
    // Each break leaves this labeled block and skips the constructor call, falling through to the
    // error below.
    missingId: {
      id = R.id.template_et_template_brief;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches.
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

      // Reached only when all six lookups succeed, and the cast requires the root to be a
      // LinearLayout.
      return new TemplateActivityUploadBinding((LinearLayout) rootView, templateEtTemplateBrief,
          templateTvTemplateGroup, templateTvTemplateName, templateTvTemplateSize,
          templateTvTemplateStorage, templateTvTemplateUpload);
    }
    // getResourceName gives the full name in package:type/entry form; for example, a missing brief
    // field is reported with a name ending in id/template_et_template_brief.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
