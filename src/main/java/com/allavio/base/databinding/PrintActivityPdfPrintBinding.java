/*
 * Binds the print_activity_pdf_print layout to twelve typed, final view references and its
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks each id
 * up in a fixed order and either returns a fully populated binding through the private constructor
 * or throws, naming the first id it could not find. Because of that all-or-nothing check, code
 * holding an instance can use any field without a null test.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.allavio.base.R;
import com.allavio.base.ui.widget.KButtonGroup;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.base.ui.widget.LongClickImageView;

public final class PrintActivityPdfPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KButtonGroup printKBtnGroupPaperPosition;

  @NonNull
  public final KButtonGroup printKBtnGroupPrintDensity;

  @NonNull
  public final KButtonGroup printKBtnGroupPrintDirection;

  @NonNull
  public final KHeaderBar printKHeaderBar;

  /**
   * bind requires the view under this id to be a LongClickImageView or a subclass; otherwise the
   * assignment throws a ClassCastException.
   */
  @NonNull
  public final LongClickImageView printLbAddPrintCopies;

  @NonNull
  public final LongClickImageView printLbDecPrintCopies;

  @NonNull
  public final LinearLayout printLlPrintInfo;

  /**
   * Declared as AppCompatButton despite the tv prefix in its name, so the layout element under
   * this id must be an AppCompatButton or a subclass.
   */
  @NonNull
  public final AppCompatButton printTvBluetoothPrint;

  @NonNull
  public final TextView printTvCloudPrint;

  @NonNull
  public final TextView printTvLabelSize;

  @NonNull
  public final TextView printTvPrintCopies;

  @NonNull
  public final ViewPager2 printVpPdfPreview;

  /**
   * Called only from bind after all twelve lookups succeed, so no argument reaches it as null.
   */
  private PrintActivityPdfPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull KButtonGroup printKBtnGroupPaperPosition,
      @NonNull KButtonGroup printKBtnGroupPrintDensity,
      @NonNull KButtonGroup printKBtnGroupPrintDirection, @NonNull KHeaderBar printKHeaderBar,
      @NonNull LongClickImageView printLbAddPrintCopies,
      @NonNull LongClickImageView printLbDecPrintCopies, @NonNull LinearLayout printLlPrintInfo,
      @NonNull AppCompatButton printTvBluetoothPrint, @NonNull TextView printTvCloudPrint,
      @NonNull TextView printTvLabelSize, @NonNull TextView printTvPrintCopies,
      @NonNull ViewPager2 printVpPdfPreview) {
    this.rootView = rootView;
    this.printKBtnGroupPaperPosition = printKBtnGroupPaperPosition;
    this.printKBtnGroupPrintDensity = printKBtnGroupPrintDensity;
    this.printKBtnGroupPrintDirection = printKBtnGroupPrintDirection;
    this.printKHeaderBar = printKHeaderBar;
    this.printLbAddPrintCopies = printLbAddPrintCopies;
    this.printLbDecPrintCopies = printLbDecPrintCopies;
    this.printLlPrintInfo = printLlPrintInfo;
    this.printTvBluetoothPrint = printTvBluetoothPrint;
    this.printTvCloudPrint = printTvCloudPrint;
    this.printTvLabelSize = printTvLabelSize;
    this.printTvPrintCopies = printTvPrintCopies;
    this.printVpPdfPreview = printVpPdfPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent: the root is not attached, and its XML layout
   * params are not resolved.
   */
  @NonNull
  public static PrintActivityPdfPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintActivityPdfPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the layout's own root rather than
    // parent; the parent only supplies layout params. Setting attachToParent to true with a null
    // parent throws a NullPointerException at addView below.
    View root = inflater.inflate(R.layout.print_activity_pdf_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup still leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static PrintActivityPdfPrintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out here with id naming the failed view. The throw after the block is
    // reached only this way.
    missingId: {
      // Order decides which id is reported. If print_k_header_bar and print_vp_pdf_preview are
      // both absent, the message names print_k_header_bar.
      id = R.id.print_k_btn_group_paper_position;
      KButtonGroup printKBtnGroupPaperPosition = ViewBindings.findChildViewById(rootView, id);
      if (printKBtnGroupPaperPosition == null) {
        break missingId;
      }

      id = R.id.print_k_btn_group_print_density;
      KButtonGroup printKBtnGroupPrintDensity = ViewBindings.findChildViewById(rootView, id);
      if (printKBtnGroupPrintDensity == null) {
        break missingId;
      }

      id = R.id.print_k_btn_group_print_direction;
      KButtonGroup printKBtnGroupPrintDirection = ViewBindings.findChildViewById(rootView, id);
      if (printKBtnGroupPrintDirection == null) {
        break missingId;
      }

      id = R.id.print_k_header_bar;
      KHeaderBar printKHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (printKHeaderBar == null) {
        break missingId;
      }

      id = R.id.print_lb_add_print_copies;
      LongClickImageView printLbAddPrintCopies = ViewBindings.findChildViewById(rootView, id);
      if (printLbAddPrintCopies == null) {
        break missingId;
      }

      id = R.id.print_lb_dec_print_copies;
      LongClickImageView printLbDecPrintCopies = ViewBindings.findChildViewById(rootView, id);
      if (printLbDecPrintCopies == null) {
        break missingId;
      }

      id = R.id.print_ll_print_info;
      LinearLayout printLlPrintInfo = ViewBindings.findChildViewById(rootView, id);
      if (printLlPrintInfo == null) {
        break missingId;
      }

      id = R.id.print_tv_bluetooth_print;
      AppCompatButton printTvBluetoothPrint = ViewBindings.findChildViewById(rootView, id);
      if (printTvBluetoothPrint == null) {
        break missingId;
      }

      id = R.id.print_tv_cloud_print;
      TextView printTvCloudPrint = ViewBindings.findChildViewById(rootView, id);
      if (printTvCloudPrint == null) {
        break missingId;
      }

      id = R.id.print_tv_label_size;
      TextView printTvLabelSize = ViewBindings.findChildViewById(rootView, id);
      if (printTvLabelSize == null) {
        break missingId;
      }

      id = R.id.print_tv_print_copies;
      TextView printTvPrintCopies = ViewBindings.findChildViewById(rootView, id);
      if (printTvPrintCopies == null) {
        break missingId;
      }

      id = R.id.print_vp_pdf_preview;
      ViewPager2 printVpPdfPreview = ViewBindings.findChildViewById(rootView, id);
      if (printVpPdfPreview == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes. A root that is not a ConstraintLayout
      // therefore fails here with a ClassCastException, not with the missing-view error.
      return new PrintActivityPdfPrintBinding((ConstraintLayout) rootView,
          printKBtnGroupPaperPosition, printKBtnGroupPrintDensity, printKBtnGroupPrintDirection,
          printKHeaderBar, printLbAddPrintCopies, printLbDecPrintCopies, printLlPrintInfo,
          printTvBluetoothPrint, printTvCloudPrint, printTvLabelSize, printTvPrintCopies,
          printVpPdfPreview);
    }
    // Converts the numeric id to its full resource name for the message. For example, a missing
    // print_tv_print_copies yields a name ending in id/print_tv_print_copies.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
