/*
 * Wraps the guide_connect_first_tip layout, whose root LinearLayout is itself the clGuide view, so
 * both fields refer to the same object.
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

public final class GuideConnectFirstTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clGuide;

  private GuideConnectFirstTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clGuide) {
    this.rootView = rootView;
    this.clGuide = clGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideConnectFirstTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideConnectFirstTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so bind receives the layout's own
    // root rather than the parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.guide_connect_first_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideConnectFirstTipBinding bind(@NonNull View rootView) {
    // Checked explicitly because the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed since clGuide is the root; a root that is not a LinearLayout
    // throws ClassCastException here.
    LinearLayout clGuide = (LinearLayout) rootView;

    return new GuideConnectFirstTipBinding((LinearLayout) rootView, clGuide);
  }
}
