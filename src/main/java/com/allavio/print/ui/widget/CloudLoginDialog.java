/*
 * Lets the user bind or unbind a cloud account stored through CloudUserPrefs. Each show first runs
 * initData, which picks a mode from the stored user: editable fields with a bind button, or
 * locked, prefilled fields with an unbind button. Bind passes the typed account and password to
 * the registered listener without dismissing. Unbind clears the stored user, posts
 * CloudUnbindEvent, shows a toast and dismisses. Two text watchers share the inputStatus bitmask
 * to keep bind enabled only while both fields hold text.
 */
package com.allavio.print.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.allavio.base.R;
import com.allavio.base.ui.widget.KClearEditText;
import com.allavio.base.ui.widget.NotifyDialog;
import com.allavio.base.utils.CommonTextWatcher;
import com.allavio.print.utils.CloudUserPrefs;
import com.allavio.provider.data.bean.CloudUserInfo;
import com.allavio.provider.event.CloudUnbindEvent;

import org.greenrobot.eventbus.EventBus;

public class CloudLoginDialog extends Dialog {

    /**
     * Both nibbles are set: 0x0f from the account watcher ORed with 0xf0 from the password
     * watcher.
     */
    private static final int INPUT_STATUS_OK = 0xff;

    private KClearEditText etAccount;
    private KClearEditText etPassword;
    private TextView tvBind;
    private TextView tvUnbind;

    private OnCloudBindListener bindListener;

    // Low nibble set when the account is filled, high nibble when the password is filled
    private int inputStatus = 0;

    public CloudLoginDialog(@NonNull Context context) {
        super(context, R.style.BaseKDialog);

        setContentView(R.layout.print_dialog_cloud_login);
        setCancelable(false);

        initView();
    }

    private void initView() {
        etAccount = findViewById(R.id.print_et_cloud_account);
        etPassword = findViewById(R.id.print_et_cloud_psw);
        tvBind = findViewById(R.id.print_tv_bind);
        tvUnbind = findViewById(R.id.print_tv_unbind);

        tvBind.setOnClickListener(view -> {
            if (bindListener != null) {
                bindListener.bind(etAccount.getText().toString(), etPassword.getText().toString());
            }
        });

        tvUnbind.setOnClickListener(view -> {
            CloudUserPrefs.clearCloudUser();
            EventBus.getDefault().post(new CloudUnbindEvent());
            ToastUtils.showShort(getContext().getString(R.string.print_unbind_success));
            dismiss();
        });

        findViewById(R.id.print_iv_help).setOnClickListener(view ->
                new NotifyDialog(getContext())
                        .setContent(R.string.print_cloud_bind_help_content).show());

        // Stays disabled until the watchers see text in both fields; the setText calls in initData
        // also fire the watchers, so prefilled values update it.
        tvBind.setEnabled(false);

        etAccount.addTextChangedListener(new CommonTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                if (text.toString().length() == 0) {
                    // Clearing the account keeps only the password nibble: 0xff becomes 0xf0,
                    // which no longer equals INPUT_STATUS_OK, so bind turns off.
                    inputStatus &= 0xf0;
                } else {
                    inputStatus |= 0x0f;
                }
                tvBind.setEnabled(inputStatus == INPUT_STATUS_OK);
            }
        });
        etPassword.addTextChangedListener(new CommonTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                if (text.toString().length() == 0) {
                    inputStatus &= 0x0f;
                } else {
                    inputStatus |= 0xf0;
                }
                tvBind.setEnabled(inputStatus == INPUT_STATUS_OK);
            }
        });
    }

    private void initData() {
        // Bind mode applies when no user is stored or the stored user is not logged in; a stored
        // account is still prefilled, but the password is reset to empty.
        CloudUserInfo info = CloudUserPrefs.readCloudUser();
        if (info == null || !CloudUserPrefs.isCloudLogin()) {
            if (info != null) {
                etAccount.setText(info.getAccount());
            }
            etPassword.setText("");
            etAccount.setEnabled(true);
            etPassword.setEnabled(true);
            tvBind.setVisibility(View.VISIBLE);
            tvUnbind.setVisibility(View.GONE);
        } else {
            etAccount.setText(info.getAccount());
            etPassword.setText(info.getPsw());
            etAccount.setEnabled(false);
            etPassword.setEnabled(false);
            tvBind.setVisibility(View.GONE);
            tvUnbind.setVisibility(View.VISIBLE);
            if (getCurrentFocus() != null) {
                getCurrentFocus().clearFocus();
            }
        }
    }

    public void setBindListener(OnCloudBindListener bindListener) {
        this.bindListener = bindListener;
    }

    @Override
    public void onBackPressed() {
        dismiss();
        // Back always closes the dialog, and the unbind event is posted only while no cloud login
        // is recorded.
        if (!CloudUserPrefs.isCloudLogin()) {
            EventBus.getDefault().post(new CloudUnbindEvent());
        }
    }

    @Override
    public void show() {
        // initData runs before super.show, so mode and field contents are refreshed each time the
        // dialog appears, not only once at construction.
        initData();
        super.show();
    }

    public interface OnCloudBindListener {
        void bind(String account, String psw);
    }
}
