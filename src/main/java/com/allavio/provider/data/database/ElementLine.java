/*
 * Stores a line's stroke width, dash flag, orientation and two end points as plain fields, above
 * the corner geometry that BaseElement takes from the constructor. The setters check nothing, and
 * copy() carries every field declared here onto a new element built from the same corners.
 */
package com.allavio.provider.data.database;

import android.graphics.PointF;

/**
 * A line element of a saved label; firstX/firstY and lastX/lastY are its end points as older
 * versions stored them.
 */
public class ElementLine extends BaseElement {

    private float lineWidth; //线宽
    private boolean dot; //虚线
    private int lineOrientation; //方向 0/90/45
    /**
     * All four start at 0 and change only through their own setters; nothing here derives them
     * from the corners or the corners from them.
     */
    private float firstX;
    private float firstY;
    private float lastX;
    private float lastY;

    /**
     * Passes the corners up only; lineWidth starts at 0, dot at false and lineOrientation at 0.
     */
    public ElementLine(PointF pointLT, PointF pointLB, PointF pointRT, PointF pointRB) {
        super(pointLT, pointLB, pointRT, pointRB);
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public boolean isDot() {
        return dot;
    }

    public void setDot(boolean dot) {
        this.dot = dot;
    }

    public int getLineOrientation() {
        return lineOrientation;
    }

    public void setLineOrientation(int lineOrientation) {
        this.lineOrientation = lineOrientation;
    }

    public float getFirstX() {
        return firstX;
    }

    public void setFirstX(float firstX) {
        this.firstX = firstX;
    }

    public float getFirstY() {
        return firstY;
    }

    public void setFirstY(float firstY) {
        this.firstY = firstY;
    }

    public float getLastX() {
        return lastX;
    }

    public void setLastX(float lastX) {
        this.lastX = lastX;
    }

    public float getLastY() {
        return lastY;
    }

    public void setLastY(float lastY) {
        this.lastY = lastY;
    }

    /** An unsaved copy (id 0) with the same style and place, for a copied label. */
    public ElementLine copy() {
        // The copy gets fresh PointF corners from the stored floats, and the fields below are
        // assigned onto copyBaseTo's result. A field added to this class must also be copied
        // below, or copies drop it.
        ElementLine line = copyBaseTo(new ElementLine(new PointF(ltX, ltY), new PointF(lbX, lbY), new PointF(rtX, rtY), new PointF(rbX, rbY)));
        line.lineWidth = lineWidth;
        line.dot = dot;
        line.lineOrientation = lineOrientation;
        line.firstX = firstX;
        line.firstY = firstY;
        line.lastX = lastX;
        line.lastY = lastY;
        return line;
    }
}
