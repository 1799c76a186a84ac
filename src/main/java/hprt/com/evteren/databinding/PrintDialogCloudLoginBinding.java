/*
 * Wraps the print_dialog_cloud_login layout, holding two KClearEditText fields, one ImageView,
 * three TextViews and the LinearLayout root. inflate creates the tree, adds it to a parent if
 * asked, and passes it to bind. bind looks up all six views by ID in field order and returns an
 * instance only if each was found; otherwise it throws with the first missing view's resource
 * name.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.ui.widget.KClearEditText;

import hprt.com.evteren.R;

public final class PrintDialogCloudLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both input fields are typed KClearEditText, so a view of another class under these IDs fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final KClearEditText printEtCloudAccount;

  @NonNull
  public final KClearEditText printEtCloudPsw;

  @NonNull
  public final ImageView printIvHelp;

  @NonNull
  public final TextView printTvBind;

  @NonNull
  public final TextView printTvLoginTitle;

  @NonNull
  public final TextView printTvUnbind;

  /**
   * Private, so the only way to get an instance is through bind with every view already found.
   */
  private PrintDialogCloudLoginBinding(@NonNull LinearLayout rootView,
      @NonNull KClearEditText printEtCloudAccount, @NonNull KClearEditText printEtCloudPsw,
      @NonNull ImageView printIvHelp, @NonNull TextView printTvBind,
      @NonNull TextView printTvLoginTitle, @NonNull TextView printTvUnbind) {
    this.rootView = rootView;
    this.printEtCloudAccount = printEtCloudAccount;
    this.printEtCloudPsw = printEtCloudPsw;
    this.printIvHelp = printIvHelp;
    this.printTvBind = printTvBind;
    this.printTvLoginTitle = printTvLoginTitle;
    this.printTvUnbind = printTvUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintDialogCloudLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintDialogCloudLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root, which bind needs;
    // the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.print_dialog_cloud_login, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintDialogCloudLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The first null result ends the lookups. For example, if print_iv_help is missing, id holds
    // that ID, the three text views after it are not searched, and the message names
    // print_iv_help.
    missingId: {
      id = R.id.print_et_cloud_account;
      KClearEditText printEtCloudAccount = ViewBindings.findChildViewById(rootView, id);
      if (printEtCloudAccount == null) {
        break missingId;
      }

      id = R.id.print_et_cloud_psw;
      KClearEditText printEtCloudPsw = ViewBindings.findChildViewById(rootView, id);
      if (printEtCloudPsw == null) {
        break missingId;
      }

      id = R.id.print_iv_help;
      ImageView printIvHelp = ViewBindings.findChildViewById(rootView, id);
      if (printIvHelp == null) {
        break missingId;
      }

      id = R.id.print_tv_bind;
      TextView printTvBind = ViewBindings.findChildViewById(rootView, id);
      if (printTvBind == null) {
        break missingId;
      }

      id = R.id.print_tv_login_title;
      TextView printTvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (printTvLoginTitle == null) {
        break missingId;
      }

      id = R.id.print_tv_unbind;
      TextView printTvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (printTvUnbind == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups succeed.
      return new PrintDialogCloudLoginBinding((LinearLayout) rootView, printEtCloudAccount,
          printEtCloudPsw, printIvHelp, printTvBind, printTvLoginTitle, printTvUnbind);
    }
    // id still holds the ID of the lookup that failed, since each lookup sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
