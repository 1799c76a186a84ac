/*
 * Binds the IP input dialog layout to typed fields: a nested LinearLayout, an EditText and two
 * text views, under a LinearLayout root. inflate creates the views and hands the root to bind.
 * bind resolves the four ids in order and throws on the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class PrintDialogIpInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container inside the root, separate from the root view that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final EditText printEtIpInput;

  @NonNull
  public final TextView printTvCancel;

  @NonNull
  public final TextView printTvConfirm;

  private PrintDialogIpInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout3, @NonNull EditText printEtIpInput,
      @NonNull TextView printTvCancel, @NonNull TextView printTvConfirm) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.printEtIpInput = printEtIpInput;
    this.printTvCancel = printTvCancel;
    this.printTvConfirm = printTvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintDialogIpInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintDialogIpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached by the addView below, and only
    // when requested.
    View root = inflater.inflate(R.layout.print_dialog_ip_input, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintDialogIpInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each missing view breaks out of this block past the return, so control falls to the
    // exception with id set to the lookup that failed.
    missingId: {
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.print_et_ip_input;
      // The text the user types is read from this field. Nothing here checks its format.
      EditText printEtIpInput = ViewBindings.findChildViewById(rootView, id);
      if (printEtIpInput == null) {
        break missingId;
      }

      id = R.id.print_tv_cancel;
      TextView printTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (printTvCancel == null) {
        break missingId;
      }

      id = R.id.print_tv_confirm;
      TextView printTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (printTvConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PrintDialogIpInputBinding((LinearLayout) rootView, linearLayout3, printEtIpInput,
          printTvCancel, printTvConfirm);
    }
    // Resolving id to its resource name makes the message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
