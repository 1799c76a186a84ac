/*
 * Wraps an XXPermissions request for a fixed set of permissions and routes the outcome to caller
 * callbacks. The request is built lazily on the first launch(). Its inline interceptor asks only
 * for the permissions still denied. If onShowRationale is supplied, the caller must first call
 * proceed() or cancel() on the given PermissionRequest. launch() sends a full grant to its own
 * callback or to requiresPermission. A denial goes to onNeverAskAgain or onPermissionDenied,
 * depending on doNotAskAgain.
 */
package com.allavio.scan.ui.activity

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.XXPermissions
import com.evbelor.lib.mvvm.ktx.logD
import com.allavio.base.utils.permission.PermissionInterceptor
import com.allavio.provider.common.App

class PermissionProxy(
    permissions: Array<String>,
    context: Context,
    private val onPermissionDenied: (List<String>) -> Unit,
    private val onNeverAskAgain: (List<String>) -> Unit,
    private val onShowRationale: ((List<String>, PermissionRequest) -> Unit)? = null,
    private val requiresPermission: (() -> Unit)? = null
) {

    companion object {
        /**
         * Request code under which the app details settings screen is opened.
         */
        const val REQUEST_CODE_SETTINGS = 1025

        fun settingsView(activity: Activity, permissions: List<String>) {
            AppUtils.launchAppDetailsSettings(activity, REQUEST_CODE_SETTINGS)
        }

        fun isGranted(permissions: List<String>): Boolean {
            // Uses the application context, so it can be checked without an activity.
            return XXPermissions.isGranted(App.CONTEXT, permissions)
        }
    }

    /**
     * Handed to onShowRationale: proceed() starts the system request and cancel() reports the
     * permissions as denied.
     */
    interface PermissionRequest {
        fun proceed()
        fun cancel()
    }

    /**
     * Built once on first access, so every launch() on this instance reuses the same permissions
     * and interceptors.
     */
    private val mPermission: XXPermissions by lazy {
        XXPermissions.with(context)
            .permission(permissions)
            .interceptor(PermissionInterceptor())
            .interceptor(object : IPermissionInterceptor {
                override fun launchPermissionRequest(
                    activity: Activity,
                    allPermissions: MutableList<String>,
                    callback: OnPermissionCallback
                ) {
                    logD("launchPermissionRequest")
                    // Only the still-denied subset is requested; for example, if camera is already
                    // granted and storage is not, only storage is asked for.
                    val permission = XXPermissions.getDenied(context, permissions)
                    // Wrapping the launch in a lambda lets it run immediately when there is no
                    // rationale callback, or later from proceed().
                    val function = {
                        PermissionFragment.launch(
                            activity,
                            ArrayList(permission),
                            this,
                            callback
                        )
                    }
                    // Give the caller a chance to explain the request before it is launched
                    onShowRationale?.invoke(permission, object : PermissionRequest {
                        override fun proceed() {
                            function()
                        }

                        override fun cancel() {
                            // Cancelling reports the denied subset without showing any system
                            // prompt.
                            onPermissionDenied(permission)
                            logD("onShowRationale cancel")
                        }
                    }, ) ?: function()
                }
            })

    }

    fun launch(callback: (() -> Unit)? = null) {
        mPermission.request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                logD("onGranted allGranted -> $allGranted permissions -> $permissions")
                if (allGranted) {
                    // A callback passed to launch() takes priority, and requiresPermission runs
                    // only when none is given. A partial grant triggers neither.
                    callback?.invoke() ?: requiresPermission?.invoke()
                }
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                logD("onDenied doNotAskAgain -> $doNotAskAgain permissions -> $permissions")
                // The never-ask-again case is where a caller can send the user to settingsView,
                // since the system will no longer prompt.
                if (doNotAskAgain) {
                    onNeverAskAgain(permissions)
                } else {
                    onPermissionDenied(permissions)
                }
            }
        })
    }
}
