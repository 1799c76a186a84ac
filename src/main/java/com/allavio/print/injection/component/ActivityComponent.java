/*
 * Dagger component with activity scope that depends on AppComponent and draws on three modules; it
 * exposes a lifecycle provider, an RxHandler, the Activity and a Context to the code that holds
 * it.
 */
package com.allavio.print.injection.component;

import android.app.Activity;
import android.content.Context;

import com.allavio.base.rx.RxHandler;
import com.allavio.print.injection.inject.ActivityScope;
import com.allavio.print.injection.module.ActivityModule;
import com.allavio.print.injection.module.LifeRecycleModule;
import com.allavio.print.injection.module.RxHandlerModule;
import com.trello.rxlifecycle4.LifecycleProvider;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ActivityModule.class, LifeRecycleModule.class, RxHandlerModule.class})
public interface ActivityComponent {

    LifecycleProvider LifecycleProvider();

    RxHandler rxHandler();

    Activity activity();

    Context context();
}
