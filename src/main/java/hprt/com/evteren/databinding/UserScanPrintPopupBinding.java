/*
 * Binds the scan-print popup layout by looking up six required child views and holding them
 * together with the LinearLayout root. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated view to bind. Both routes end in bind, which throws
 * with the missing view's resource name if any id is absent.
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

import hprt.com.evteren.R;

public final class UserScanPrintPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etinputPhone;

  @NonNull
  public final ImageView ivScanPrintHelp;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScanCodeSure;

  @NonNull
  public final TextView tvTitle;

  private UserScanPrintPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView etinputPhone,
      @NonNull ImageView ivScanPrintHelp, @NonNull LinearLayout llPhone,
      @NonNull TextView tvContent, @NonNull TextView tvScanCodeSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etinputPhone = etinputPhone;
    this.ivScanPrintHelp = ivScanPrintHelp;
    this.llPhone = llPhone;
    this.tvContent = tvContent;
    this.tvScanCodeSure = tvScanCodeSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserScanPrintPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserScanPrintPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params, while the add
    // is done by hand below. attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.user_scan_print_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserScanPrintPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id is set before
    // each lookup, so after a jump it holds the id that was not found.
    missingId: {
      id = R.id.etinput_phone;
      TextView etinputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etinputPhone == null) {
        break missingId;
      }

      id = R.id.ivScanPrintHelp;
      ImageView ivScanPrintHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivScanPrintHelp == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvScanCodeSure;
      TextView tvScanCodeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCodeSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws a ClassCastException.
      return new UserScanPrintPopupBinding((LinearLayout) rootView, etinputPhone, ivScanPrintHelp,
          llPhone, tvContent, tvScanCodeSure, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
