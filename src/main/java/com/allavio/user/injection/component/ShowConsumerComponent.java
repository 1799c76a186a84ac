/*
 * Declares the single ShowConsumerActivity injection method, which DaggerShowConsumerComponent in
 * this package implements.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.ui.activity.ShowConsumerActivity;

import dagger.Component;

@PerComponentScope
@Component
public interface ShowConsumerComponent {
    void injectShowConsumerActivity(ShowConsumerActivity showConsumerActivity);
}
