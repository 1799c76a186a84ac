// Stand-in for the XXPermissions library (com.hjq.permissions), written from the project's callers: told what the user did on the settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {

    void onGranted();

    default void onDenied() {
    }
}
