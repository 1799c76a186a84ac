/*
 * Declares the component that DaggerTemplateCloudComponent implements. Its single target is a
 * fragment, not an activity, and it takes bindings from TemplateCloudModule and ActivityComponent.
 */
package com.allavio.template.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.injection.module.TemplateCloudModule;
import com.allavio.template.ui.fragment.TemplateCloudNewFragment;

import dagger.Component;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = TemplateCloudModule.class)
public interface TemplateCloudComponent {
    void inject(TemplateCloudNewFragment template);
}
