// Plain stand-in for the DCloud uni-app mini-program SDK (a host program, not rebuilt) so the app's code can run.
package io.dcloud.feature.sdk.Interface;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** The app's own splash view shown while a mini program starts. */
public interface IDCUniMPAppSplashView {
    View getSplashView(Context context, String appid, String extra1, String extra2);

    void onCloseSplash(ViewGroup viewGroup);
}
