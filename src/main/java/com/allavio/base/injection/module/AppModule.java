/*
 * Holds the Context given at construction and provides it as the application-level Context
 * binding.
 */
package com.allavio.base.injection.module;

import android.content.Context;

import dagger.Provides;

/**
 * 应用级别Module的依赖注入
 */
@dagger.Module
public class AppModule {

    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    Context provideContext() {
        return this.context;
    }


}
