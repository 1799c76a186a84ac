/*
 * Declares a Dagger component, under PerComponentScope, with one method that member-injects a
 * supplied ForgetPasswordActivity.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.ui.activity.ForgetPasswordActivity;

import dagger.Component;

@PerComponentScope
@Component
public interface ForgetPasswordComponent {
   void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity) ;
}
