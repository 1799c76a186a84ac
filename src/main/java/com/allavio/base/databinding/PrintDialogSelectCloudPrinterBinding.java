/*
 * Wraps an inflated print_dialog_select_cloud_printer layout, exposing its LinearLayout root and
 * four required children as typed final fields. Instances are created along the same inflate,
 * bind, private constructor path: bind checks the add image, the multi-state view, the recycler
 * view and the cancel text in that order. It builds the object only when all four are found, and
 * otherwise throws naming the first missing id.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.allavio.base.R;

public final class PrintDialogSelectCloudPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView printIvCloudPrintAdd;

  @NonNull
  public final MultiStateView printMsvState;

  @NonNull
  public final RecyclerView printRvCloudPrinter;

  @NonNull
  public final TextView printTvCancel;

  /**
   * Only bind calls this, after checking each view is non-null.
   */
  private PrintDialogSelectCloudPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView printIvCloudPrintAdd, @NonNull MultiStateView printMsvState,
      @NonNull RecyclerView printRvCloudPrinter, @NonNull TextView printTvCancel) {
    this.rootView = rootView;
    this.printIvCloudPrintAdd = printIvCloudPrintAdd;
    this.printMsvState = printMsvState;
    this.printRvCloudPrinter = printRvCloudPrinter;
    this.printTvCancel = printTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintDialogSelectCloudPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintDialogSelectCloudPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout's own top view as the result, which bind
    // needs. Attaching is done separately, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.print_dialog_select_cloud_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintDialogSelectCloudPrinterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out to the throw, so later ids are never checked.
    missingId: {
      id = R.id.print_iv_cloud_print_add;
      ImageView printIvCloudPrintAdd = ViewBindings.findChildViewById(rootView, id);
      if (printIvCloudPrintAdd == null) {
        break missingId;
      }

      id = R.id.print_msv_state;
      MultiStateView printMsvState = ViewBindings.findChildViewById(rootView, id);
      if (printMsvState == null) {
        break missingId;
      }

      id = R.id.print_rv_cloud_printer;
      RecyclerView printRvCloudPrinter = ViewBindings.findChildViewById(rootView, id);
      if (printRvCloudPrinter == null) {
        break missingId;
      }

      id = R.id.print_tv_cancel;
      TextView printTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (printTvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all four children
      // were found.
      return new PrintDialogSelectCloudPrinterBinding((LinearLayout) rootView, printIvCloudPrintAdd,
          printMsvState, printRvCloudPrinter, printTvCancel);
    }
    // Example: if print_rv_cloud_printer is missing, the message ends with
    // id/print_rv_cloud_printer and print_tv_cancel is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
