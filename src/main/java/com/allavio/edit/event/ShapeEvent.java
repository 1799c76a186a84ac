/*
 * Holds the settings of a shape element (double-click and dot flags, line thickness, fill flag,
 * shape code, doubleColor, dash array, corner radius and minimum size) through direct getters and
 * setters, with no validation and Java defaults until set.
 */
package com.allavio.edit.event;

public class ShapeEvent {

    private boolean isDoubleClick;
    private boolean isDot;
    /**
     * lineThicknessPx, cornerRadius and minSize are raw floats; no setter enforces positivity or
     * checks that cornerRadius fits within minSize.
     */
    private float lineThicknessPx;
    /**
     * isFill and isDot are independent; setting one leaves the other and dashList unchanged.
     */
    private boolean isFill;
    /**
     * graphShape accepts any int unchecked.
     */
    private int graphShape;
    private String doubleColor;
    /**
     * dashList is kept by reference, with no copy in the setter or the getter, so edits to the
     * passed or returned array change this event; it is null until set.
     */
    private float[] dashList;
    private float cornerRadius;
    private float minSize;

    public boolean isDoubleClick() {
        return isDoubleClick;
    }

    public void setDoubleClick(boolean doubleClick) {
        isDoubleClick = doubleClick;
    }

    public boolean isDot() {
        return isDot;
    }

    public void setDot(boolean dot) {
        isDot = dot;
    }

    public float getLineThicknessPx() {
        return lineThicknessPx;
    }

    public void setLineThicknessPx(float lineThicknessPx) {
        this.lineThicknessPx = lineThicknessPx;
    }

    public boolean isFill() {
        return isFill;
    }

    public void setFill(boolean fill) {
        isFill = fill;
    }

    public int getGraphShape() {
        return graphShape;
    }

    public void setGraphShape(int graphShape) {
        this.graphShape = graphShape;
    }

    public String getDoubleColor() {
        return doubleColor;
    }

    public void setDoubleColor(String doubleColor) {
        this.doubleColor = doubleColor;
    }

    public float[] getDashList() {
        return dashList;
    }

    public void setDashList(float[] dashList) {
        this.dashList = dashList;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public float getMinSize() {
        return minSize;
    }

    public void setMinSize(float minSize) {
        this.minSize = minSize;
    }
}
