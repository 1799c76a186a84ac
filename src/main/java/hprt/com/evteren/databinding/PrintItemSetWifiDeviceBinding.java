/*
 * Wraps one inflated item for a device listed during Wi-Fi setup, rooted in a ConstraintLayout,
 * and holds references to its image and three text views. Both inflate overloads inflate the
 * layout unattached, optionally add it to the parent, and pass the root to bind. bind resolves
 * each child by id in declaration order and either builds the holder or throws, naming the first
 * id missing.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class PrintItemSetWifiDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView printIvDeviceImage;

  @NonNull
  public final TextView printTvClickToConfigure;

  @NonNull
  public final TextView printTvDeviceDistance;

  @NonNull
  public final TextView printTvDeviceName;

  private PrintItemSetWifiDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView printIvDeviceImage, @NonNull TextView printTvClickToConfigure,
      @NonNull TextView printTvDeviceDistance, @NonNull TextView printTvDeviceName) {
    this.rootView = rootView;
    this.printIvDeviceImage = printIvDeviceImage;
    this.printTvClickToConfigure = printTvClickToConfigure;
    this.printTvDeviceDistance = printTvDeviceDistance;
    this.printTvDeviceName = printTvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintItemSetWifiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the ConstraintLayout root has no parent LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintItemSetWifiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does it when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.print_item_set_wifi_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintItemSetWifiDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run image, click-to-configure, distance, then name, and the id of the first one
    // missing is the one reported after the break.
    missingId: {
      id = R.id.print_iv_device_image;
      ImageView printIvDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (printIvDeviceImage == null) {
        break missingId;
      }

      id = R.id.print_tv_click_to_configure;
      TextView printTvClickToConfigure = ViewBindings.findChildViewById(rootView, id);
      if (printTvClickToConfigure == null) {
        break missingId;
      }

      id = R.id.print_tv_device_distance;
      TextView printTvDeviceDistance = ViewBindings.findChildViewById(rootView, id);
      if (printTvDeviceDistance == null) {
        break missingId;
      }

      id = R.id.print_tv_device_name;
      TextView printTvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (printTvDeviceName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match getRoot, so a layout with a different root
      // type fails here with ClassCastException.
      return new PrintItemSetWifiDeviceBinding((ConstraintLayout) rootView, printIvDeviceImage,
          printTvClickToConfigure, printTvDeviceDistance, printTvDeviceName);
    }
    // Resolves the failing id to its resource name so the exception names the layout entry to
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
