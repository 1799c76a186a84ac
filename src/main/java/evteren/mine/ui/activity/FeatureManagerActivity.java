/*
 * Screen with two debounced entries: one opens the database maintenance route, and the other
 * starts RFID label editing when the connected printer supports RFID. When no printer is
 * connected, it opens the connect screen for a result. onActivityResult repeats the same support
 * check once that screen returns RESULT_OK, so the user reaches the RFID editor right after
 * connecting.
 */
package evteren.mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.allavio.base.ui.activity.BaseActivity;
import com.allavio.base.ui.widget.CustomCreateLabelBottomPopup;
import com.allavio.provider.provider.IDeviceProvider;

import hprt.com.evteren.R;

public class FeatureManagerActivity extends BaseActivity {
    /**
     * Request code that ties the connect screen's result back to onActivityResult.
     */
    private static final int CODE_RFID = 1;
    /**
     * Resolved through ARouter when the activity object is constructed, then asked for connection
     * and RFID state on each click and each returned result.
     */
    IDeviceProvider deviceProvider = ARouter.getInstance().navigation(IDeviceProvider.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_features_manager);
        ImmersionBar.with(this)
                .statusBarColor(R.color.BaseColorWhite)
                .statusBarDarkFont(true)
                .init();
        ClickUtils.applySingleDebouncing(findViewById(R.id.user_tv_scan_print), view -> {
            ARouter.getInstance().build("/TemplateModule/databaseMaintainActivity").navigation();
        });
        ClickUtils.applySingleDebouncing(findViewById(R.id.user_tv_rfid_print), view -> {
            if (deviceProvider.isConnected() && deviceProvider.isRfidEnable()) {
                new CustomCreateLabelBottomPopup(this).setEditType("edit_type_rfid").showDialog();
            } else if (deviceProvider.isConnected() ) {
                ToastUtils.showShort(getString(R.string.user_hint_rfid_un_support));
            } else {
                ARouter.getInstance()
                        .build("/PrintModule/GConnectActivity")
                        .withString("tagRfid", "tagRfid")
                        .navigation(this, CODE_RFID);
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return is handled. If the printer is still not connected, nothing
        // happens, whereas the click path would open the connect screen again.
        if (requestCode == CODE_RFID && resultCode == RESULT_OK) {
            if (deviceProvider.isConnected() && deviceProvider.isRfidEnable()) {
                new CustomCreateLabelBottomPopup(this).setEditType("edit_type_rfid").showDialog();
            } else if (deviceProvider.isConnected() ) {
                ToastUtils.showShort(getString(R.string.user_hint_rfid_un_support));
            }
        }
    }
}
