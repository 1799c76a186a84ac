/*
 * Defines integer codes for where a template came from and maps a code to a display label. The
 * fifteen constants use each value from 0 to 14 exactly once.
 */
package com.allavio.base.utils;

public class TemplateOrigin {
    public static final int RECENTLY_PRINT = 1;
    public static final int CREATE = 0;
    public static final int FAST_PRINT = 7;
    public static final int SEARCH_PRINT = 9;
    public static final int SCAN_CODE_PRINT = 8;
    public static final int BATCH_PRINT = 10;
    public static final int HISTORY = 2;
    public static final int IMAGE = 14;
    public static final int SCAN_PRINT = 6;
    public static final int PRODUCT_PRINT = 11;
    public static final int LOCAL = 3;
    public static final int PDF = 5;
    public static final int CLOUD = 4;
    public static final int UNI_APP_SINGLE_PRINT = 12;
    public static final int UNI_APP_BATCH_PRINT = 13;

    public static String getTemplateOrigin(int templateOrigin) {
        String name;
        // Only eleven codes have their own case. CREATE, IMAGE, UNI_APP_SINGLE_PRINT,
        // UNI_APP_BATCH_PRINT and any value outside 0 to 14 fall through to the default label. A
        // new code shows the default label until it gets a case here.
        switch (templateOrigin) {
            case RECENTLY_PRINT:
                name = "最近使用";
                break;
            case FAST_PRINT:
                name = "快速打印";
                break;
            case PRODUCT_PRINT:
                name = "商品模板";
                break;
            case SEARCH_PRINT:
                name = "搜索打印";
                break;
            case SCAN_CODE_PRINT:
                name = "扫码取模";
                break;
            case BATCH_PRINT:
                name = "批量打印";
                break;
            case HISTORY:
                name = "历史模板";
                break;
            case LOCAL:
                name = "本地模板";
                break;
            case CLOUD:
                name = "我的模板";
                break;
            case SCAN_PRINT:
                name = "扫码打印";
                break;
            case PDF:
                name = "文档";
                break;
            // For example, 14 (IMAGE) and -1 both return the same label as 0 (CREATE), which has
            // no case of its own.
            default:
                name = "新建标签";
        }
        return name;
    }
}
