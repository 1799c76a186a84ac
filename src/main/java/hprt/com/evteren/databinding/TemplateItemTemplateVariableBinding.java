/*
 * Gives typed access to the LinearLayout root of template_item_template_variable and to its image
 * and label views. inflate never lets the inflater attach; it adds the root to the parent itself
 * when asked and then hands the root to bind. bind looks up each required child by id in order and
 * throws NullPointerException naming the first id it cannot find.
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

public final class TemplateItemTemplateVariableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView templateIvTemplateImg;

  @NonNull
  public final TextView templateTvLabelName;

  private TemplateItemTemplateVariableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView templateIvTemplateImg, @NonNull TextView templateTvLabelName) {
    this.rootView = rootView;
    this.templateIvTemplateImg = templateIvTemplateImg;
    this.templateTvLabelName = templateTvLabelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemTemplateVariableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemTemplateVariableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent for layout parameters only; attaching here would make the
    // inflater return the parent instead of the item root.
    View root = inflater.inflate(R.layout.template_item_template_variable, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemTemplateVariableBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id currently being searched, so breaking out of the block reports the view that
    // was missing.
    missingId: {
      id = R.id.template_iv_template_img;
      ImageView templateIvTemplateImg = ViewBindings.findChildViewById(rootView, id);
      if (templateIvTemplateImg == null) {
        break missingId;
      }

      id = R.id.template_tv_label_name;
      TextView templateTvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (templateTvLabelName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new TemplateItemTemplateVariableBinding((LinearLayout) rootView, templateIvTemplateImg,
          templateTvLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
