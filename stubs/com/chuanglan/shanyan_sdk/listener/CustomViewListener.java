// Plain stand-in for the one-key carrier login SDK (a sign-in service, not rebuilt) so the app's code can run.
package com.chuanglan.shanyan_sdk.listener;

/** A tap on a view added with ShanYanUIConfig.Builder.addCustomView. */
public interface CustomViewListener {
    void onClick(android.content.Context context, android.view.View view);
}
