/*
 * Wraps one Wi-Fi device row rooted in a ConstraintLayout, exposing two Guidelines alongside the
 * IP and name text views. inflate builds the tree unattached, optionally adds it to the parent,
 * then bind resolves each view by id and throws with the first missing id's resource name.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

public final class PrintItemWifiDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are invisible ConstraintLayout positioning helpers, but they are required just like
   * the text views, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glIp;

  @NonNull
  public final Guideline glName;

  @NonNull
  public final TextView tvItemDeviceIp;

  @NonNull
  public final TextView tvItemDeviceName;

  private PrintItemWifiDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline glIp,
      @NonNull Guideline glName, @NonNull TextView tvItemDeviceIp,
      @NonNull TextView tvItemDeviceName) {
    this.rootView = rootView;
    this.glIp = glIp;
    this.glName = glName;
    this.tvItemDeviceIp = tvItemDeviceIp;
    this.tvItemDeviceName = tvItemDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintItemWifiDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintItemWifiDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens in the addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.print_item_wifi_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintItemWifiDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The two guidelines are checked first, so a layout missing a guideline and a text view
    // reports the guideline.
    missingId: {
      id = R.id.gl_ip;
      Guideline glIp = ViewBindings.findChildViewById(rootView, id);
      if (glIp == null) {
        break missingId;
      }

      id = R.id.gl_name;
      Guideline glName = ViewBindings.findChildViewById(rootView, id);
      if (glName == null) {
        break missingId;
      }

      id = R.id.tv_item_device_ip;
      TextView tvItemDeviceIp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeviceIp == null) {
        break missingId;
      }

      id = R.id.tv_item_device_name;
      TextView tvItemDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDeviceName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match getRoot's return type.
      return new PrintItemWifiDeviceBinding((ConstraintLayout) rootView, glIp, glName,
          tvItemDeviceIp, tvItemDeviceName);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
