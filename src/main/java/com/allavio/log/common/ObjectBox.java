/*
 * Holds one static BoxStore that callers fetch through get; init takes a Context.
 */
package com.allavio.log.common;

import android.content.Context;

import io.objectbox.BoxStore;

public class ObjectBox {
    private static BoxStore boxStore;

    public static void init(Context context) {
    }

    public static BoxStore get() {
        return boxStore;
    }
}
