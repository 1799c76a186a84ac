package com.allavio.user.injection.module;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.model.IUserModel;
import com.allavio.user.model.impl.UserModel;
import com.allavio.user.presenter.view.IForgetPasswordView;

import dagger.Provides;

@dagger.Module
public class ForgetPasswordModule {

    /**
     * Set by the constructor; provideOperationView returns exactly this reference.
     */
    private IForgetPasswordView view;

    public ForgetPasswordModule(IForgetPasswordView view) {
        this.view = view;
    }

    @PerComponentScope
    @Provides
    IForgetPasswordView provideOperationView() {
        return view;
    }

    @PerComponentScope
    @Provides
    IUserModel provideUserModel() {
        return new UserModel();
    }
}
