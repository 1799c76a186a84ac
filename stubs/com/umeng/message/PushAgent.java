// Stand-in for the Umeng push SDK (com.umeng.message), written from the project's callers: a plain stand-in, since push is a remote
// service that cannot be reached here; registration reports failure.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.api.UPushRegisterCallback;

public final class PushAgent {

    private static PushAgent sInstance;

    private final Context context;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    /** Records the app start (the real SDK counts app starts for its statistics). */
    public void onAppStart() {
        Log.i("PushAgent", "app start recorded for " + context.getPackageName());
    }

    /** No push service is reachable: the callback is told that registration failed. */
    public void register(UPushRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure("-1", "push service not available");
        }
    }
}
