/*
 * Convenience builders that create a PermissionProxy from an activity or a fragment. The
 * permissions and callbacks are passed through unchanged. Nothing is requested until the caller
 * calls launch() on the returned proxy.
 */
package com.allavio.scan.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.constructPermissionsRequest(
    vararg permissions: String,
    onPermissionDenied: (List<String>) -> Unit,
    onNeverAskAgain: (List<String>) -> Unit,
    onShowRationale: ((List<String>, PermissionProxy.PermissionRequest) -> Unit)? = null,
    requiresPermission: (() -> Unit)? = null
): PermissionProxy {
    // The activity itself serves as the context for the permission request.
    return PermissionProxy(
        permissions = arrayOf(*permissions),
        context = this,
        onPermissionDenied = onPermissionDenied,
        onNeverAskAgain = onNeverAskAgain,
        onShowRationale = onShowRationale,
        requiresPermission = requiresPermission
    )
}

/**
 * requireContext() throws IllegalStateException when the fragment is not attached, so this must be
 * called while it is attached.
 */
fun Fragment.constructPermissionsRequest(
    vararg permissions: String,
    onPermissionDenied: (List<String>) -> Unit,
    onNeverAskAgain: (List<String>) -> Unit,
    onShowRationale: ((List<String>, PermissionProxy.PermissionRequest) -> Unit)? = null,
    requiresPermission: (() -> Unit)? = null
): PermissionProxy {
    return PermissionProxy(
        permissions = arrayOf(*permissions),
        context = this.requireContext(),
        onPermissionDenied = onPermissionDenied,
        onNeverAskAgain = onNeverAskAgain,
        onShowRationale = onShowRationale,
        requiresPermission = requiresPermission
    )
}
