/*
 * Runs the phone-number sign-up form: five text fields, a button that asks the presenter to send a
 * verification code, and a register button that stays disabled until every trimmed field has text.
 * Clicks are checked locally first, then handed to RegisterPresenter, which answers through the
 * IRegisterView callbacks here (onCodeSent, showCountdown, hideLoading, showRegisterInfo,
 * finishPage). Whenever the page stops, the form and the countdown state are saved through the
 * presenter, and initListeners asks for them back, so a half-filled form and a running countdown
 * survive leaving the page.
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
import com.allavio.user.injection.component.DaggerRegisterComponent;
import com.allavio.user.injection.module.RegisterModule;
import com.allavio.user.presenter.RegisterPresenter;
import com.allavio.user.presenter.view.IRegisterView;

/**
 * 注册页面
 */
@Route
public class RegisterActivity extends MvpActivity<RegisterPresenter> implements IRegisterView {
    private EditText userNameInput;
    private EditText telephoneInput;
    private EditText codeInput;
    private EditText passwordInput;
    private EditText confirmPasswordInput;
    private TextView registerButton;
    private TextView getCodeButton;
    private TextView registerMethodButton;
    /**
     * Seconds left on the code countdown, as last passed to showCountdown; saveFormInfo stores it
     * so a later visit can resume the wait.
     */
    private long surplusTime;

    /**
     * True only when none of the five fields is empty after trimming, so a field holding only
     * spaces counts as empty. Every text watcher calls it, so the register button follows each
     * keystroke.
     */
    private boolean isFormFilled(){
        String name = userNameInput.getText().toString().trim();
        String telephone = telephoneInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        String confirmPassword = confirmPasswordInput.getText().toString().trim();
        return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(telephone) && !TextUtils.isEmpty(code)
                && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword);
    }

    private void onBackClick(View view){
        onBackPressed();
    }

    private void onLoginClick(View view){
        onBackPressed();
    }

    /**
     * The number is trimmed before the check. A code is requested only when VerificationUtils.b
     * returns true; otherwise a toast is shown and the presenter is not called.
     */
    private void onGetCodeClick(View view){
        String telephone = telephoneInput.getText().toString().trim();
        if (VerificationUtils.b(telephone)) {
            getPresenter().sendSmsCode(telephone, 1);
        }else {
            showToast(R.string.user_please_input_right_telephone);
        }
    }

    /**
     * Checks run in order and stop at the first failure: the number first, then the passwords. An
     * empty password, or "abc" against "abd", both show the mismatch toast. Name and code are read
     * only after both checks pass.
     */
    private void onRegisterClick(View view){
        String telephone = telephoneInput.getText().toString().trim();
        if (!VerificationUtils.b(telephone)) {
            showToast(R.string.user_please_input_right_telephone);
            return;
        }
        String password = passwordInput.getText().toString().trim();
        String confirmPassword = confirmPasswordInput.getText().toString().trim();
        if (TextUtils.isEmpty(password) || !password.equals(confirmPassword)) {
            showToast(R.string.user_password_is_no_equal);
            return;
        }
        String name = userNameInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        // confirmPassword is sent as the password because it equals password at this point. The
        // third argument gets an empty string here, while RegisterEmailActivity fills that slot
        // with the address and empties the phone slot instead.
        getPresenter().register(name, telephone, "", code, confirmPassword, 1);
    }

    /**
     * Finishing after opening the email form removes this page from the back stack, and the
     * resulting onStop saves what was typed here.
     */
    private void onRegisterMethodClick(View view){
        ARouter.getInstance().build("/UserModule/registerEmail").navigation();
        finish();
    }

    private void saveFormInfo(){
        String name = userNameInput.getText().toString().trim();
        String telephone = telephoneInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        String confirmPassword = confirmPasswordInput.getText().toString().trim();
        RegisterInfo info = new RegisterInfo();
        info.setUserName(name);
        info.setTelephone(telephone);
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
        getCodeButton.setText(context.getString(R.string.user_re_get_code_after_sec, String.valueOf(surplusTime)));
    }

    @Override
    public void showRegisterInfo(RegisterInfo info) {
        if (info != null) {
            userNameInput.setText(info.getUserName());
            telephoneInput.setText(info.getTelephone());
            codeInput.setText(info.getCode());
            passwordInput.setText(info.getSetPassword());
            confirmPasswordInput.setText(info.getConfirmPassword());
            long currentTime = System.currentTimeMillis() / 1000;
            long saveTime = info.getSaveTime();
            // The remaining wait is the saved seconds minus the seconds elapsed since saving.
            // Saved 45 at time 1000 and reopened at 1020 gives 25, so the button is locked and the
            // countdown resumes from 25. Reopened at 1060 gives -15, and the button is left as it
            // is.
            long surplusTime = info.getSurplusTime() - (currentTime - saveTime);
            if (surplusTime > 0) {
                getCodeButton.setEnabled(false);
                getPresenter().sendVerifyCode(surplusTime);
            }
        }
    }

    @Override
    protected void initInjection() {
        // Builds the generated component from the shared activityComponent and a RegisterModule
        // wrapping this view, then injects into this activity.
        DaggerRegisterComponent.Builder builder = DaggerRegisterComponent.newBuilder();
        builder.setActivityComponent(activityComponent);
        builder.setModule(new RegisterModule(this));
        builder.build().injectRegisterActivity(this);
    }

    @Override
    protected void initViews() {
        userNameInput = (EditText) findViewById(R.id.user_et_user_name);
        telephoneInput = (EditText) findViewById(R.id.user_et_telephone);
        codeInput = (EditText) findViewById(R.id.user_et_code);
        passwordInput = (EditText) findViewById(R.id.user_et_set_password);
        confirmPasswordInput = (EditText) findViewById(R.id.user_et_confirm_password);
        registerButton = (TextView) findViewById(R.id.user_tv_register);
        getCodeButton = (TextView) findViewById(R.id.user_tv_get_code);
        registerMethodButton = (TextView) findViewById(R.id.user_tv_register_method);
        // Starts disabled because every field is empty; the watchers in initListeners turn it on.
        registerButton.setEnabled(false);
        findViewById(R.id.user_iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.user_tv_go_login).setOnClickListener(this::onLoginClick);
    }

    @Override
    protected void initListeners() {
        // Each of the five watchers does the same thing: it re-evaluates isFormFilled on every
        // change, so editing any one field can enable or disable register.
        userNameInput.addTextChangedListener(new CommonTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                registerButton.setEnabled(isFormFilled());
            }
        });
        telephoneInput.addTextChangedListener(new CommonTextWatcher() {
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
        // The fetch that follows runs after all the watchers are attached. The text that
        // showRegisterInfo puts back therefore fires them, and a fully restored form enables
        // register.
        registerMethodButton.setOnClickListener(this::onRegisterMethodClick);
        //页面初始化填充保存的验证信息
        getPresenter().fetchRegisterInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_register;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Saving on every stop covers going to the background, switching to the email form and leaving
     * through finishPage.
     */
    @Override
    protected void onStop() {
        //用户退出页面时自动保存填入的信息
        saveFormInfo();
        super.onStop();
    }

    /**
     * The fields are cleared and the code button is re-enabled before going back. As a result, the
     * save in onStop records an empty form and stamps no save time.
     */
    @Override
    public void finishPage() {
        //清空用户注册信息
        userNameInput.setText(R.string.base_empty_text);
        telephoneInput.setText(R.string.base_empty_text);
        codeInput.setText(R.string.base_empty_text);
        passwordInput.setText(R.string.base_empty_text);
        confirmPasswordInput.setText(R.string.base_empty_text);
        getCodeButton.setText(R.string.user_get_code);
        getCodeButton.setEnabled(true);
        onBackPressed();
    }

    /**
     * Resets the code button to its idle label and makes it clickable again, ending the wait that
     * onCodeSent or showRegisterInfo set up.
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
