/*
 * Binds the add-cloud-printer layout by inflating it or taking an existing root view, then looking
 * up two text fields, an image, a KButtonGroup and a text view by ID. It keeps them as final
 * fields beside the root LinearLayout. Inflation always goes through bind, so both entry points
 * share one lookup path, and a missing view aborts with an exception instead of leaving a null
 * field.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;
import com.allavio.base.ui.widget.KButtonGroup;

public final class PrintActivityCloudPrinterAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText printEtCloudPrinterName;

  @NonNull
  public final EditText printEtCloudPrinterSn;

  @NonNull
  public final ImageView printIvScanSn;

  @NonNull
  public final KButtonGroup printKBtnGroupPrinterType;

  @NonNull
  public final TextView printTvAddCloudPrinter;

  private PrintActivityCloudPrinterAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText printEtCloudPrinterName, @NonNull EditText printEtCloudPrinterSn,
      @NonNull ImageView printIvScanSn, @NonNull KButtonGroup printKBtnGroupPrinterType,
      @NonNull TextView printTvAddCloudPrinter) {
    this.rootView = rootView;
    this.printEtCloudPrinterName = printEtCloudPrinterName;
    this.printEtCloudPrinterSn = printEtCloudPrinterSn;
    this.printIvScanSn = printIvScanSn;
    this.printKBtnGroupPrinterType = printKBtnGroupPrinterType;
    this.printTvAddCloudPrinter = printTvAddCloudPrinter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintActivityCloudPrinterAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintActivityCloudPrinterAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.print_activity_cloud_printer_add, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintActivityCloudPrinterAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a lookup fails and breaks out of
    // the labeled block, id names exactly that view. Lookups run in field order and stop at the
    // first miss, so only one missing ID is reported even if several are absent.
    missingId: {
      id = R.id.print_et_cloud_printer_name;
      EditText printEtCloudPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (printEtCloudPrinterName == null) {
        break missingId;
      }

      id = R.id.print_et_cloud_printer_sn;
      EditText printEtCloudPrinterSn = ViewBindings.findChildViewById(rootView, id);
      if (printEtCloudPrinterSn == null) {
        break missingId;
      }

      id = R.id.print_iv_scan_sn;
      ImageView printIvScanSn = ViewBindings.findChildViewById(rootView, id);
      if (printIvScanSn == null) {
        break missingId;
      }

      id = R.id.print_k_btn_group_printer_type;
      KButtonGroup printKBtnGroupPrinterType = ViewBindings.findChildViewById(rootView, id);
      if (printKBtnGroupPrinterType == null) {
        break missingId;
      }

      id = R.id.print_tv_add_cloud_printer;
      TextView printTvAddCloudPrinter = ViewBindings.findChildViewById(rootView, id);
      if (printTvAddCloudPrinter == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast requires the inflated layout's
      // root to be a LinearLayout.
      return new PrintActivityCloudPrinterAddBinding((LinearLayout) rootView,
          printEtCloudPrinterName, printEtCloudPrinterSn, printIvScanSn, printKBtnGroupPrinterType,
          printTvAddCloudPrinter);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; the
    // exception is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
