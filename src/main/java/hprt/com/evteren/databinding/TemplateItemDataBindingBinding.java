/*
 * View binding for `template_item_data_binding`: a `ConstraintLayout` root with a nested
 * `ConstraintLayout`, two `ImageView`s and two `TextView`s found by id. `inflate` creates the view
 * unattached, adds it to the parent on request, and passes it to `bind`. `bind` resolves the five
 * ids in a fixed order. It either returns a binding with all five views or throws naming the first
 * id it could not find.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class TemplateItemDataBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout templateClFieldName;

  @NonNull
  public final ImageView templateIvClearField;

  @NonNull
  public final ImageView templateIvLink;

  @NonNull
  public final TextView templateTvElementText;

  @NonNull
  public final TextView templateTvFieldName;

  /**
   * Private, so every instance comes from `bind` with all five views present.
   */
  private TemplateItemDataBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout templateClFieldName, @NonNull ImageView templateIvClearField,
      @NonNull ImageView templateIvLink, @NonNull TextView templateTvElementText,
      @NonNull TextView templateTvFieldName) {
    this.rootView = rootView;
    this.templateClFieldName = templateClFieldName;
    this.templateIvClearField = templateIvClearField;
    this.templateIvLink = templateIvLink;
    this.templateTvElementText = templateTvElementText;
    this.templateTvFieldName = templateTvFieldName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemDataBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemDataBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated view itself; the explicit `addView` below attaches it. A
    // null parent with attach true throws there.
    View root = inflater.inflate(R.layout.template_item_data_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemDataBindingBinding bind(@NonNull View rootView) {
    int id;
    // `id` always holds the id currently sought, so after a `break` it names the missing view. The
    // order is field-name container, clear icon, link icon, element text, field name.
    missingId: {
      id = R.id.template_cl_field_name;
      // The lookup searches the whole subtree under the root, so the later views are found whether
      // or not they sit inside this nested container.
      ConstraintLayout templateClFieldName = ViewBindings.findChildViewById(rootView, id);
      if (templateClFieldName == null) {
        break missingId;
      }

      id = R.id.template_iv_clear_field;
      ImageView templateIvClearField = ViewBindings.findChildViewById(rootView, id);
      if (templateIvClearField == null) {
        break missingId;
      }

      id = R.id.template_iv_link;
      ImageView templateIvLink = ViewBindings.findChildViewById(rootView, id);
      if (templateIvLink == null) {
        break missingId;
      }

      id = R.id.template_tv_element_text;
      TextView templateTvElementText = ViewBindings.findChildViewById(rootView, id);
      // A missing element text stops the search before `template_tv_field_name` is checked, so
      // only the first absent id is ever reported.
      if (templateTvElementText == null) {
        break missingId;
      }

      id = R.id.template_tv_field_name;
      TextView templateTvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (templateTvFieldName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a `ConstraintLayout` throws
      // `ClassCastException` here.
      return new TemplateItemDataBindingBinding((ConstraintLayout) rootView, templateClFieldName,
          templateIvClearField, templateIvLink, templateTvElementText, templateTvFieldName);
    }
    // Converts the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
