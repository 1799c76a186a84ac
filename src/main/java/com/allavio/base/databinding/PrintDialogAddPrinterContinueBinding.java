/*
 * Gives typed access to the four text views of the add-printer-continue dialog layout, whose root
 * is a LinearLayout. Both inflate overloads build the view tree and pass it to bind, which looks
 * up each child id in turn and stops at the first one the layout lacks. Callers that already hold
 * the inflated view can call bind directly.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class PrintDialogAddPrinterContinueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView printTvContinue;

  @NonNull
  public final TextView printTvYes;

  @NonNull
  public final TextView title;

  private PrintDialogAddPrinterContinueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView printTvContinue,
      @NonNull TextView printTvYes, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.printTvContinue = printTvContinue;
    this.printTvYes = printTvYes;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintDialogAddPrinterContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintDialogAddPrinterContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching the view; the view is attached afterward, and only when the caller asks.
    View root = inflater.inflate(R.layout.print_dialog_add_printer_continue, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // one-argument overload passes null and false, so it never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintDialogAddPrinterContinueBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so execution reaches
    // the exception with id still holding the view that was not found.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.print_tv_continue;
      TextView printTvContinue = ViewBindings.findChildViewById(rootView, id);
      if (printTvContinue == null) {
        break missingId;
      }

      id = R.id.print_tv_yes;
      TextView printTvYes = ViewBindings.findChildViewById(rootView, id);
      if (printTvYes == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new PrintDialogAddPrinterContinueBinding((LinearLayout) rootView, contentText,
          printTvContinue, printTvYes, title);
    }
    // getResourceName returns the full package:type/entry name, so the message names the missing
    // view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
