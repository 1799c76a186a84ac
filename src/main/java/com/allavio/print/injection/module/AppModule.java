package com.allavio.print.injection.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Application-level module: supplies the application context to AppComponent.
 */
@Module
public class AppModule {

    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    Context providesContext() {
        return context;
    }
}
