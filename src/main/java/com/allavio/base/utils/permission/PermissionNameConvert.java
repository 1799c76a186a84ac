/*
 * Turns Android permission strings into localized, user-facing group names and joins them into one
 * line of display text. getPermissionString passes the list to permissionsToNames, which maps each
 * permission through a switch to a string resource, and then to listToString, which joins the
 * results. Many permissions share one label, and each label is added only when its text is not
 * already present, so the result keeps first-seen order with no repeats. Some labels depend on
 * Build.VERSION.SDK_INT or on which other permissions are in the same request. Unrecognized
 * permissions, and version-gated ones below their API level, produce no label.
 */
package com.allavio.base.utils.permission;

import android.content.Context;
import android.os.Build;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method is static and reads only its arguments, the context's string resources and the
 * running SDK level, so no state carries over between calls.
 */
public final class PermissionNameConvert {

    /**
     * Gives permissions in and one joined label string out. If no input permission produces a
     * label, the result is the unknown-permission text from listToString.
     */
    public static String getPermissionString(Context context, List<String> permissionList) {
        List<String>  permissionNames = permissionsToNames(context, permissionList);
        return listToString(context, permissionNames);
    }

    public static String listToString(Context context, List<String> list) {
        // Null or empty input returns the common_permission_unknown text instead of a blank
        // string.
        if (list == null || list.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }

        StringBuilder builder = new StringBuilder();
        for (String permission : list) {
            // The first item is appended bare and each later one is preceded by the ideographic
            // comma, so [A, B, C] becomes "A、B、C" with no leading or trailing separator.
            if (builder.length() == 0) {
                builder.append(permission);
            } else {
                builder.append("、").append(permission);
            }
        }
        return builder.toString();
    }

    /**
     * Builds a new list on each call. Output order follows the first input permission that
     * produced each label, so [CAMERA, READ_CONTACTS, WRITE_CONTACTS] gives [camera, contacts].
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        List<String> permissionNames = new ArrayList<>();

        // A null context or a null list yields an empty list instead of an exception.
        if (context == null) return permissionNames;
        if (permissions == null) return permissionNames;

        for (String permission : permissions) {
            // Elements must be non-null, because a switch on a null String throws
            // NullPointerException. Each case adds its label only if the same text is not already
            // listed, so repeated inputs and permissions sharing a label collapse to one entry.
            switch (permission) {
                // Call logs: grouped under phone before Android 10
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // From Android 10 (Q) call-log permissions get their own label. Earlier they
                    // take the phone label, which merges with the phone group further down, so
                    // [READ_CALL_LOG, CALL_PHONE] on Android 9 gives a single phone entry.
                    String permissionName = context.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                            R.string.common_permission_call_logs :
                            R.string.common_permission_phone);
                    if (!permissionNames.contains(permissionName)) {
                        permissionNames.add(permissionName);
                    }
                    break;
                // Contacts
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                    // All three contact and account permissions share the contacts label.
                    String readCallLogPermissionName = context.getString(R.string.common_permission_contacts);
                    if (!permissionNames.contains(readCallLogPermissionName)) {
                        permissionNames.add(readCallLogPermissionName);
                    }
                    break;
                    // Position
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    // The background label is chosen only on Android 10+ when the request holds
                    // neither fine nor coarse location, which in practice means background
                    // location requested alone. For example, [ACCESS_BACKGROUND_LOCATION] on Q
                    // gives the background label. [ACCESS_FINE_LOCATION,
                    // ACCESS_BACKGROUND_LOCATION] gives the plain location label once, because the
                    // background entry resolves to the same text and is skipped.
                    String locationPermissionName = context.getString((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                        !(permissions.contains("android.permission.ACCESS_FINE_LOCATION")
                        || permissions.contains("android.permission.ACCESS_COARSE_LOCATION")))
                        ? R.string.common_permission_location_background
                        : R.string.common_permission_location);
                    if (!permissionNames.contains(locationPermissionName)) {
                        permissionNames.add(locationPermissionName);
                    }
                    break;
                // Camera
                case "android.permission.CAMERA":
                    String cameraPermissionName = context.getString(R.string.common_permission_camera);
                    if (!permissionNames.contains(cameraPermissionName)) {
                        permissionNames.add(cameraPermissionName);
                    }
                    break;
                // Microphone
                case "android.permission.RECORD_AUDIO":
                    String microphonePermissionName = context.getString(R.string.common_permission_microphone);
                    if (!permissionNames.contains(microphonePermissionName)) {
                        permissionNames.add(microphonePermissionName);
                    }
                    break;
                // Storage
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    // Read and write storage share one label on every SDK level, unlike the media
                    // permissions below, which are gated.
                    String storagePermissionName = context.getString(
                                    R.string.common_permission_storage);
                    if (!permissionNames.contains(storagePermissionName)) {
                        permissionNames.add(storagePermissionName);
                    }
                    break;
                // Images and videos: only on Android 13 and above
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                    // Below Android 13 (TIRAMISU) these media permissions add nothing, so a
                    // request made up only of them yields an empty list there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String imageAndVideoPermissionName = context.getString(R.string.common_permission_image_and_video);
                        if (!permissionNames.contains(imageAndVideoPermissionName)) {
                            permissionNames.add(imageAndVideoPermissionName);
                        }
                    }
                    break;
                // All files access: only on Android 11 and above
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    // Below Android 11 (R) this permission adds nothing to the list.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        String manageExternalStoragePermissionName = context.getString(
                                R.string.common_permission_all_file_access);
                        if (!permissionNames.contains(manageExternalStoragePermissionName)) {
                            permissionNames.add(manageExternalStoragePermissionName);
                        }
                    }
                    break;
                // VPN
                case "android.permission.BIND_VPN_SERVICE":
                    // This case is not version-gated, so the VPN label appears on any SDK level.
                    String vpnStoragePermissionName = context.getString(R.string.common_permission_vpn);
                    if (!permissionNames.contains(vpnStoragePermissionName)) {
                        permissionNames.add(vpnStoragePermissionName);
                    }
                    break;
                // Get the installed list
                case "com.android.permission.GET_INSTALLED_APPS":
                    String getInstallowAppsPermissionName = context.getString(R.string.common_permission_get_installed_apps);
                    if (!permissionNames.contains(getInstallowAppsPermissionName)) {
                        permissionNames.add(getInstallowAppsPermissionName);
                    }
                    break;
                // application installation
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    String requestInstallPackagePermissionName = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!permissionNames.contains(requestInstallPackagePermissionName)) {
                        permissionNames.add(requestInstallPackagePermissionName);
                    }
                    break;
                // Do not disturb
                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    String accessNp = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!permissionNames.contains(accessNp)) {
                        permissionNames.add(accessNp);
                    }
                    break;
                // Usage access
                case "android.permission.PACKAGE_USAGE_STATS":
                    String appWithUsageAccess = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!permissionNames.contains(appWithUsageAccess)) {
                        permissionNames.add(appWithUsageAccess);
                    }
                    break;
                // body sensor
                case "android.permission.BODY_SENSORS":
                case "android.permission.BODY_SENSORS_BACKGROUND":
                    // On Android 13+ the background label is used only when plain BODY_SENSORS is
                    // absent from the request, for example [BODY_SENSORS_BACKGROUND] alone. With
                    // both present, both resolve to the plain label and it appears once. Below 13
                    // the plain label is used in every case.
                    String bodySensorPermissionName = context.getString(
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                            !permissions.contains("android.permission.BODY_SENSORS") ?
                                    R.string.common_permission_body_sensors_background :
                                    R.string.common_permission_body_sensors
                    );
                    if (!permissionNames.contains(bodySensorPermissionName)) {
                        permissionNames.add(bodySensorPermissionName);
                    }
                    break;
                // SMS
                case "android.permission.RECEIVE_SMS":
                case "android.permission.SEND_SMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.READ_SMS":
                    // All five messaging permissions collapse into the single SMS label.
                    String smsPermissionName = context.getString(R.string.common_permission_sms);
                    if (!permissionNames.contains(smsPermissionName)) {
                        permissionNames.add(smsPermissionName);
                    }
                    break;
                // calendar
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    String calendarPermissionName = context.getString(R.string.common_permission_calendar);
                    if (!permissionNames.contains(calendarPermissionName)) {
                        permissionNames.add(calendarPermissionName);
                    }
                    break;
                // notification bar
                case "android.permission.NOTIFICATION_SERVICE":
                    // NOTIFICATION_SERVICE is labelled on every SDK level, unlike
                    // POST_NOTIFICATIONS next, which adds nothing before Android 13.
                    String notificationServicePermissionName = context.getString(R.string.common_permission_allow_notifications);
                    if (!permissionNames.contains(notificationServicePermissionName)) {
                        permissionNames.add(notificationServicePermissionName);
                    }
                    break;
                case "android.permission.POST_NOTIFICATIONS":
                    // Notifications: only on Android 13 and above
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String postNotificationPermissionName = context.getString(R.string.common_permission_post_notifications);
                        if (!permissionNames.contains(postNotificationPermissionName)) {
                            permissionNames.add(postNotificationPermissionName);
                        }
                    }
                    break;
                //  NOTIFICATION_LISTENER_SERVICE
                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    // The notification-listener label is separate from the two notification labels
                    // above, so a request with all three lists three entries.
                    String  notifacationListener = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!permissionNames.contains(notifacationListener)) {
                        permissionNames.add(notifacationListener);
                    }
                    break;
                // Music and audio: only on Android 13 and above
                case "android.permission.READ_MEDIA_AUDIO":
                    // Below Android 13 READ_MEDIA_AUDIO adds nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String mediaAudioPermissionName = context.getString(R.string.common_permission_music_and_audio);
                        if (!permissionNames.contains(mediaAudioPermissionName)) {
                            permissionNames.add(mediaAudioPermissionName);
                        }
                    }
                    break;
                // Display over other apps
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    // Special-access permissions such as this one, WRITE_SETTINGS and
                    // SCHEDULE_EXACT_ALARM are labelled on every SDK level.
                    String permissionName_SYSTEM_ALERT_WINDOW = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!permissionNames.contains(permissionName_SYSTEM_ALERT_WINDOW)) {
                        permissionNames.add(permissionName_SYSTEM_ALERT_WINDOW);
                    }
                    break;
                // Change system settings
                case "android.permission.WRITE_SETTINGS":
                    String permissionName_WRITE_SETTINGS = context.getString(R.string.common_permission_modify_system_settings);
                    if (!permissionNames.contains(permissionName_WRITE_SETTINGS)) {
                        permissionNames.add(permissionName_WRITE_SETTINGS);
                    }
                    break;
                //  clock
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    String permissionName_SCHEDULE_EXACT_ALARM = context.getString(R.string.common_permission_alarms_reminders);
                    if (!permissionNames.contains(permissionName_SCHEDULE_EXACT_ALARM)) {
                        permissionNames.add(permissionName_SCHEDULE_EXACT_ALARM);
                    }
                    break;
                // Mobile phone
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "android.permission.USE_SIP":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                    // This branch shares the phone label with the pre-Android 10 call-log branch,
                    // so either path adds it only once.
                    String permissionName_PHONE = context.getString(R.string.common_permission_phone);
                    if (!permissionNames.contains(permissionName_PHONE)) {
                        permissionNames.add(permissionName_PHONE);
                    }
                    break;
                // Physical activity
                case "android.permission.ACTIVITY_RECOGNITION":
                    // Android 11 (R) and up use the api30 text. Lower levels use the api29 text.
                    String permissionName_ACTIVITY_RECOGNITION = context.getString(
                            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ?
                                    R.string.common_permission_activity_recognition_api30 :
                                    R.string.common_permission_activity_recognition_api29);
                    if (!permissionNames.contains(permissionName_ACTIVITY_RECOGNITION)) {
                        permissionNames.add(permissionName_ACTIVITY_RECOGNITION);
                    }
                    break;
                //画中画
                case "android.permission.PICTURE_IN_PICTURE":
                    // Picture-in-picture is not version-gated.
                    String permissionName_PICTURE_IN_PICTURE = context.getString(R.string.common_permission_picture_in_picture);
                    if (!permissionNames.contains(permissionName_PICTURE_IN_PICTURE)) {
                        permissionNames.add(permissionName_PICTURE_IN_PICTURE);
                    }
                    break;
                // Battery optimization
                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    String permissionName_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!permissionNames.contains(permissionName_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
                        permissionNames.add(permissionName_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    }
                    break;
                // Nearby devices (Wi-Fi): only on Android 13 and above
                case "android.permission.NEARBY_WIFI_DEVICES":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // The Wi-Fi and Bluetooth branches use the same nearby-devices resource,
                        // so a request mixing them lists it once. Wi-Fi needs Android 13 and
                        // Bluetooth needs Android 12 (S). On Android 12, [NEARBY_WIFI_DEVICES,
                        // BLUETOOTH_SCAN] still gets the label, but only through the Bluetooth
                        // branch.
                        String nearbyWifiPermissionName = context.getString(R.string.common_permission_nearby_devices);
                        if (!permissionNames.contains(nearbyWifiPermissionName)) {
                            permissionNames.add(nearbyWifiPermissionName);
                        }
                    }
                    break;
                // Nearby devices (Bluetooth): only on Android 12 and above
                case "android.permission.BLUETOOTH_CONNECT":
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_SCAN":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        String nearbyDevicesPermissionName = context.getString(R.string.common_permission_nearby_devices);
                        if (!permissionNames.contains(nearbyDevicesPermissionName)) {
                            permissionNames.add(nearbyDevicesPermissionName);
                        }
                    }
                    break;
                // Photos Location: only on Android 10 and above
                case "android.permission.ACCESS_MEDIA_LOCATION":
                    // Below Android 10 ACCESS_MEDIA_LOCATION adds nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String accessMediaLocationPermissionName = context.getString(
                                R.string.common_permission_access_media_location);
                        if (!permissionNames.contains(accessMediaLocationPermissionName)) {
                            permissionNames.add(accessMediaLocationPermissionName);
                        }
                    }
                    break;

                // Any permission not matched above, including names from other namespaces, is
                // skipped without a label.
                default:

                    break;
            }
        }

        return permissionNames;
    }

}
