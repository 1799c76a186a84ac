/*
 * Binds the template_activity_data_binding layout, which has no data binding variables. inflate
 * produces the root view, then bind looks up a header bar, a RecyclerView and a button by id and
 * stores them with the LinearLayout root. A missing view stops construction with a
 * NullPointerException naming its resource, so a returned instance always has every field set.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;
import com.allavio.base.ui.widget.KHeaderBar;

public final class TemplateActivityDataBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KHeaderBar templateKHeaderBar;

  @NonNull
  public final RecyclerView templateRvDataBinding;

  @NonNull
  public final AppCompatButton templateTvConfirm;

  private TemplateActivityDataBindingBinding(@NonNull LinearLayout rootView,
      @NonNull KHeaderBar templateKHeaderBar, @NonNull RecyclerView templateRvDataBinding,
      @NonNull AppCompatButton templateTvConfirm) {
    this.rootView = rootView;
    this.templateKHeaderBar = templateKHeaderBar;
    this.templateRvDataBinding = templateRvDataBinding;
    this.templateTvConfirm = templateTvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityDataBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityDataBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while this
    // method decides whether to attach. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.template_activity_data_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityDataBindingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break the variable id names the first
    // view not found. The search order is header bar, list, then button.
    missingId: {
      id = R.id.template_k_header_bar;
      KHeaderBar templateKHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (templateKHeaderBar == null) {
        break missingId;
      }

      id = R.id.template_rv_data_binding;
      RecyclerView templateRvDataBinding = ViewBindings.findChildViewById(rootView, id);
      if (templateRvDataBinding == null) {
        break missingId;
      }

      id = R.id.template_tv_confirm;
      AppCompatButton templateTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (templateTvConfirm == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new TemplateActivityDataBindingBinding((LinearLayout) rootView, templateKHeaderBar,
          templateRvDataBinding, templateTvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
