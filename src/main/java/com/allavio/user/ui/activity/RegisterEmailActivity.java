/*
 * Runs the email sign-up form, the counterpart of RegisterActivity with an email field in place of
 * the phone number. Register is enabled only when every trimmed field has text. Code requests and
 * registration are checked here and passed to RegisterPresenter, whose replies arrive through the
 * IRegisterView callbacks below. The form and the remaining countdown are saved through the
 * presenter whenever the page stops and requested back in initListeners, so leaving and returning
 * keeps both.
 */
package com.allavio.user.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.utils.CommonTextWatcher;
import com.allavio.base.utils.VerificationUtils;
import com.allavio.user.R;
import com.allavio.user.data.bean.RegisterInfo;
import com.allavio.user.injection.component.DaggerRegisterEmailComponent;
import com.allavio.user.injection.module.RegisterModule;
import com.allavio.user.presenter.RegisterPresenter;
import com.allavio.user.presenter.view.IRegisterView;

/**
 * 邮箱注册页面
 */
@Route
public class RegisterEmailActivity extends MvpActivity<RegisterPresenter> implements IRegisterView {
    private EditText userNameInput;
    private EditText emailInput;
    private EditText codeInput;
    private EditText passwordInput;
    private EditText confirmPasswordInput;
    private TextView registerButton;
    private TextView getCodeButton;
    private TextView registerMethodButton;
    /**
     * The last remaining-seconds value shown by showCountdown; saveFormInfo persists it.
     */
    private long surplusTime;

    /**
     * True only if none of the five trimmed fields is empty, so entering "  " in the email field
     * keeps register disabled.
     */
    private boolean isFormFilled(){
        String name = userNameInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        String confirmPassword = confirmPasswordInput.getText().toString().trim();
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(email) && !TextUtils.isEmpty(code)
                && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword);
    }

    private void onBackClick(View view){
        onBackPressed();
    }

    private void onLoginClick(View view){
        onBackPressed();
    }

    /**
     * A code is requested for the trimmed address only when VerificationUtils.a returns true.
     * Otherwise the invalid-email toast is shown and the presenter is not called.
     */
    private void onGetCodeClick(View view){
        String email = emailInput.getText().toString().trim();
        if (VerificationUtils.a(email)){
            getPresenter().sendSmsCode(email, 2);
        }else {
            showToast(R.string.user_please_input_right_email);
        }
    }

    /**
     * Fails fast. An address that VerificationUtils.a rejects stops before the passwords are read,
     * and the passwords must match, so "pass1" against "pass2" shows the mismatch toast.
     */
    private void onRegisterClick(View view){
        String email = emailInput.getText().toString().trim();
        if (!VerificationUtils.a(email)){
            showToast(R.string.user_please_input_right_email);
            return;
        }
        String password = passwordInput.getText().toString().trim();
        String confirmPassword = confirmPasswordInput.getText().toString().trim();
        if (TextUtils.isEmpty(password) || !password.equals(confirmPassword)){
            showToast(R.string.user_password_is_no_equal);
            return;
        }
        String name = userNameInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        // The phone slot is passed an empty string and the address goes in the third slot;
        // confirmPassword equals password at this point.
        getPresenter().register(name,"",email, code, confirmPassword, 2);
    }

    /**
     * Opens the phone form and finishes this page so that Back does not return to it; the
     * resulting onStop saves the current input.
     */
    private void onRegisterMethodClick(View view){
        ARouter.getInstance().build("/UserModule/register").navigation();
        finish();
    }

    private void saveFormInfo(){
        String name = userNameInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        String confirmPassword = confirmPasswordInput.getText().toString().trim();
        RegisterInfo info = new RegisterInfo();
        info.setUserName(name);
        info.setEmail(email);
        info.setCode(code);
        info.setSurplusTime(surplusTime);
        //如果获取验证码按钮不可用，记录当前保存时间
        if (!getCodeButton.isEnabled()){
            info.setSaveTime(System.currentTimeMillis() / 1000);
        }
        info.setSetPassword(password);
        info.setConfirmPassword(confirmPassword);
        getPresenter().submitRegisterInfo(info);
    }

    @Override
    public void showCountdown(long surplusTime) {
        this.surplusTime = surplusTime;
        // Renders the seconds into the retry label; for example, 7 is formatted into
        // user_re_get_code_after_sec.
        getCodeButton.setText(context.getString(R.string.user_re_get_code_after_sec, String.valueOf(surplusTime)));
    }

    @Override
    public void showRegisterInfo(RegisterInfo info) {
        if (info != null) {
            userNameInput.setText(info.getUserName());
            emailInput.setText(info.getEmail());
            codeInput.setText(info.getCode());
            passwordInput.setText(info.getSetPassword());
            confirmPasswordInput.setText(info.getConfirmPassword());
            long currentTime = System.currentTimeMillis() / 1000;
            long saveTime = info.getSaveTime();
            // Seconds still to wait. Saved 30 at time 500 and restored at 512 leaves 18, so the
            // button is locked and the countdown restarts at 18. Restored at 540 leaves -10, and
            // nothing is changed.
            long surplusTime = info.getSurplusTime() - (currentTime - saveTime);
            if (surplusTime > 0) {
                getCodeButton.setEnabled(false);
                getPresenter().sendVerifyCode(surplusTime);
            }
        }
    }

    @Override
    protected void initInjection() {
        // Same wiring as the phone form, but through the email component; RegisterModule receives
        // this activity as its view.
        DaggerRegisterEmailComponent.Builder builder = DaggerRegisterEmailComponent.newBuilder();
        builder.setActivityComponent(activityComponent);
        builder.setModule(new RegisterModule(this));
        builder.build().injectRegisterEmailActivity(this);
    }

    @Override
    protected void initViews() {
        userNameInput = (EditText) findViewById(R.id.user_et_user_name);
        emailInput = (EditText) findViewById(R.id.user_et_email);
        codeInput = (EditText) findViewById(R.id.user_et_code);
        passwordInput = (EditText) findViewById(R.id.user_et_set_password);
        confirmPasswordInput = (EditText) findViewById(R.id.user_et_confirm_password);
        registerButton = (TextView) findViewById(R.id.user_tv_register);
        getCodeButton = (TextView) findViewById(R.id.user_tv_get_code);
        registerMethodButton = (TextView) findViewById(R.id.user_tv_register_method);
        // Stays disabled until the watchers find every field filled.
        registerButton.setEnabled(false);
        // Both the back icon and the login link return to the previous page.
        findViewById(R.id.user_iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.user_tv_go_login).setOnClickListener(this::onLoginClick);
    }

    @Override
    protected void initListeners() {
        // Each watcher reruns isFormFilled on any edit, so clearing a single field disables
        // register again.
        userNameInput.addTextChangedListener(new CommonTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                registerButton.setEnabled(isFormFilled());
            }
        });
        emailInput.addTextChangedListener(new CommonTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                registerButton.setEnabled(isFormFilled());
            }
        });
        codeInput.addTextChangedListener(new CommonTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                registerButton.setEnabled(isFormFilled());
            }
        });
        passwordInput.addTextChangedListener(new CommonTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                registerButton.setEnabled(isFormFilled());
            }
        });
        confirmPasswordInput.addTextChangedListener(new CommonTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                registerButton.setEnabled(isFormFilled());
            }
        });
        getCodeButton.setOnClickListener(this::onGetCodeClick);
        registerButton.setOnClickListener(this::onRegisterClick);
        // These watchers are in place before the fetch below, so setText in showRegisterInfo fires
        // them and a fully restored form enables register.
        registerMethodButton.setOnClickListener(this::onRegisterMethodClick);
        //页面初始化填充保存的验证信息
        getPresenter().fetchRegisterInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_register_email;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Saves on every stop, after the base class has handled it. This covers backgrounding,
     * switching forms and leaving through finishPage.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //用户退出页面时自动保存填入的信息
        saveFormInfo();
    }

    /**
     * Clearing the inputs and unlocking the code button before going back means the save in onStop
     * records blank fields and stamps no save time.
     */
    @Override
    public void finishPage() {
        //清空用户注册信息
        userNameInput.setText(R.string.base_empty_text);
        emailInput.setText(R.string.base_empty_text);
        codeInput.setText(R.string.base_empty_text);
        passwordInput.setText(R.string.base_empty_text);
        confirmPasswordInput.setText(R.string.base_empty_text);
        getCodeButton.setText(R.string.user_get_code);
        getCodeButton.setEnabled(true);
        onBackPressed();
    }

    /**
     * Returns the code button to its idle label and makes it clickable, ending the wait that
     * onCodeSent or showRegisterInfo started.
     */
    @Override
    public void hideLoading() {
        //恢复获取验证码按钮初始状态
        getCodeButton.setText(R.string.user_get_code);
        getCodeButton.setEnabled(true);
    }

    @Override
    public void onCodeSent() {
        getCodeButton.setEnabled(false);
        getPresenter().sendVerifyCode(60L);
    }
}
