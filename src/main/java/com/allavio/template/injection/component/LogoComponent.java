/*
 * Dagger component declaration that injects LogoActivity from LogoModule bindings plus those
 * exported by ActivityComponent, within PerComponentScope.
 */
package com.allavio.template.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.injection.module.LogoModule;
import com.allavio.template.ui.activity.LogoActivity;

import dagger.Component;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = LogoModule.class)
public interface LogoComponent {

    /**
     * The generated implementation builds a new presenter on each call and sets it on the
     * activity.
     */
    void inject(LogoActivity logoActivity);
}
