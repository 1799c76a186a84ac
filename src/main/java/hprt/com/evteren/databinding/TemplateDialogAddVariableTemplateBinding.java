/*
 * Gives typed access to the two TextViews of the template_dialog_add_variable_template layout. The
 * inflate overloads create the layout and hand its root to bind, which finds each TextView beneath
 * that root in turn. bind throws a NullPointerException naming the first id that is missing.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class TemplateDialogAddVariableTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView templateTvDownload;

  @NonNull
  public final TextView templateTvEdit;

  /**
   * Private; only bind constructs it, after both TextViews were found.
   */
  private TemplateDialogAddVariableTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView templateTvDownload, @NonNull TextView templateTvEdit) {
    this.rootView = rootView;
    this.templateTvDownload = templateTvDownload;
    this.templateTvEdit = templateTvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDialogAddVariableTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDialogAddVariableTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root instead of parent, while
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.template_dialog_add_variable_template, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDialogAddVariableTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Example: a layout with template_tv_download but no template_tv_edit breaks out on the second
    // lookup, and that id is reported.
    missingId: {
      id = R.id.template_tv_download;
      TextView templateTvDownload = ViewBindings.findChildViewById(rootView, id);
      if (templateTvDownload == null) {
        break missingId;
      }

      id = R.id.template_tv_edit;
      TextView templateTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (templateTvEdit == null) {
        break missingId;
      }

      return new TemplateDialogAddVariableTemplateBinding((LinearLayout) rootView,
          templateTvDownload, templateTvEdit);
    }
    // getResourceName turns the failing id into its package:type/entry name, or throws
    // Resources.NotFoundException if it is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
