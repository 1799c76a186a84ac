/*
 * Hands the LifecycleProvider given to its constructor to the injection graph under ActivityScope,
 * so the module must be built with that provider before the component needs one.
 */
package com.allavio.print.injection.module;

import com.allavio.print.injection.inject.ActivityScope;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class LifeRecycleModule {

    private LifecycleProvider lifecycleProvider;

    public LifeRecycleModule(LifecycleProvider lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    @ActivityScope
    @Provides
    LifecycleProvider providesLifecycleProvider(){
        return lifecycleProvider;
    }
}
