/*
 * Holds the settings of a line element (a double-click flag, a dot flag, orientation, thickness, a
 * doubleColor string and a dash array) through paired accessors with no logic of their own.
 */
package com.allavio.edit.event;

public class LineEvent {

    private boolean isDoubleClick;
    /**
     * isDot and dashList are not linked here: setting one never fills or clears the other.
     */
    private boolean isDot;
    private int lineOrientation;
    private float lineThicknessPx;
    private String doubleColor;
    /**
     * The array is stored and returned by reference with no copy, so changing the caller's array,
     * or the one getDashList returns, changes what this event holds; it is null until setDashList
     * runs.
     */
    private float[] dashList;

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

    public int getLineOrientation() {
        return lineOrientation;
    }

    public void setLineOrientation(int lineOrientation) {
        this.lineOrientation = lineOrientation;
    }

    public float getLineThicknessPx() {
        return lineThicknessPx;
    }

    public void setLineThicknessPx(float lineThicknessPx) {
        this.lineThicknessPx = lineThicknessPx;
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
}
