// Plain stand-in for the one-key carrier login SDK (a sign-in service, not rebuilt) so the app's code can run.
package com.chuanglan.shanyan_sdk.listener;

/** Taps on the login page: 1 agreement link, 2 checkbox, 3 login button. */
public interface ActionListener {
    void onAction(int type, int code, String message);
}
