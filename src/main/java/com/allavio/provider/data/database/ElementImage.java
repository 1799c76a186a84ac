/*
 * Image element model that adds a path, a display mode and a scale type to BaseElement; copy()
 * builds an independent instance carrying every stored value except name and the row id.
 */
package com.allavio.provider.data.database;

import android.graphics.PointF;

public class ElementImage extends BaseElement {
    private String imagePath;   //图片地址
    private int displayMode;    //显示模式(原图，全部，裁切)
    /**
     * Nothing here checks that the value is 0 or 1.
     */
    private int scaleType;      // 0：默认宽，1：默认高

    public ElementImage(PointF pointLT, PointF pointLB, PointF pointRT, PointF pointRB) {
        super(pointLT, pointLB, pointRT, pointRB);
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public int getScaleType() {
        return scaleType;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    /**
     * Unlike ElementBarcode.copy, this also carries over threshold and the Excel binding, so a
     * copied image stays bound to the same column name.
     */
    public ElementImage copy() {
        ElementImage image = new ElementImage(new PointF(ltX, ltY), new PointF(lbX, lbY),
                new PointF(rtX, rtY), new PointF(rbX, rbY));
        image.setImagePath(getImagePath());
        image.setDisplayMode(getDisplayMode());
        image.setScaleType(getScaleType());
        image.setDegree(getDegree());
        image.setPositionInList(getPositionInList());
        image.setLock(isLock());
        image.setLabelId(getLabelId());
        image.setDoubleColor(getDoubleColor());
        image.setConnectionStr(getConnectionStr());
        image.setExcelTableName(getExcelTableName());
        image.setColumnName(getColumnName());
        image.setThreshold(getThreshold());
        image.setDoubleColor(getDoubleColor());
        return image;
    }
}
