// Plain stand-in for the one-key carrier login SDK (a sign-in service, not rebuilt) so the app's code can run.
package com.chuanglan.shanyan_sdk.listener;

/** Whether the login page could be opened; 1000 means it is shown. */
public interface OpenLoginAuthListener {
    void onOpenLoginAuth(int code, String result);
}
