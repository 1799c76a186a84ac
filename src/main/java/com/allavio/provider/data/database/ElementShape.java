/*
 * Shape element model: BaseElement plus a shape type, a line width, a corner ratio, and dot and
 * fill flags. copy() produces a new, unsaved instance holding every stored value except name.
 */
package com.allavio.provider.data.database;

import android.graphics.PointF;

public class ElementShape extends BaseElement {

    private int shape;          //形状类型

    private float lineWidth;    //线宽
    private int cornerRatio;    //圆角选择器
    private boolean dot;        //圆点显隐
    private boolean fill;       //填充显隐

    public ElementShape(PointF pointLT, PointF pointLB, PointF pointRT, PointF pointRB) {
        super(pointLT, pointLB, pointRT, pointRB);
    }

    public int getShape() {
        return shape;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getCornerRatio() {
        return cornerRatio;
    }

    public void setCornerRatio(int cornerRatio) {
        this.cornerRatio = cornerRatio;
    }

    public boolean isDot() {
        return dot;
    }

    public void setDot(boolean dot) {
        this.dot = dot;
    }

    public boolean isFill() {
        return fill;
    }

    public void setFill(boolean fill) {
        this.fill = fill;
    }

    public ElementShape copy() {
        ElementShape shape = new ElementShape(new PointF(ltX, ltY), new PointF(lbX, lbY),
                new PointF(rtX, rtY), new PointF(rbX, rbY));
        // The local variable shape hides the int field of the same name, so this.shape is needed;
        // a bare shape here would be the new ElementShape and would not compile as an int
        // argument.
        shape.setShape(this.shape);
        shape.setLineWidth(lineWidth);
        shape.setCornerRatio(cornerRatio);
        shape.setDot(dot);
        shape.setFill(fill);
        shape.setDegree(degree);
        shape.setPositionInList(positionInList);
        shape.setLock(lock);
        shape.setLabelId(labelId);
        shape.setConnectionStr(connectionStr);
        shape.setExcelTableName(excelTableName);
        shape.setColumnName(columnName);
        // threshold and doubleColor are private in BaseElement, so they go through getters, while
        // the protected fields above are read directly.
        shape.setThreshold(getThreshold());
        shape.setDoubleColor(getDoubleColor());
        return shape;
    }
}
