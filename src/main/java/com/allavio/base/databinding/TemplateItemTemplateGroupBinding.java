/*
 * Wraps the template_item_template_group layout, whose root is itself the only bound view, a
 * TextView. inflate creates it and bind casts the root, so rootView and templateTvTemplateGroup
 * always reference the same object.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allavio.base.R;

public final class TemplateItemTemplateGroupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView templateTvTemplateGroup;

  private TemplateItemTemplateGroupBinding(@NonNull TextView rootView,
      @NonNull TextView templateTvTemplateGroup) {
    this.rootView = rootView;
    this.templateTvTemplateGroup = templateTvTemplateGroup;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemTemplateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemTemplateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view is added explicitly
    // afterwards, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.template_item_template_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemTemplateGroupBinding bind(@NonNull View rootView) {
    // No child lookup can fail here, so the only checks are this null guard and the cast below,
    // which throws ClassCastException for a root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView templateTvTemplateGroup = (TextView) rootView;

    return new TemplateItemTemplateGroupBinding((TextView) rootView, templateTvTemplateGroup);
  }
}
