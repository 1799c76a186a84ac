package com.allavio.user.injection.module;

import com.allavio.base.injection.inject.PerComponentScope;
import com.allavio.user.model.ISettingModel;
import com.allavio.user.model.impl.SettingModel;
import com.allavio.user.presenter.view.IAppSettingView;

import dagger.Provides;

@dagger.Module
public class AppSettingModule {

    /**
     * Assigned once in the constructor and returned by provideAppSettingView.
     */
    private IAppSettingView view;

    public AppSettingModule(IAppSettingView view) {
        this.view = view;
    }
    @PerComponentScope
    @Provides
    IAppSettingView provideAppSettingView() {
        return view;
    }
    @PerComponentScope
    @Provides
    ISettingModel provideSettingModel() {
        return new SettingModel();
    }
}
