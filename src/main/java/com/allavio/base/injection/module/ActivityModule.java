/*
 * Holds the Activity given at construction and provides it; a null activity fails when it is
 * requested.
 */
package com.allavio.base.injection.module;

import android.app.Activity;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;

    }


    @Provides
    Activity provideActivity() {
        return this.activity;
    }


}
