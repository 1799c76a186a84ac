/*
 * Shared constants for preference keys, language tags, file suffixes, label size limits and
 * network timeouts. They are grouped in nested interfaces, so callers write names such as
 * BaseConstant.File.EXCEL_SUFFIX_XLS.
 */
package com.allavio.base.common;

public interface BaseConstant {

    String TABLE_PREFS = "T_EvteRen";

    String NFC_PRINTER_SCHEME = "https";
    String NFC_PRINTER_ACTION = "com.allavio.base.common.NFC_PRINTER_ACTION";
    String FLAG_SCAN_MAC = "mac";
    int CLICK_EXIT_TIME_SS = 2000;

    /*** 语言列表 **/
    int LANGUAGE_ZH = 1;

    /**
     * Values are language codes, some with a region suffix such as zh-tw. AUTO is the only entry
     * that is not a language code.
     */
    interface LanguageConstant {
        String AUTO = "auto";
        String SIMPLIFIED_SIMPLE = "zh";
        String SIMPLIFIED_CHINESE = "zh-cn";
        String TRADITIONAL_CHINESE = "zh-tw";          //strings.xml-values-zh-rTW
        String ENGLISH = "en";
        String PORTUGAL = "pt";
        String JAPANESE = "ja";
        String KOREAN = "ko";
        String GERMAN = "de";
        String RUSSIAN = "ru";
        String SPANISH = "es";
        String VIETNAMESE = "vi";
    }

    interface File {

        /*** excel文件后缀 ***/
        String EXCEL_SUFFIX_XLS = ".xls";
        /**
         * Both cases are listed so that a case-sensitive endsWith check matches report.XLSX as
         * well as report.xlsx.
         */
        String EXCEL_SUFFIX_XLSX = ".xlsx";
        String EXCEL_SUFFIX_XLS_W = ".XLS";
        String EXCEL_SUFFIX_XLSX_W = ".XLSX";

    }

    interface FileShare {

        String FILE_IMPORT_FROM = "file_import_from";
        String FILE_IMPORT_FROM_TIME = "file_import_from_time";
        String FILE_IMPORT_FROM_PRODUCT_EXCEL = "file_import_from_product_excel";
        String KEY_IMPORT_EXCEL_FILE_PATH = "key_import_excel_file_path";
        String FILE_IMPORT_FROM_PDF_HISTORY = "file_import_from_pdf_history";
        String FILE_IMPORT_UNIAPP_TAG_FILE = "file_import_uniapp_tag_file";
        String FILE_IMPORT_UNIAPP_UNI_FILE = "file_import_uniapp_uni_file";
    }

    interface Time {

        /**
         * "HH" is the 24-hour clock, so 13:05 and 01:05 format differently.
         */
        String DATA_FORMAT_PATTERN = "yyyy/MM/dd HH:mm:ss";

    }

    /***  标签大小范围  ***/
    float MIN_LABEL_SIZE = 5;
    /**
     * These limits come in pairs. 0.2 in is about 5 / 25.4 and 8.27 in is about 210 / 25.4, so the
     * unsuffixed minimum and maximum width work out as millimetres.
     */
    float MIN_LABEL_SIZE_INCH = 0.2f;
    float MAX_LABEL_WIDTH_INCH = 8.27f;
    float MAX_LABEL_WIDTH = 210.0f;
    float MAX_LABEL_HEIGHT_INCH = 40.0f;
    float MAX_LABEL_HEIGHT = 5000.0f;

    String USER_APP_ID = "YOUR_USER_APP_ID";                 //用户标签打印用AppID
    String USER_APP_KEY = "YOUR_USER_APP_KEY";             //用户标签打印用AppKey
    String SP_SELECT_LANGUAGE = "select_language";
    String SP_KEY_RECOMMEND_TEMPLATE_DIRECTION = "recommend_template_direction";

    /**
     * Timeouts are in seconds: 20 s to connect, and 600 s, which is 10 minutes, for reading.
     */
    int CONNECT_TIMEOUT_SEC = 20;
    int READ_TIMEOUT_SEC = 600;
    int WRITE_TIMEOUT_SEC = 600;                      //write超时时间设10分钟
    int RETRY_COUNT = 1;
    int LABEL_CONSUMABLES = 1;
    String LABEL_TYPE = "label_type";
    /**
     * A directory name only, with no separators, so it still has to be joined to a base directory.
     */
    String DIR_OK_HTTP_CACHE = "ok_httpCache";

}
