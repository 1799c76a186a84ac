/*
 * Declares a Dagger component that injects a FontActivity. Bindings come from FontModule plus a
 * parent ActivityComponent, under the per-component scope.
 */
package com.allavio.template.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.injection.module.FontModule;
import com.allavio.template.ui.activity.FontActivity;

import dagger.Component;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = FontModule.class)
public interface FontComponent {
    void inject(FontActivity template);
}
