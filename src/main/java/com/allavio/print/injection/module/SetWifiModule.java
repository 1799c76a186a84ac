/*
 * Binds the ISetWifiView passed to the constructor, the module's only binding, and scopes it per
 * component.
 */
package com.allavio.print.injection.module;

import com.allavio.print.injection.component.PerComponentScope;
import com.allavio.print.presenter.view.ISetWifiView;

import dagger.Provides;

@dagger.Module
public class SetWifiModule {

    private ISetWifiView setWifiView;


    public SetWifiModule(ISetWifiView view){
        setWifiView = view;
    }


    @PerComponentScope
    @Provides
    ISetWifiView provideSetWifiView(){
        return setWifiView;
    }
}
