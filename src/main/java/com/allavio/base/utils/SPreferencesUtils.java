package com.allavio.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings, kept in the SharedPreferences file "sp_config". Unset keys give false,
 * 0, the given default, or null.
 */
public class SPreferencesUtils {
    private static final String FILE_NAME = "sp_config";
    private static volatile SPreferencesUtils instance;
    private final SharedPreferences preferences;

    private SPreferencesUtils(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SPreferencesUtils getInstance() {
        if (instance == null) {
            synchronized (SPreferencesUtils.class) {
                if (instance == null) {
                    instance = new SPreferencesUtils(AppUtils.getContext());
                }
            }
        }
        return instance;
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }
}
