// Plain stand-in for the DCloud uni-app mini-program SDK (a host program, not rebuilt) so the app's code can run.
package io.dcloud.feature.unimp.config;

/** Where the downloaded wgt package of a mini program is. */
public class UniMPReleaseConfiguration {
    public String wgtPath;
}
