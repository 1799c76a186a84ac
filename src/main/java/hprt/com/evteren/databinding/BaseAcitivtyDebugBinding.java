/*
 * Gives typed access to the base_acitivty_debug layout: its ConstraintLayout root and the
 * FrameLayout base_template_fl inside it. Both inflate overloads end in bind, which finds the
 * child by ID and throws if it is absent, so callers can use baseTemplateFl without a null check.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class BaseAcitivtyDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout baseTemplateFl;

  private BaseAcitivtyDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout baseTemplateFl) {
    this.rootView = rootView;
    this.baseTemplateFl = baseTemplateFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAcitivtyDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAcitivtyDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, so parent, when given, only supplies layout
    // parameters; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.base_acitivty_debug, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAcitivtyDebugBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing and reports its ID below.
    int id;
    missingId: {
      id = R.id.base_template_fl;
      FrameLayout baseTemplateFl = ViewBindings.findChildViewById(rootView, id);
      if (baseTemplateFl == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BaseAcitivtyDebugBinding((ConstraintLayout) rootView, baseTemplateFl);
    }
    // Turns the numeric ID into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
