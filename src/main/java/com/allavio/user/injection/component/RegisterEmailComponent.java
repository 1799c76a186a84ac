/*
 * Declares the one RegisterEmailActivity injection method, which DaggerRegisterEmailComponent in
 * this package implements.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.ui.activity.RegisterEmailActivity;

import dagger.Component;

@PerComponentScope
@Component
public interface RegisterEmailComponent {
    void injectRegisterEmailActivity(RegisterEmailActivity registerEmailActivity);
}
