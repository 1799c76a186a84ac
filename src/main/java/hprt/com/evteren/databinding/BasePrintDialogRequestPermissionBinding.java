/*
 * Wraps an inflated base_print_dialog_request_permission view in a holder with four TextViews
 * (content, no, yes and title) under a LinearLayout root. inflate passes the new view to bind,
 * which looks up the four children in a fixed order and returns a holder only when all are found.
 * The first miss stops the search and produces a NullPointerException naming that ID.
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

public final class BasePrintDialogRequestPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView printTvNo;

  @NonNull
  public final TextView printTvYes;

  @NonNull
  public final TextView title;

  private BasePrintDialogRequestPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView printTvNo, @NonNull TextView printTvYes,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.printTvNo = printTvNo;
    this.printTvYes = printTvYes;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePrintDialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePrintDialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the dialog layout itself is returned. addView attaches
    // it only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.base_print_dialog_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePrintDialogRequestPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The search order is contentText, print_tv_no, print_tv_yes, title. If both print_tv_yes and
    // title are absent, the message names print_tv_yes.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.print_tv_no;
      TextView printTvNo = ViewBindings.findChildViewById(rootView, id);
      if (printTvNo == null) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BasePrintDialogRequestPermissionBinding((LinearLayout) rootView, contentText,
          printTvNo, printTvYes, title);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
