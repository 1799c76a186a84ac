/*
 * Declares the one RegisterActivity injection method, implemented in this package by
 * DaggerRegisterComponent.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.ui.activity.RegisterActivity;

import dagger.Component;

@PerComponentScope
@Component
public interface RegisterComponent {
   void injectRegisterActivity(RegisterActivity registerActivity);
}
