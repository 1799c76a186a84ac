package com.allavio.user.injection.module;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.model.IUserModel;
import com.allavio.user.model.impl.UserModel;
import com.allavio.user.presenter.view.IRegisterView;

import dagger.Provides;

@dagger.Module
public class RegisterModule {

    /**
     * Written only in the constructor; provideRegisterView returns this same reference.
     */
    private IRegisterView view;

    public RegisterModule(IRegisterView view) {
        this.view = view;
    }

    @PerComponentScope
    @Provides
    IRegisterView provideRegisterView() {
        return view;
    }

    @PerComponentScope
    @Provides
    IUserModel provideUserModel() {
        return new UserModel();
    }
}
