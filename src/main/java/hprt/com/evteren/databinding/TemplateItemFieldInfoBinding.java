/*
 * Holds typed references to a LinearLayout row and its three TextViews for a field's comment, id
 * and name. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, then passes it to bind, which looks up each child by id and throws NullPointerException
 * naming the first one it cannot find.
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

public final class TemplateItemFieldInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView templateTvFieldComment;

  @NonNull
  public final TextView templateTvFieldId;

  @NonNull
  public final TextView templateTvFieldName;

  private TemplateItemFieldInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView templateTvFieldComment, @NonNull TextView templateTvFieldId,
      @NonNull TextView templateTvFieldName) {
    this.rootView = rootView;
    this.templateTvFieldComment = templateTvFieldComment;
    this.templateTvFieldId = templateTvFieldId;
    this.templateTvFieldName = templateTvFieldName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemFieldInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemFieldInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; attaching is done by addView
    // below, which fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.template_item_field_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemFieldInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still holding the view that was missing, so the code
    // after it can report that id.
    missingId: {
      id = R.id.template_tv_field_comment;
      TextView templateTvFieldComment = ViewBindings.findChildViewById(rootView, id);
      if (templateTvFieldComment == null) {
        break missingId;
      }

      id = R.id.template_tv_field_id;
      TextView templateTvFieldId = ViewBindings.findChildViewById(rootView, id);
      if (templateTvFieldId == null) {
        break missingId;
      }

      id = R.id.template_tv_field_name;
      TextView templateTvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (templateTvFieldName == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new TemplateItemFieldInfoBinding((LinearLayout) rootView, templateTvFieldComment,
          templateTvFieldId, templateTvFieldName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
