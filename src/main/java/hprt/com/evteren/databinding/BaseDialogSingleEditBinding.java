/*
 * Holds the views of the single edit dialog layout, base_dialog_single_edit: an EditText plus
 * cancel, confirm and title labels under a LinearLayout root. inflate creates the layout,
 * optionally adds it to a parent, and hands it to bind. bind looks up every required child by id
 * and builds the binding only when all four are present. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class BaseDialogSingleEditBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText baseEtEditContent;

  @NonNull
  public final TextView baseTvCancel;

  @NonNull
  public final TextView baseTvConfirm;

  @NonNull
  public final TextView baseTvTitle;

  private BaseDialogSingleEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText baseEtEditContent, @NonNull TextView baseTvCancel,
      @NonNull TextView baseTvConfirm, @NonNull TextView baseTvTitle) {
    this.rootView = rootView;
    this.baseEtEditContent = baseEtEditContent;
    this.baseTvCancel = baseTvCancel;
    this.baseTvConfirm = baseTvConfirm;
    this.baseTvTitle = baseTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogSingleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogSingleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so parent only supplies layout parameters; the view is added by hand
    // below. parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.base_dialog_single_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogSingleEditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing id. Lookups
    // run in the order content, cancel, confirm, title, so the first one absent is the one
    // reported.
    missingId: {
      id = R.id.base_et_edit_content;
      EditText baseEtEditContent = ViewBindings.findChildViewById(rootView, id);
      if (baseEtEditContent == null) {
        break missingId;
      }

      id = R.id.base_tv_cancel;
      TextView baseTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (baseTvCancel == null) {
        break missingId;
      }

      id = R.id.base_tv_confirm;
      TextView baseTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (baseTvConfirm == null) {
        break missingId;
      }

      id = R.id.base_tv_title;
      TextView baseTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new BaseDialogSingleEditBinding((LinearLayout) rootView, baseEtEditContent,
          baseTvCancel, baseTvConfirm, baseTvTitle);
    }
    // getResourceName gives the package-qualified name of the missing id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
