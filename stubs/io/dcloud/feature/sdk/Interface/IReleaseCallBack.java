// Plain stand-in for the DCloud uni-app mini-program SDK (a host program, not rebuilt) so the app's code can run.
package io.dcloud.feature.sdk.Interface;

/** The outcome of unpacking a mini program's wgt package: code 1 on success. */
public interface IReleaseCallBack {
    void onCallBack(int code, Object args);
}
