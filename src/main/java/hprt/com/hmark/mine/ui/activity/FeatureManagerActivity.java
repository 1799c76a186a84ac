/*
 * Feature menu screen where one entry opens the database maintenance route and the other starts
 * RFID label creation. RFID label creation starts only when a connected printer reports RFID
 * support. With no printer connected, it opens the connect screen for a result under CODE_RFID.
 * onActivityResult repeats the same support check when that screen returns RESULT_OK.
 */
package hprt.com.hmark.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.allavio.base.ui.activity.BaseActivity;
import com.allavio.base.utils.CreateLabelUtils;
import com.allavio.provider.provider.IDeviceProvider;

import hprt.com.hmark.R;

public class FeatureManagerActivity extends BaseActivity {
    /**
     * Looked up once when the activity is constructed and shared by the click handler and
     * onActivityResult.
     */
    IDeviceProvider deviceProvider = ARouter.getInstance().navigation(IDeviceProvider.class);
    private final static int CODE_RFID = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_features_manager);
        ImmersionBar.with(this).statusBarColor(R.color.BaseColorWhite).statusBarDarkFont(true).init();

        findViewById(R.id.user_tv_scan_print).setOnClickListener(v -> ARouter.getInstance().build("/TemplateModule/databaseMaintainActivity").navigation());
        // Three cases: connected with RFID starts an RFID label, connected without RFID shows a
        // toast, and not connected opens the connect screen and waits for its result.
        findViewById(R.id.user_tv_rfid_print).setOnClickListener(view -> {
            if (deviceProvider.isConnected() && deviceProvider.isRfidEnable()) {
                CreateLabelUtils.INSTANCE.create(FeatureManagerActivity.this, "edit_type_rfid", null, null);
            } else {
                if (deviceProvider.isConnected()) {
                    ToastUtils.showShort(getString(R.string.user_hint_rfid_un_support));
                } else {
                    ARouter.getInstance().build("/PrintModule/connectActivity").withString("tagRfid", "tagRfid").navigation(FeatureManagerActivity.this, CODE_RFID);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_RFID && resultCode == RESULT_OK) {
            // Checked again because the connect screen can return OK with a printer that lacks
            // RFID. If the printer is still not connected, this branch does nothing: no toast and
            // no second trip to the connect screen.
            if (deviceProvider.isConnected() && deviceProvider.isRfidEnable()) {
                CreateLabelUtils.INSTANCE.create(FeatureManagerActivity.this, "edit_type_rfid", null, null);
            } else {
                if (deviceProvider.isConnected()) {
                    ToastUtils.showShort(getString(R.string.user_hint_rfid_un_support));
                }
            }
        }
    }
}
