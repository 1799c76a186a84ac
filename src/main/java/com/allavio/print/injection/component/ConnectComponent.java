/*
 * Per-component Dagger component that injects ConnectActivity, combining ConnectModule bindings
 * with those of ActivityComponent.
 */
package com.allavio.print.injection.component;

import com.allavio.print.injection.module.ConnectModule;
import com.allavio.print.ui.activity.ConnectActivity;

import dagger.Component;

@PerComponentScope
@Component(
        dependencies = ActivityComponent.class,
        modules = {ConnectModule.class}
)
public interface ConnectComponent {

    void inject(ConnectActivity connectActivity);
}
