/*
 * Gives typed access to the views of the print_fragment_bluetooth layout, which has a LinearLayout
 * root and 23 required child views. inflate builds the tree without attaching it, adds it to the
 * parent if asked, and passes it to bind. bind looks up each child id in declaration order and
 * builds the binding only when every lookup succeeds. Each reference stays the same for the life
 * of the binding, so a new view tree needs a new bind call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allavio.base.R;

public final class PrintFragmentBluetoothBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, whose return type narrows to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so any view class under this id is accepted; bind fails only when
   * the id is absent.
   */
  @NonNull
  public final View printCenterLineHorizontal;

  /**
   * Like the field above, typed as View, so bind checks only that the id exists.
   */
  @NonNull
  public final View printCenterLineVertical;

  /**
   * Typed LinearLayout, so the view under print_cl_connected_device must be a LinearLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout printClConnectedDevice;

  @NonNull
  public final TextView printConnectDeviceNameTip;

  @NonNull
  public final ImageView printIvBluetoothRefresh;

  @NonNull
  public final ImageView printIvConnectHelp;

  @NonNull
  public final LinearLayout printLlCurrentFirmware;

  @NonNull
  public final LinearLayout printLlDeviceAddress;

  @NonNull
  public final LinearLayout printLlLastFirmware;

  @NonNull
  public final LinearLayout printLlPrintMode;

  /**
   * Bound as found; the binding sets no adapter or layout manager, so the list shows nothing until
   * the caller supplies both.
   */
  @NonNull
  public final RecyclerView printRvBluetoothDeviceList;

  @NonNull
  public final TextView printTvBluetoothDisconnect;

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
  public final TextView printTvPaperLearn;

  /**
   * Fields without the print prefix are just as required: a missing tv_device_address makes bind
   * throw like any other id.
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
   * Private, so an instance can only come from bind after every view was found. The argument order
   * must match the call at the end of bind, because many parameters share the TextView type and a
   * swap would still compile.
   */
  private PrintFragmentBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull View printCenterLineHorizontal, @NonNull View printCenterLineVertical,
      @NonNull LinearLayout printClConnectedDevice, @NonNull TextView printConnectDeviceNameTip,
      @NonNull ImageView printIvBluetoothRefresh, @NonNull ImageView printIvConnectHelp,
      @NonNull LinearLayout printLlCurrentFirmware, @NonNull LinearLayout printLlDeviceAddress,
      @NonNull LinearLayout printLlLastFirmware, @NonNull LinearLayout printLlPrintMode,
      @NonNull RecyclerView printRvBluetoothDeviceList,
      @NonNull TextView printTvBluetoothDisconnect,
      @NonNull TextView printTvConnectedDeviceAddress, @NonNull TextView printTvConnectedDeviceName,
      @NonNull TextView printTvConnectedPrintModel,
      @NonNull TextView printTvDeviceFirmwareVersionNow,
      @NonNull TextView printTvDeviceFirmwareVersionServer,
      @NonNull TextView printTvFirmwareUpdate, @NonNull TextView printTvPaperLearn,
      @NonNull TextView tvDeviceAddress, @NonNull TextView tvPrintModel,
      @NonNull TextView tvVersionNow, @NonNull TextView tvVersionServer) {
    this.rootView = rootView;
    this.printCenterLineHorizontal = printCenterLineHorizontal;
    this.printCenterLineVertical = printCenterLineVertical;
    this.printClConnectedDevice = printClConnectedDevice;
    this.printConnectDeviceNameTip = printConnectDeviceNameTip;
    this.printIvBluetoothRefresh = printIvBluetoothRefresh;
    this.printIvConnectHelp = printIvConnectHelp;
    this.printLlCurrentFirmware = printLlCurrentFirmware;
    this.printLlDeviceAddress = printLlDeviceAddress;
    this.printLlLastFirmware = printLlLastFirmware;
    this.printLlPrintMode = printLlPrintMode;
    this.printRvBluetoothDeviceList = printRvBluetoothDeviceList;
    this.printTvBluetoothDisconnect = printTvBluetoothDisconnect;
    this.printTvConnectedDeviceAddress = printTvConnectedDeviceAddress;
    this.printTvConnectedDeviceName = printTvConnectedDeviceName;
    this.printTvConnectedPrintModel = printTvConnectedPrintModel;
    this.printTvDeviceFirmwareVersionNow = printTvDeviceFirmwareVersionNow;
    this.printTvDeviceFirmwareVersionServer = printTvDeviceFirmwareVersionServer;
    this.printTvFirmwareUpdate = printTvFirmwareUpdate;
    this.printTvPaperLearn = printTvPaperLearn;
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

  @NonNull
  public static PrintFragmentBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attaches nothing, so the root's XML layout params are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintFragmentBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; a given parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.print_fragment_bluetooth, parent, false);
    // Attaches by hand after inflation; a true flag with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintFragmentBluetoothBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // The block ends only by returning the binding or by a break, so the code after it runs only
    // for a missing view, and id then holds the failing id.
    missingId: {
      id = R.id.print_center_line_horizontal;
      // A View local means no type check for this lookup. For the typed locals below, a found view
      // of the wrong class throws ClassCastException on assignment and never reaches the
      // missing-view error.
      View printCenterLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (printCenterLineHorizontal == null) {
        break missingId;
      }

      id = R.id.print_center_line_vertical;
      View printCenterLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (printCenterLineVertical == null) {
        break missingId;
      }

      id = R.id.print_cl_connected_device;
      LinearLayout printClConnectedDevice = ViewBindings.findChildViewById(rootView, id);
      if (printClConnectedDevice == null) {
        break missingId;
      }

      id = R.id.print_connect_device_name_tip;
      TextView printConnectDeviceNameTip = ViewBindings.findChildViewById(rootView, id);
      if (printConnectDeviceNameTip == null) {
        break missingId;
      }

      id = R.id.print_iv_bluetooth_refresh;
      ImageView printIvBluetoothRefresh = ViewBindings.findChildViewById(rootView, id);
      if (printIvBluetoothRefresh == null) {
        break missingId;
      }

      id = R.id.print_iv_connect_help;
      ImageView printIvConnectHelp = ViewBindings.findChildViewById(rootView, id);
      if (printIvConnectHelp == null) {
        break missingId;
      }

      id = R.id.print_ll_current_firmware;
      LinearLayout printLlCurrentFirmware = ViewBindings.findChildViewById(rootView, id);
      if (printLlCurrentFirmware == null) {
        break missingId;
      }

      id = R.id.print_ll_device_address;
      LinearLayout printLlDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (printLlDeviceAddress == null) {
        break missingId;
      }

      id = R.id.print_ll_last_firmware;
      LinearLayout printLlLastFirmware = ViewBindings.findChildViewById(rootView, id);
      if (printLlLastFirmware == null) {
        break missingId;
      }

      id = R.id.print_ll_print_mode;
      LinearLayout printLlPrintMode = ViewBindings.findChildViewById(rootView, id);
      if (printLlPrintMode == null) {
        break missingId;
      }

      id = R.id.print_rv_bluetooth_device_list;
      // The lookup searches the children of rootView and their descendants, so the id must belong
      // to a view inside the root, not to the root view itself.
      RecyclerView printRvBluetoothDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (printRvBluetoothDeviceList == null) {
        break missingId;
      }

      id = R.id.print_tv_bluetooth_disconnect;
      TextView printTvBluetoothDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (printTvBluetoothDisconnect == null) {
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

      id = R.id.print_tv_paper_learn;
      TextView printTvPaperLearn = ViewBindings.findChildViewById(rootView, id);
      if (printTvPaperLearn == null) {
        break missingId;
      }

      // Order matters when reading errors: if print_ll_device_address and tv_device_address were
      // both missing, only print_ll_device_address would be reported, because it is checked
      // earlier and the block is left at once.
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

      // Reached only when all 23 lookups returned non-null; the cast needs a LinearLayout root or
      // throws ClassCastException.
      return new PrintFragmentBluetoothBinding((LinearLayout) rootView,
          printCenterLineHorizontal, printCenterLineVertical, printClConnectedDevice,
          printConnectDeviceNameTip, printIvBluetoothRefresh, printIvConnectHelp,
          printLlCurrentFirmware, printLlDeviceAddress, printLlLastFirmware, printLlPrintMode,
          printRvBluetoothDeviceList, printTvBluetoothDisconnect, printTvConnectedDeviceAddress,
          printTvConnectedDeviceName, printTvConnectedPrintModel,
          printTvDeviceFirmwareVersionNow, printTvDeviceFirmwareVersionServer,
          printTvFirmwareUpdate, printTvPaperLearn, tvDeviceAddress, tvPrintModel, tvVersionNow,
          tvVersionServer);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing view surfaces as an unchecked failure and no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
