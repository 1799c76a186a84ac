package com.allavio.template.data.bean;

/**
 * @ClassName: SortConstant
 */
public final class SortConstant {
    /**
     * 默认排序
     */
    public static final int SORT_DEFAULT = 0;
    /**
     * 名称 A-Z
     */
    public static final int SORT_NAME_A_Z = 1;
    /**
     * 名称 Z-A
     */
    public static final int SORT_NAME_Z_A = 2;
    /**
     * 冒号 大-小
     */
    public static final int SORT_COLON_LARGE_TO_SMALL = 3;
    /**
     * 冒号 小-大
     */
    public static final int SORT_COLON_SMALL_TO_LARGE = 4;
}
