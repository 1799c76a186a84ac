/*
 * Wraps the inflated print_activity_set_wifi layout in an object that holds typed references to
 * its fourteen child views and its LinearLayout root. Both inflate methods build the view tree
 * without letting the inflater attach it, add it to a parent if asked, and then pass it to bind.
 * bind is the single place where views are found by ID. It either returns a fully populated
 * instance or throws, so every public view field is set once in the constructor and is never null
 * afterwards.
 */
package hprt.com.evteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.ui.widget.KHeaderBar;

import hprt.com.evteren.R;

public final class PrintActivitySetWifiBinding implements ViewBinding {
  /**
   * The layout's outer view; bind casts the root it receives to LinearLayout, so this is that same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout printClConnectedDevice;

  @NonNull
  public final EditText printEtWifiPsw;

  @NonNull
  public final EditText printEtWifiSsid;

  @NonNull
  public final ImageView printIvBluetoothRefresh;

  @NonNull
  public final ImageView printIvDeviceImageConnected;

  @NonNull
  public final KHeaderBar printKHeaderBar;

  @NonNull
  public final RecyclerView printRvSetWifiDeviceList;

  @NonNull
  public final TextView printTvClearWifiSetting;

  @NonNull
  public final TextView printTvConfigureConnected;

  @NonNull
  public final TextView printTvDeviceNameConnected;

  @NonNull
  public final TextView printTvDisconnect;

  @NonNull
  public final TextView printTvEncryptionType;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it only stores the
   * references it is given.
   */
  private PrintActivitySetWifiBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout printClConnectedDevice, @NonNull EditText printEtWifiPsw,
      @NonNull EditText printEtWifiSsid, @NonNull ImageView printIvBluetoothRefresh,
      @NonNull ImageView printIvDeviceImageConnected, @NonNull KHeaderBar printKHeaderBar,
      @NonNull RecyclerView printRvSetWifiDeviceList, @NonNull TextView printTvClearWifiSetting,
      @NonNull TextView printTvConfigureConnected, @NonNull TextView printTvDeviceNameConnected,
      @NonNull TextView printTvDisconnect, @NonNull TextView printTvEncryptionType,
      @NonNull TextView textView3, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.printClConnectedDevice = printClConnectedDevice;
    this.printEtWifiPsw = printEtWifiPsw;
    this.printEtWifiSsid = printEtWifiSsid;
    this.printIvBluetoothRefresh = printIvBluetoothRefresh;
    this.printIvDeviceImageConnected = printIvDeviceImageConnected;
    this.printKHeaderBar = printKHeaderBar;
    this.printRvSetWifiDeviceList = printRvSetWifiDeviceList;
    this.printTvClearWifiSetting = printTvClearWifiSetting;
    this.printTvConfigureConnected = printTvConfigureConnected;
    this.printTvDeviceNameConnected = printTvDeviceNameConnected;
    this.printTvDisconnect = printTvDisconnect;
    this.printTvEncryptionType = printTvEncryptionType;
    this.textView3 = textView3;
    this.textView9 = textView9;
  }

  /**
   * Returns the root stored at construction, so repeated calls yield the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static PrintActivitySetWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintActivitySetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; when it attaches, it returns the parent
    // instead of the layout's root. The parent, if given, only supplies layout parameters here,
    // and attaching is done separately below so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.print_activity_set_wifi, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException; when it is false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is this layout's root.
   */
  @NonNull
  public static PrintActivitySetWifiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for failures: any break jumps past the return to the
    // error path, while success returns from inside the block. Lookups run in field order and stop
    // at the first miss. For example, if print_et_wifi_ssid is absent, id still holds that ID, the
    // eleven later lookups never run, and the message names print_et_wifi_ssid.
    missingId: {
      id = R.id.print_cl_connected_device;
      // A null result means no view with this ID was found under the root. The result is typed by
      // the variable it is assigned to, so a view of another class under this ID fails with
      // ClassCastException rather than null.
      ConstraintLayout printClConnectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (printClConnectedDevice == null) {
        break missingId;
      }

      id = R.id.print_et_wifi_psw;
      EditText printEtWifiPsw = ViewBindings.findChildViewById(rootView, id);
      if (printEtWifiPsw == null) {
        break missingId;
      }

      id = R.id.print_et_wifi_ssid;
      EditText printEtWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (printEtWifiSsid == null) {
        break missingId;
      }

      id = R.id.print_iv_bluetooth_refresh;
      ImageView printIvBluetoothRefresh = ViewBindings.findChildViewById(rootView, id);
      if (printIvBluetoothRefresh == null) {
        break missingId;
      }

      id = R.id.print_iv_device_image_connected;
      ImageView printIvDeviceImageConnected = ViewBindings.findChildViewById(rootView, id);
      if (printIvDeviceImageConnected == null) {
        break missingId;
      }

      id = R.id.print_k_header_bar;
      KHeaderBar printKHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (printKHeaderBar == null) {
        break missingId;
      }

      id = R.id.print_rv_set_wifi_device_list;
      RecyclerView printRvSetWifiDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (printRvSetWifiDeviceList == null) {
        break missingId;
      }

      id = R.id.print_tv_clear_wifi_setting;
      TextView printTvClearWifiSetting = ViewBindings.findChildViewById(rootView, id);
      if (printTvClearWifiSetting == null) {
        break missingId;
      }

      id = R.id.print_tv_configure_connected;
      TextView printTvConfigureConnected = ViewBindings.findChildViewById(rootView, id);
      if (printTvConfigureConnected == null) {
        break missingId;
      }

      id = R.id.print_tv_device_name_connected;
      TextView printTvDeviceNameConnected = ViewBindings.findChildViewById(rootView, id);
      if (printTvDeviceNameConnected == null) {
        break missingId;
      }

      id = R.id.print_tv_disconnect;
      TextView printTvDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (printTvDisconnect == null) {
        break missingId;
      }

      id = R.id.print_tv_encryption_type;
      TextView printTvEncryptionType = ViewBindings.findChildViewById(rootView, id);
      if (printTvEncryptionType == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other view throws ClassCastException
      // here, after all fourteen lookups have succeeded.
      return new PrintActivitySetWifiBinding((LinearLayout) rootView, printClConnectedDevice,
          printEtWifiPsw, printEtWifiSsid, printIvBluetoothRefresh, printIvDeviceImageConnected,
          printKHeaderBar, printRvSetWifiDeviceList, printTvClearWifiSetting,
          printTvConfigureConnected, printTvDeviceNameConnected, printTvDisconnect,
          printTvEncryptionType, textView3, textView9);
    }
    // Reached only through a break, so id holds the first ID that was not found; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, naming the view, instead of leaving a null field to fail later at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
