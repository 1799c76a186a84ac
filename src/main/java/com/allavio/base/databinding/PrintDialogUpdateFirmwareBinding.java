/*
 * Binds the print_dialog_update_firmware layout, whose LinearLayout root must contain a
 * KProgressView with id print_kpv_progress. inflate creates the tree and hands it to bind, which
 * throws a NullPointerException naming that id when the view is absent.
 */
package com.allavio.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;
import com.allavio.base.ui.widget.KProgressView;

public final class PrintDialogUpdateFirmwareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KProgressView printKpvProgress;

  private PrintDialogUpdateFirmwareBinding(@NonNull LinearLayout rootView,
      @NonNull KProgressView printKpvProgress) {
    this.rootView = rootView;
    this.printKpvProgress = printKpvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintDialogUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintDialogUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root comes back; if attachToParent is true, the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.print_dialog_update_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintDialogUpdateFirmwareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.print_kpv_progress;
      // If the view under this id is not a KProgressView, this assignment throws
      // ClassCastException.
      KProgressView printKpvProgress = ViewBindings.findChildViewById(rootView, id);
      if (printKpvProgress == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PrintDialogUpdateFirmwareBinding((LinearLayout) rootView, printKpvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
