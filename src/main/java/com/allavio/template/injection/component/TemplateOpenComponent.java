/*
 * Dagger component that wires TemplateOpenActivity, drawing bindings from ActivityComponent and
 * TemplateOpenModule under one per-component scope.
 */
package com.allavio.template.injection.component;

import com.allavio.print.injection.component.ActivityComponent;
import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.template.injection.module.TemplateOpenModule;
import com.allavio.template.ui.activity.open.TemplateOpenActivity;

import dagger.Component;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = TemplateOpenModule.class)
public interface TemplateOpenComponent {
  void inject(TemplateOpenActivity mainActivity);
}
