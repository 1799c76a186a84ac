package com.allavio.log.common;

/**
 * 记录和点击事件的类型
 */
public interface OperationCode {

    // 标签区
    int TITLE_AREA_CHOICE = 1;//标签区的选中
    /**
     * These codes end up in Operation.operationCode, so renumbering one changes the meaning of
     * rows already saved.
     */
    int TITLE_AREA_LOCK = 2;//标签区的锁定
    int TITLE_AREA_DELETE = 3;//标签区的删除
    int TITLE_AREA_COPY = 4;//标签区的复制
    int TITLE_AREA_PRINT = 5;//标签区的打印
    int TITLE_AREA_X = 6;//标签区的X坐标
    int TITLE_AREA_Y = 7;//标签区的Y坐标
    int TITLE_AREA_W = 8;//标签区的宽度
    int TITLE_AREA_H = 9;//标签区的高度

    // 操作区
    int LABEL_UPLOAD = 10;//标签上传到云
    int INSERT_TEXT = 11;//插入文本
    int INSERT_BARCODE = 12;//插入条形码
    int INSERT_QR_CODE = 13;//插入二维码
    int INSERT_IMAGE = 14;//插入图片
    int INSERT_LOGO = 15;//插入Logo
    int INSERT_LINE = 16;//插入线条
    int INSERT_SHAPE = 17;//插入矩形/圆形
    int INSERT_TABLE = 18;//插入表格
    int INSERT_DATE = 19;//插入时空元素

    // 对齐区
    int OP_AREA_CHOICE = 22;//对齐选中
    int OP_AREA_LOCK = 23;//对齐锁定
    int OP_AREA_ROTATE = 20;//对齐旋转
    int OP_AREA_COPY = 21;//对齐复制
    int OP_AREA_DELETE = 24;//对齐删除
    int OP_AREA_HORIZONTAL_LEFT_JUSTIFIED = 25;//对齐左对齐
    int OP_AREA_HORIZONTAL_CENTER_JUSTIFIED = 26;//对齐水平居中对齐
    int OP_AREA_HORIZONTAL_RIGHT_JUSTIFIED = 27;//对齐右对齐
    int OP_AREA_VERTICAL_TOP_JUSTIFIED = 28;//对齐顶部对齐
    int OP_AREA_VERTICAL_CENTER_JUSTIFIED = 29;//对齐垂直居中对齐
    int OP_AREA_VERTICAL_BOTTOM_JUSTIFIED = 30;//对齐底部对齐
    int OP_AREA_HORIZONTAL_LEFT_DISTRIBUTION = 32;//对齐左分布
    int OP_AREA_VERTICAL_TOP_DISTRIBUTION = 31;//对齐顶部分布
    int OP_AREA_EQUALLY_SPACE_DISTRIBUTION = 34;//对齐等间距分布
    /**
     * 33 and 31 sit out of numeric order too, so check the value and not the position.
     */
    int OP_AREA_VERTICAL_CENTER = 33;//对齐上下居中对齐

    // 输出区
    int PRINT_BLUETOOTH = 35;//蓝牙打印
    /**
     * The highest code in use is 36.
     */
    int PRINT_CLOUD = 36;//云打印

}
