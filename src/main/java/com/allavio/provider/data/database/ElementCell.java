package com.allavio.provider.data.database;

import android.graphics.PointF;

/**
 * A cell of a saved table (tableId = the table's tableId): its text, style and the columns,
 * rows and areas it covers.
 */
public class ElementCell extends TextStyleElement {

    private String tableId; //所属表格
    private String content; //内容
    private String fontFamily; //字体
    private float height;
    private int dataType; //数据类型
    private int increment; //自增
    private int incCount; //增加的数值
    private int incPosition; //第几位自增
    private String col; //合并的列, 逗号分隔
    private String row; //合并的行, 逗号分隔
    private String rectFs; //各格区域 JSON

    public ElementCell(PointF pointLT, PointF pointLB, PointF pointRT, PointF pointRB) {
        super(pointLT, pointLB, pointRT, pointRB);
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getIncrement() {
        return increment;
    }

    public void setIncrement(int increment) {
        this.increment = increment;
    }

    public int getIncCount() {
        return incCount;
    }

    public void setIncCount(int incCount) {
        this.incCount = incCount;
    }

    public int getIncPosition() {
        return incPosition;
    }

    public void setIncPosition(int incPosition) {
        this.incPosition = incPosition;
    }

    public String getCol() {
        return col;
    }

    public void setCol(String col) {
        this.col = col;
    }

    public String getRow() {
        return row;
    }

    public void setRow(String row) {
        this.row = row;
    }

    public String getRectFs() {
        return rectFs;
    }

    public void setRectFs(String rectFs) {
        this.rectFs = rectFs;
    }

    /** An unsaved copy (id 0) of this cell, tableId included, for a copied table. */
    public ElementCell copy() {
        ElementCell cell = copyTextStyleTo(new ElementCell(new PointF(ltX, ltY), new PointF(lbX, lbY), new PointF(rtX, rtY), new PointF(rbX, rbY)));
        cell.tableId = tableId;
        cell.content = content;
        cell.fontFamily = fontFamily;
        cell.height = height;
        cell.dataType = dataType;
        cell.increment = increment;
        cell.incCount = incCount;
        cell.incPosition = incPosition;
        cell.col = col;
        cell.row = row;
        cell.rectFs = rectFs;
        return cell;
    }
}
