package com.lee.editorpanel;

/**
 * 图片在标签背景容器中的显示类型
 */
public enum LabelBackgroundScaleType {
    /**
     * 图片填满整个标签容器(会变形)
     */
    SCALE_TYPE_FILLING,
    /**
     * 图片高度填满,宽度居中自适应,溢出的部分裁剪
     */
    SCALE_TYPE_CENTER_CROP,
    /**
     * 图片高度铺满,宽度自适应.
     */
    SCALE_TYPE_CENTER_INSIDE
}
