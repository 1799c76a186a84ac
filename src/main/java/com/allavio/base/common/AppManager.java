package com.allavio.base.common;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Closes the app's screens; the open activities are the ones utilcode's ActivityUtils tracks.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void finishAllActivity() {
        ActivityUtils.finishAllActivities();
    }
}
