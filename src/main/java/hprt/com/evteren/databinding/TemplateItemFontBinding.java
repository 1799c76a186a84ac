/*
 * Holds typed references to a font-list row: a LinearLayout root, three ImageViews and three
 * TextViews. inflate inflates the row without attaching, optionally adds it to the parent, and
 * hands it to bind. bind fetches each child by id in a fixed order and throws NullPointerException
 * with the resource name of the first missing one. The root also serves as templateLlFontItem, so
 * two fields point at the same view.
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

public final class TemplateItemFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView templateIvDownload;

  @NonNull
  public final ImageView templateIvFontName;

  @NonNull
  public final ImageView templateIvVip;

  /**
   * Same object as the value getRoot returns; bind assigns the root here rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout templateLlFontItem;

  @NonNull
  public final TextView templateTvDownload;

  @NonNull
  public final TextView templateTvError;

  @NonNull
  public final TextView templateTvFontName;

  private TemplateItemFontBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView templateIvDownload, @NonNull ImageView templateIvFontName,
      @NonNull ImageView templateIvVip, @NonNull LinearLayout templateLlFontItem,
      @NonNull TextView templateTvDownload, @NonNull TextView templateTvError,
      @NonNull TextView templateTvFontName) {
    this.rootView = rootView;
    this.templateIvDownload = templateIvDownload;
    this.templateIvFontName = templateIvFontName;
    this.templateIvVip = templateIvVip;
    this.templateLlFontItem = templateLlFontItem;
    this.templateTvDownload = templateTvDownload;
    this.templateTvError = templateTvError;
    this.templateTvFontName = templateTvFontName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attaching happens via addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.template_item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemFontBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; for example, if template_iv_vip is
    // absent, id stays on it and the exception names it even if later views are also missing.
    missingId: {
      id = R.id.template_iv_download;
      ImageView templateIvDownload = ViewBindings.findChildViewById(rootView, id);
      if (templateIvDownload == null) {
        break missingId;
      }

      id = R.id.template_iv_font_name;
      ImageView templateIvFontName = ViewBindings.findChildViewById(rootView, id);
      if (templateIvFontName == null) {
        break missingId;
      }

      id = R.id.template_iv_vip;
      ImageView templateIvVip = ViewBindings.findChildViewById(rootView, id);
      if (templateIvVip == null) {
        break missingId;
      }

      // No lookup is needed, so this step cannot trigger the missing-view error.
      LinearLayout templateLlFontItem = (LinearLayout) rootView;

      id = R.id.template_tv_download;
      TextView templateTvDownload = ViewBindings.findChildViewById(rootView, id);
      if (templateTvDownload == null) {
        break missingId;
      }

      id = R.id.template_tv_error;
      TextView templateTvError = ViewBindings.findChildViewById(rootView, id);
      if (templateTvError == null) {
        break missingId;
      }

      id = R.id.template_tv_font_name;
      TextView templateTvFontName = ViewBindings.findChildViewById(rootView, id);
      if (templateTvFontName == null) {
        break missingId;
      }

      return new TemplateItemFontBinding((LinearLayout) rootView, templateIvDownload,
          templateIvFontName, templateIvVip, templateLlFontItem, templateTvDownload, templateTvError,
          templateTvFontName);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
