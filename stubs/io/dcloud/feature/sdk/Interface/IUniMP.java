// Plain stand-in for the DCloud uni-app mini-program SDK (a host program, not rebuilt) so the app's code can run.
package io.dcloud.feature.sdk.Interface;

/** One opened mini program. */
public interface IUniMP {
    String getAppid();

    boolean isRuning();

    boolean showUniMP();

    /** True when the mini program is running and took the event. */
    boolean sendUniMPEvent(String event, Object data);

    boolean closeUniMP();
}
