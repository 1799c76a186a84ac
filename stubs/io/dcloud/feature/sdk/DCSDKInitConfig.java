// Plain stand-in for the DCloud uni-app mini-program SDK (a host program, not rebuilt) so the app's code can run.
package io.dcloud.feature.sdk;

/** Start-up options of the mini-program runtime; the stand-in has none to set. */
public class DCSDKInitConfig {
    private DCSDKInitConfig() {
    }

    public static class Builder {
        public DCSDKInitConfig build() {
            return new DCSDKInitConfig();
        }
    }
}
