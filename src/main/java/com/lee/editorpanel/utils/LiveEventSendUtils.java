/*
 * Posts editor change notifications on LiveEventBus channels keyed by fixed strings. Subscribers
 * must observe the same key text. Three of the four methods post only the Context.
 */
package com.lee.editorpanel.utils;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class LiveEventSendUtils
{
    public static void sendGraphicalBindChange(Context pageContext, long bindKey) {
        // Wraps the context and bind key in a BindEvent.
        LiveEventBus.get("Graphical Bind Change").post(new BindEvent(pageContext, bindKey));
    }

    public static void sendGraphicalChange(Context context) {
        LiveEventBus.get("Graphical Change").post(context);
    }

    public static void sendGraphicalDataTypeChange(Context context) {
        LiveEventBus.get("Graphical Data Type Change").post(context);
    }

    public static void sendGraphicalSizeChange(Context context) {
        LiveEventBus.get("Graphical Size Change").post(context);
    }
}
