/*
 * Runs a camera QR scanner that turns a scanned serial number into a label and opens the print
 * preview. setupComponent injects a ScanPresenter, and initViews binds the views and starts in
 * print mode. onStart and onRequestPermissionsResult start scanning when EasyPermissions.a accepts
 * the camera permission list. onResume and empty lookups restart scanning through a Timer that
 * returns to the UI thread. A scan vibrates the device; in print mode with the home key, it asks
 * the presenter to search. The presenter answers through showLabel, which either rescans after a
 * second or posts the label and moves on. onStop cancels the timer and camera.
 */
package com.allavio.scan.ui.activity;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.OkGo;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.KHeaderBar;
import com.allavio.base.utils.KToast;
import com.allavio.provider.common.ProviderConstant;
import com.allavio.provider.data.template.PrtLabel;
import com.allavio.provider.event.DatabaseEvent;
import com.allavio.provider.event.ScanVariableDataEvent;
import com.allavio.scan.R;
import com.allavio.scan.injection.component.DaggerScanComponent;
import com.allavio.scan.injection.module.ScanModule;
import com.allavio.scan.presenter.ScanPresenter;
import com.allavio.scan.presenter.view.IScanView;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

@Route
public class ScanActivity extends MvpActivity<ScanPresenter> implements IScanView, QRCodeView.Delegate {

    /**
     * Compared with the scanKey extra in handleScanResult. Only a match leads to a lookup; any
     * other value closes the screen on the first scan.
     */
    public static final String KEY_FROM_HOME = "flag_scan_from_home";
    public static final String KEY_SCAN_KEY = "flag_scan_key";
    /**
     * The two values scanMode takes; handleScanResult switches on them.
     */
    private static final int MODE_PRINT = 0x01;
    private static final int MODE_TEMPLATE = 0x02;

    private ZXingView zxingView;
    private ImageView flashLightView;
    private KHeaderBar headerBar;
    private LinearLayout printModeView;
    private LinearLayout templateModeView;

    private String scanKey;
    private int scanMode;
    private boolean isOpenDarkTip;//只提示一次
    /**
     * Created lazily by scheduleScan and set to null in onStop, because a cancelled
     * java.util.Timer rejects new tasks.
     */
    private Timer mTimer;

    @Override
    protected void setupComponent() {
        // The module is built from this activity, and the component's view provider comes from
        // that module.
        DaggerScanComponent.builder().activityComponent(activityComponent).scanModule(new ScanModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.scan_activity_main;
    }

    @Override
    protected void initViews() {
        isOpenDarkTip = true;
        zxingView = (ZXingView) findViewById(R.id.scan_zxing_view);
        flashLightView = (ImageView) findViewById(R.id.scan_iv_flash_light);
        headerBar = (KHeaderBar) findViewById(R.id.scan_header_bar);
        printModeView = (LinearLayout) findViewById(R.id.scan_ll_scan_print);
        templateModeView = (LinearLayout) findViewById(R.id.scan_ll_scan_get_template);

        headerBar.setOnRightTextListener(()-> ARouter.d().a("/TemplateModule/databaseSelectActivity").A());

        zxingView.setDelegate(this);
        flashLightView.setSelected(false);
        flashLightView.setOnClickListener(this::toggleFlashLight);
        // Print mode is the default, and both selected states are set to match it.
        scanMode = MODE_PRINT;
        printModeView.setSelected(true);
        templateModeView.setSelected(false);
        printModeView.setOnClickListener(this::selectPrintMode);
        templateModeView.setOnClickListener(this::selectTemplateMode);

        EventBus.c().q(this);
    }

    @Override
    protected void readIntentExtras() {
        // May be null when the extra is absent. handleScanResult calls equals on the constant, so
        // null just takes the finish branch.
        scanKey = getIntent().getStringExtra(KEY_SCAN_KEY);
    }

    @Override
    protected void onStart() {
        super.onStart();
        String[] perms = ProviderConstant.Permission.CAMERA_PERMISSIONS;
        // When EasyPermissions.a rejects the list, scanning waits for onRequestPermissionsResult.
        if (EasyPermissions.a(this, perms)) {
            startScanning();
        } else {
            // The request code 999 is not checked later; onRequestPermissionsResult re-tests the
            // permission list instead.
            EasyPermissions.e(this, getString(R.string.scan_text_need_camera_permission), 999, perms);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A zero delay still runs on the Timer thread and then returns to the UI thread.
        // scheduleScan does nothing while the permission check fails.
        scheduleScan(0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling drops any pending rescan so it cannot restart the camera after it stops.
        // Nulling lets the next scheduleScan create a new Timer.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = null;
        zxingView.stopSpotAndHiddenRect();
        zxingView.stopCamera();
    }

    @Override
    protected void onDestroy() {
        // Cancels any OkGo requests tagged with the two service URLs, so their callbacks do not
        // arrive after this screen is gone.
        OkGo.getInstance().cancelTag("http://model.labelservice.example/portal/Second/getName");
        OkGo.getInstance().cancelTag("http://model.labelservice.example/portal/Second/getData");
        if (EventBus.c().j(this)) {
            EventBus.c().t(this);
        }
        super.onDestroy();
        zxingView.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        //震动
        vibrateDevice();
        handleScanResult(result);
    }

    /**
     * Sticky and main-thread: a DatabaseEvent posted before this screen existed still arrives, and
     * its password goes to the presenter, which saves it only on success.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setDatabasePsw(DatabaseEvent event) {
        EventBus.c().r(event);
        getPresenter().setDatabase(event.getDatabasePsw());
    }

    @Override
    public void showLabel(PrtLabel label) {
        // Null covers both no match and a failed search. Scanning restarts after 1000 ms instead
        // of closing the screen.
        if (label == null) {
            scheduleScan(1000);
            return;
        }
        // The label travels to the preview by event, and finish() closes this scanner after the
        // preview route is requested.
        ScanVariableDataEvent event = new ScanVariableDataEvent();
        event.setLabel(label);
        EventBus.c().o(event);
        ARouter.d().a("/PrintModule/dataPreviewActivity").A();
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        KToast.show(context.getString(R.string.scan_error));
    }


    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // One toast per dark period. A dark reading clears the flag, and only a bright reading
        // sets it again; for dark, dark, bright, dark, the toast appears on the first and fourth.
        if (isDark && isOpenDarkTip) {
            KToast.show(context.getString(R.string.scan_environment_is_dark));
            isOpenDarkTip = false;
        } else if (!isDark) {
            isOpenDarkTip = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        // requestCode is ignored. Any result without the camera permissions shows the denial toast
        // and leaves the screen.
        if (EasyPermissions.a(this, ProviderConstant.Permission.CAMERA_PERMISSIONS)) {
            startScanning();
        } else {
            KToast.show(getString(R.string.provider_text_permission_denied));
            onBackPressed();
        }
    }

    private void handleScanResult(String result) {
        // Only a home-launched scan is looked up. Print mode searches by the scanned text;
        // template mode shows base_un_open and rescans after a second.
        if (KEY_FROM_HOME.equals(scanKey)) {
            switch (scanMode) {
                case MODE_PRINT:
                    getPresenter().searchLabel(result);
                    break;
                case MODE_TEMPLATE:
                    showMessage(R.string.base_un_open);
                    scheduleScan(1000);
                    break;
                default:
            }
        } else {
            // Any other scanKey, including null, closes the screen on the first scan without a
            // lookup.
            finish();
        }
    }

    private void toggleFlashLight(View v) {
        // The icon's selected state is the only record of whether the flashlight is on.
        if (flashLightView.isSelected()) {
            flashLightView.setSelected(false);
            zxingView.closeFlashlight();
        } else {
            flashLightView.setSelected(true);
            zxingView.openFlashlight();
        }
    }

    private void selectPrintMode(View v) {
        scanMode = MODE_PRINT;
        printModeView.setSelected(true);
        templateModeView.setSelected(false);
    }

    private void selectTemplateMode(View v) {
        scanMode = MODE_TEMPLATE;
        printModeView.setSelected(false);
        templateModeView.setSelected(true);
    }

    private void startScanning() {
        zxingView.startCamera();
        zxingView.showScanRect();
        zxingView.startSpot();
    }

    /**
     * Rescans are skipped without camera permission. The task runs on the Timer thread, so it
     * posts back to the UI thread before touching the camera view.
     */
    private void scheduleScan(long delayMillis) {
        if (!EasyPermissions.a(this, ProviderConstant.Permission.CAMERA_PERMISSIONS)) {
            return;
        }
        if (mTimer == null) {
            mTimer = new Timer();
        }

        mTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                ScanActivity.this.runOnUiThread(this::scanIfReady);
            }

            private void scanIfReady() {
                // zxingView is only assigned in initViews, and this check stops a task from using
                // it before then.
                if (zxingView == null) {
                    return;
                }
                startScanning();
            }
        }, delayMillis);
    }

    private void vibrateDevice() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // getSystemService can return null; if it does, the scan proceeds without the 200 ms
        // vibration.
        if (vibrator != null) {
            vibrator.vibrate(200);
        }
    }
}
