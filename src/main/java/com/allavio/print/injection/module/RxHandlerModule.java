/*
 * Builds an ActivityScope-scoped RxHandler around whatever LifecycleProvider the graph supplies,
 * such as the one LifeRecycleModule provides.
 */
package com.allavio.print.injection.module;

import com.allavio.base.rx.RxHandler;
import com.allavio.print.injection.inject.ActivityScope;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class RxHandlerModule {

    @ActivityScope
    @Provides
    RxHandler providesRxHandler(LifecycleProvider lifecycleProvider) {
        return new RxHandler(lifecycleProvider);
    }
}
