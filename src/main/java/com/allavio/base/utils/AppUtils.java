package com.allavio.base.utils;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * The app's context, version and the directories under its private storage where templates,
 * images, fonts and other files are kept.
 */
public class AppUtils {

    public static Context getContext() {
        return Utils.getApp();
    }

    public static Application getApp() {
        return (Application) getContext().getApplicationContext();
    }

    /** A directory under the app's files dir (created when missing), e.g. "template/local/file". */
    public static File getRootFilesDir(String dir) {
        File file = new File(getContext().getFilesDir(), dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getDir(String dir) {
        return getRootFilesDir(dir);
    }

    public static File getAppDir(String dir) {
        return getRootFilesDir(dir);
    }

    /** The app's cache dir. */
    public static File getRootCacheDir() {
        File file = getContext().getCacheDir();
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /** Where the pages of a converted PDF are written. */
    public static String getPDFConvertPath() {
        return getRootFilesDir("pdf/convert").getAbsolutePath();
    }

    public static String getVersionName() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }

    public static String getAppVersionName() {
        return getVersionName();
    }

    public static int getAppVersionCode() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionCode();
    }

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
