/*
 * Gives typed access to the views of the print_fragment_wifi layout. Both inflate overloads build
 * the layout and hand its root to bind, which resolves nineteen required ids beneath that root one
 * after another. The binding is constructed only when none of them is missing. The first absent id
 * aborts the search with a NullPointerException carrying that id's resource name. Several ids also
 * appear in the Bluetooth layout's binding; because R ids are app-wide, each bind distinguishes
 * them only by searching its own root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hprt.com.evteren.R;

/**
 * A ViewBinding whose getRoot returns the layout root as a LinearLayout.
 */
public final class PrintFragmentWifiBinding implements ViewBinding {
  /**
   * Outermost element of the layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking it fails before any other id is tried.
   */
  @NonNull
  public final LinearLayout llBleSetWifi;

  /**
   * Plain View type, so any view class under this id passes bind without a cast.
   */
  @NonNull
  public final View printCenterLineHorizontal;

  /**
   * Must be a LinearLayout or a subclass in the layout, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout printClConnectedDevice;

  @NonNull
  public final ImageView printIvWifiRefresh;

  /**
   * bind only finds this list; it attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView printRvWifiDeviceList;

  @NonNull
  public final TextView printTvBleSetWifi;

  @NonNull
  public final TextView printTvConnectedDeviceAddress;

  @NonNull
  public final TextView printTvConnectedDeviceName;

  @NonNull
  public final TextView printTvConnectedPrintModel;

  @NonNull
  public final TextView printTvDeviceFirmwareVersionNow;

  @NonNull
  public final TextView printTvDeviceFirmwareVersionServer;

  @NonNull
  public final TextView printTvFirmwareUpdate;

  @NonNull
  public final TextView printTvInputIp;

  @NonNull
  public final TextView printTvPaperLearn;

  @NonNull
  public final TextView printTvWifiDisconnect;

  /**
   * These tv-prefixed views are resolved after all print-prefixed ones, so they are named in an
   * error only when every earlier id exists.
   */
  @NonNull
  public final TextView tvDeviceAddress;

  @NonNull
  public final TextView tvPrintModel;

  @NonNull
  public final TextView tvVersionNow;

  @NonNull
  public final TextView tvVersionServer;

  /**
   * Private, so only bind creates instances, and bind calls it only after every argument has been
   * found non-null.
   */
  private PrintFragmentWifiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBleSetWifi, @NonNull View printCenterLineHorizontal,
      @NonNull LinearLayout printClConnectedDevice, @NonNull ImageView printIvWifiRefresh,
      @NonNull RecyclerView printRvWifiDeviceList, @NonNull TextView printTvBleSetWifi,
      @NonNull TextView printTvConnectedDeviceAddress,
      @NonNull TextView printTvConnectedDeviceName,
      @NonNull TextView printTvConnectedPrintModel,
      @NonNull TextView printTvDeviceFirmwareVersionNow,
      @NonNull TextView printTvDeviceFirmwareVersionServer,
      @NonNull TextView printTvFirmwareUpdate, @NonNull TextView printTvInputIp,
      @NonNull TextView printTvPaperLearn, @NonNull TextView printTvWifiDisconnect,
      @NonNull TextView tvDeviceAddress, @NonNull TextView tvPrintModel,
      @NonNull TextView tvVersionNow, @NonNull TextView tvVersionServer) {
    this.rootView = rootView;
    this.llBleSetWifi = llBleSetWifi;
    this.printCenterLineHorizontal = printCenterLineHorizontal;
    this.printClConnectedDevice = printClConnectedDevice;
    this.printIvWifiRefresh = printIvWifiRefresh;
    this.printRvWifiDeviceList = printRvWifiDeviceList;
    this.printTvBleSetWifi = printTvBleSetWifi;
    this.printTvConnectedDeviceAddress = printTvConnectedDeviceAddress;
    this.printTvConnectedDeviceName = printTvConnectedDeviceName;
    this.printTvConnectedPrintModel = printTvConnectedPrintModel;
    this.printTvDeviceFirmwareVersionNow = printTvDeviceFirmwareVersionNow;
    this.printTvDeviceFirmwareVersionServer = printTvDeviceFirmwareVersionServer;
    this.printTvFirmwareUpdate = printTvFirmwareUpdate;
    this.printTvInputIp = printTvInputIp;
    this.printTvPaperLearn = printTvPaperLearn;
    this.printTvWifiDisconnect = printTvWifiDisconnect;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvPrintModel = tvPrintModel;
    this.tvVersionNow = tvVersionNow;
    this.tvVersionServer = tvVersionServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root's layout_ attributes are not resolved against a container
   * and the root is returned unattached.
   */
  @NonNull
  public static PrintFragmentWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintFragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root, not parent.
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.print_fragment_wifi, parent, false);
    if (attachToParent) {
      // Attaching afterwards keeps bind working on the layout root whether or not a parent was
      // given.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout for the final cast. A missing id is reported
   * before that cast is reached.
   */
  @NonNull
  public static PrintFragmentWifiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each break leaves this block with id set to the lookup that failed, skipping the remaining
    // lookups and the constructor call.
    missingId: {
      id = R.id.ll_ble_set_wifi;
      // Matches only among rootView's descendants, never the root itself; a root that is not a
      // ViewGroup yields null for every id.
      LinearLayout llBleSetWifi = ViewBindings.findChildViewById(rootView, id);
      if (llBleSetWifi == null) {
        break missingId;
      }

      id = R.id.print_center_line_horizontal;
      View printCenterLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (printCenterLineHorizontal == null) {
        break missingId;
      }

      id = R.id.print_cl_connected_device;
      LinearLayout printClConnectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (printClConnectedDevice == null) {
        break missingId;
      }

      id = R.id.print_iv_wifi_refresh;
      ImageView printIvWifiRefresh = ViewBindings.findChildViewById(rootView, id);
      if (printIvWifiRefresh == null) {
        break missingId;
      }

      id = R.id.print_rv_wifi_device_list;
      RecyclerView printRvWifiDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (printRvWifiDeviceList == null) {
        break missingId;
      }

      id = R.id.print_tv_ble_set_wifi;
      TextView printTvBleSetWifi = ViewBindings.findChildViewById(rootView, id);
      if (printTvBleSetWifi == null) {
        break missingId;
      }

      id = R.id.print_tv_connected_device_address;
      TextView printTvConnectedDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (printTvConnectedDeviceAddress == null) {
        break missingId;
      }

      id = R.id.print_tv_connected_device_name;
      TextView printTvConnectedDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (printTvConnectedDeviceName == null) {
        break missingId;
      }

      id = R.id.print_tv_connected_print_model;
      TextView printTvConnectedPrintModel = ViewBindings.findChildViewById(rootView, id);
      if (printTvConnectedPrintModel == null) {
        break missingId;
      }

      id = R.id.print_tv_device_firmware_version_now;
      TextView printTvDeviceFirmwareVersionNow = ViewBindings.findChildViewById(rootView, id);
      if (printTvDeviceFirmwareVersionNow == null) {
        break missingId;
      }

      id = R.id.print_tv_device_firmware_version_server;
      TextView printTvDeviceFirmwareVersionServer = ViewBindings.findChildViewById(rootView, id);
      if (printTvDeviceFirmwareVersionServer == null) {
        break missingId;
      }

      id = R.id.print_tv_firmware_update;
      TextView printTvFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (printTvFirmwareUpdate == null) {
        break missingId;
      }

      // Example: if print_tv_input_ip is missing, twelve lookups succeed, the thirteenth breaks
      // out, and the message names print_tv_input_ip.
      id = R.id.print_tv_input_ip;
      TextView printTvInputIp = ViewBindings.findChildViewById(rootView, id);
      if (printTvInputIp == null) {
        break missingId;
      }

      id = R.id.print_tv_paper_learn;
      TextView printTvPaperLearn = ViewBindings.findChildViewById(rootView, id);
      if (printTvPaperLearn == null) {
        break missingId;
      }

      id = R.id.print_tv_wifi_disconnect;
      TextView printTvWifiDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (printTvWifiDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_device_address;
      TextView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_print_model;
      TextView tvPrintModel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintModel == null) {
        break missingId;
      }

      id = R.id.tv_version_now;
      TextView tvVersionNow = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNow == null) {
        break missingId;
      }

      id = R.id.tv_version_server;
      TextView tvVersionServer = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionServer == null) {
        break missingId;
      }

      // All nineteen views are non-null at this point.
      return new PrintFragmentWifiBinding((LinearLayout) rootView, llBleSetWifi,
          printCenterLineHorizontal, printClConnectedDevice, printIvWifiRefresh,
          printRvWifiDeviceList, printTvBleSetWifi, printTvConnectedDeviceAddress,
          printTvConnectedDeviceName, printTvConnectedPrintModel,
          printTvDeviceFirmwareVersionNow, printTvDeviceFirmwareVersionServer, printTvFirmwareUpdate,
          printTvInputIp, printTvPaperLearn, printTvWifiDisconnect, tvDeviceAddress, tvPrintModel,
          tvVersionNow, tvVersionServer);
    }
    // getResourceName converts the failing int id to a package:type/entry string. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the layout mismatch by exception, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
