/*
 * Wraps evteren_item_header in a view binding that holds only its ConstraintLayout root, with no
 * child views referenced.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hprt.com.evteren.R;

public final class EvterenItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EvterenItemHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvterenItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvterenItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterward, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.evteren_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvterenItemHeaderBinding bind(@NonNull View rootView) {
    // Throws a clear NullPointerException here despite @NonNull, because that annotation is not
    // checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new EvterenItemHeaderBinding((ConstraintLayout) rootView);
  }
}
