/*
 * Wraps a layout whose root is itself a single TextView showing a font type; bind checks for null
 * and casts the root, so getRoot and templateTvFontType return the same view.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hprt.com.evteren.R;

public final class TemplateItemFontTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView templateTvFontType;

  private TemplateItemFontTypeBinding(@NonNull TextView rootView,
      @NonNull TextView templateTvFontType) {
    this.rootView = rootView;
    this.templateTvFontType = templateTvFontType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateItemFontTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateItemFontTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_item_font_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemFontTypeBinding bind(@NonNull View rootView) {
    // A null view is rejected up front with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so no id lookup is done; a non-TextView root fails with
    // ClassCastException.
    TextView templateTvFontType = (TextView) rootView;

    return new TemplateItemFontTypeBinding((TextView) rootView, templateTvFontType);
  }
}
