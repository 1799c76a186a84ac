/*
 * Holds typed references to the views of the print_dialog_rfid_item_edit layout, so callers read
 * fields instead of looking views up by id. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves each required child id and calls the private constructor only when it has
 * found all nine, so an instance never holds a null view. The root is cast to ConstraintLayout and
 * kept private behind getRoot, while the child views are public final fields that stay fixed for
 * the life of the binding.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;
import com.allavio.base.ui.widget.LongClickImageView;

public final class PrintDialogRfidItemEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree, stored as the ConstraintLayout that bind cast it to and reached
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baseTvCancel;

  @NonNull
  public final TextView baseTvConfirm;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInc;

  @NonNull
  public final EditText printEtRfidContent;

  @NonNull
  public final EditText printEtRfidInc;

  /**
   * Typed as LongClickImageView, so the view under this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LongClickImageView printLbAddRfidInc;

  @NonNull
  public final LongClickImageView printLbDecRfidInc;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this constructor only
   * after every lookup has returned a view.
   */
  private PrintDialogRfidItemEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView baseTvCancel, @NonNull TextView baseTvConfirm,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llInc,
      @NonNull EditText printEtRfidContent, @NonNull EditText printEtRfidInc,
      @NonNull LongClickImageView printLbAddRfidInc,
      @NonNull LongClickImageView printLbDecRfidInc, @NonNull TextView title) {
    this.rootView = rootView;
    this.baseTvCancel = baseTvCancel;
    this.baseTvConfirm = baseTvConfirm;
    this.llContent = llContent;
    this.llInc = llInc;
    this.printEtRfidContent = printEtRfidContent;
    this.printEtRfidInc = printEtRfidInc;
    this.printLbAddRfidInc = printLbAddRfidInc;
    this.printLbDecRfidInc = printLbDecRfidInc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintDialogRfidItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintDialogRfidItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a given parent still supplies layout params. Attaching is done by hand just
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.print_dialog_rfid_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintDialogRfidItemEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups run in a fixed order, so when several ids are missing the error names the first one
    // checked, for example base_tv_cancel rather than title.
    missingId: {
      id = R.id.base_tv_cancel;
      // The generic return type follows the local's type, so if the view found under this id is
      // not a TextView, the assignment throws ClassCastException instead of yielding null.
      TextView baseTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (baseTvCancel == null) {
        break missingId;
      }

      id = R.id.base_tv_confirm;
      TextView baseTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (baseTvConfirm == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_inc;
      LinearLayout llInc = ViewBindings.findChildViewById(rootView, id);
      if (llInc == null) {
        break missingId;
      }

      id = R.id.print_et_rfid_content;
      EditText printEtRfidContent = ViewBindings.findChildViewById(rootView, id);
      if (printEtRfidContent == null) {
        break missingId;
      }

      id = R.id.print_et_rfid_inc;
      EditText printEtRfidInc = ViewBindings.findChildViewById(rootView, id);
      if (printEtRfidInc == null) {
        break missingId;
      }

      id = R.id.print_lb_add_rfid_inc;
      LongClickImageView printLbAddRfidInc = ViewBindings.findChildViewById(rootView, id);
      if (printLbAddRfidInc == null) {
        break missingId;
      }

      id = R.id.print_lb_dec_rfid_inc;
      LongClickImageView printLbDecRfidInc = ViewBindings.findChildViewById(rootView, id);
      if (printLbDecRfidInc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new PrintDialogRfidItemEditBinding((ConstraintLayout) rootView, baseTvCancel,
          baseTvConfirm, llContent, llInc, printEtRfidContent, printEtRfidInc,
          printLbAddRfidInc, printLbDecRfidInc, title);
    }
    // Converts the numeric id into its readable resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
