/*
 * String resource ids for the explanation shown with each kind of permission request. Despite the
 * REQUEST_ prefix these are not request codes. An id can be passed to PermissionInterceptor's int
 * constructor, which loads it with getString.
 */
package com.allavio.base.utils.permission;

import hprt.com.evteren.R;

public interface PermissionConstant {

    /**
     * Kept separate from REQUEST_STORAGE_PERMISSION so the all-files access request can carry its
     * own text.
     */
    int REQUEST_MANAGE_EXTERNAL_STORAGE_PERMISSION = R.string.base_permission_description_manage_external_storage;

    int REQUEST_STORAGE_PERMISSION = R.string.base_permission_description_storage;

    int REQUEST_CAMERA_PERMISSION = R.string.base_permission_description_camera;

    int REQUEST_CAMERA_AND_STORAGE_PERMISSION = R.string.base_permission_description_camera_and_storage;

    int REQUEST_RECORD_AUDIO_PERMISSION = R.string.base_permission_description_record_audio;

    int REQUEST_WIFI_PERMISSION = R.string.base_permission_description_wifi;

    int REQUEST_BLUETOOTH_PERMISSION = R.string.base_permission_description_bluetooth;

    int REQUEST_LOCATION_PERMISSION = R.string.base_permission_description_location;

    int REQUEST_SCAN_CODE_PRINT_STORAGE_PERMISSION = R.string.base_permission_storage_to_scan;

    int REQUEST_READ_PHONE_STATE_PERMISSION = R.string.base_permission_description_read_phone_state;

}
