/*
 * Shows one input popup for the database password, prefilled with the value the routed
 * IDatabaseProvider returns, and ends the activity when the popup is dismissed. Confirming returns
 * the entered text as the "password" result extra and posts it as a sticky DatabaseEvent.
 * Cancelling sets no result. In both cases the activity finishes without a transition animation.
 */
package com.allavio.template.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.allavio.base.ui.activity.BaseActivity;
import com.allavio.base.utils.KLogger;
import com.allavio.provider.event.DatabaseEvent;
import com.allavio.provider.provider.IDatabaseProvider;
import com.allavio.provider.widget.UInputPopup;

import hprt.com.evteren.R;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class SelectDatabaseActivity extends BaseActivity {
    private UInputPopup databasePswEditDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).transparentBar().init();
        // The provider is found through ARouter by interface, so the saved value comes from
        // whichever implementation is registered for IDatabaseProvider.
        IDatabaseProvider iDatabaseProvider = ARouter.getInstance().navigation(IDatabaseProvider.class);
        //添加记住密码功能
        String lastPsw = iDatabaseProvider.readDatabasePsw();

        databasePswEditDialog = new UInputPopup(this)
                .titleMsg(R.string.template_password)
                .inputMsg(lastPsw)
                .hintMsg(R.string.template_hint_require_password)
                .operationL(R.string.base_cancel, () -> null)
                .operationR(R.string.base_confirm, msg -> {
                    KLogger.d("name -> [hidden]");

                    Intent intent1 = new Intent();
                    intent1.putExtra("password", msg);
                    // The result is set here, before finish runs in onDismiss, so the caller
                    // receives the password when this activity closes.
                    setResult(RESULT_OK, intent1);

                    DatabaseEvent databaseEvent = new DatabaseEvent(msg);
                    // A sticky post keeps the event available to subscribers that register after
                    // this activity is gone.
                    EventBus.getDefault().postSticky(databaseEvent);
                    return null;
                });

        databasePswEditDialog.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Finishing on dismissal ties the activity's lifetime to the popup. A zero
                // transition then removes the closing animation.
                SelectDatabaseActivity.this.finish();
                overridePendingTransition(0, 0);
            }
        });
        databasePswEditDialog.show();
    }

    @Override
    protected void onDestroy() {
        // A popup still showing when the activity is destroyed is dismissed first, so its window
        // does not outlive the activity.
        if (databasePswEditDialog != null && databasePswEditDialog.isShowing()) {
            databasePswEditDialog.dismiss();
        }
        super.onDestroy();
    }


}
