/*
 * Wraps the print_dialog_add_printer_continue layout, holding its four text views and its
 * LinearLayout root. inflate builds the tree, adds it to a parent if asked, and hands it to bind.
 * bind looks up each view by ID and either returns a populated instance or throws, naming the
 * first view it could not find.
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

  /**
   * Private; reached only from bind, once all four lookups have found a view.
   */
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
    // The inflater does not attach the view, so the value returned is the layout's own root; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.print_dialog_add_printer_continue, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintDialogAddPrinterContinueBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order contentText, print_tv_continue, print_tv_yes, title. A miss breaks
    // to the error path with id still set: for example, a missing print_tv_yes is reported and
    // title is never looked up.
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

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new PrintDialogAddPrinterContinueBinding((LinearLayout) rootView, contentText,
          printTvContinue, printTvYes, title);
    }
    // Turns the ID left by the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
