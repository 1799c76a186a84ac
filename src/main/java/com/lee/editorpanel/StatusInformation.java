/*
 * Holds six mutable settings: guide line width and spacing, and four flags for lock, translate,
 * zoom and rotate, next to a table of barcode type and error correction level int constants. The
 * no-argument constructor fills in defaults through initBase, while the copy constructor and clone
 * copy all six fields. equals and hashCode read the same six fields, so two objects that are equal
 * always share a hash code; the static constants take no part in either.
 */
package com.lee.editorpanel;

import java.io.Serializable;

public class StatusInformation implements Serializable {
    /**
     * Barcode type codes, numbered one by one from 0 to 16 so each code is distinct.
     */
    public static final int BARCODE_UPCA = 0;
    public static final int BARCODE_UPCE = 1;
    public static final int BARCODE_EAN8 = 2;
    public static final int BARCODE_EAN13 = 3;
    public static final int BARCODE_2OF5 = 4;
    public static final int BARCODE_CODEBAR = 5;
    public static final int BARCODE_CODE39 = 6;
    public static final int BARCODE_CODE93 = 7;
    public static final int BARCODE_CODE128 = 8;
    public static final int BARCODE_PDF417 = 9;
    public static final int BARCODE_QRCODE = 10;
    public static final int BARCODE_DATA_MATRIX = 11;
    public static final int BARCODE_AZTEC = 12;
    public static final int BARCODE_MAXI_CODE = 13;
    public static final int BARCODE_RSS_14 = 14;
    public static final int BARCODE_MICRO_QRCODE = 15;
    public static final int BARCODE_GS1_128 = 16;
    //ERROR LEVEL
    public static final int ERROR_CORRECTION_LEVEL_DEFAULT = 0;
    /**
     * Apart from the default of 0, the levels rise in the order L, M, Q, H.
     */
    public static final int ERROR_CORRECTION_LEVEL_L = 7;
    public static final int ERROR_CORRECTION_LEVEL_M = 15;
    public static final int ERROR_CORRECTION_LEVEL_Q = 25;
    public static final int ERROR_CORRECTION_LEVEL_H = 30;
    //Others static constant
    public static final int DEFAULT_GUIDE_LINE_WIDTH = 4;
    public static final int DEFAULT_GUIDE_LINE_SPACE = 4;
    private int guideLineWidth;
    private int guideLineSpace;
    private boolean lock;
    private boolean translate;
    private boolean zoom;
    private boolean rotate;

    public StatusInformation() {
        initBase();
    }

    /**
     * A fresh object has 4 for both guide values, translate, zoom and rotate turned on, and lock
     * turned off.
     */
    private void initBase() {
        guideLineWidth = DEFAULT_GUIDE_LINE_WIDTH;
        guideLineSpace = DEFAULT_GUIDE_LINE_SPACE;
        translate = true;
        zoom = true;
        rotate = true;
        lock = false;
    }

    /**
     * Uses instanceof, not a class comparison, so a subclass with matching fields compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StatusInformation)) return false;

        StatusInformation that = (StatusInformation) o;

        if (guideLineWidth != that.guideLineWidth) return false;
        if (guideLineSpace != that.guideLineSpace) return false;
        if (lock != that.lock) return false;
        if (translate != that.translate) return false;
        if (zoom != that.zoom) return false;
        return rotate == that.rotate;

    }

    /**
     * With the defaults the hash is 4, then 128, 3968, 123009, 3813280 and finally 118211681, with
     * each flag adding 1 when true.
     */
    @Override
    public int hashCode() {
        int result = guideLineWidth;
        result = 31 * result + guideLineSpace;
        result = 31 * result + (lock ? 1 : 0);
        result = 31 * result + (translate ? 1 : 0);
        result = 31 * result + (zoom ? 1 : 0);
        result = 31 * result + (rotate ? 1 : 0);
        return result;
    }

    public int getGuideLineSpace() {
        return guideLineSpace;
    }

    public int getGuideLineWidth() {
        return guideLineWidth;
    }

    public boolean isLock() {
        return lock;
    }

    public boolean isRotate() {
        return rotate;
    }

    public boolean isTranslate() {
        return translate;
    }

    public boolean isZoom() {
        return zoom;
    }

    /**
     * Stores any value as given, including zero or a negative number.
     */
    public void setGuideLineSpace(int guideLineSpace) {
        this.guideLineSpace = guideLineSpace;
    }

    public void setGuideLineWidth(int guideLineWidth) {
        this.guideLineWidth = guideLineWidth;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setRotate(boolean rotate) {
        this.rotate = rotate;
    }

    public void setTranslate(boolean translate) {
        this.translate = translate;
    }

    /**
     * Builds the copy with the copy constructor and never calls Object.clone.
     */
    public StatusInformation clone() {
        return new StatusInformation(this);
    }

    public void setZoom(boolean zoom) {
        this.zoom = zoom;
    }

    /**
     * origin must not be null, or reading its first field throws NullPointerException.
     */
    public StatusInformation(StatusInformation origin) {
        this.guideLineWidth = origin.guideLineWidth;
        this.guideLineSpace = origin.guideLineSpace;
        this.lock = origin.lock;
        this.translate = origin.translate;
        this.zoom = origin.zoom;
        this.rotate = origin.rotate;
    }
}
