/*
 * Lets the user send a Wi-Fi SSID and password to a printer over a Bluetooth link, then, when the
 * phone is on that same network, connect to the printer over Wi-Fi. loadData binds three services
 * and registers for EventBus events, then obtains the nearby-Wi-Fi and fine-location permissions
 * so it can prefill the SSID and encryption type from the phone's current network. The user picks
 * a discovered Bluetooth device or the kept connected device. connectDevice then connects for
 * configuration or configures directly. The service reports each outcome back as a ConnectionEvent
 * action, and onEventReceive uses it to start the next step or show a failure dialog. The binder
 * fields are null until their service connections report in, and the Bluetooth calls that connect,
 * send or read the network configuration are each wrapped in stopping and restarting
 * DeviceService's status check.
 */
package com.allavio.print.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.allavio.base.common.DeviceHelper;
import com.allavio.base.common.DeviceInfo;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.KConfirmDialog;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.base.ui.widget.NotifyDialog;
import com.allavio.base.ui.widget.PickerDialog;
import com.allavio.base.utils.AppUtils;
import com.allavio.base.utils.StringUtils;
import com.allavio.base.utils.permission.PermissionInterceptor;
import com.allavio.print.data.bean.WifiBean;
import com.allavio.print.event.ConnectionEvent;
import com.allavio.print.injection.component.DaggerSetWifiComponent;
import com.allavio.print.injection.module.SetWifiModule;
import com.allavio.print.presenter.SetWifiPresenter;
import com.allavio.print.presenter.view.ISetWifiView;
import com.allavio.print.ui.adapter.SetWifiDeviceAdapter;
import com.allavio.print.ui.service.BluetoothService;
import com.allavio.print.ui.service.DeviceService;
import com.allavio.print.ui.service.WifiService;
import com.allavio.print.utils.WifiEncryptionHelper;
import com.allavio.print.utils.WifiUtils;
import com.allavio.provider.widget.GTipDialog;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetWifiActivity extends MvpActivity<SetWifiPresenter> implements ISetWifiView {

    private static final int LOCATION_REQUEST_CODE = 1;
    /**
     * Placeholder SSID text Android reports when the real SSID cannot be read; seeing it triggers
     * the fallback lookups in getWifiSSID and is also what getSSIDByNetworkId returns when nothing
     * matches.
     */
    private static final String WIFISSID_UNKNOW = "<unknown ssid>";
    /**
     * Upper bound enforced by connectWithinLength on both the SSID and the password; a
     * 33-character SSID, for example, shows the explanation dialog instead of configuring.
     */
    private static final int MAX_PARAMETER_LENGTH = 32;
    /**
     * Request code used when opening the system location settings from the GPS prompt in
     * refreshDeviceList.
     */
    private static final int GPS_REQUEST_CODE = 0;

    /**
     * Binder references stay null until the matching ServiceConnection callback fires, and are set
     * back to null on disconnect; bluetoothBinder drives discovery, connection, configuration and
     * disconnection.
     */
    private BluetoothService.BluetoothBinder bluetoothBinder;
    private WifiService.WifiBinder wifiBinder;
    private DeviceService.DeviceBinder deviceBinder;

    private final ServiceConnection bluetoothConnection = new ServiceConnection() {

        // setConnectedDevice runs only after the Bluetooth binder exists, because its else branch
        // calls refreshDeviceList, which starts discovery through this binder.
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bluetoothBinder = (BluetoothService.BluetoothBinder) service;
            setConnectedDevice();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bluetoothBinder = null;
        }
    };
    private final ServiceConnection wifiConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            wifiBinder = (WifiService.WifiBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            wifiBinder = null;
        }
    };
    private final ServiceConnection deviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            deviceBinder = (DeviceService.DeviceBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            deviceBinder = null;
        }
    };

    /**
     * One confirm dialog is shared by the GPS prompt and the disconnect prompt, so each use must
     * set its own listeners; connectDevice clears the cancel listener the GPS prompt may have left
     * behind.
     */
    private KConfirmDialog kConfirmDialog;
    private NotifyDialog notifyDialog;
    private Animation freshAnimation;

    private PickerDialog pickerDialog;
    private SetWifiDeviceAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by an
     * adapter notify call.
     */
    private List<DeviceInfo> devices = new ArrayList<>();

    private TextView tvEncryption;
    private EditText etPsw;
    private EditText etSsid;
    private ImageView ivRefresh;
    private RecyclerView rvDeviceList;

    @Override
    protected int setContentView() {
        return R.layout.print_activity_set_wifi;
    }

    @Override
    protected void initInjection() {
        DaggerSetWifiComponent.builder().activityComponent(mActivityComponent)
                .setWifiModule(new SetWifiModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.BaseColorWhite)
                .statusBarDarkFont(true).init();

        kConfirmDialog = new KConfirmDialog(this);
        notifyDialog = new NotifyDialog(this).setNotifyTitle(R.string.base_tip);
        // A selection writes the chosen name into tvEncryption, and that text is what the click
        // handler below looks up to reopen the picker at the same position.
        pickerDialog = new PickerDialog(this).setData(WifiEncryptionHelper.getEncryptionNames())
                .setOnSelectListener(encryption -> tvEncryption.setText(encryption));

        adapter = new SetWifiDeviceAdapter(devices);

        etSsid = findViewById(R.id.print_et_wifi_ssid);
        etPsw = findViewById(R.id.print_et_wifi_psw);
        tvEncryption = findViewById(R.id.print_tv_encryption_type);
        ivRefresh = findViewById(R.id.print_iv_bluetooth_refresh);
        rvDeviceList = findViewById(R.id.print_rv_set_wifi_device_list);
        KHeaderBar headerBar = findViewById(R.id.print_k_header_bar);

        // 清除设置
        findViewById(R.id.print_tv_clear_wifi_setting).setOnClickListener(view -> {
            etSsid.setText("");
            etPsw.setText("");
        });

        // 设置说明
        headerBar.setOnRightImageClickListener(() -> notifyDialog
                .setNotifyTitle(R.string.print_explanation)
                .setContent(R.string.print_explanation_content).show());

        // 选择加密方式
        tvEncryption.setOnClickListener(view -> {
            // indexOf returns -1 when the text is not one of the names, for example before any
            // selection or prefill; position 3 is then used.
            int current = WifiEncryptionHelper.getEncryptionNames()
                    .indexOf(tvEncryption.getText().toString());
            if (current < 0) {
                current = 3;
            }
            pickerDialog.setCurrentPosition(current).show();
        });

        // 刷新蓝牙列表
        ivRefresh.setOnClickListener(view -> refreshDeviceList());

        // Configure taps on list rows go through the length check before any connection attempt.
        adapter.setOnConfigureClick(this::connectWithinLength);

        rvDeviceList.setAdapter(adapter);
        rvDeviceList.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void loadData() {
        // The refresh animation is loaded before the EventBus registration so a
        // START_DISCOVERY_DEVICE event can always use it; binding comes first so binders can
        // arrive while permissions are requested.
        freshAnimation = AnimationUtils
                .loadAnimation(this, R.anim.printer_anim_refresh);
        bindService();
        EventBus.getDefault().register(this);

        if (XXPermissions.isGranted(this, Permission.NEARBY_WIFI_DEVICES)) {
            requestFineLocation();
        } else {
            // A stored earlier refusal only shows a toast and returns, so neither the permission
            // request nor the SSID prefill happens on this visit.
            if (SPUtils.getInstance().getBoolean("refuseWifi", false)) {
                ToastUtils.showShort(
                        getString(R.string.common_permission_manual_assign_fail_hint,
                                getString(R.string.common_permission_wireless_devices)));
                return;
            }
            XXPermissions.with(this)
                    .permission(Permission.NEARBY_WIFI_DEVICES)
                    .interceptor(new PermissionInterceptor(R.string.base_permission_description_wifi))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Prefill proceeds only when every requested permission was granted.
                            if (all) {
                                requestFineLocation();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Any denial stores the refusal flag, so later visits skip the request
                            // and show the toast above.
                            if (permissions.size() > 0) {
                                SPUtils.getInstance().put("refuseWifi", true);
                            }
                        }
                    });
        }
    }

    private void requestFineLocation() {
        if (!XXPermissions.isGranted(this,
                Permission.ACCESS_FINE_LOCATION)) {
            // Shows an explanation dialog before requesting the permission; confirming requests it
            // and prefills on full grant, while cancelling just closes the dialog and leaves the
            // fields empty.
            new GTipDialog(this).tipTitle(R.string.base_tip)
                    .tipMsg(R.string.base_request_wifi_location_tip)
                    .confirmClick(dialog -> {
                        XXPermissions.with(this)
                                .permission(Permission.ACCESS_FINE_LOCATION)
                                .interceptor(new PermissionInterceptor(R.string.base_permission_description_wifi))
                                .request((list, all) -> {
                                    if (all) {
                                        setConnectionInfo();
                                    }
                                });
                        dialog.dismiss();
                        // The click callbacks must return a value, so null is returned after
                        // dismissing.
                        return null;
                    })
                    .cancelClick(dialog -> {
                        dialog.dismiss();
                        return null;
                    }).show();
        } else {
            setConnectionInfo();
        }
    }

    /**
     * Runs on the main thread so the dialogs and views can be touched directly; each action
     * selects the next step of the configure flow or a failure message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(ConnectionEvent event) {
        final Intent intent = event.getIntent();
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            // Every failure action hides the loading indicator before showing its message, so the
            // spinner never stays behind a dialog.
            case "com.allavio.print.ui.service.MSG_CONFIGURE_TIMEOUT":
                hideLoading();
                notifyDialog.setContent(R.string.print_configure_fail_timeout).show();
                break;
            case "com.allavio.print.ui.service.MSG_CONFIGURE_DATA_ERROR":
                hideLoading();
                notifyDialog.setContent(R.string.print_configure_fail_parameter_error)
                        .show();
                break;
            case "com.allavio.print.ui.service.MSG_CONFIGURE_CONFIG_ERROR":
                hideLoading();
                notifyDialog.setContent(R.string.print_configure_fail_configure_error)
                        .show();
                break;
            case "com.allavio.print.ui.service.MSG_CONFIGURE_OTHER_ERROR":
                hideLoading();
                notifyDialog.setContent(R.string.print_configure_fail_other_error).show();
                break;
            case "com.allavio.print.ui.service.MSG_GET_PRINT_NET_CONFIGURE_FAIL":
                hideLoading();
                notifyDialog.setContent(R.string.print_configure_fail_get_configure_info_fail)
                        .show();
                break;
            // Once the printer accepts the credentials, its network configuration is read back;
            // the answer arrives as MSG_GET_PRINT_NET_CONFIGURE_SUCCESS or
            // MSG_GET_PRINT_NET_CONFIGURE_FAIL.
            case "com.allavio.print.ui.service.MSG_CONFIGURE_SUCCESS":
                if (deviceBinder != null) {
                    DeviceService.stopCheckStatus();
                }
                bluetoothBinder.getPrinterNetConfigureInfo();
                if (deviceBinder != null) {
                    DeviceService.startCheckStatus();
                }
                break;
            case "com.allavio.print.ui.service.MSG_CONNECT_FOR_CONFIGURE_SEND_DATA_FAIL":
                hideLoading();
                notifyDialog.setContent(R.string.print_configure_fail_send_data_error).show();
                break;
            case "com.allavio.print.ui.service.MSG_CONNECT_FOR_CONFIGURE_START":
                // Loading is shown here and stays up through connection and configuration until a
                // success or failure case hides it.
                showLoading();
                break;
            case "com.allavio.print.ui.service.MSG_CONNECT_FOR_CONFIGURE_SUCCESS":
                // After the Bluetooth connection is made, the panel is refreshed and the entered
                // credentials are sent right away.
                setConnectedDevice();
                configureDevice();
                break;
            case "com.allavio.print.ui.service.MSG_CONNECT_FOR_CONFIGURE_FAIL":
                hideLoading();
                setConnectedDevice();
                notifyDialog.setContent(getString(R.string.print_connect_fail)).show();
                break;
            case "com.allavio.print.ui.service.CONNECT_DEVICE_SUCCESS":
                // Arrives after toConnectWifiDevice asked the Wi-Fi service to connect, and ends
                // the flow with the connected message.
                onConfigureSuccess(true);
                break;
            case "com.allavio.print.ui.service.LOST_DEVICE":
                // No break here: LOST_DEVICE falls through into DISCONNECT_DEVICE_SUCCESS, so both
                // hide the connected-device panel, but only the lost case hides loading.
                hideLoading();
            case "com.allavio.print.ui.service.DISCONNECT_DEVICE_SUCCESS":
                findViewById(R.id.print_cl_connected_device).setVisibility(View.GONE);
                break;
            case "com.allavio.print.ui.service.CONNECT_DEVICE_FAIL":
                hideLoading();
                notifyDialog.setContent(R.string.print_configure_fail_connect_fail).show();
                break;
            case "com.allavio.print.ui.service.MSG_GET_PRINT_NET_CONFIGURE_SUCCESS":
                // The extra key is the same string as the action; a missing bean is treated as a
                // read failure, and the method returns early.
                WifiBean wifiBean = intent
                        .getParcelableExtra("com.allavio.print.ui.service.MSG_GET_PRINT_NET_CONFIGURE_SUCCESS");
                if (wifiBean == null) {
                    hideLoading();
                    notifyDialog.setContent(R.string.print_configure_fail_get_configure_info_fail).show();
                    return;
                }
                toConnectWifiDevice(wifiBean);
                break;
            case "com.allavio.print.ui.service.START_DISCOVERY_DEVICE":
                // Clearing first restarts the spin from the start if discovery begins again while
                // it is already running; DISCOVERY_FINISH stops it.
                ivRefresh.clearAnimation();
                ivRefresh.startAnimation(freshAnimation);
                break;
            case "com.allavio.print.ui.service.FOUND_DEVICE":
                DeviceInfo info = intent.getParcelableExtra("com.allavio.print.ui.service.FOUND_DEVICE");
                if (info != null) {
                    addBluetoothDevice(info);
                }
                break;
            case "com.allavio.print.ui.service.DISCOVERY_FINISH":
                ivRefresh.clearAnimation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Prefills again whenever fine location ends up granted, whatever the request code, so any
        // system permission result can refresh the SSID.
        if (XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)) {
            setConnectionInfo();
        }
    }

    private void bindService() {
        // BIND_AUTO_CREATE starts each service if needed; the binders arrive later through the
        // connection callbacks, and onDestroy unbinds all three.
        bindService(new Intent(AppUtils.getContext(), BluetoothService.class), bluetoothConnection, BIND_AUTO_CREATE);
        bindService(new Intent(AppUtils.getContext(), WifiService.class), wifiConnection, BIND_AUTO_CREATE);
        bindService(new Intent(AppUtils.getContext(), DeviceService.class), deviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * 获取当前连接的wifi
     */
    private void setConnectionInfo() {
        WifiUtils.INSTANCE.getWifiIp(this);
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo == null) {
                return;
            }
            // Quotes are stripped, so "\"Office\"" becomes Office; only the exact placeholder
            // falls back to getWifiSSID.
            String wifiSSID = wifiInfo.getSSID().replaceAll("\"", "");
            if (wifiSSID.equals(WIFISSID_UNKNOW)) {
                wifiSSID = getWifiSSID(this);
            }
            etSsid.setText(wifiSSID);
            // Each scan result whose unquoted SSID matches sets the encryption text from its
            // capabilities; with several matches the last one wins, and with none the field keeps
            // its current text.
            List<ScanResult> sResults = wifiManager.getScanResults();
            for (ScanResult sResult : sResults) {
                if (wifiSSID.equals(sResult.SSID.replaceAll("\"", ""))) {
                    tvEncryption.setText(WifiEncryptionHelper.getEncryptionNames(sResult.capabilities));
                }
            }
        }

    }

    /**
     * Tries three sources in turn: WifiInfo, then the active NetworkInfo's extra info, then the
     * configured network with the current network id, with its quotes removed. The last may
     * return "<unknown ssid>".
     */
    public String getWifiSSID(Context context) {
        String ssid = null;
        WifiManager mWifiManager = (WifiManager) context.getSystemService(WIFI_SERVICE);
        WifiInfo info = mWifiManager.getConnectionInfo();
        if (info != null) {
            ssid = info.getSSID();
        }
        if (ssid != null) {
            ssid = ssid.trim();
        }
        // 去双引号
        if (!TextUtils.isEmpty(ssid) && ssid.charAt(0) == '"'
                && ssid.charAt(ssid.length() - 1) == '"') {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        // Falls back to the active network's extra info only when that network is connected and of
        // Wi-Fi type; the placeholder check ignores case and surrounding spaces.
        if (TextUtils.isEmpty(ssid) || WIFISSID_UNKNOW.equalsIgnoreCase(ssid.trim())) {
            NetworkInfo info2 = getNetworkInfo(context);
            if (info2 != null && info2.isConnected()
                    && info2.getType() == ConnectivityManager.TYPE_WIFI) {
                if (info2.getExtraInfo() != null) {
                    ssid = info2.getExtraInfo().replace("\"", "");
                }
            }
        }
        // Last resort: the configured network matching the current network id, with all quotes
        // removed; this can still be the placeholder.
        if (TextUtils.isEmpty(ssid) || WIFISSID_UNKNOW.equalsIgnoreCase(ssid.trim())) {
            String ssidByNetworkId = getSSIDByNetworkId(context);
            return ssidByNetworkId.replace("\"", "");
        }
        return ssid;
    }

    /**
     * Returns the active network info, or null when there is no connectivity manager, no active
     * network, or the lookup throws.
     */
    public NetworkInfo getNetworkInfo(Context context) {
        NetworkInfo info = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                info = connectivityManager.getActiveNetworkInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }

    /**
     * Finds the configured network whose id matches the current connection's id and returns its
     * SSID as stored, quotes included; the placeholder is returned if the manager is missing or no
     * entry matches.
     */
    private String getSSIDByNetworkId(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(WIFI_SERVICE);
        if (wifiManager == null) {
            return WIFISSID_UNKNOW;
        }
        int networkId = wifiManager.getConnectionInfo().getNetworkId();

        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();

        for (WifiConfiguration wifiConfiguration : configuredNetworks) {
            if (wifiConfiguration.networkId == networkId) {
                return wifiConfiguration.SSID;
            }
        }
        return WIFISSID_UNKNOW;
    }


    private void setConnectedDevice() {
        DeviceInfo lastDevice = DeviceHelper.getDeviceKeep();
        // 仅蓝牙连接的HM-T230打印机显示已连接设备的配网入口
        if (lastDevice != null && lastDevice.getConnectType() == 0
                && lastDevice.getName().toUpperCase().startsWith("HM-T230")) {
            // Disconnecting asks for confirmation first; the result arrives as
            // DISCONNECT_DEVICE_SUCCESS, which hides this panel.
            findViewById(R.id.print_tv_disconnect).setOnClickListener(view ->
                    new KConfirmDialog(this)
                            .setDialogTitle(R.string.base_confirm)
                            .setDialogTipMsg(R.string.print_whether_disconnect)
                            .setOnConfirmListener(() -> bluetoothBinder.toDisConnectDevice()).show());
            ((TextView) findViewById(R.id.print_tv_device_name_connected))
                    .setText(lastDevice.getPrinterName());
            // Configuring from the panel uses the kept device, which connectDevice then recognises
            // as already connected and configures directly.
            findViewById(R.id.print_tv_configure_connected)
                    .setOnClickListener(view -> connectWithinLength(lastDevice));
        } else {
            findViewById(R.id.print_cl_connected_device).setVisibility(View.GONE);
            refreshDeviceList();
        }
    }

    private void refreshDeviceList() {
        // The list is emptied before a new scan so results from earlier scans do not linger;
        // nothing is scanned while bluetoothBinder is null.
        devices.clear();
        adapter.notifyDataSetChanged();
        if (bluetoothBinder != null) {
            // With the network location provider off, confirming opens the location settings,
            // while cancelling starts discovery anyway.
            if (checkGPSIsOpen()) {
                bluetoothBinder.startDiscovery();
            } else {
                kConfirmDialog.setDialogTitle(R.string.base_tip)
                        .setDialogTipMsg(R.string.print_require_bluetooth_location_permission)
                        .setOnCancelListener(() -> bluetoothBinder.startDiscovery())
                        .setOnConfirmListener(() -> startActivityForResult(
                                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), GPS_REQUEST_CODE)).show();
            }
        }
    }

    private void addBluetoothDevice(DeviceInfo device) {
        // Skips devices already listed (by equals) and the kept connected device, which has its
        // own panel.
        if (!devices.contains(device)
                && (DeviceHelper.getDeviceKeep() == null || !DeviceHelper.getDeviceKeep().equals(device))) {
            devices.add(device);
            // Distances like "1.5m" are parsed as floats and compared numerically.
            Collections.sort(devices, (info1, info2) ->
                    Float.compare(StringUtils.parseFloat(info1.getDistance().replace("m", "")),
                            StringUtils.parseFloat(info2.getDistance().replace("m", ""))));
            // After sorting, the new device's position is looked up again, so the insert is
            // reported where it landed; "0.8m" lands before "1.5m".
            int index = devices.indexOf(device);
            adapter.notifyItemInserted(index);
        }
    }


    /**
     * Only the network location provider is checked; with no location manager this returns false
     * and the GPS prompt is shown.
     */
    private boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        } else {
            return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
    }

    private void connectWithinLength(DeviceInfo info) {
        // Lengths are String lengths in UTF-16 units; the password may be empty, but connectDevice
        // rejects an empty SSID.
        if (etSsid.getText().toString().length() > MAX_PARAMETER_LENGTH
                || etPsw.getText().toString().length() > MAX_PARAMETER_LENGTH) {
            notifyDialog
                    .setNotifyTitle(R.string.print_explanation)
                    .setContent(getString(R.string.print_wifi_info_out_of_length,
                            MAX_PARAMETER_LENGTH)).show();
        } else {
            connectDevice(info);
        }
    }

    private void connectDevice(DeviceInfo deviceInfo) {
        if (TextUtils.isEmpty(etSsid.getText().toString())) {
            showTip(R.string.print_please_input_right_configure);
            return;
        }
        if (bluetoothBinder == null) {
            showTip(R.string.print_hint_connect_bluetooth_service_failed);
            return;
        }
        // Three paths: a different kept device asks before connecting to the new one, the same
        // device is configured at once, and no kept device connects directly; connections continue
        // through MSG_CONNECT_FOR_CONFIGURE_* events.
        DeviceInfo lastDevice = DeviceHelper.getDeviceKeep();
        if (lastDevice != null && !lastDevice.equals(deviceInfo)) {
            kConfirmDialog.setDialogTitle(R.string.base_tip)
                    .setDialogTipMsg(R.string.print_whether_disconnect)
                    .setOnCancelListener(null)
                    .setOnConfirmListener(() -> {
                        if (deviceBinder != null) {
                            DeviceService.stopCheckStatus();
                        }
                        bluetoothBinder.connectToConfigure(deviceInfo);
                        if (deviceBinder != null) {
                            DeviceService.startCheckStatus();
                        }
                    }).show();
        } else if (lastDevice != null && lastDevice.equals(deviceInfo)) {
            // No connect event will show loading on this path, so it is shown here before sending.
            showLoading();
            configureDevice();
        } else {
            if (deviceBinder != null) {
                DeviceService.stopCheckStatus();
            }
            bluetoothBinder.connectToConfigure(deviceInfo);
            if (deviceBinder != null) {
                DeviceService.startCheckStatus();
            }
        }
    }

    private void configureDevice() {
        // The bean carries the "STA" mode and the SSID and password exactly as typed; the result
        // returns as MSG_CONFIGURE_SUCCESS or one of the MSG_CONFIGURE_* errors.
        WifiBean wifiBean = new WifiBean();
        wifiBean.setMode("STA");
        wifiBean.setSSID(etSsid.getText().toString());
        wifiBean.setPassword(etPsw.getText().toString());
        if (deviceBinder != null) {
            DeviceService.stopCheckStatus();
        }
        bluetoothBinder.configureNet(wifiBean);
        if (deviceBinder != null) {
            DeviceService.startCheckStatus();
        }
    }

    private void toConnectWifiDevice(WifiBean wifiBean) {
        String ssid = wifiBean.getSSID();
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // The printer is reached over Wi-Fi only when the phone's current unquoted SSID equals the
        // one the printer reported; the connect result arrives as CONNECT_DEVICE_SUCCESS or
        // CONNECT_DEVICE_FAIL.
        if (wifiManager != null && wifiManager.getConnectionInfo().getSSID().replaceAll("\"", "").equals(ssid)) {
            // A device of connect type 1 addressed by the printer's reported IP is handed to the
            // Wi-Fi service.
            DeviceInfo deviceInfo = new DeviceInfo(1);
            deviceInfo.setAddress(wifiBean.getIp());
            wifiBinder.toConnectAnotherDevice(deviceInfo);
        } else {
            // When the phone is on another network, configuration still counts as done, but no
            // Wi-Fi connection is tried.
            onConfigureSuccess(false);
        }
    }

    private void onConfigureSuccess(boolean isWifiName) {
        // Both branches end the screen when the message's button is pressed; the without-connect
        // branch also drops the Bluetooth link first.
        hideLoading();
        if (isWifiName) {
            notifyDialog.setContent(R.string.print_configure_success_with_connect)
                    .setOnClickListener(() -> {
                        notifyDialog.dismiss();
                        finish();
                    }).show();
        } else {
            bluetoothBinder.toDisConnectDevice();
            notifyDialog.setContent(R.string.print_configure_success_without_connect)
                    .setOnClickListener(() -> {
                        notifyDialog.dismiss();
                        finish();
                    }).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and releases all three bindings made in loadData before the
        // activity is torn down.
        EventBus.getDefault().unregister(this);
        unbindService(bluetoothConnection);
        unbindService(wifiConnection);
        unbindService(deviceConnection);
        super.onDestroy();
    }
}
