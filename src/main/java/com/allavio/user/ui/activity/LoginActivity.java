/*
 * Login screen. A login is sent only after the agreement box is checked and the account passes the
 * phone or email check. The presenter fills in the last saved account and password. On success the
 * screen routes to a caller-supplied target, or to home if none was given, and passes a LoginEvent
 * to the default EventBus. It then finishes without an exit animation. The remember box writes its
 * preference on every toggle.
 */
package com.allavio.user.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.ui.widget.KClearEditText;
import com.allavio.base.utils.KToast;
import com.allavio.base.utils.VerificationUtils;
import com.allavio.provider.data.bean.UserInfo;
import com.allavio.provider.event.LoginEvent;
import com.allavio.user.R;
import com.allavio.user.injection.component.DaggerLoginComponent;
import com.allavio.user.injection.module.LoginModule;
import com.allavio.user.presenter.LoginPresenter;
import com.allavio.user.presenter.view.ILoginView;
import com.allavio.user.utils.UserPrefs;

import org.greenrobot.eventbus.EventBus;

@Route
public class LoginActivity extends MvpActivity<LoginPresenter> implements ILoginView {

    private KClearEditText accountEdit;
    private KClearEditText passwordEdit;
    private AppCompatCheckBox rememberCheckBox;
    private AppCompatCheckBox agreementCheckBox;

    @Override
    protected void injectComponent() {
        DaggerLoginComponent.Builder builder = DaggerLoginComponent.builder();
        builder.setActivityComponent(activityComponent);
        builder.setModule(new LoginModule(this));
        builder.build().injectLoginActivity(this);
    }

    @Override
    protected void initView() {
        accountEdit = findViewById(R.id.user_et_account);
        passwordEdit = findViewById(R.id.user_et_password);
        rememberCheckBox = findViewById(R.id.user_cb_remember_info);
        agreementCheckBox = findViewById(R.id.user_cb_agreement);

        // The preference is written on each toggle, not at login time.
        rememberCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> UserPrefs.setRememberInfo(isChecked));

        findViewById(R.id.user_tv_login).setOnClickListener(this::onLoginClicked);
        findViewById(R.id.user_tv_forget_password).setOnClickListener(this::onForgetPasswordClicked);
        findViewById(R.id.user_tv_register).setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/UserModule/register")
                    .navigation();
        });

        TextView tvProtocol = findViewById(R.id.user_tv_service_agreement);
        tvProtocol.setOnClickListener(v -> {
            Postcard postcard = ARouter.getInstance().build("/WebModule/webActivity");
            postcard.withString("url", "http://site.example/app/agreement.html");
            // The link's visible label is passed along as the page name.
            postcard.withString("url_name", tvProtocol.getText().toString());
            postcard.navigation();
        });

        TextView tvPrivacy = findViewById(R.id.user_tv_privacy);
        tvPrivacy.setOnClickListener(v -> {
            Postcard postcard = ARouter.getInstance().build("/WebModule/webActivity");
            postcard.withString("url", "https://site.example/app/statement.html");
            postcard.withString("url_name", tvPrivacy.getText().toString());
            postcard.navigation();
        });
    }

    @Override
    protected void initData() {
        // setChecked calls the listener above whenever the state changes, which writes the same
        // value back to the preferences. The preference is restored before the saved user is
        // loaded.
        rememberCheckBox.setChecked(UserPrefs.isRememberInfo());
        getPresenter().loadLastUser();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_login;
    }

    private void onLoginClicked(View view) {
        // The agreement check comes first, so nothing else is validated while it is unchecked.
        if (!agreementCheckBox.isChecked()) {
            showToast(R.string.user_hint_require_check_agreement);
            return;
        }

        Editable accountEditable = accountEdit.getText();
        String accountText = "";
        // A null Editable is treated as empty, which then fails both format checks.
        if (accountEditable == null) {
            accountText = "";
        } else {
            accountText = accountEdit.getText().toString().trim();
        }


        int type = 1;
        //手机号验证是否正确
        if (VerificationUtils.isTelephone(accountText)) {
            type = 1;
        } else if (VerificationUtils.isEmail(accountText)) {
            type = 2;
        } else {
            KToast.show(getString(R.string.user_please_input_right_tel_or_email));
            return;
        }

        String passwordText;

        if (passwordEdit.getText() != null) {
            passwordText = passwordEdit.getText().toString().trim();
        } else {
            passwordText = "";
        }

        // An empty password is not blocked here; it is passed to the presenter as is.
        getPresenter().login(accountText, passwordText, type);
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {
        // The caller can name a route to open after login. Its intent action and all its extras,
        // including this one, are forwarded.
        String targetRouter = getIntent().getStringExtra("targetRouter");
        Bundle bundle = getIntent().getExtras();

        if (!TextUtils.isEmpty(targetRouter)) {
            Postcard postcard = ARouter.getInstance().build(targetRouter);
            postcard.withAction(getIntent().getAction());
            postcard.with(bundle);
            postcard.navigation();
        } else {
            ARouter.getInstance()
                    .build("/EvteRen/home")
                    .navigation();
        }

        showToast(R.string.user_login_success);

        // The event carries the user returned by the presenter and is passed to the default
        // EventBus instance.
        LoginEvent loginEvent = new LoginEvent();
        loginEvent.setUserInfo(userInfo);
        EventBus.getDefault().l(loginEvent);

        finish();
        // Zero resources remove the closing animation of this screen.
        overridePendingTransition(0, 0);
    }

    private void onForgetPasswordClicked(View view) {
        // The typed account is passed as "telephone". The reset screen uses it only if its own
        // field is still empty.
        String phone = accountEdit.getText() == null ? "" : accountEdit.getText().toString().trim();
        Postcard postcard = ARouter.getInstance().build("/UserModule/forgetPassword");
        postcard.withString("telephone", phone);
        postcard.navigation();
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // With no saved user, the fields keep whatever they already hold.
        if (userInfo == null) {
            return;
        }

        String account = userInfo.getSavedAccount();
        String password = userInfo.getPassword();

        accountEdit.setText(account);
        passwordEdit.setText(password);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back handling is left entirely to
        // handleBackPressed.
        handleBackPressed();
    }
}
