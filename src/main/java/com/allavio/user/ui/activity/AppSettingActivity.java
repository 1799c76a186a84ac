/*
 * Settings screen offering logout, a printer-mapping refresh, feedback and about. On start it
 * shows the version name and asks the presenter to check the login, and setPushEnabled shows or
 * hides the logout entry. Logout runs from dialog confirm to presenter clearCache to
 * onCacheCleared. That last step posts a LoginEvent with an emptied user, opens the login route
 * and closes this screen.
 */
package com.allavio.user.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.KConfirmDialog;
import com.allavio.base.utils.AppUtils;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.event.LoginEvent;
import com.allavio.user.R;
import com.allavio.user.injection.component.DaggerAppSettingComponent;
import com.allavio.user.injection.module.AppSettingModule;
import com.allavio.user.presenter.AppSettingPresenter;
import com.allavio.user.presenter.view.IAppSettingView;

import org.greenrobot.eventbus.EventBus;

@Route
public class AppSettingActivity extends MvpActivity<AppSettingPresenter> implements
        IAppSettingView {

    private TextView versionText;
    private TextView logoutButton;

    private KConfirmDialog logoutDialog;

    @Override
    protected void injectComponent() {
        DaggerAppSettingComponent.builder().setActivityComponent(activityComponent)
                .setModule(new AppSettingModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        versionText = (TextView) findViewById(R.id.user_version_name);
        logoutButton = (TextView) findViewById(R.id.user_tv_logout);
        logoutButton.setOnClickListener(this::showLogoutDialog);
        findViewById(R.id.user_tv_printer_mapping).setOnClickListener(this::updatePrinterMapping);
        findViewById(R.id.user_tv_feedback).setOnClickListener(view ->
                ARouter.getInstance().build("/UserModule/feedbackActivity").navigation());
        findViewById(R.id.user_tv_about).setOnClickListener(view ->
                ARouter.getInstance().build("/UserModule/aboutActivity").navigation());
        // One dialog is created here and reused; showLogoutDialog sets its texts and listener each
        // time before showing it.
        logoutDialog = new KConfirmDialog(context);
    }

    @Override
    protected void initData() {
        versionText.setText(AppUtils.getVersionName());
        getPresenter().checkUserLogin();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_app_setting;
    }

    private void showLogoutDialog(View view) {
        logoutDialog.setTitleText(R.string.base_tip);
        logoutDialog.setContentText(R.string.user_user_logout_tip);
        logoutDialog.setOnConfirmListener(this::logout);
        logoutDialog.show();
    }

    private void logout() {
        getPresenter().clearCache();
    }

    @Override
    public void setPushEnabled(boolean enabled) {
        // The flag drives nothing but the logout entry's visibility.
        logoutButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCacheCleared() {
        logoutButton.setVisibility(View.GONE);
        LoginEvent loginEvent = new LoginEvent();
        // The event carries a fresh UserInfo whose name and telephone are explicitly null, rather
        // than no user at all.
        UserInfo userInfo = new UserInfo();
        userInfo.setUserName(null);
        userInfo.setTelephone(null);
        loginEvent.setUserInfo(userInfo);
        EventBus.getDefault().l(loginEvent);

        // The login screen is opened first, then finish() takes this screen off the back stack
        // behind it.
        ARouter.getInstance().build("/UserModule/login").navigation();

        finish();
    }

    private void updatePrinterMapping(View view) {
        // The hint is shown before the presenter call, so the user gets feedback at the tap.
        showHint(R.string.user_begin_update_printer_mapping);
        getPresenter().updatePrinterMapping();
    }

}
