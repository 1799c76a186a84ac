// Stand-in for the Umeng push SDK (com.umeng.message), written from the project's callers: told how device registration went.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
