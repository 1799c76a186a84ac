/*
 * Gives a typed handle on the LinearLayout root of template_view_template_group_add_consumer; no
 * child views are looked up. Both inflate overloads inflate detached, add the root to the parent
 * only when asked, and end in bind.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hprt.com.evteren.R;

public final class TemplateViewTemplateGroupAddConsumerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TemplateViewTemplateGroupAddConsumerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateViewTemplateGroupAddConsumerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateViewTemplateGroupAddConsumerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout parameters here; it gains the root in the next step
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.template_view_template_group_add_consumer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateViewTemplateGroupAddConsumerBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since the annotation alone does not stop one.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails this cast.
    return new TemplateViewTemplateGroupAddConsumerBinding((LinearLayout) rootView);
  }
}
