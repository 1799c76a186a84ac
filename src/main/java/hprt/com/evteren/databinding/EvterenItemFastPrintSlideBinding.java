/*
 * Holds the views of evteren_item_fast_print_slide through plain view binding, with no model or
 * observable state: a ConstraintLayout root and the evterenDeleteLabel image. inflate builds the
 * layout and hands it to bind, which looks up the label by id and throws an exception naming the
 * id if it is absent.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class EvterenItemFastPrintSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView evterenDeleteLabel;

  private EvterenItemFastPrintSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView evterenDeleteLabel) {
    this.rootView = rootView;
    this.evterenDeleteLabel = evterenDeleteLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvterenItemFastPrintSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvterenItemFastPrintSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterward, so the inflater still takes layout
    // params from parent. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.evteren_item_fast_print_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvterenItemFastPrintSlideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.evteren_delete_label;
      // Searches only the children of rootView and their descendants.
      AppCompatImageView evterenDeleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (evterenDeleteLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new EvterenItemFastPrintSlideBinding((ConstraintLayout) rootView, evterenDeleteLabel);
    }
    // Reaches this only when evteren_delete_label is absent, and names the missing id in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
