// Plain stand-in for the one-key carrier login SDK (a sign-in service, not rebuilt) so the app's code can run.
package com.chuanglan.shanyan_sdk.listener;

/** The outcome of the login itself; 1000 carries the token JSON. */
public interface OneKeyLoginListener {
    void onOneKeyLogin(int code, String result);
}
