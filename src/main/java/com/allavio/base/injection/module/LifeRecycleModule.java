/*
 * Holds the LifecycleProvider handed in at construction and provides it as an activity-scoped
 * binding; build() in DaggerActivityComponent will not proceed without this module.
 */
package com.allavio.base.injection.module;

import com.allavio.base.injection.inject.ActivityScope;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class LifeRecycleModule {

    private LifecycleProvider lifecycleProvider;

    public LifeRecycleModule(LifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * 注入生命周期管理对象
     */
    @ActivityScope
    @Provides
    LifecycleProvider provideLifecycleProvider() {
        return this.lifecycleProvider;
    }
}
