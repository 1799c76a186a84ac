/*
 * Binds the template_dialog_template_detail_scan layout directly. inflate builds the tree, and
 * bind finds five required children by id, an image and four text views, and wraps them with the
 * LinearLayout root. If any lookup returns null, no binding is created. Instead a
 * NullPointerException carries the resource name of the first missing id. Fields are final and
 * public, so callers read the views straight from the returned object.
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

  /**
   * Private, so instances come only from bind after every view is confirmed present.
   */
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
    // The same view given to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static TemplateDialogTemplateDetailScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDialogTemplateDetailScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, not the inflater; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.template_dialog_template_detail_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDialogTemplateDetailScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A successful run returns from inside the block, so a break is the only path to the throw.
    missingId: {
      // Check order decides which id is named: if both the name and size views were missing,
      // template_tv_template_name would be reported.
      id = R.id.template_iv_template_img;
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

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new TemplateDialogTemplateDetailScanBinding((LinearLayout) rootView,
          templateIvTemplateImg, templateTvTemplateName, templateTvTemplateSize,
          templateTvTemplateTail, templateTvTemplateType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name, for example one ending in
    // id/template_tv_template_tail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
