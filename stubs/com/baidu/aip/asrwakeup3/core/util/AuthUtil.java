// Plain stand-in for Baidu speech recognition (an outside recognition service, not rebuilt) so the app's code can run.
package com.baidu.aip.asrwakeup3.core.util;

/** The app's speech-service credentials; none are set up here, so each is empty. */
public final class AuthUtil {
    private AuthUtil() {
    }

    public static String getAppId() {
        return "";
    }

    public static String getAk() {
        return "";
    }

    public static String getSk() {
        return "";
    }
}
