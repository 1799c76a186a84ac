/*
 * Declares the injector for TemplateLocalFragment, drawing the view and template model from
 * TemplateLocalModule and context, activity and RxHandler from ActivityComponent.
 */
package com.allavio.template.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.injection.module.TemplateLocalModule;
import com.allavio.template.ui.fragment.TemplateLocalFragment;

import dagger.Component;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = TemplateLocalModule.class)
public interface TemplateLocalComponent {
    /**
     * 本地纸样
     */
    void inject(TemplateLocalFragment templateLocalFragment);


}
