// Plain stand-in for the QQ sign-in SDK (a sign-in service, not rebuilt) so the app's code can run.
package com.tencent.connect.common;

public final class Constants {
    /** Request code of the QQ login screen. */
    public static final int REQUEST_LOGIN = 11101;

    private Constants() {
    }
}
