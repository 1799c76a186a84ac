/*
 * Singleton-scoped Dagger component built from AppModule that exposes one Context.
 */
package com.allavio.print.injection.component;

import android.content.Context;

import com.allavio.print.injection.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    Context context();
}
