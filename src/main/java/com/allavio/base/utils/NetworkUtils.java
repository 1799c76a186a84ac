/*
 * Static helpers that query the Android ConnectivityManager through the application from
 * AppUtils.getApp() and report whether an active network exists and is connected.
 */
package com.allavio.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * <pre>
 *     desc  : 网络相关工具类
 * </pre>
 */
public class NetworkUtils {
    /**
     * Throws, so the class cannot be instantiated even through reflection.
     */
    private NetworkUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public enum NetworkType {
        NETWORK_WIFI,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    /**
     * 获取激活的网络信息
     *
     * @return NetworkInfo
     */
    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) AppUtils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    /**
     * 网络是否已连接
     *
     * @return 是否已连接
     */
    public static boolean isNetworkConnected() {
        NetworkInfo activeNetwork = getActiveNetworkInfo();
        // With no active network the info is null, which counts as not connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
