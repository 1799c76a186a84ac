// Plain stand-in for the one-key carrier login SDK (a sign-in service, not rebuilt) so the app's code can run.
package com.chuanglan.shanyan_sdk.listener;

/** A tap on an agreement link of the login page. */
public interface PrivacyClickListener {
    void onClick(String url, String name);
}
