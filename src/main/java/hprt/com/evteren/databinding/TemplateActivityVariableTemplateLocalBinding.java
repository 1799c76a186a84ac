/*
 * Binds the template_activity_variable_template_local layout, whose root must be a LinearLayout,
 * to nine typed fields: two image views, a header bar, two LinearLayouts and four text views. Both
 * inflate overloads funnel into bind. bind checks each required view in a fixed sequence and
 * either returns a fully populated instance or throws NullPointerException naming the missing id.
 * No partly filled instance can exist, so every public field can be used without a null check.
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

import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

public final class TemplateActivityVariableTemplateLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView templateIvReplace;

  @NonNull
  public final ImageView templateIvTemplateImg;

  @NonNull
  public final KHeaderBar templateKHeaderBar;

  @NonNull
  public final LinearLayout templateLlNewTemplate;

  @NonNull
  public final LinearLayout templateLlTemplateLocal;

  @NonNull
  public final TextView templateTvDatabase;

  @NonNull
  public final TextView templateTvDatabaseName;

  @NonNull
  public final TextView templateTvTemplateName;

  @NonNull
  public final TextView templateTvUserName;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * found.
   */
  private TemplateActivityVariableTemplateLocalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView templateIvReplace, @NonNull ImageView templateIvTemplateImg,
      @NonNull KHeaderBar templateKHeaderBar, @NonNull LinearLayout templateLlNewTemplate,
      @NonNull LinearLayout templateLlTemplateLocal, @NonNull TextView templateTvDatabase,
      @NonNull TextView templateTvDatabaseName, @NonNull TextView templateTvTemplateName,
      @NonNull TextView templateTvUserName) {
    this.rootView = rootView;
    this.templateIvReplace = templateIvReplace;
    this.templateIvTemplateImg = templateIvTemplateImg;
    this.templateKHeaderBar = templateKHeaderBar;
    this.templateLlNewTemplate = templateLlNewTemplate;
    this.templateLlTemplateLocal = templateLlTemplateLocal;
    this.templateTvDatabase = templateTvDatabase;
    this.templateTvDatabaseName = templateTvDatabaseName;
    this.templateTvTemplateName = templateTvTemplateName;
    this.templateTvUserName = templateTvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityVariableTemplateLocalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityVariableTemplateLocalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching is left
    // to the next step, so the returned root is always the layout's own LinearLayout rather than
    // the parent.
    View root = inflater.inflate(R.layout.template_activity_variable_template_local, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityVariableTemplateLocalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are missing. For
      // example, if template_iv_replace and template_tv_user_name are both absent, the loop breaks
      // at the first check, and only template_iv_replace appears in the message.
      id = R.id.template_iv_replace;
      ImageView templateIvReplace = ViewBindings.findChildViewById(rootView, id);
      if (templateIvReplace == null) {
        break missingId;
      }

      id = R.id.template_iv_template_img;
      ImageView templateIvTemplateImg = ViewBindings.findChildViewById(rootView, id);
      if (templateIvTemplateImg == null) {
        break missingId;
      }

      id = R.id.template_k_header_bar;
      KHeaderBar templateKHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (templateKHeaderBar == null) {
        break missingId;
      }

      id = R.id.template_ll_new_template;
      LinearLayout templateLlNewTemplate = ViewBindings.findChildViewById(rootView, id);
      if (templateLlNewTemplate == null) {
        break missingId;
      }

      id = R.id.template_ll_template_local;
      LinearLayout templateLlTemplateLocal = ViewBindings.findChildViewById(rootView, id);
      if (templateLlTemplateLocal == null) {
        break missingId;
      }

      id = R.id.template_tv_database;
      TextView templateTvDatabase = ViewBindings.findChildViewById(rootView, id);
      if (templateTvDatabase == null) {
        break missingId;
      }

      id = R.id.template_tv_database_name;
      TextView templateTvDatabaseName = ViewBindings.findChildViewById(rootView, id);
      if (templateTvDatabaseName == null) {
        break missingId;
      }

      id = R.id.template_tv_template_name;
      TextView templateTvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (templateTvTemplateName == null) {
        break missingId;
      }

      id = R.id.template_tv_user_name;
      TextView templateTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (templateTvUserName == null) {
        break missingId;
      }

      // The root itself is not looked up by id. It must simply be a LinearLayout, or this cast
      // throws ClassCastException.
      return new TemplateActivityVariableTemplateLocalBinding((LinearLayout) rootView,
          templateIvReplace, templateIvTemplateImg, templateKHeaderBar, templateLlNewTemplate,
          templateLlTemplateLocal, templateTvDatabase, templateTvDatabaseName, templateTvTemplateName,
          templateTvUserName);
    }
    // id still holds the value set just before the failed lookup, so getResourceName reports that
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
