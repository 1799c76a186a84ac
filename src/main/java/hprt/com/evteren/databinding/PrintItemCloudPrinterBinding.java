/*
 * Wraps one inflated printer row whose root is a LinearLayout, keeping direct references to its
 * state icon and four text views so callers skip repeated view lookups. Both inflate overloads
 * inflate the layout unattached, optionally add it to the parent, and then hand the root to bind.
 * bind looks up each child by id in a fixed order and either builds the holder or throws, naming
 * the first id it could not find. The fields are final and set only in the private constructor, so
 * a holder never points at views from another tree.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class PrintItemCloudPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView printIvPrinterState;

  @NonNull
  public final TextView printTvPrinterName;

  @NonNull
  public final TextView printTvPrinterSn;

  @NonNull
  public final TextView printTvPrinterState;

  @NonNull
  public final TextView printTvTestPrint;

  private PrintItemCloudPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView printIvPrinterState, @NonNull TextView printTvPrinterName,
      @NonNull TextView printTvPrinterSn, @NonNull TextView printTvPrinterState,
      @NonNull TextView printTvTestPrint) {
    this.rootView = rootView;
    this.printIvPrinterState = printIvPrinterState;
    this.printTvPrinterName = printTvPrinterName;
    this.printTvPrinterSn = printTvPrinterSn;
    this.printTvPrinterState = printTvPrinterState;
    this.printTvTestPrint = printTvTestPrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintItemCloudPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes have no parent LayoutParams to be resolved
    // against, so use the three-argument form when the row goes into a list or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintItemCloudPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams and the addView
    // below does any attaching; callers passing attachToParent true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.print_item_cloud_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintItemCloudPrinterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still holds the id
    // that failed; the lookups run icon, name, serial, state, then test-print.
    missingId: {
      id = R.id.print_iv_printer_state;
      ImageView printIvPrinterState = ViewBindings.findChildViewById(rootView, id);
      if (printIvPrinterState == null) {
        break missingId;
      }

      id = R.id.print_tv_printer_name;
      TextView printTvPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (printTvPrinterName == null) {
        break missingId;
      }

      id = R.id.print_tv_printer_sn;
      TextView printTvPrinterSn = ViewBindings.findChildViewById(rootView, id);
      if (printTvPrinterSn == null) {
        break missingId;
      }

      id = R.id.print_tv_printer_state;
      TextView printTvPrinterState = ViewBindings.findChildViewById(rootView, id);
      if (printTvPrinterState == null) {
        break missingId;
      }

      id = R.id.print_tv_test_print;
      TextView printTvTestPrint = ViewBindings.findChildViewById(rootView, id);
      if (printTvTestPrint == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new PrintItemCloudPrinterBinding((LinearLayout) rootView, printIvPrinterState,
          printTvPrinterName, printTvPrinterSn, printTvPrinterState, printTvTestPrint);
    }
    // Turns the numeric id left by the break into its resource name, so a missing state icon
    // reports the name of print_iv_printer_state rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
