/*
 * Holds one table cell as plain data: its text, font and decoration flags, layout sizes, increment
 * settings, and the merged columns, rows and areas it covers. These sit on top of the four corner
 * points that BaseElement keeps. The getters and setters do no checks, so any value, null or zero
 * included, is stored and returned exactly as given. copy() rebuilds the corners from the
 * inherited coordinates, lets copyBaseTo carry the base state across, then copies each cell field
 * in turn.
 */
package com.allavio.provider.data.database;

import android.graphics.PointF;

/**
 * A cell of a saved table (tableId = the table's tableId): its text, style and the columns,
 * rows and areas it covers.
 */
public class ElementCell extends BaseElement {

    /**
     * copy() keeps this value, so a copied cell still refers to the same table until a caller sets
     * another id.
     */
    private String tableId; //所属表格
    private String content; //内容
    private String fontFamily; //字体
    private float textSize; //字体大小
    private boolean bold; //粗体
    private boolean italic; //斜体
    private boolean underline; //下划线
    private boolean deleteLine; //删除线
    private boolean autoLine; //自动换行
    /**
     * Nothing here uses width to wrap text; it is only stored and copied with the other layout
     * values.
     */
    private float width; //换行宽度
    private float height;
    private int gravity;
    private int dataType; //数据类型
    private int increment; //自增
    private int incCount; //增加的数值
    private int incPosition; //第几位自增
    private boolean isMirror; //镜像
    private boolean isAntiMirror; //反白
    private int textAlign; //对齐
    private float letterSpacing; //字间距
    private float lineSpacing; //行间距
    /**
     * col and row are kept as raw comma-separated text; nothing in this class splits, counts or
     * checks them.
     */
    private String col; //合并的列, 逗号分隔
    private String row; //合并的行, 逗号分隔
    /**
     * The JSON is stored and copied as an opaque string, with no parsing, so malformed text passes
     * through unchanged.
     */
    private String rectFs; //各格区域 JSON

    /**
     * Corners are passed in the order left-top, left-bottom, right-top, right-bottom, and copy()
     * relies on that same order.
     */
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

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public boolean isUnderline() {
        return underline;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public boolean isDeleteLine() {
        return deleteLine;
    }

    public void setDeleteLine(boolean deleteLine) {
        this.deleteLine = deleteLine;
    }

    public boolean isAutoLine() {
        return autoLine;
    }

    public void setAutoLine(boolean autoLine) {
        this.autoLine = autoLine;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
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

    public boolean isMirror() {
        return isMirror;
    }

    /**
     * The setter drops the "is" prefix of the field, so setMirror and isMirror form the accessor
     * pair for isMirror.
     */
    public void setMirror(boolean isMirror) {
        this.isMirror = isMirror;
    }

    public boolean isAntiMirror() {
        return isAntiMirror;
    }

    public void setAntiMirror(boolean isAntiMirror) {
        this.isAntiMirror = isAntiMirror;
    }

    public int getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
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
        // New PointF objects are built from the inherited coordinates, so the copy does not reuse
        // any point object. copyBaseTo hands back the same cell, typed as ElementCell, with the
        // base-class state copied onto it.
        ElementCell cell = copyBaseTo(new ElementCell(new PointF(ltX, ltY), new PointF(lbX, lbY), new PointF(rtX, rtY), new PointF(rbX, rbY)));
        // The private fields are assigned directly, so copying adds no setter side effects and
        // skips no field that lacks a setter.
        cell.tableId = tableId;
        cell.content = content;
        cell.fontFamily = fontFamily;
        cell.textSize = textSize;
        cell.bold = bold;
        cell.italic = italic;
        cell.underline = underline;
        cell.deleteLine = deleteLine;
        cell.autoLine = autoLine;
        cell.width = width;
        cell.height = height;
        cell.gravity = gravity;
        cell.dataType = dataType;
        cell.increment = increment;
        cell.incCount = incCount;
        cell.incPosition = incPosition;
        cell.isMirror = isMirror;
        cell.isAntiMirror = isAntiMirror;
        cell.textAlign = textAlign;
        cell.letterSpacing = letterSpacing;
        cell.lineSpacing = lineSpacing;
        // The Strings are shared with the original, which is enough because Java Strings are
        // immutable.
        cell.col = col;
        cell.row = row;
        cell.rectFs = rectFs;
        // All cell fields declared in this class are copied above, so a new field must also be
        // added here or the copy will lose it.
        return cell;
    }
}
