/*
 * Declares the injector that fills a TemplateAgencyActivity, using bindings from
 * TemplateAgencyModule plus objects exposed by ActivityComponent, such as context, activity and
 * RxHandler, within PerComponentScope.
 */
package com.allavio.template.injection.component;

import com.allavio.base.injection.component.ActivityComponent;
import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.template.injection.module.TemplateAgencyModule;
import com.allavio.template.ui.activity.TemplateAgencyActivity;

import dagger.Component;

@Component(modules = TemplateAgencyModule.class,dependencies = ActivityComponent.class)
@PerComponentScope
public interface TemplateAgencyComponent {

    void inject(TemplateAgencyActivity activity);
}
