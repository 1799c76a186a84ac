/*
 * Launch screen that gates the app on protocol acceptance, then forwards the incoming intent to
 * the home or login screen. onCreate wires a runnable and a dialog listener. If acceptance is
 * already stored, the listener fires at once; otherwise a ProtocolDialog calls it.
 * handleProtocolChoice saves the choice, then either starts AccountService and posts the runnable
 * on the main looper, or exits the app. openNextScreen copies the launch intent, picks a target
 * and flags, and finishes this screen.
 */
package hprt.com.hmark.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.common.AppManager;
import com.allavio.base.ui.activity.BaseActivity;
import com.allavio.provider.provider.IUserProvider;
import com.allavio.user.ui.activity.LoginActivity;
import com.allavio.user.ui.widget.ProtocolDialog;
import com.allavio.user.utils.UserPrefs;

import hprt.com.hmark.ui.service.AccountService;

public class LaunchActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is fetched once here and captured by the runnable, so the login check
        // happens only when navigation actually runs.
        IUserProvider userProvider = ARouter.getInstance().navigation(IUserProvider.class);
        final MyHandler handler = new MyHandler();
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                openNextScreen(userProvider);
            }
        };
        ProtocolDialog.OnApplyClickListener listener = new ProtocolDialog.OnApplyClickListener() {
            @Override
            public void onApply(boolean checkedProtocol) {
                handleProtocolChoice(handler, runnable, checkedProtocol);
            }
        };
        // A stored acceptance skips the dialog by invoking the listener directly with true.
        if (UserPrefs.isProtocolChecked()) {
            listener.onApply(true);
        } else {
            ProtocolDialog dialog = new ProtocolDialog(listener);
            dialog.show(getSupportFragmentManager(), null);
        }
    }

    private void handleProtocolChoice(MyHandler handler, Runnable delayRunnable, boolean checkedProtocol) {
        // The choice is saved even when false, so a refusal leaves the dialog to be shown again on
        // the next launch.
        UserPrefs.setProtocolChecked(checkedProtocol);
        if (checkedProtocol) {
            startService(new Intent(this, AccountService.class));
            // A zero delay still defers navigation to a later main-loop message instead of running
            // it inside the current callback.
            handler.postDelayed(delayRunnable, 0);
        } else {
            AppManager.getInstance().exitApp();
        }

    }

    private void openNextScreen(IUserProvider userProvider) {
        // Copying the launch intent keeps its action, data and extras, so a shared or viewed
        // payload reaches the target screen.
        Intent intent = new Intent(getIntent());
        if (userProvider.isLoggedIn()) {
            intent.setComponent(new ComponentName(this, HomeActivity.class));
        } else {
            intent.setComponent(new ComponentName(this, LoginActivity.class));
            // The login screen receives the route to open after a successful login.
            intent.putExtra("targetRouter", "/EvteRen/home");
        }
        if (Intent.ACTION_VIEW.equals(intent.getAction()) ||
                Intent.ACTION_SEND.equals(intent.getAction())) {
            // 多由外部跳转进来，关闭目标页面之上的所有页面
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            // When AppManager counts at most one activity, nothing else is on the stack to reuse,
            // so the target is started directly.
            if (AppManager.getInstance().getActivityCount() <= 1) {
                // 只有当前页面时，直接启动目标页面
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            } else {
                // 已有其他页面时，交由onNewIntent处理
                onNewIntent(intent);
            }
        }
        // Reached on every branch, so the launch screen never stays in the back stack.
        finish();
    }

    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread.
     */
    private static class MyHandler extends Handler {
        MyHandler() {
            super(Looper.getMainLooper());
        }
    }
}
