/*
 * Edit screen with a user name field and a code field. The modify button is enabled only while
 * both fields hold non-blank text. When the screen stops while the get-code view is disabled, it
 * builds a ModifyInfo snapshot holding the countdown seconds and the current epoch time.
 */
package com.allavio.user.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allavio.base.ui.activity.MvpActivity;
import com.allavio.base.utils.CommonTextWatcher;
import com.allavio.user.R;
import com.allavio.user.data.bean.ModifyInfo;
import com.allavio.user.injection.component.DaggerModifyInfoComponent;
import com.allavio.user.injection.module.ModifyInfoModule;
import com.allavio.user.presenter.ModifyInfoPresenter;
import com.allavio.user.presenter.view.IModifyInfoView;

@Route
public class ModifyInfoActivity extends MvpActivity<ModifyInfoPresenter> implements IModifyInfoView {

    private EditText userNameEdit;
    private EditText codeEdit;
    private TextView modifyButton;
    private TextView getCodeView;
    /**
     * Remaining countdown seconds read by saveCountdown. Nothing shown here assigns it, so it
     * keeps its default of 0.
     */
    private long surplusSeconds;

    @Override
    protected void injectComponent() {
        DaggerModifyInfoComponent.Builder builder = DaggerModifyInfoComponent.builder();
        builder.setActivityComponent(activityComponent);
        builder.setModule(new ModifyInfoModule(this));
        builder.build().injectModifyInfoActivity(this);
    }

    @Override
    protected void initView() {
        TextView registerTimeView = findViewById(R.id.user_tv_register_time);
        userNameEdit = findViewById(R.id.user_et_user_name);
        TextView phoneView = findViewById(R.id.user_tv_telephone);
        codeEdit = findViewById(R.id.user_et_code);
        getCodeView = findViewById(R.id.user_tv_get_code);
        modifyButton = findViewById(R.id.user_tv_modify);
        // Starts disabled; the watchers in initData enable it once both fields are filled.
        modifyButton.setEnabled(false);
    }

    @Override
    protected void initData() {
        // Both watchers run the same check, so editing either field updates the button.
        userNameEdit.addTextChangedListener(new CommonTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int begin, int before, int count) {
                modifyButton.setEnabled(isInputComplete());
            }
        });
        codeEdit.addTextChangedListener(new CommonTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int begin, int before, int count) {
                modifyButton.setEnabled(isInputComplete());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_modify_info;
    }

    private boolean isInputComplete() {
        // Trimmed first, so text made only of spaces counts as missing.
        String userName = userNameEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        return !TextUtils.isEmpty(userName)
                && !TextUtils.isEmpty(code);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every stop, after the superclass call.
        saveCountdown();
    }

    private void saveCountdown() {
        // A disabled get-code view means a countdown is running; otherwise nothing is built.
        if (!getCodeView.isEnabled()) {
            ModifyInfo modifyInfo = new ModifyInfo();
            modifyInfo.setSurplusTime(surplusSeconds);
            // The time is stored in epoch seconds, the same unit as the remaining-seconds value.
            modifyInfo.setSaveTime(System.currentTimeMillis() / 1000);
        }
    }
}
