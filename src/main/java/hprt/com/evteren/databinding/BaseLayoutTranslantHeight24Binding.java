/*
 * Wraps an inflated base_layout_translant_height_24 view, a ConstraintLayout with no child views
 * referenced by ID, so the holder carries only its root. inflate creates the view, and bind checks
 * it for null and casts it.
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

public final class BaseLayoutTranslantHeight24Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BaseLayoutTranslantHeight24Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutTranslantHeight24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutTranslantHeight24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_translant_height_24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutTranslantHeight24Binding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, yet a null root is still rejected here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new BaseLayoutTranslantHeight24Binding((ConstraintLayout) rootView);
  }
}
