package com.allavio.base.utils;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * The application context, app version facts and the app's own folders (all under the private
 * files directory, so the same relative name always gives the same folder).
 */
public class AppUtils {

    public static Application getApp() {
        return Utils.getApp();
    }

    public static Context getContext() {
        return getApp().getApplicationContext();
    }

    /** Folder files/&lt;name&gt;, created when missing. */
    public static File getRootFilesDir(String name) {
        File dir = new File(getContext().getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getRootCacheDir() {
        return getContext().getCacheDir();
    }

    public static File getAppDir(String name) {
        return getRootFilesDir(name);
    }

    public static File getDir(String name) {
        return getRootFilesDir(name);
    }

    /** Where converted PDF pages are kept. */
    public static String getPDFConvertPath() {
        return getRootFilesDir("pdf/convert").getAbsolutePath();
    }

    public static String getAppPackageName() {
        return getContext().getPackageName();
    }

    public static int getAppVersionCode() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionCode();
    }

    public static String getAppVersionName() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }

    public static String getVersionName() {
        return getAppVersionName();
    }

    public static boolean isAppDebug() {
        return com.blankj.utilcode.util.AppUtils.isAppDebug();
    }

    public static void relaunchApp() {
        com.blankj.utilcode.util.AppUtils.relaunchApp();
    }

    /** Maker and model of the phone, e.g. "Google Pixel 7". */
    public static String getMobileInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getOsName() {
        return "Android";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
