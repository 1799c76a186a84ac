// Stand-in for the Umeng push SDK (com.umeng.message), written from the project's callers: the notification channels push messages use.
package com.umeng.message.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class UPushNotificationChannel {

    public static final String DEFAULT_CHANNEL_ID = "upush_default";
    public static final String SILENCE_CHANNEL_ID = "upush_silence";

    private UPushNotificationChannel() {
    }

    /** The channel for push messages, created when missing. */
    public static NotificationChannel getDefaultMode(Context context) {
        return channel(context, DEFAULT_CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** The channel for silent push messages, created when missing. */
    public static NotificationChannel getSilenceMode(Context context) {
        return channel(context, SILENCE_CHANNEL_ID, "Push (silent)", NotificationManager.IMPORTANCE_LOW);
    }

    private static NotificationChannel channel(Context context, String id, String name, int importance) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = manager.getNotificationChannel(id);
        if (channel == null) {
            channel = new NotificationChannel(id, name, importance);
            manager.createNotificationChannel(channel);
        }
        return channel;
    }
}
