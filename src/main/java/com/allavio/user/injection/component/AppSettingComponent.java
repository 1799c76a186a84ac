/*
 * Declares the single method that fills an AppSettingActivity's presenter and that presenter's
 * settings model and view.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.ui.activity.AppSettingActivity;

import dagger.Component;

/**
 * @description : 应用程序设置Component
 */
@PerComponentScope
@Component
public interface AppSettingComponent {
    public void inject(AppSettingActivity activity);
}
