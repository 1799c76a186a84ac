/*
 * Dagger module that keeps the Activity given at construction and provides that same instance for
 * each Activity request.
 */
package com.allavio.print.injection.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity that hosts the component.
 */
@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity providesActivity() {
        return activity;
    }
}
