/*
 * Declares the injector for DataPreviewActivity, scoped per component instance, drawing on
 * PrintModule and ActivityComponent bindings.
 */
package com.allavio.print.injection.component;

import com.allavio.print.injection.module.PrintModule;
import com.allavio.print.ui.activity.DataPreviewActivity;

import dagger.Component;

@PerComponentScope
@Component(dependencies = ActivityComponent.class, modules = {PrintModule.class})
public interface DataPreviewComponent {
  void inject(DataPreviewActivity previewActivity);
}
