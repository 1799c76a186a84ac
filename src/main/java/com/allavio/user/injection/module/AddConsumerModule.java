/*
 * Binds a screen's view and a user model for injection: the view given to the constructor is
 * returned unchanged, while each provider call builds a new UserModel.
 */
package com.allavio.user.injection.module;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.model.IUserModel;
import com.allavio.user.model.impl.UserModel;
import com.allavio.user.presenter.view.IAddConsumerView;

import dagger.Provides;

@dagger.Module
public class AddConsumerModule {

    /**
     * Set once by the constructor and only read by provideAddConsumerView.
     */
    private IAddConsumerView view;

    public AddConsumerModule(IAddConsumerView view) {
        this.view = view;
    }

    @PerComponentScope
    @Provides
    IAddConsumerView provideAddConsumerView() {
        return view;
    }

    @PerComponentScope
    @Provides
    IUserModel provideUserModel() {
        return new UserModel();
    }
}
