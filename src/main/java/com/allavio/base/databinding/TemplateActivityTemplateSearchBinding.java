/*
 * Binds the template search layout, whose only bound view is its LinearLayout root, so the binding
 * holds that root and nothing else. inflate creates the root and optionally attaches it before
 * bind wraps it.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allavio.base.R;

public final class TemplateActivityTemplateSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TemplateActivityTemplateSearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateActivityTemplateSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateActivityTemplateSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. A non-null parent still
    // supplies layout params, and attaching by hand below needs a non-null parent.
    View root = inflater.inflate(R.layout.template_activity_template_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateActivityTemplateSearchBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because there is no child lookup whose failure would catch
    // a null root. The cast below still requires the root to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TemplateActivityTemplateSearchBinding((LinearLayout) rootView);
  }
}
