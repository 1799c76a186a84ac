/*
 * Creates a new RxHandler around the supplied LifecycleProvider under ActivityScope; the module
 * has no fields, so any instance behaves the same.
 */
package com.allavio.base.injection.module;

import com.allavio.base.injection.inject.ActivityScope;
import com.allavio.base.rx.RxHandler;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.Provides;

@dagger.Module
public class RxHandlerModule {

    @ActivityScope
    @Provides
    RxHandler provideRxHandler(LifecycleProvider lifecycleProvider) {
        return new RxHandler(lifecycleProvider);
    }

}
