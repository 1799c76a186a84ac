package com.allavio.user.injection.module;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.model.ISettingModel;
import com.allavio.user.model.impl.SettingModel;
import com.allavio.user.presenter.view.IMeView;

import dagger.Provides;

@dagger.Module
public class MeModule {

    /**
     * Set once in the constructor and only read by provideMainView.
     */
    private IMeView view;

    public MeModule(IMeView view) {
        this.view = view;
    }

    @PerComponentScope
    @Provides
    IMeView provideMainView() {
        return view;
    }

    @PerComponentScope
    @Provides
    ISettingModel provideSettingModel() {
        return new SettingModel();
    }
}
