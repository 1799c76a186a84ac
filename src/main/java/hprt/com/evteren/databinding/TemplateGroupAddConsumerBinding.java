/*
 * Wraps the template_group_add_consumer layout, whose root is a LinearLayout and which exposes no
 * child views. inflate builds the tree, and bind checks and casts its root.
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

public final class TemplateGroupAddConsumerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TemplateGroupAddConsumerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateGroupAddConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateGroupAddConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards. As a result, attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.template_group_add_consumer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateGroupAddConsumerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with the parameter's
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new TemplateGroupAddConsumerBinding((LinearLayout) rootView);
  }
}
