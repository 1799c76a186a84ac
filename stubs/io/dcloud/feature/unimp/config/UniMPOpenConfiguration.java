// Plain stand-in for the DCloud uni-app mini-program SDK (a host program, not rebuilt) so the app's code can run.
package io.dcloud.feature.unimp.config;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

import java.util.HashMap;

/** How to open a mini program: start page, splash view and data handed to it. */
public class UniMPOpenConfiguration {
    public String path;
    public Class<? extends IDCUniMPAppSplashView> splashClass;
    public final HashMap<String, Object> extraData = new HashMap<>();
}
