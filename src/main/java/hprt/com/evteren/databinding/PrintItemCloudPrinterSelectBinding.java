/*
 * Holds the name and serial text views of a printer selection row whose root is a LinearLayout. It
 * follows the same path as the other view holders: inflate builds the tree unattached, optionally
 * adds it to the parent, then bind resolves each child by id and fails fast with the resource name
 * of the first one missing.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class PrintItemCloudPrinterSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView printTvPrinterName;

  @NonNull
  public final TextView printTvPrinterSn;

  private PrintItemCloudPrinterSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView printTvPrinterName, @NonNull TextView printTvPrinterSn) {
    this.rootView = rootView;
    this.printTvPrinterName = printTvPrinterName;
    this.printTvPrinterSn = printTvPrinterSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintItemCloudPrinterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the root without parent-derived
    // LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintItemCloudPrinterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.print_item_cloud_printer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintItemCloudPrinterSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The name view is checked before the serial view; if both are missing, only the name's id
    // reaches the exception.
    missingId: {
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

      // Relies on the layout root being a LinearLayout, matching the getRoot return type.
      return new PrintItemCloudPrinterSelectBinding((LinearLayout) rootView, printTvPrinterName,
          printTvPrinterSn);
    }
    // getResourceName maps the id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
