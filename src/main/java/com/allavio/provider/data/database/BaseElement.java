/*
 * Base LitePal model for a positioned element. It stores four corner points as eight floats, along
 * with an angle, list order, a lock flag, a colour string, a threshold, an owning label id and an
 * Excel column binding. Subclasses pass the corners through the constructor and add their own
 * fields, while LitePalSupport supplies persistence and the row id that getId exposes. getRect
 * derives a rectangle from two of the corners, and copyBaseTo lets a subclass copy the shared
 * non-geometric fields onto a fresh instance.
 */
package com.allavio.provider.data.database;

import android.graphics.PointF;
import android.graphics.RectF;

import org.litepal.crud.LitePalSupport;

public class BaseElement extends LitePalSupport {

    protected long labelId;

    protected String name;      //名称
    protected float ltX, ltY;      //左上坐标
    protected float lbX, lbY;      //左下坐标
    protected float rtX, rtY;      //右上坐标
    protected float rbX, rbY;      //右下坐标
    protected float degree;     //角度
    protected int positionInList;   //在列表的位置
    protected boolean lock;         //是否锁定
    private String doubleColor;     //双色

    private int threshold;  //单色二值化阈值

    /**
     * The three Excel fields start as empty strings rather than null, so reads before any binding
     * return ""; doubleColor, by contrast, stays null until it is set.
     */
    protected String connectionStr = ""; // excel数据库地址
    protected String excelTableName = "";
    protected String columnName = "";

    /**
     * Copies the x and y of each point into the float fields, so later changes to the PointF
     * objects do not reach this element; a null point throws NullPointerException.
     */
    public BaseElement(PointF pointLT, PointF pointLB, PointF pointRT, PointF pointRB) {
        this.ltX = pointLT.x;
        this.ltY = pointLT.y;
        this.lbX = pointLB.x;
        this.lbY = pointLB.y;
        this.rtX = pointRT.x;
        this.rtY = pointRT.y;
        this.rbX = pointRB.x;
        this.rbY = pointRB.y;
    }

    /**
     * Returns the row id that LitePalSupport keeps for this record, which is unrelated to labelId.
     */
    public long getId() {
        return getBaseObjId();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getLtX() {
        return ltX;
    }

    public void setLtX(float ltX) {
        this.ltX = ltX;
    }

    public float getLtY() {
        return ltY;
    }

    public void setLtY(float ltY) {
        this.ltY = ltY;
    }

    public float getLbX() {
        return lbX;
    }

    public void setLbX(float lbX) {
        this.lbX = lbX;
    }

    public float getLbY() {
        return lbY;
    }

    public void setLbY(float lbY) {
        this.lbY = lbY;
    }

    public float getRtX() {
        return rtX;
    }

    public void setRtX(float rtX) {
        this.rtX = rtX;
    }

    public float getRtY() {
        return rtY;
    }

    public void setRtY(float rtY) {
        this.rtY = rtY;
    }

    public float getRbX() {
        return rbX;
    }

    public void setRbX(float rbX) {
        this.rbX = rbX;
    }

    public float getRbY() {
        return rbY;
    }

    public void setRbY(float rbY) {
        this.rbY = rbY;
    }

    public float getDegree() {
        return degree;
    }

    public void setDegree(float degree) {
        this.degree = degree;
    }

    public int getPositionInList() {
        return positionInList;
    }

    public void setPositionInList(int positionInList) {
        this.positionInList = positionInList;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public long getLabelId() {
        return labelId;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

    public String getDoubleColor() {
        return doubleColor;
    }

    public void setDoubleColor(String doubleColor) {
        this.doubleColor = doubleColor;
    }

    /**
     * Uses only the left-top and right-bottom corners and ignores degree; for example, lt (10, 20)
     * and rb (110, 70) give RectF(10, 20, 110, 70). RectF does not sort its edges, so if rb lies
     * left of or above lt, the rectangle has negative width or height.
     */
    public RectF getRect() {
        return new RectF(ltX, ltY, rbX, rbY);
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public String getConnectionStr() {
        return connectionStr;
    }

    public void setConnectionStr(String connectionStr) {
        this.connectionStr = connectionStr;
    }

    public String getExcelTableName() {
        return excelTableName;
    }

    public void setExcelTableName(String excelTableName) {
        this.excelTableName = excelTableName;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    /**
     * Leaves out name and the three Excel fields.
     */
    @Override
    public String toString() {
        return "BaseElement{" +
                "ltX=" + ltX +
                ", ltY=" + ltY +
                ", lbX=" + lbX +
                ", lbY=" + lbY +
                ", rtX=" + rtX +
                ", rtY=" + rtY +
                ", rbX=" + rbX +
                ", rbY=" + rbY +
                ", degree=" + degree +
                ", positionInList=" + positionInList +
                ", lock=" + lock +
                ", labelId=" + labelId +
                ", doubleColor='" + doubleColor + '\'' +
                ", threshold=" + threshold +
                '}';
    }

    /** Carries the angle, list position, lock, colour, owner and Excel binding over to a new copy. */
    protected <T extends BaseElement> T copyBaseTo(T copy) {
        // Name, threshold and the corner coordinates are not copied: the corners must already be
        // given to the copy's constructor, and threshold must be set separately. Returning the
        // argument typed as T lets a subclass finish with return copyBaseTo(new X(...)).
        copy.degree = degree;
        copy.positionInList = positionInList;
        copy.lock = lock;
        copy.setDoubleColor(doubleColor);
        copy.labelId = labelId;
        copy.connectionStr = connectionStr;
        copy.excelTableName = excelTableName;
        copy.columnName = columnName;
        return copy;
    }
}
