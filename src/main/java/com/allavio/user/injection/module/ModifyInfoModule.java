package com.allavio.user.injection.module;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.model.IUserModel;
import com.allavio.user.model.impl.UserModel;
import com.allavio.user.presenter.view.IModifyInfoView;

import dagger.Provides;

@dagger.Module
public class ModifyInfoModule {

    /**
     * Assigned once by the constructor and returned by provideModifyInfoView.
     */
    private IModifyInfoView view;

    public ModifyInfoModule(IModifyInfoView view) {
        this.view = view;
    }

    @PerComponentScope
    @Provides
    IModifyInfoView provideModifyInfoView() {
        return view;
    }

    @PerComponentScope
    @Provides
    IUserModel provideUserModel() {
        return new UserModel();
    }
}
