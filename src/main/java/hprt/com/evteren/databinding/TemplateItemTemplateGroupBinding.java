/*
 * Binds a row that consists of one TextView, which serves as both the root and the
 * templateTvTemplateGroup field, so both refer to the same view. Both inflate overloads build the
 * template_item_template_group layout and hand it to bind, which casts the root.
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
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.template_item_template_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateItemTemplateGroupBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException named after the argument; a root that is not a TextView fails
    // at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView templateTvTemplateGroup = (TextView) rootView;

    return new TemplateItemTemplateGroupBinding((TextView) rootView, templateTvTemplateGroup);
  }
}
