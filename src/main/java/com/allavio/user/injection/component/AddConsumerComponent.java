/*
 * Declares the injection entry point that gives an AddConsumerActivity its presenter and that
 * presenter's dependencies.
 */
package com.allavio.user.injection.component;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.ui.activity.AddConsumerActivity;

import dagger.Component;

@PerComponentScope
@Component
public interface AddConsumerComponent {
    public void inject(AddConsumerActivity activity);
}
