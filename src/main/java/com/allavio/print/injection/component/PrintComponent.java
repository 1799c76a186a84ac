/*
 * Declares the component that injects a PrintActivity from PrintModule and ActivityComponent, the
 * same module that the PDF print component uses.
 */
package com.allavio.print.injection.component;

import com.allavio.print.injection.module.PrintModule;
import com.allavio.print.ui.activity.PrintActivity;

import dagger.Component;

/**
 * 打印component
 */
@PerComponentScope
@Component(dependencies = {ActivityComponent.class},
        modules = {PrintModule.class})
public interface PrintComponent {
    void inject(PrintActivity printActivity);
}
