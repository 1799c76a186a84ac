/*
 * Wraps the print_dialog_image_viewer layout, whose ConstraintLayout root holds one PhotoView.
 * inflate creates the tree and adds it to a parent if asked. bind finds printPVPreview by ID and
 * returns the binding, or throws with that view's resource name.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import hprt.com.evteren.R;

public final class PrintDialogImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView printPVPreview;

  /**
   * Private; bind calls it only after printPVPreview has been found.
   */
  private PrintDialogImageViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView printPVPreview) {
    this.rootView = rootView;
    this.printPVPreview = printPVPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintDialogImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintDialogImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so bind gets the layout's root; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.print_dialog_image_viewer, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintDialogImageViewerBinding bind(@NonNull View rootView) {
    // The ID is recorded first so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so any failure reports printPVPreview.
    missingId: {
      id = R.id.printPVPreview;
      PhotoView printPVPreview = ViewBindings.findChildViewById(rootView, id);
      if (printPVPreview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view throws ClassCastException here.
      return new PrintDialogImageViewerBinding((ConstraintLayout) rootView, printPVPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
