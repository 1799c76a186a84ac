/*
 * Lists integer codes 0 to 25 for operations on a tag graphic, from insert, lock, delete, rotate,
 * scale, move and copy through text, barcode, image and time settings. Each code is distinct and
 * consecutive. Two private fields hold a selected graphic type and an action type.
 */
package com.lee.editorpanel;

/**
 * graphicalType is set to ACTION_GRAPHICAL_NONE and actionType takes the int default 0, the same
 * value, so a new instance starts with no graphic type and no operation.
 */
public class ActionState {
    // 无状态
    public static final int ACTION_GRAPHICAL_NONE = 0;
    // 插入标签图形
    public static final int ACTION_GRAPHICAL_INSERT = 1;
    // 锁定标签图形
    public static final int ACTION_GRAPHICAL_LOCK = 2;
    // 删除标签图形
    public static final int ACTION_GRAPHICAL_DELETE = 3;
    // 旋转
    public static final int ACTION_GRAPHICAL_ROTATE = 4;
    // 缩放
    public static final int ACTION_GRAPHICAL_SCALE = 5;
    // 移动
    public static final int ACTION_GRAPHICAL_MOVE = 6;
    // 复制
    public static final int ACTION_GRAPHICAL_COPY = 7;
    // 数据类型
    public static final int ACTION_GRAPHICAL_DATA_TYPE = 8;
    // 数据内容
    public static final int ACTION_GRAPHICAL_DATA_CONTENT = 9;
    // 前缀
    public static final int ACTION_GRAPHICAL_PREFIX = 10;
    // 后缀
    public static final int ACTION_GRAPHICAL_SUFFIX = 11;
    // 字体类型
    public static final int ACTION_GRAPHICAL_FONT = 12;
    // 文字大小
    public static final int ACTION_GRAPHICAL_FONT_SIZE = 13;
    // 文字自动换行
    public static final int ACTION_GRAPHICAL_AUTO_WRAP = 14;
    // 双色打印
    public static final int ACTION_GRAPHICAL_DOUBLE_COLOR_PRINT = 15;
    // 文字字距
    public static final int ACTION_GRAPHICAL_LETTER_SPACING = 16;
    // 文字行距
    public static final int ACTION_GRAPHICAL_LINE_SPACING = 17;
    // 文字对齐
    public static final int ACTION_GRAPHICAL_ALIGN = 18;
    // 文字旋转角度
    public static final int ACTION_GRAPHICAL_ROTATE_ANGLE = 19;
    // 文字效果
    public static final int ACTION_GRAPHICAL_FONT_EFFECT = 20;
    // 条码模式
    public static final int ACTION_GRAPHICAL_CODE_MODE = 21;
    // 二维码文字位置
    public static final int ACTION_GRAPHICAL_QR_CODE_TEXT_POSITION = 22;
    // 图片处理类型
    public static final int ACTION_GRAPHICAL_IMAGE_PROCESS_TYPE = 23;
    // 时间格式
    public static final int ACTION_GRAPHICAL_TIME_FORMAT = 24;
    // 时间类型
    public static final int ACTION_GRAPHICAL_TIME_TYPE = 25;
    /**
     * 所选标签图形类型
     */
    private int graphicalType = ACTION_GRAPHICAL_NONE;
    /**
     * 所选标签图形操作
     */
    private int actionType;
}
