// Stand-in for the XXPermissions library (com.hjq.permissions), written from the project's callers: asks for permissions through the platform and reports the result.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(androidx.fragment.app.Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        if (permissions != null) {
            addAll(Arrays.asList(permissions));
        }
        return this;
    }

    public XXPermissions permission(String[]... permissions) {
        if (permissions != null) {
            for (String[] group : permissions) {
                addAll(Arrays.asList(group));
            }
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        if (permissions != null) {
            addAll(permissions);
        }
        return this;
    }

    private void addAll(List<String> list) {
        for (String permission : list) {
            if (permission != null && !permissions.contains(permission)) {
                permissions.add(permission);
            }
        }
    }

    /** The hooks around this request (the last one given is used). */
    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Asks for the permissions not yet granted, then reports all of them to [callback]. */
    public void request(OnPermissionCallback callback) {
        IPermissionInterceptor hooks = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        Activity activity = findActivity(context);
        List<String> all = new ArrayList<>(permissions);
        // None of the debug-mode checks of XXPermissions run here: that library throws for an
        // empty list or for a permission missing from the manifest, while this stub reports an
        // empty list as all granted at once.
        if (isGranted(context, all)) {
            hooks.grantedPermissionRequest(activity, all, all, true, callback);
            hooks.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        if (activity == null || activity.isFinishing()) {
            throw new IllegalArgumentException("XXPermissions needs an Activity to ask for permissions");
        }
        hooks.launchPermissionRequest(activity, all, callback);
    }

    static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }

    // ------------------------------------------------------------------ checks

    public static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                || Permission.SYSTEM_ALERT_WINDOW.equals(permission)
                || Permission.WRITE_SETTINGS.equals(permission)
                || Permission.REQUEST_INSTALL_PACKAGES.equals(permission);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, String[]... permissions) {
        List<String> list = new ArrayList<>();
        for (String[] group : permissions) {
            list.addAll(Arrays.asList(group));
        }
        return isGranted(context, list);
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return getDenied(context, permissions).isEmpty();
    }

    public static List<String> getDenied(Context context, String... permissions) {
        return getDenied(context, Arrays.asList(permissions));
    }

    public static List<String> getDenied(Context context, String[]... permissions) {
        List<String> list = new ArrayList<>();
        for (String[] group : permissions) {
            list.addAll(Arrays.asList(group));
        }
        return getDenied(context, list);
    }

    public static List<String> getDenied(Context context, List<String> permissions) {
        if (permissions == null) {
            return Collections.emptyList();
        }
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGrantedOne(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    static boolean isGrantedOne(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();
            }
            return isGrantedOne(context, Permission.READ_EXTERNAL_STORAGE)
                    && isGrantedOne(context, Permission.WRITE_EXTERNAL_STORAGE);
        }
        if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Settings.canDrawOverlays(context);
        }
        if (Permission.WRITE_SETTINGS.equals(permission)) {
            return Settings.System.canWrite(context);
        }
        if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
        }
        // Permissions that this stub does not treat as special, such as the media, Bluetooth and
        // notification ones, are checked only with checkSelfPermission. XXPermissions maps them to
        // their older equivalents on older Android versions, such as READ_EXTERNAL_STORAGE for
        // READ_MEDIA_IMAGES below Android 13.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    // ------------------------------------------------------------------ settings page

    /** The settings page where [permissions] can be granted by hand. */
    static Intent settingsIntent(Context context, List<String> permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        if (permissions != null && permissions.size() == 1) {
            String permission = permissions.get(0);
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
            }
            if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
            }
            if (Permission.WRITE_SETTINGS.equals(permission)) {
                return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, uri);
            }
            if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
                return new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
            }
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        Activity activity = findActivity(context);
        if (activity != null) {
            startPermissionActivity(activity, permissions, null);
            return;
        }
        Intent intent = settingsIntent(context, permissions).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startPermissionActivity(Activity activity, String... permissions) {
        startPermissionActivity(activity, Arrays.asList(permissions), null);
    }

    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        startPermissionActivity(activity, permissions, null);
    }

    /** Opens the settings page; [callback] learns on return whether the permissions are granted now. */
    public static void startPermissionActivity(Activity activity, List<String> permissions,
                                               OnPermissionPageCallback callback) {
        PermissionFragment.launchSettings(activity, new ArrayList<>(permissions), callback);
    }
}
