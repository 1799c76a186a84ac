/*
 * Wraps an inflated base_layout_transparent view whose root is a LinearLayout and whose children
 * are not exposed, so getRoot is the holder's only view. Both inflate overloads pass the new view
 * to bind, which rejects null and casts it.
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

public final class BaseLayoutTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BaseLayoutTransparentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true. In that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.base_layout_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutTransparentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseLayoutTransparentBinding((LinearLayout) rootView);
  }
}
