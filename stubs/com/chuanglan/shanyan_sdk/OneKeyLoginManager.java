// Plain stand-in for the one-key carrier login SDK (a sign-in service, not rebuilt) so the app's code can run.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.listener.PrivacyClickListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * One-key login through the SIM's carrier. No carrier service is reachable here, so init and
 * openLoginAuth report code NOT_AVAILABLE and no login page opens; the app then falls back to
 * its login screen.
 */
public class OneKeyLoginManager {
    /** Carrier information could not be had. */
    public static final int NOT_AVAILABLE = 1002;
    private static final String NOT_AVAILABLE_MSG =
            "{\"innerCode\":" + NOT_AVAILABLE + ",\"innerDesc\":\"carrier one-key login is not available on this device\"}";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private ShanYanUIConfig uiConfig;
    private boolean checkBoxValue;
    private ActionListener actionListener;
    private PrivacyClickListener privacyClickListener;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) listener.onInit(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    public void setPrivacyOnClickListener(PrivacyClickListener listener) {
        privacyClickListener = listener;
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        uiConfig = portrait;
    }

    /** Reports NOT_AVAILABLE to openListener; loginListener is never called. */
    public void openLoginAuth(boolean autoFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) openListener.onOpenLoginAuth(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
    }

    /** No login page is open, so there is nothing to press. */
    public void performLoginClick() {
    }

    public void setCheckBoxValue(boolean checked) {
        checkBoxValue = checked;
    }

    public void finishAuthActivity() {
    }

    public void removeAllListener() {
        actionListener = null;
        privacyClickListener = null;
    }

    /** The carrier's name and terms; with no carrier, an unnamed one with no terms page. */
    public String getOperatorInfo(Context context) {
        return "{\"telecom\":\"\",\"protocolName\":\"Carrier terms\",\"protocolUrl\":\"\"}";
    }
}
