/*
 * Password reset screen. The reset button stays disabled until all four fields hold non-blank
 * text. The account field decides whether a code request or a reset is sent as phone (type 1) or
 * email (type 2). The presenter drives the verification-code countdown by calling showCountdown,
 * and hideLoading restores the button. On stop, the remaining seconds and the time they were saved
 * are handed to the presenter. On the next start, showForgetPasswordInfo subtracts the elapsed
 * time and resumes any countdown still running.
 */
package com.allavio.user.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.utils.CommonTextWatcher;
import com.allavio.base.utils.VerificationUtils;
import com.allavio.user.R;
import com.allavio.user.data.bean.ForgetPasswordInfo;
import com.allavio.user.injection.component.DaggerForgetPasswordComponent;
import com.allavio.user.injection.module.ForgetPasswordModule;
import com.allavio.user.presenter.ForgetPasswordPresenter;
import com.allavio.user.presenter.view.IForgetPasswordView;

@Route
public class ForgetPasswordActivity extends MvpActivity<ForgetPasswordPresenter>
        implements IForgetPasswordView {

    private EditText telephoneEdit;
    private EditText codeEdit;
    private EditText newPasswordEdit;
    private EditText confirmPasswordEdit;
    private TextView resetButton;
    private TextView getCodeButton;

    /**
     * The latest countdown value pushed by the presenter, kept so saveCountdown can record it when
     * the screen stops.
     */
    private long surplusSeconds;

    @Override
    protected void injectComponent() {
        DaggerForgetPasswordComponent.Builder builder = DaggerForgetPasswordComponent.builder();
        builder.setActivityComponent(activityComponent);
        builder.setModule(new ForgetPasswordModule(this));
        builder.build().injectForgetPasswordActivity(this);
    }

    @Override
    protected void initView() {
        telephoneEdit = findViewById(R.id.user_et_telephone);
        codeEdit = findViewById(R.id.user_et_code);
        newPasswordEdit = findViewById(R.id.user_et_set_new_password);
        confirmPasswordEdit = findViewById(R.id.user_et_confirm_password);
        resetButton = findViewById(R.id.user_tv_reset);
        getCodeButton = findViewById(R.id.user_tv_get_code);

        // Disabled at start; the text watchers registered in initData enable it.
        resetButton.setEnabled(false);

        findViewById(R.id.user_iv_back).setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void initData() {
        // Each field's watcher re-evaluates all four fields, so editing any one can enable or
        // disable the button.
        telephoneEdit.addTextChangedListener(new CommonTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int begin, int before, int count) {
                resetButton.setEnabled(isInputComplete());
            }
        });
        codeEdit.addTextChangedListener(new CommonTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int begin, int before, int count) {
                resetButton.setEnabled(isInputComplete());
            }
        });
        newPasswordEdit.addTextChangedListener(new CommonTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int begin, int before, int count) {
                resetButton.setEnabled(isInputComplete());
            }
        });
        confirmPasswordEdit.addTextChangedListener(new CommonTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int begin, int before, int count) {
                resetButton.setEnabled(isInputComplete());
            }
        });

        getCodeButton.setOnClickListener(this::onGetCodeClicked);
        resetButton.setOnClickListener(this::onResetClicked);

        // Loads the saved countdown state; the answer arrives in showForgetPasswordInfo.
        getPresenter().loadForgetPasswordInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_forget_password;
    }

    private boolean isInputComplete() {
        // Values are trimmed, so a field holding only spaces counts as empty.
        String telephone = telephoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        String password = newPasswordEdit.getText().toString().trim();
        String confirm = confirmPasswordEdit.getText().toString().trim();

        return !TextUtils.isEmpty(telephone)
                && !TextUtils.isEmpty(code)
                && !TextUtils.isEmpty(password)
                && !TextUtils.isEmpty(confirm);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onGetCodeClicked(View view) {
        String telephone = telephoneEdit.getText().toString().trim();

        //电话
        if (VerificationUtils.isTelephone(telephone)) {
            getPresenter().submitVerifyCode(telephone, 1);
        } else if (VerificationUtils.isEmail(telephone)) {
            getPresenter().submitVerifyCode(telephone, 2);
        } else {
            showMessage(R.string.user_please_input_right_tel_or_email);
        }
    }

    private void onResetClicked(View view) {
        String telephone = telephoneEdit.getText().toString().trim();
        // The initial 2 is always overwritten or the method returns, so it has no effect of its
        // own.
        int type = 2;

        if (VerificationUtils.isTelephone(telephone)) {
            type = 1;
        } else if (VerificationUtils.isEmail(telephone)) {
            type = 2;
        } else {
            showMessage(R.string.user_please_input_right_info);
            return;
        }

        String newPassword = newPasswordEdit.getText().toString().trim();
        String confirmPassword = confirmPasswordEdit.getText().toString().trim();

        // An empty new password and a mismatch share one message, so a blank pair is rejected
        // before reaching the presenter.
        if (TextUtils.isEmpty(newPassword)
                || !newPassword.equals(confirmPassword)) {
            showMessage(R.string.user_password_is_no_equal);
            return;
        }

        String code = codeEdit.getText().toString().trim();
        // The confirmed value is sent; it is equal to the new password at this point.
        getPresenter().resetPassword(telephone, code, confirmPassword, type);
    }

    @Override
    public void showForgetPasswordInfo(ForgetPasswordInfo forgetPasswordInfo) {
        if (null != forgetPasswordInfo) {
            // Both timestamps are in epoch seconds. For example, 45 seconds saved with 20 elapsed
            // leaves 25 seconds, so the button is disabled and the countdown resumes at 25.
            long currentTime = System.currentTimeMillis() / 1000;
            long computeTime = currentTime - forgetPasswordInfo.getSaveTime();

            long surplusTime = forgetPasswordInfo.getSurplusTime() - computeTime;
            // If the countdown has already run out (zero or below), the button keeps its current
            // state.
            if (surplusTime > 0) {
                getCodeButton.setEnabled(false);
                getPresenter().loadCountdown(surplusTime);
            }
        }

        // A number passed in by the caller fills the field only when the user has not typed one
        // yet.
        String telephone = getIntent().getStringExtra("telephone");
        if (TextUtils.isEmpty(telephoneEdit.getText().toString())
                && !TextUtils.isEmpty(telephone)) {
            telephoneEdit.setText(telephone);
        }
    }

    @Override
    public void onCodeSent() {
        getCodeButton.setEnabled(false);
        // A successful send always starts a fresh 60-second countdown.
        getPresenter().loadCountdown(60L);
    }

    @Override
    public void showCountdown(long surplusSeconds) {
        this.surplusSeconds = surplusSeconds;
        // The resource string takes the seconds as a text argument.
        getCodeButton.setText(context.getString(R.string.user_re_get_code_after_sec, String.valueOf(surplusSeconds)));
    }

    @Override
    public void hideLoading() {
        // Resets the code button to its idle label and enables it.
        getCodeButton.setText(R.string.user_get_code);
        getCodeButton.setEnabled(true);
    }

    @Override
    public void finishPage() {
        //清空表单内容
        telephoneEdit.setText("");
        codeEdit.setText("");
        newPasswordEdit.setText("");
        confirmPasswordEdit.setText("");
        getCodeButton.setText(R.string.user_get_code);
        getCodeButton.setEnabled(true);
        onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saved on every stop so the countdown can resume after the user leaves and comes back.
        saveCountdown();
    }

    private void saveCountdown() {
        ForgetPasswordInfo forgetPasswordInfo = new ForgetPasswordInfo();
        forgetPasswordInfo.setSurplusTime(surplusSeconds);

        // The save time is stamped only while the button is disabled, meaning a countdown is
        // running.
        if (!getCodeButton.isEnabled()) {
            forgetPasswordInfo.setSaveTime(System.currentTimeMillis() / 1000);
        }

        getPresenter().saveForgetPasswordInfo(forgetPasswordInfo);
    }
}
