/*
 * Binds the cloud login dialog layout, whose root is a LinearLayout, to typed fields: two
 * KClearEditText inputs, a help image and three text views. The inflate overloads create the views
 * from the layout resource and then call bind. bind checks the six child ids in a fixed order and
 * builds the binding only when every one is found. Otherwise it throws an exception that names the
 * first id missing.
 */
package com.allavio.base.databinding;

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

import com.allavio.base.R;
import com.allavio.base.ui.widget.KClearEditText;

public final class PrintDialogCloudLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintDialogCloudLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by the explicit addView
    // below, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.print_dialog_cloud_login, parent, false);
    // addView is called on parent, so passing true with a null parent fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintDialogCloudLoginBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups run in declaration order. If several ids are absent, only the first one reached is
    // reported, because the break leaves the block right away.
    missingId: {
      id = R.id.print_et_cloud_account;
      // findChildViewById searches the views under rootView for this id and returns null when it
      // is absent. That null is what triggers the break.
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

      // The root is cast to LinearLayout, so binding a view of any other type throws
      // ClassCastException even when all six children are present.
      return new PrintDialogCloudLoginBinding((LinearLayout) rootView, printEtCloudAccount,
          printEtCloudPsw, printIvHelp, printTvBind, printTvLoginTitle, printTvUnbind);
    }
    // id still holds the value set just before the failed lookup, which is what lets the message
    // identify that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
