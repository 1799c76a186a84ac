/*
 * Declares the singleton Dagger component, which exposes only a Context.
 */
package com.allavio.base.injection.component;

import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component()
public interface AppComponent {

    Context getContext();
}
