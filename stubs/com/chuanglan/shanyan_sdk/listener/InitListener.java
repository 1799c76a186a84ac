// Plain stand-in for the one-key carrier login SDK (a sign-in service, not rebuilt) so the app's code can run.
package com.chuanglan.shanyan_sdk.listener;

/** The outcome of init. */
public interface InitListener {
    void onInit(int code, String result);
}
