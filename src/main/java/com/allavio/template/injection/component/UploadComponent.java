/*
 * Dagger component that wires TemplateUploadActivity from the bindings of ActivityComponent and
 * UploadModule, sharing scoped objects within one component instance.
 */
package com.allavio.template.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.injection.module.UploadModule;
import com.allavio.template.ui.activity.TemplateUploadActivity;

import dagger.Component;

/**
 * @describe 模板上传
 * @context UploadComponent
 */
@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = {UploadModule.class})
public interface UploadComponent {

    // Must be called before the activity reads any injected field, since those stay unset until
    // then.
    void inject(TemplateUploadActivity activity);
}
