/*
 * Declares the component that injects a SetWifiActivity, using SetWifiModule and the
 * ActivityComponent dependency. DaggerSetWifiComponent implements it.
 */
package com.allavio.print.injection.component;

import com.allavio.print.injection.module.SetWifiModule;
import com.allavio.print.ui.activity.SetWifiActivity;

import dagger.Component;

/**
 * 设置WIFI
 *
 */
@PerComponentScope
@Component(dependencies = {ActivityComponent.class},
        modules = {SetWifiModule.class})
public interface SetWifiComponent {

    void inject(SetWifiActivity activity);

}
