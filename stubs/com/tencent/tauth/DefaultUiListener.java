// Plain stand-in for the QQ sign-in SDK (a sign-in service, not rebuilt) so the app's code can run.
package com.tencent.tauth;

/** An IUiListener that ignores every outcome; callers override what they need. */
public class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}
