/*
 * Binds the cloud printer list layout, exposing its root LinearLayout, a KHeaderBar, a
 * MultiStateView, a RecyclerView and a text view. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, and then run bind, which finds each child by
 * ID and throws if any is absent.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.allavio.base.R;
import com.allavio.base.ui.widget.KHeaderBar;

public final class PrintActivityCloudPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KHeaderBar printKHeaderBar;

  @NonNull
  public final MultiStateView printMsvState;

  @NonNull
  public final RecyclerView printRvCloudPrinter;

  @NonNull
  public final TextView printTvAddCloudPrinter;

  private PrintActivityCloudPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull KHeaderBar printKHeaderBar, @NonNull MultiStateView printMsvState,
      @NonNull RecyclerView printRvCloudPrinter, @NonNull TextView printTvAddCloudPrinter) {
    this.rootView = rootView;
    this.printKHeaderBar = printKHeaderBar;
    this.printMsvState = printMsvState;
    this.printRvCloudPrinter = printRvCloudPrinter;
    this.printTvAddCloudPrinter = printTvAddCloudPrinter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintActivityCloudPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintActivityCloudPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment happens separately so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.print_activity_cloud_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintActivityCloudPrinterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field declaration order, and id is updated before each one, so a break out of
    // this block leaves the failing ID for the error message. For example, if the RecyclerView is
    // absent the message ends with id/print_rv_cloud_printer, and the text view is never searched.
    missingId: {
      id = R.id.print_k_header_bar;
      KHeaderBar printKHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (printKHeaderBar == null) {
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

      id = R.id.print_tv_add_cloud_printer;
      TextView printTvAddCloudPrinter = ViewBindings.findChildViewById(rootView, id);
      if (printTvAddCloudPrinter == null) {
        break missingId;
      }

      // Only reached when all four views exist; the root must be a LinearLayout or the cast
      // throws.
      return new PrintActivityCloudPrinterBinding((LinearLayout) rootView, printKHeaderBar,
          printMsvState, printRvCloudPrinter, printTvAddCloudPrinter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
