/*
 * Binds the print_fragment_pdf_print layout, a ConstraintLayout root that must contain an
 * ImageView with id print_iv_pdf_preview. inflate builds the tree and hands it to bind, which
 * either returns a binding holding both views or throws an exception naming the missing id.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class PrintFragmentPdfPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView printIvPdfPreview;

  private PrintFragmentPdfPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView printIvPdfPreview) {
    this.rootView = rootView;
    this.printIvPdfPreview = printIvPdfPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintFragmentPdfPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintFragmentPdfPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root comes back; attaching happens afterwards
    // and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.print_fragment_pdf_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintFragmentPdfPrintBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.print_iv_pdf_preview;
      // If the view under this id is not an ImageView, this assignment throws ClassCastException.
      ImageView printIvPdfPreview = ViewBindings.findChildViewById(rootView, id);
      if (printIvPdfPreview == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException.
      return new PrintFragmentPdfPrintBinding((ConstraintLayout) rootView, printIvPdfPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
