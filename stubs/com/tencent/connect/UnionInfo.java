// Plain stand-in for the QQ sign-in SDK (a sign-in service, not rebuilt) so the app's code can run.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/** Looks up the union id of a QQ session; there is no QQ service here, so it reports an error. */
public class UnionInfo {
    public UnionInfo(Context context, QQToken token) {
    }

    public void getUnionId(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-6, "QQ service is not available on this device", null));
        }
    }
}
