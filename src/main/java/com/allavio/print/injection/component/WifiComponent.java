package com.allavio.print.injection.component;

import com.allavio.print.injection.module.WifiModule;
import com.allavio.print.ui.fragment.WifiFragment;

import dagger.Component;

/**
 * wifi
 */
@PerComponentScope
@Component(dependencies = {ActivityComponent.class},
        modules = {WifiModule.class})
public interface WifiComponent {

    /**
     * wifi
     */
    void inject(WifiFragment wifiFragment);

}
