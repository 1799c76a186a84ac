/*
 * Wraps an inflated print_activity_rfid_print layout so callers reach its 25 required child views
 * through typed final fields instead of their own id lookups. Instances come only through inflate,
 * which builds the view tree and hands it to bind, or through bind on an existing tree. bind looks
 * the children up one by one in a fixed order and calls the private constructor only when every
 * lookup succeeds. If a view is missing, it throws instead, naming the first missing id. The root
 * must be a LinearLayout, since bind casts it to that type.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lee.editorpanel.EditorPanel;
import com.allavio.base.R;
import com.allavio.base.ui.widget.KButtonGroup;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.base.ui.widget.LongClickImageView;

/**
 * Holds references only: nothing here changes a view's state or registers a listener, and every
 * field is assigned once in the constructor.
 */
public final class PrintActivityRfidPrintBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; declared LinearLayout because bind casts the root it
   * is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox printCbEpc;

  @NonNull
  public final CheckBox printCbIncrementPrint;

  @NonNull
  public final CheckBox printCbReu;

  @NonNull
  public final CheckBox printCbUser;

  /**
   * Typed as the editor panel class, so bind's lookup for this id fails with a ClassCastException
   * if the layout puts a different view class there.
   */
  @NonNull
  public final EditorPanel printEpToIncrement;

  @NonNull
  public final EditText printEtEpc;

  @NonNull
  public final EditText printEtReu;

  @NonNull
  public final EditText printEtTid;

  @NonNull
  public final EditText printEtUser;

  @NonNull
  public final ImageView printIvEpcEdit;

  @NonNull
  public final ImageView printIvReuEdit;

  @NonNull
  public final ImageView printIvUserEdit;

  @NonNull
  public final KButtonGroup printKBtnGroupPaperPosition;

  @NonNull
  public final KButtonGroup printKBtnGroupPrintDensity;

  @NonNull
  public final KButtonGroup printKBtnGroupPrintDirection;

  @NonNull
  public final LongClickImageView printLbAddIncrementNum;

  @NonNull
  public final LongClickImageView printLbAddPrintCopies;

  @NonNull
  public final LongClickImageView printLbDecIncrementNum;

  @NonNull
  public final LongClickImageView printLbDecPrintCopies;

  @NonNull
  public final LinearLayout printLlIncrementNum;

  @NonNull
  public final TextView printTvIncrementNum;

  @NonNull
  public final TextView printTvPrintCopies;

  @NonNull
  public final TextView printTvPrintRfid;

  @NonNull
  public final TextView printTvReadRfid;

  @NonNull
  public final KHeaderBar printViewKHeaderBar;

  private PrintActivityRfidPrintBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox printCbEpc, @NonNull CheckBox printCbIncrementPrint,
      @NonNull CheckBox printCbReu, @NonNull CheckBox printCbUser,
      @NonNull EditorPanel printEpToIncrement, @NonNull EditText printEtEpc,
      @NonNull EditText printEtReu, @NonNull EditText printEtTid, @NonNull EditText printEtUser,
      @NonNull ImageView printIvEpcEdit, @NonNull ImageView printIvReuEdit,
      @NonNull ImageView printIvUserEdit, @NonNull KButtonGroup printKBtnGroupPaperPosition,
      @NonNull KButtonGroup printKBtnGroupPrintDensity,
      @NonNull KButtonGroup printKBtnGroupPrintDirection,
      @NonNull LongClickImageView printLbAddIncrementNum,
      @NonNull LongClickImageView printLbAddPrintCopies,
      @NonNull LongClickImageView printLbDecIncrementNum,
      @NonNull LongClickImageView printLbDecPrintCopies, @NonNull LinearLayout printLlIncrementNum,
      @NonNull TextView printTvIncrementNum, @NonNull TextView printTvPrintCopies,
      @NonNull TextView printTvPrintRfid, @NonNull TextView printTvReadRfid,
      @NonNull KHeaderBar printViewKHeaderBar) {
    this.rootView = rootView;
    this.printCbEpc = printCbEpc;
    this.printCbIncrementPrint = printCbIncrementPrint;
    this.printCbReu = printCbReu;
    this.printCbUser = printCbUser;
    this.printEpToIncrement = printEpToIncrement;
    this.printEtEpc = printEtEpc;
    this.printEtReu = printEtReu;
    this.printEtTid = printEtTid;
    this.printEtUser = printEtUser;
    this.printIvEpcEdit = printIvEpcEdit;
    this.printIvReuEdit = printIvReuEdit;
    this.printIvUserEdit = printIvUserEdit;
    this.printKBtnGroupPaperPosition = printKBtnGroupPaperPosition;
    this.printKBtnGroupPrintDensity = printKBtnGroupPrintDensity;
    this.printKBtnGroupPrintDirection = printKBtnGroupPrintDirection;
    this.printLbAddIncrementNum = printLbAddIncrementNum;
    this.printLbAddPrintCopies = printLbAddPrintCopies;
    this.printLbDecIncrementNum = printLbDecIncrementNum;
    this.printLbDecPrintCopies = printLbDecPrintCopies;
    this.printLlIncrementNum = printLlIncrementNum;
    this.printTvIncrementNum = printTvIncrementNum;
    this.printTvPrintCopies = printTvPrintCopies;
    this.printTvPrintRfid = printTvPrintRfid;
    this.printTvReadRfid = printTvReadRfid;
    this.printViewKHeaderBar = printViewKHeaderBar;
  }

  /**
   * The covariant LinearLayout return lets callers use LinearLayout methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams, so the
   * caller must size the root when adding it somewhere.
   */
  @NonNull
  public static PrintActivityRfidPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static PrintActivityRfidPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams for the root. Attaching
    // stays false here because an attaching inflate returns the parent, not the layout's own top
    // view, and bind needs that top view.
    View root = inflater.inflate(R.layout.print_activity_rfid_print, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child, using the LayoutParams made from the parent
      // during inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Does no inflation, so it works on any tree whose top view is a LinearLayout. It returns a
   * complete binding or throws, and it never returns null.
   */
  @NonNull
  public static PrintActivityRfidPrintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the throw
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.print_cb_epc;
      // findChildViewById is generic, so the assignment casts the found view. A view with this id
      // that is not a CheckBox throws ClassCastException here rather than the missing-view
      // exception.
      CheckBox printCbEpc = ViewBindings.findChildViewById(rootView, id);
      if (printCbEpc == null) {
        break missingId;
      }

      id = R.id.print_cb_increment_print;
      CheckBox printCbIncrementPrint = ViewBindings.findChildViewById(rootView, id);
      if (printCbIncrementPrint == null) {
        break missingId;
      }

      id = R.id.print_cb_reu;
      CheckBox printCbReu = ViewBindings.findChildViewById(rootView, id);
      if (printCbReu == null) {
        break missingId;
      }

      id = R.id.print_cb_user;
      CheckBox printCbUser = ViewBindings.findChildViewById(rootView, id);
      if (printCbUser == null) {
        break missingId;
      }

      id = R.id.print_ep_to_increment;
      EditorPanel printEpToIncrement = ViewBindings.findChildViewById(rootView, id);
      if (printEpToIncrement == null) {
        break missingId;
      }

      id = R.id.print_et_epc;
      EditText printEtEpc = ViewBindings.findChildViewById(rootView, id);
      if (printEtEpc == null) {
        break missingId;
      }

      id = R.id.print_et_reu;
      EditText printEtReu = ViewBindings.findChildViewById(rootView, id);
      if (printEtReu == null) {
        break missingId;
      }

      // Example: if the layout lacks print_et_tid, the first eight lookups succeed, this ninth one
      // breaks out with id set to R.id.print_et_tid, and none of the remaining ids is checked.
      id = R.id.print_et_tid;
      EditText printEtTid = ViewBindings.findChildViewById(rootView, id);
      if (printEtTid == null) {
        break missingId;
      }

      id = R.id.print_et_user;
      EditText printEtUser = ViewBindings.findChildViewById(rootView, id);
      if (printEtUser == null) {
        break missingId;
      }

      id = R.id.print_iv_epc_edit;
      ImageView printIvEpcEdit = ViewBindings.findChildViewById(rootView, id);
      if (printIvEpcEdit == null) {
        break missingId;
      }

      id = R.id.print_iv_reu_edit;
      ImageView printIvReuEdit = ViewBindings.findChildViewById(rootView, id);
      if (printIvReuEdit == null) {
        break missingId;
      }

      id = R.id.print_iv_user_edit;
      ImageView printIvUserEdit = ViewBindings.findChildViewById(rootView, id);
      if (printIvUserEdit == null) {
        break missingId;
      }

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

      id = R.id.print_lb_add_increment_num;
      LongClickImageView printLbAddIncrementNum = ViewBindings.findChildViewById(rootView, id);
      if (printLbAddIncrementNum == null) {
        break missingId;
      }

      id = R.id.print_lb_add_print_copies;
      LongClickImageView printLbAddPrintCopies = ViewBindings.findChildViewById(rootView, id);
      if (printLbAddPrintCopies == null) {
        break missingId;
      }

      id = R.id.print_lb_dec_increment_num;
      LongClickImageView printLbDecIncrementNum = ViewBindings.findChildViewById(rootView, id);
      if (printLbDecIncrementNum == null) {
        break missingId;
      }

      id = R.id.print_lb_dec_print_copies;
      LongClickImageView printLbDecPrintCopies = ViewBindings.findChildViewById(rootView, id);
      if (printLbDecPrintCopies == null) {
        break missingId;
      }

      id = R.id.print_ll_increment_num;
      LinearLayout printLlIncrementNum = ViewBindings.findChildViewById(rootView, id);
      if (printLlIncrementNum == null) {
        break missingId;
      }

      id = R.id.print_tv_increment_num;
      TextView printTvIncrementNum = ViewBindings.findChildViewById(rootView, id);
      if (printTvIncrementNum == null) {
        break missingId;
      }

      id = R.id.print_tv_print_copies;
      TextView printTvPrintCopies = ViewBindings.findChildViewById(rootView, id);
      if (printTvPrintCopies == null) {
        break missingId;
      }

      id = R.id.print_tv_print_rfid;
      TextView printTvPrintRfid = ViewBindings.findChildViewById(rootView, id);
      if (printTvPrintRfid == null) {
        break missingId;
      }

      id = R.id.print_tv_read_rfid;
      TextView printTvReadRfid = ViewBindings.findChildViewById(rootView, id);
      if (printTvReadRfid == null) {
        break missingId;
      }

      // This is the last of the 25 lookups, and only after it succeeds is the constructor reached.
      id = R.id.print_view_k_header_bar;
      KHeaderBar printViewKHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (printViewKHeaderBar == null) {
        break missingId;
      }

      // The cast runs after all children are found, so a root of another class fails here with
      // ClassCastException even when every child exists.
      return new PrintActivityRfidPrintBinding((LinearLayout) rootView, printCbEpc,
          printCbIncrementPrint, printCbReu, printCbUser, printEpToIncrement, printEtEpc,
          printEtReu, printEtTid, printEtUser, printIvEpcEdit, printIvReuEdit, printIvUserEdit,
          printKBtnGroupPaperPosition, printKBtnGroupPrintDensity, printKBtnGroupPrintDirection,
          printLbAddIncrementNum, printLbAddPrintCopies, printLbDecIncrementNum,
          printLbDecPrintCopies, printLlIncrementNum, printTvIncrementNum, printTvPrintCopies,
          printTvPrintRfid, printTvReadRfid, printViewKHeaderBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as the id written in the layout, e.g. ending in id/print_et_tid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
