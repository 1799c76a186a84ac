/*
 * Static get and save pairs for one-time guide and help flags. Each flag lives under its own
 * shared-preferences boolean key, and every getter calls getBoolean without a default, so an
 * unsaved flag reads whatever SPreferencesUtils returns by default. The key strings, not the
 * method names, identify stored values. Renaming a key would lose values saved earlier, and
 * sharing a key between two methods would make them one flag.
 */
package com.allavio.edit.utils;

import com.allavio.base.utils.SPreferencesUtils;

public class EditorPrefs {

    /**
     * Holds the editor guide flag, which is separate from the home-screen flags below.
     */
    public static void saveGuideStatus(boolean status) {
        SPreferencesUtils.getInstance().putBoolean("sp_guide_status", status);
    }

    public static boolean getGuideStatus() {
        return SPreferencesUtils.getInstance().getBoolean("sp_guide_status");
    }

    public static void saveHomeGuideStatus(boolean status) {
        SPreferencesUtils.getInstance().putBoolean("sp_home_guide_status", status);
    }

    public static boolean getHomeGuideStatus() {
        return SPreferencesUtils.getInstance().getBoolean("sp_home_guide_status");
    }

    /**
     * The stored key says "print_label" while the method names say "PrintFun"; both methods must
     * use this same key.
     */
    public static void saveHomeGuidePrintFunStatus(boolean status) {
        SPreferencesUtils.getInstance().putBoolean("sp_home_guide_print_label_status", status);
    }

    public static boolean getHomeGuidePrintFunStatus() {
        return SPreferencesUtils.getInstance().getBoolean("sp_home_guide_print_label_status");
    }

    public static boolean getEditInsertGuideStatus() {
        return SPreferencesUtils.getInstance().getBoolean("sp_edit_insert_guide_status");
    }

    public static void saveEditInsertGuideStatus(boolean status) {
        SPreferencesUtils.getInstance().putBoolean("sp_edit_insert_guide_status", status);
    }

    /**
     * A second insert-guide flag with its own key, independent of the flag read at
     * getEditInsertGuideStatus.
     */
    public static boolean getEditInsertGuideStatus2() {
        return SPreferencesUtils.getInstance().getBoolean("sp_edit_insert_guide_status2");
    }

    public static void saveEditInsertGuideStatus2(boolean status) {
        SPreferencesUtils.getInstance().putBoolean("sp_edit_insert_guide_status2", status);
    }

    public static boolean getPrintPreviewGuideStatus() {
        return SPreferencesUtils.getInstance().getBoolean("sp_print_preview_guide_status");
    }

    public static void savePrintPreviewGuideStatus(boolean status) {
        SPreferencesUtils.getInstance().putBoolean("sp_print_preview_guide_status", status);
    }

    /**
     * Holds the connect-help flag under "sp_show_connect_help".
     */
    public static boolean getConnectHelpState() {
        return SPreferencesUtils.getInstance().getBoolean("sp_show_connect_help");
    }

    public static void saveConnectHelpState(boolean status) {
        SPreferencesUtils.getInstance().putBoolean("sp_show_connect_help", status);
    }


    public static boolean getHomeAddGuideStatus() {
        return SPreferencesUtils.getInstance().getBoolean("sp_home_add_guide_status");
    }

    public static void saveHomeAddGuideStatus(boolean status) {
        SPreferencesUtils.getInstance().putBoolean("sp_home_add_guide_status", status);
    }

    public static boolean getHomeGuideTemplateDetailStatus() {
        return SPreferencesUtils.getInstance().getBoolean("sp_home_guide_template_detail_status");
    }

    public static void saveHomeGuideTemplateDetailStatus(boolean status) {
        SPreferencesUtils.getInstance().putBoolean("sp_home_guide_template_detail_status", status);
    }

    public static boolean getMyDeviceGuideState() {
        return SPreferencesUtils.getInstance().getBoolean("sp_my_device_guide_status");
    }

    /**
     * Uses "set" rather than "save" but writes the same way as the other savers.
     */
    public static void setMyDeviceGuideState(boolean status) {
        SPreferencesUtils.getInstance().putBoolean("sp_my_device_guide_status", status);
    }

}
