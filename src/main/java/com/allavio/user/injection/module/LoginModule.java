package com.allavio.user.injection.module;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.model.IUserModel;
import com.allavio.user.model.impl.UserModel;
import com.allavio.user.presenter.view.ILoginView;

import dagger.Provides;

@dagger.Module
public class LoginModule {

    /**
     * Assigned only in the constructor and returned by provideLoginView.
     */
    private ILoginView view;

    public LoginModule(ILoginView view) {
        this.view = view;
    }

    @PerComponentScope
    @Provides
    ILoginView provideLoginView() {
        return view;
    }

    @PerComponentScope
    @Provides
    IUserModel provideUserModel() {
        return new UserModel();
    }
}
