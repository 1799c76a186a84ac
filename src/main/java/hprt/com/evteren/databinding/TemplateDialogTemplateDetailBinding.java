/*
 * Binds the template_dialog_template_detail layout without data binding. inflate builds the view
 * tree, and bind looks up seven required child views by id and keeps them in final fields next to
 * the LinearLayout root. A binding is created only when every lookup succeeds. The first missing
 * id stops construction with a NullPointerException that names that resource. Callers then read
 * the public fields directly.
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

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all seven
   * lookups returned non-null views.
   */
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
    // Returns the view given to bind, already cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static TemplateDialogTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout parameters and the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDialogTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root picks up its layout parameters; attaching always
    // happens through the explicit addView below. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.template_dialog_template_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDialogTemplateDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A successful run returns from inside this block, so leaving it by break is the only way to
    // reach the throw below.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one
      // checked is reported; with img and title both absent, template_iv_template_img is named.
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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new TemplateDialogTemplateDetailBinding((LinearLayout) rootView, templateIvTemplateImg,
          templateTvCancel, templateTvDownAndOpen, templateTvTemplateBrief, templateTvTemplateGroup,
          templateTvTemplateSize, templateTvTemplateTitle);
    }
    // getResourceName yields the full package:type/entry form, so the message names the exact id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
