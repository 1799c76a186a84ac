package com.lee.editorpanel;

/**
 * 标签图形位置
 */
public enum Align {
    /**
     * 全部
     */
    ALL,
    /**
     * 垂直居左
     */
    LEFT,
    /**
     * 水平居中
     */
    CENTER,
    /**
     * 垂直居右
     */
    RIGHT,
    /**
     * 水平居上
     */
    TOP,
    /**
     * 水平居下
     */
    BOTTOM,
    /**
     * 水平垂直居左上
     */
    LEFT_TOP,
    /**
     * 水平垂直居左下
     */
    LEFT_BOTTOM,
    /**
     * 水平垂直居右上
     */
    RIGHT_TOP,
    /**
     * 水平垂直居右下
     */
    RIGHT_BOTTOM,
    /**
     * 水平居左垂直居中
     */
    LEFT_CENTER_VERTICALLY,
    /**
     * 水平居右垂直居中
     */
    RIGHT_CENTER_VERTICALLY,
    /**
     * 垂直居上水平居中
     */
    TOP_CENTER_HORIZONTALLY,
    /**
     * 垂直居下水平居中
     */
    BOTTOM_CENTER_HORIZONTALLY;

}
