// Plain stand-in for the QQ sign-in SDK (a sign-in service, not rebuilt) so the app's code can run.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.Constants;

/**
 * QQ sign-in entry point. There is no QQ app or QQ service here, so login reports an error to
 * its listener (on the main thread, as the SDK answers later) and the app falls back to its
 * other sign-in ways. Only a token set with setAccessToken makes a session valid.
 */
public class Tencent {
    /** Error code login reports: QQ sign-in is not available on this device. */
    public static final int ERROR_NOT_AVAILABLE = -6;

    private final QQToken token;

    private Tencent(String appId) {
        this.token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    /** The user's consent to the SDK's privacy terms; no QQ service is opened here, so nothing reads it. */
    public static void setIsPermissionGranted(boolean granted) {
    }

    /** Always fails: no QQ here. Returns the error code it reports. */
    public int login(Activity activity, String scope, final IUiListener listener) {
        final UiError error = new UiError(ERROR_NOT_AVAILABLE, "QQ sign-in is not available on this device",
                "no QQ app or QQ service here");
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(error);
                }
            });
        }
        return ERROR_NOT_AVAILABLE;
    }

    /** A login screen result; as no QQ screen is ever opened, a login request counts as cancelled. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != Constants.REQUEST_LOGIN) return false;
        if (listener != null) listener.onCancel();
        return true;
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public QQToken getQQToken() {
        return token;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }
}
