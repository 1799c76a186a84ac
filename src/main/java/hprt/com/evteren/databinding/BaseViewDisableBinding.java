/*
 * Binds the base_view_disable layout, whose root is itself a TextView, so the binding has no child
 * fields and getRoot hands back that TextView. Both inflate overloads end in bind, which wraps the
 * view without any id lookups.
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

public final class BaseViewDisableBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BaseViewDisableBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_view_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewDisableBinding bind(@NonNull View rootView) {
    // This is the only check made. The cast below throws ClassCastException if the root is not a
    // TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseViewDisableBinding((TextView) rootView);
  }
}
