// Stand-in for the XXPermissions library (com.hjq.permissions), written from the project's callers: told which permissions were granted or denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    /** doNotAskAgain: the user chose not to be asked again for at least one of them. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
