/*
 * Declares a Dagger component, under PerComponentScope, whose one method injects a LoginActivity.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.ui.activity.LoginActivity;

import dagger.Component;

@PerComponentScope
@Component
public interface LoginComponent {
    void injectLoginActivity(LoginActivity loginActivity);
}
