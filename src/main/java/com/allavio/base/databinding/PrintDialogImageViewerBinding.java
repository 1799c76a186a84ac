/*
 * Binds the image viewer dialog layout, a ConstraintLayout root with a single PhotoView, to typed
 * fields. inflate creates the views and passes the root to bind. bind resolves the one child and
 * throws if it is absent.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.allavio.base.R;

public final class PrintDialogImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView printPVPreview;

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
    // The parent only supplies layout params. The root is attached below, and only on request.
    View root = inflater.inflate(R.layout.print_dialog_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintDialogImageViewerBinding bind(@NonNull View rootView) {
    // id holds the looked-up view id so a missing view can be reported by name
    int id;
    // With a single lookup, the break only happens when printPVPreview is missing, so that is the
    // only id the exception can name.
    missingId: {
      id = R.id.printPVPreview;
      PhotoView printPVPreview = ViewBindings.findChildViewById(rootView, id);
      if (printPVPreview == null) {
        break missingId;
      }

      // Binding a root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new PrintDialogImageViewerBinding((ConstraintLayout) rootView, printPVPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
