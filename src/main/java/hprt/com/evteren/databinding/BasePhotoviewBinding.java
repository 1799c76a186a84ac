/*
 * Binds the base photoview layout through plain view binding instead of data binding. bind locates
 * one required PhotoView under a ConstraintLayout root, and both inflate overloads end in bind.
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

public final class BasePhotoviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView printPVPreview;

  private BasePhotoviewBinding(@NonNull ConstraintLayout rootView,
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
  public static BasePhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so the binding's root is the
    // inflated view, not parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePhotoviewBinding bind(@NonNull View rootView) {
    // The preview must be present inside the root layout
    PhotoView printPVPreview = ViewBindings.findChildViewById(rootView, R.id.printPVPreview);
    if (printPVPreview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.printPVPreview);
      // Fails at once, reporting the missing id by its resource name, instead of returning a
      // binding with a null field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root view is a ConstraintLayout; any other type throws
    // ClassCastException.
    return new BasePhotoviewBinding((ConstraintLayout) rootView, printPVPreview);
  }
}
