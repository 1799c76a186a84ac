// Stand-in for the XXPermissions library (com.hjq.permissions), written from the project's callers: a headless fragment that asks the platform for permissions and takes the answer.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Dangerous permissions go through requestPermissions; special ones (see XXPermissions.isSpecial) through their
 * settings page, one after another. The result is handed to the interceptor, which reports it to the callback.
 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final AtomicInteger REQUEST_CODES = new AtomicInteger(0x100);

    private ArrayList<String> permissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private OnPermissionPageCallback pageCallback;
    private boolean settingsOnly;
    private final ArrayList<String> pendingSpecial = new ArrayList<>();
    private int requestCode;
    private boolean started;

    public static void launch(Activity activity, ArrayList<String> permissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.interceptor = interceptor != null ? interceptor : new IPermissionInterceptor() {
        };
        fragment.callback = callback;
        attach(activity, fragment);
    }

    static void launchSettings(Activity activity, ArrayList<String> permissions, OnPermissionPageCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.pageCallback = callback;
        fragment.settingsOnly = true;
        attach(activity, fragment);
    }

    private static void attach(Activity activity, PermissionFragment fragment) {
        fragment.requestCode = REQUEST_CODES.incrementAndGet() & 0xffff;
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null) {
            // Re-created by the system without its request: nothing to report to.
            detach();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started || permissions == null) {
            return;
        }
        started = true;
        if (settingsOnly) {
            startActivityForResult(XXPermissions.settingsIntent(getActivity(), permissions), requestCode);
            return;
        }
        ArrayList<String> dangerous = new ArrayList<>();
        for (String permission : permissions) {
            if (XXPermissions.isGrantedOne(getActivity(), permission)) {
                continue;
            }
            if (XXPermissions.isSpecial(permission)) {
                pendingSpecial.add(permission);
            } else {
                dangerous.add(permission);
            }
        }
        if (!dangerous.isEmpty()) {
            // Android 11 and later ignore a request that asks for ACCESS_BACKGROUND_LOCATION
            // together with foreground location and grant neither, and this stub sends every
            // dangerous permission in one call, whereas XXPermissions asks for the background
            // permissions in a second round.
            requestPermissions(dangerous.toArray(new String[0]), requestCode);
        } else {
            nextSpecialOrFinish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] names, int[] results) {
        if (code != requestCode) {
            return;
        }
        nextSpecialOrFinish();
    }

    @Override
    public void onActivityResult(int code, int resultCode, Intent data) {
        if (code != requestCode) {
            return;
        }
        if (settingsOnly) {
            if (pageCallback != null) {
                if (XXPermissions.isGranted(getActivity(), permissions)) {
                    pageCallback.onGranted();
                } else {
                    pageCallback.onDenied();
                }
            }
            detach();
            return;
        }
        nextSpecialOrFinish();
    }

    private void nextSpecialOrFinish() {
        if (!pendingSpecial.isEmpty()) {
            String permission = pendingSpecial.remove(0);
            ArrayList<String> one = new ArrayList<>();
            one.add(permission);
            startActivityForResult(XXPermissions.settingsIntent(getActivity(), one), requestCode);
            return;
        }
        finishRequest();
    }

    private void finishRequest() {
        Activity activity = getActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : permissions) {
            if (XXPermissions.isGrantedOne(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (!XXPermissions.isSpecial(permission) && !shouldShowRequestPermissionRationale(permission)) {
                    doNotAskAgain = true;
                }
            }
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            interceptor.deniedPermissionRequest(activity, permissions, denied, doNotAskAgain, callback);
        }
        interceptor.finishPermissionRequest(activity, permissions, false, callback);
        detach();
    }

    private void detach() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
