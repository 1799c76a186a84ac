/*
 * Hooks into the XXPermissions request flow to explain a permission request and react to its
 * outcome. launchPermissionRequest picks the text: a custom id first, then a custom string, else
 * the denied permission names. When an ungranted special permission is involved it asks first in a
 * GTipDialog and starts the request only on confirm. Otherwise it starts the request at once and
 * shows a top popup 300 ms later. finishPermissionRequest clears mRequestFlag and hides the popup,
 * so a popup scheduled for a request that already ended never appears. Denials reach the callback
 * first, then lead to a toast or a settings prompt.
 */
package com.allavio.base.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.allavio.provider.widget.GTipDialog;

import hprt.com.evteren.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class PermissionInterceptor implements IPermissionInterceptor {

    /**
     * Static and bound to the main looper, so the delayed popup runs on the UI thread and one
     * handler is shared by all instances.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * True from launchPermissionRequest until finishPermissionRequest. The delayed popup task
     * reads it to skip requests that have already ended.
     */
    private boolean mRequestFlag;
    private String targetMsg;
    /**
     * A value of 0 means no custom resource id was given.
     */
    private int targetId;

    /**
     * 权限说明窗口
     */
    private PopupWindow mPermissionPopup;
    /**
     * Chooses the top popup (true) or a dialog (false). launchPermissionRequest may set it to
     * false and never resets it, so later requests through the same instance also use dialogs, and
     * showPermissionSettingDialog reads the same value.
     */
    private boolean showPopupWindow = true;


    /**
     * Without custom text, the message is built from the permissions that are still denied.
     */
    public PermissionInterceptor() {
        super();
    }

    public PermissionInterceptor(String targetMsg) {
        this.targetMsg = targetMsg;
    }

    public PermissionInterceptor(String targetMsg, boolean showPopupWindow) {
        this.targetMsg = targetMsg;
        this.showPopupWindow = showPopupWindow;
    }

    public PermissionInterceptor(int targetId) {
        this.targetId = targetId;
    }

    public PermissionInterceptor(int targetId, boolean showPopupWindow) {
        this.targetId = targetId;
        this.showPopupWindow = showPopupWindow;
    }

    /**
     * The message is built from the permissions still denied before the request runs. Example:
     * asking for camera and storage when storage is already granted lists only camera.
     */
    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        // Set before anything is scheduled so the delayed popup sees the request as pending.
        mRequestFlag = true;

        // 哪些权限未授予
        List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);
        // 获取权限的组名列表
        String message = activity.getString(R.string.common_permission_message, PermissionNameConvert.getPermissionString((activity), deniedPermissions));

        // 是否包含了特殊权限
        for (String permission : allPermissions) {
            // The loop stops at the first special permission that forces the dialog.
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(activity, permission)) {
                // 特殊权限未授予时改用对话框提示（Android 11 以下的全文件访问权限除外）
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || !TextUtils.equals(Permission.MANAGE_EXTERNAL_STORAGE, permission)) {
                    showPopupWindow = false;
                    break;
                }
            }
        }

        // 优先使用自定义的文案
        if (targetMsg != null) {
            message = targetMsg;
        }
        // A resource id wins over a custom string if both were set, and either one replaces the
        // generated text.
        if (targetId != 0) {
            message = activity.getString(targetId);
        }
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        if (showPopupWindow) {
            // 申请权限
            final String finalMessage = message;
            // The request starts at once; the popup follows after 300 ms, so it appears only if
            // the request is still running by then.
            PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
            HANDLER.postDelayed(() -> {
                if (!mRequestFlag) {
                    return;
                }

                // The activity may have gone away during the delay. isDestroyed exists only from
                // API 17, so older devices check isFinishing alone.
                if (activity.isFinishing()) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (activity.isDestroyed()) {
                        return;
                    }
                }

                // 显示一个权限说明浮窗
                showPopupWindow(activity, rootView, finalMessage);
            }, 300);
        } else {
            // 显示对话框
            new GTipDialog(activity)
                    .tipTitle(R.string.common_permission_alert)
                    .tipMsg(message)
                    .cancelClick(() -> {
                        // With a callback, cancelling reports the denied list computed before the
                        // request, with never set to false.
                        if (null == callback) {
                            return true;
                        }
                        // 权限拒绝回调
                        callback.onDenied(deniedPermissions, false);
                        return true;
                    })
                    .confirmText(R.string.common_permission_granted)
                    .confirmClick(it -> {
                        it.dismiss();
                        // The request is launched only here, after the user confirms, with a fresh
                        // copy of the permission list.
                        PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
                        return null;
                    }).show();
        }
    }

    @Override
    public void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions, boolean all, OnPermissionCallback callback) {

        // Granted results go straight to the callback and no UI is shown.
        if (null == callback) {
            return;
        }
        callback.onGranted(grantedPermissions, all);
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions, boolean never,
                                        OnPermissionCallback callback) {
        // The callback hears about the denial before any toast or dialog, whichever branch
        // follows.
        if (callback != null)
            callback.onDenied(deniedPermissions, never);
        if (never) {
            // Example: if camera and storage were requested and both were denied for good, the
            // generic settings dialog appears. If only camera was denied, the named prompt from
            // showPermissionSettingDialog is used instead.
            if (new HashSet<>(deniedPermissions).containsAll(allPermissions)) {
                new GTipDialog(activity)
                        .tipTitle(R.string.common_permission_alert)
                        .tipMsg(R.string.common_permission_manual_fail_hint)
                        .cancelClick(() -> true)
                        .confirmText(R.string.common_permission_goto_setting_page)
                        .confirmClick(it -> {
                            it.dismiss();
                            // Opened without a page callback, so coming back from settings does
                            // not notify the caller.
                            XXPermissions.startPermissionActivity(activity, deniedPermissions);
                            return null;
                        }).show();
            } else {
                showPermissionSettingDialog(activity, allPermissions, deniedPermissions, callback);
            }
        } else {
            // A lone background location or background sensors denial gets its own toast and
            // returns before the generic toast.
            if (deniedPermissions.size() == 1) {
                String singlePermission = deniedPermissions.get(0);
                getBackgroundPermissionOptionLabel(activity);
                // 如果本次申请的是后台定位权限，就采用针对性的提示
                if (Permission.ACCESS_BACKGROUND_LOCATION.equals(singlePermission)) {
                    ToastUtils.showShort(activity.getString(R.string.common_permission_background_location_fail_hint));
                    return;
                }
                // 如果本次申请的是后台传感器权限，就采用针对性的提示
                if (Permission.BODY_SENSORS_BACKGROUND.equals(singlePermission)) {
                    ToastUtils.showShort(activity.getString(R.string.common_permission_background_sensors_fail_hint));
                    return;
                }
            }

            // The toast names the denied permissions when they can be resolved and falls back to a
            // generic message otherwise.
            List<String> permissionsToNames = PermissionNameConvert.permissionsToNames(activity, deniedPermissions);
            if (!permissionsToNames.isEmpty()) {
                // 提示用户没有允许该权限
                ToastUtils.showShort(activity.getString(R.string.common_permission_fail_assign_hint, PermissionNameConvert.listToString(activity, permissionsToNames)));
            } else {
                // 提示用户没有允许该权限
                ToastUtils.showShort(activity.getString(R.string.common_permission_fail_hint));
            }
        }
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
        // Clearing the flag cancels a pending delayed popup, and the next line closes a popup that
        // is already shown.
        mRequestFlag = false;
        // 关闭权限说明浮窗
        dismissPopupWindow();

    }

    /**
     * 显示权限说明浮窗
     */
    private void showPopupWindow(Activity activity, ViewGroup decorView, String message) {
        // Built once against the first activity shown and reused for the instance's lifetime;
        // later calls only change the text.
        if (mPermissionPopup == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup, decorView, false);
            mPermissionPopup = new PopupWindow(activity);
            mPermissionPopup.setContentView(contentView);
            mPermissionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPermissionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPermissionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            mPermissionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPermissionPopup.setTouchable(true);
            // Outside touches are enabled alongside setTouchable, and the transparent background
            // leaves only the inflated layout visible.
            mPermissionPopup.setOutsideTouchable(true);
        }
        TextView tvMessage = mPermissionPopup.getContentView().findViewById(R.id.tv_permission_description_message);
        tvMessage.setText(message);
        // Anchored to the top of the decor view with no offset.
        mPermissionPopup.showAtLocation(decorView, Gravity.TOP, 0, 0);
    }

    /**
     * 关闭权限说明浮窗
     */
    private void dismissPopupWindow() {
        // Does nothing when the popup was never created or is already hidden.
        if (mPermissionPopup == null) {
            return;
        }

        if (!mPermissionPopup.isShowing()) {
            return;
        }
        mPermissionPopup.dismiss();
    }

    /**
     * 显示权限设置对话框
     */
    private void showPermissionSettingDialog(Activity activity, List<String> allPermissions, List<String> deniedPermissions, OnPermissionCallback callback) {
        // A missing, finishing or destroyed activity shows nothing, because the dialog and the
        // popup need a live window.
        if (activity == null) {
            return;
        }

        if (activity.isFinishing()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return;
            }
        }

        String message;
        List<String> permissionsToNames = PermissionNameConvert.permissionsToNames(activity, deniedPermissions);
        if (!permissionsToNames.isEmpty()) {
            // 如果本次申请的是后台定位或后台传感器权限，就采用针对性的提示
            if (deniedPermissions.size() == 1) {
                String singlePermission = deniedPermissions.get(0);
                if (Permission.ACCESS_BACKGROUND_LOCATION.equals(singlePermission)) {
                    message = activity.getString(R.string.common_permission_background_location_fail_hint);
                } else if (Permission.BODY_SENSORS_BACKGROUND.equals(singlePermission)) {
                    message = activity.getString(R.string.common_permission_background_sensors_fail_hint);
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            // isEmpty also covers the null set by the non-background branches, so those fall back
            // to the named manual-grant hint.
            if (TextUtils.isEmpty(message)) {
                // 提示用户跳转到权限设置页面手动授予
                message = activity.getString(R.string.common_permission_manual_assign_fail_hint, PermissionNameConvert.listToString(activity, permissionsToNames));
            }
        } else {
            // No names could be resolved, so the generic manual hint is used.
            message = activity.getString(R.string.common_permission_manual_fail_hint);
        }

        // In popup mode only the text is shown, with no button to open settings and no further
        // callback.
        if (showPopupWindow) {
            ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
            showPopupWindow(activity, rootView, message);
        } else {
            new GTipDialog(activity)
                    .tipTitle(R.string.common_permission_alert)
                    .tipMsg(message)
                    .cancelClick(() -> {
                        if (null == callback) {
                            return true;
                        }
                        // 权限拒绝回调
                        callback.onDenied(deniedPermissions, true);
                        return true;
                    })
                    .confirmText(R.string.common_permission_goto_setting_page)
                    .confirmClick(it -> {
                        it.dismiss();
                        XXPermissions.startPermissionActivity(activity, deniedPermissions, new OnPermissionPageCallback() {

                            @Override
                            public void onGranted() {
                                if (null == callback) {
                                    return;
                                }
                                // When the settings page reports a grant, the whole requested list
                                // is passed on with all set to true, not just the denied part.
                                // onDenied below does nothing.
                                callback.onGranted(allPermissions, true);
                            }

                            @Override
                            public void onDenied() {

                            }
                        });
                        return null;
                    }).show();
        }
    }

    /**
     * 获取后台权限选项的文案
     */
    private String getBackgroundPermissionOptionLabel(Context context) {

        String label = "";
        // The system label for the background option exists only from Android 11; below that the
        // label stays empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            label = String.valueOf(context.getPackageManager().getBackgroundPermissionOptionLabel());
        }

        if (!TextUtils.isEmpty(label)) {
            return label;
        }
        return "";
    }
}
