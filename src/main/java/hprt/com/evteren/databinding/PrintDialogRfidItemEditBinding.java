/*
 * Holds typed references to every view of the RFID item edit dialog layout, under a
 * ConstraintLayout root. inflate builds the layout and hands the root to bind. bind looks up each
 * required child by id in a fixed order, stops at the first one that is absent, and throws with
 * that view's resource name. Only when all are found does it call the private constructor, which
 * just stores the references. Nothing is bound to data here; callers read and configure the views
 * directly.
 */
package hprt.com.evteren.databinding;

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

import com.allavio.base.ui.widget.LongClickImageView;

import hprt.com.evteren.R;

public final class PrintDialogRfidItemEditBinding implements ViewBinding {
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

  @NonNull
  public final LongClickImageView printLbAddRfidInc;

  @NonNull
  public final LongClickImageView printLbDecRfidInc;

  @NonNull
  public final TextView title;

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
    // Returns the exact view that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static PrintDialogRfidItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintDialogRfidItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false. This lets the inflater build LayoutParams from the
    // parent while attaching stays under the explicit check below. If attachToParent is true with
    // a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.print_dialog_rfid_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintDialogRfidItemEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block leaves id naming
    // the view that was missing. For example, if only the title is absent, id is R.id.title when
    // the code below runs.
    missingId: {
      id = R.id.base_tv_cancel;
      // findChildViewById searches the root's descendants; a view with the wrong id or no such
      // view gives null.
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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PrintDialogRfidItemEditBinding((ConstraintLayout) rootView, baseTvCancel,
          baseTvConfirm, llContent, llInc, printEtRfidContent, printEtRfidInc, printLbAddRfidInc,
          printLbDecRfidInc, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly rather than returning null, so a caller can never hold a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
