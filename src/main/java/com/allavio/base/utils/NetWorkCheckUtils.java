/*
 * Reports whether the device has an active network. It uses the Network API on API 23 and later
 * and NetworkInfo on older releases. The connectivity manager and the elapsed milliseconds of each
 * check are logged at error level.
 */
package com.allavio.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

public class NetWorkCheckUtils {

    /**
     * 检查网络是否保持连接状态
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean result;
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        long s = System.currentTimeMillis();
        Log.e("NetWorkCheckUtils", "isNetworkAvailable: " + conn);
        if (conn == null)
            return false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up, availability means only that an active network exists and that the
            // system still returns both its capabilities and its link properties. The capability
            // flags themselves are not read.
            Network networks = conn.getActiveNetwork();
            if (networks == null) {
                return false;
            }
            NetworkCapabilities nc = conn.getNetworkCapabilities(networks);
            LinkProperties lp = conn.getLinkProperties(networks);
            Log.e("NetWorkCheckUtils", "isNetworkAvailable(time): " + (System.currentTimeMillis() - s));
            return nc != null && lp != null;
        } else {
            NetworkInfo netInfo = conn.getActiveNetworkInfo();
            if (netInfo == null) {
                return false;
            }
            // Older releases rely on isAvailable of the active NetworkInfo.
            result = netInfo.isAvailable();
            Log.e("NetWorkCheckUtils", "isNetworkAvailable(time): " + (System.currentTimeMillis() - s));
            return result;
        }
    }

}
