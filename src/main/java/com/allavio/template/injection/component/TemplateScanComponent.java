/*
 * Declares the injector that fills a TemplateScanActivity, combining TemplateScanModule's view and
 * model bindings with the context, activity and RxHandler exposed by ActivityComponent.
 */
package com.allavio.template.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.template.injection.module.TemplateScanModule;
import com.allavio.template.ui.activity.TemplateScanActivity;

import dagger.Component;

@Component(modules = TemplateScanModule.class,dependencies = ActivityComponent.class)
@PerComponentScope
public interface TemplateScanComponent {

    void inject(TemplateScanActivity activity);
}
