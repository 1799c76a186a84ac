// Plain stand-in for the QQ sign-in SDK (a sign-in service, not rebuilt) so the app's code can run.
package com.tencent.tauth;

/** Receives the outcome of a QQ request. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
