/*
 * Table element model: BaseElement plus column and row counts, a line-width selection flag, a line
 * width, a default text size and a table id string. copy() yields a new, unsaved instance carrying
 * all of these and the shared base fields except name and threshold.
 */
package com.allavio.provider.data.database;

import android.graphics.PointF;

public class ElementTable extends BaseElement {

    private int col;           //列数
    private int row;           //行数
    /**
     * Defaults to true, unlike the other primitives here, which start at 0 or false, so a new
     * table reports single choice until it is set otherwise.
     */
    private boolean singleChoice = true;    //线宽单选(true).多选(false)

    private float lineWidth;    //线宽

    private float defaultTextSize;

    private String tableId;     //表格id

    public ElementTable(PointF pointLT, PointF pointLB, PointF pointRT, PointF pointRB) {
        super(pointLT, pointLB, pointRT, pointRB);
    }

    public int getCol() {
        return col;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public boolean isSingleChoice() {
        return singleChoice;
    }

    public void setSingleChoice(boolean singleChoice) {
        this.singleChoice = singleChoice;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getDefaultTextSize() {
        return defaultTextSize;
    }

    public void setDefaultTextSize(float defaultTextSize) {
        this.defaultTextSize = defaultTextSize;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public ElementTable copy() {
        ElementTable table = new ElementTable(new PointF(ltX, ltY), new PointF(lbX, lbY), new PointF(rtX, rtY), new PointF(rbX, rbY));
        table.setCol(col);
        table.setRow(row);
        table.setLineWidth(lineWidth);
        table.setDefaultTextSize(defaultTextSize);
        table.setSingleChoice(singleChoice);
        // The copy gets the same tableId string, so the source and the copy report the same id
        // until one of them is changed.
        table.setTableId(tableId);
        table.setDegree(degree);
        table.setPositionInList(positionInList);
        table.setLock(isLock());
        table.setDoubleColor(getDoubleColor());
        // labelId and the Excel fields are protected in BaseElement, and this class shares its
        // package, so they are assigned directly; threshold is not copied and stays 0.
        table.labelId = labelId;
        table.connectionStr = connectionStr;
        table.excelTableName = excelTableName;
        table.columnName = columnName;
        return table;
    }

}
