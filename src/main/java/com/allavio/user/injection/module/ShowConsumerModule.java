package com.allavio.user.injection.module;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.model.IUserModel;
import com.allavio.user.model.impl.UserModel;
import com.allavio.user.presenter.view.IShowConsumerView;

import dagger.Provides;

@dagger.Module
public class ShowConsumerModule {

    /**
     * Set once in the constructor and only read by provideShowConsumerView.
     */
    private IShowConsumerView view;

    public ShowConsumerModule(IShowConsumerView view) {
        this.view = view;
    }

    @PerComponentScope
    @Provides
    IShowConsumerView provideShowConsumerView() {
        return view;
    }

    @PerComponentScope
    @Provides
    IUserModel provideUserModel() {
        return new UserModel();
    }
}
