/*
 * Feature menu with a scan-print entry and an RFID-print entry. The RFID entry opens the label
 * editor in RFID mode only when the device provider reports a connected printer that supports
 * RFID. With no connection it first opens the connect screen for a result and repeats the same
 * check when that screen returns OK.
 */
package com.allavio.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.ui.activity.BaseActivity;
import com.allavio.base.utils.KToast;
import com.allavio.provider.provider.IDeviceProvider;
import com.allavio.user.R;

@Route
public class FeatureManagerActivity extends BaseActivity {

    /**
     * Resolved through ARouter when the activity object is built, before onCreate, and queried
     * again on every tap.
     */
    IDeviceProvider deviceProvider = ARouter.getInstance().navigation(IDeviceProvider.class);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_features_manager);

        findViewById(R.id.user_tv_scan_print).setOnClickListener(view -> ARouter.getInstance()
                .build("/TemplateModule/variableTemplateManagerActivity").navigation());

        findViewById(R.id.user_tv_rfid_print).setOnClickListener(this::openRfidPrint);
    }

    private void openRfidPrint(View view) {
        if (deviceProvider.isConnected() && deviceProvider.isSupportRfid()) {
            Postcard postcard = ARouter.getInstance().build("/EditModule/labelSet");
            postcard.withString("edit_type",
                    "edit_type_rfid");
            postcard.navigation();
        } else if (deviceProvider.isConnected()) {
            KToast.show(getString(R.string.user_hint_rfid_un_support));
        } else {
            Postcard postcard = ARouter.getInstance().build("/PrintModule/connectActivity");
            postcard.withString("tagRfid",
                    "tagRfid");
            // Request code 1 ties this launch to the check in onActivityResult.
            postcard.navigation(this, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (deviceProvider.isConnected() && deviceProvider.isSupportRfid()) {
                Postcard postcard = ARouter.getInstance().build("/EditModule/labelSet");
                postcard.withString("edit_type",
                        "edit_type_rfid");
                postcard.navigation();
            } else if (deviceProvider.isConnected()) {
                KToast.show(getString(R.string.user_hint_rfid_un_support));
            }
        }
    }
}
