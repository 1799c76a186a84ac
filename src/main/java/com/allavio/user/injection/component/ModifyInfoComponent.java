/*
 * Declares the single ModifyInfoActivity injection entry point, implemented in this package by
 * DaggerModifyInfoComponent.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.ui.activity.ModifyInfoActivity;

import dagger.Component;

@PerComponentScope
@Component
public interface ModifyInfoComponent {
    void injectModifyInfoActivity(ModifyInfoActivity modifyInfoActivity);
}
