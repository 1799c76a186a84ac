/*
 * Declares the component that DaggerTemplateConsumerComponent implements. It needs
 * TemplateConsumerModule and a parent ActivityComponent to inject a TemplateConsumerActivity.
 */
package com.allavio.template.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.injection.module.TemplateConsumerModule;
import com.allavio.template.ui.activity.TemplateConsumerActivity;

import dagger.Component;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = TemplateConsumerModule.class)
public interface TemplateConsumerComponent {
    void inject(TemplateConsumerActivity template);
}
