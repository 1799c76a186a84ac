/*
 * Shared constants for the editing code: integer codes for image modes, line types and text
 * styles, numeric limits, string keys whose values are their own names in lower case, and a
 * date-time pattern. An interface field is implicitly public, static and final, so every value
 * here is a compile-time constant that can be read without an instance.
 */
package com.allavio.edit.common;

public interface EditConstant {

    /**
     * Codes are compared as plain ints. ORIGINAL is -1, which keeps it apart from BINARY at 0 and
     * GRAY at 1.
     */
    interface ImageMode {
        int ORIGINAL = -1;

        int GRAY = 1;

        int BINARY = 0;
    }

    int MAX_TEXT_INPUT_LENGTH = 999;

    int MAX_INCREMENT_VALUE = 200000000;

    long TIME_TIP_DURATION = 265;

    int MAX_SELECT_IMAGE = 1;

    int MAX_IMAGE_COUNT = 5;


    /**
     * LineType.SOLID and TextStyle.MIRROR share the value 5, so an int holding one of these codes
     * cannot tell which set it came from.
     */
    interface LineType {
        int SOLID = 5;
        int DASHED = 6;
        int DOTTED = 7;
    }

    interface TextStyle {
        int BOLD = 1;
        int ITALIC = 2;
        int UNDER_LINE = 3;
        int STRIKE_THROUGH = 4;
        int MIRROR = 5;
        int BLANK_MIRROR = 6;
    }

    String SP_GUIDE_STATUS = "sp_guide_status";
    String SP_HOME_GUIDE_STATUS = "sp_home_guide_status";
    String SP_HOME_ADD_GUIDE_STATUS = "sp_home_add_guide_status";
    String SP_HOME_GUIDE_PRINT_LABEL_STATUS = "sp_home_guide_print_label_status";
    String SP_HOME_GUIDE_TEMPLATE_DETAIL_STATUS = "sp_home_guide_template_detail_status";
    String SP_EDIT_INSERT_GUIDE_STATUS = "sp_edit_insert_guide_status";
    String SP_MY_DEVICE_GUIDE_STATUS = "sp_my_device_guide_status";
    String SP_EDIT_INSERT_GUIDE_STATUS2 = "sp_edit_insert_guide_status2";
    String SP_PRINT_PREVIEW_GUIDE_STATUS = "sp_print_preview_guide_status";
    String SP_QR_CODE_TYPE = "sp_qr_code_type";
    String SP_BARCODE_FIT_WIDTH = "sp_barcode_fit_width";
    String SP_BARCODE_TYPE = "sp_barcode_type";



    /**
     * Uses HH, so hours are on the 24-hour clock and need no AM or PM marker.
     */
    String DATA_FORMAT_PATTERN = "yyyy/MM/dd HH:mm:ss";

    String SP_SHOW_CONNECT_HELP = "sp_show_connect_help";

    /**
     * 七天内是否提示字体更新
     */
    String SP_SEVEN_DAY_FONT_TIP = "sp_seven_day_font_tip";
    /**
     * 七天内是否提示云空间加码提醒
     */
    String SP_SEVEN_DAY_INCREASE_TIP = "sp_seven_day_increase_tip";
    /**
     * 七天内是否提示可用云空间不足提醒
     */
    String SP_SEVEN_DAY_CLOUD_SPACE = "sp_seven_day_cloud_space";


}
