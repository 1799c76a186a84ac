/*
 * Holds typed references to the firmware update dialog layout: a LinearLayout root with a
 * KProgressView and a version TextView. inflate builds the layout and passes the root to bind.
 * bind finds both children by id and throws, naming the first one that is absent; otherwise it
 * stores them through the private constructor.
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

import com.allavio.base.ui.widget.KProgressView;

import hprt.com.evteren.R;

public final class PrintDialogUpdateFirmwareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KProgressView printKpvProgress;

  @NonNull
  public final TextView tvFirmwareVersion;

  private PrintDialogUpdateFirmwareBinding(@NonNull LinearLayout rootView,
      @NonNull KProgressView printKpvProgress, @NonNull TextView tvFirmwareVersion) {
    this.rootView = rootView;
    this.printKpvProgress = printKpvProgress;
    this.tvFirmwareVersion = tvFirmwareVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintDialogUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and its layout params are not derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintDialogUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the explicit addView below decides it; attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.print_dialog_update_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintDialogUpdateFirmwareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so if both views are absent the message names
      // print_kpv_progress, the first one checked.
      id = R.id.print_kpv_progress;
      KProgressView printKpvProgress = ViewBindings.findChildViewById(rootView, id);
      if (printKpvProgress == null) {
        break missingId;
      }

      id = R.id.tv_firmware_version;
      TextView tvFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PrintDialogUpdateFirmwareBinding((LinearLayout) rootView, printKpvProgress,
          tvFirmwareVersion);
    }
    // Runs only after a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
