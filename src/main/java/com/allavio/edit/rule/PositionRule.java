package com.allavio.edit.rule;

import com.allavio.base.utils.UnitHelper;

import java.math.RoundingMode;

/**
 * Where a newly inserted element goes and how large it starts, from the label's size in mm.
 * init must run after UnitHelper.init, since the pixel values come from UnitHelper.mm2pxFloat.
 * A new element starts 1 mm in from the top-left corner.
 */
public class PositionRule {

    private static final float MARGIN_MM = 1f;
    private static float labelWidthMM, labelHeightMM;

    /** Top-left corner of a new element, in panel pixels. */
    public static float startXInPx, startYInPx;
    /** Size of the last bitmap given to setBitmapAttr, fitted into the label. */
    public static float bitmapWidthInPx, bitmapHeightInPx;

    public static void init(float labelWidth, float labelHeight) {
        labelWidthMM = labelWidth;
        labelHeightMM = labelHeight;
        startXInPx = UnitHelper.mm2pxFloat(MARGIN_MM, RoundingMode.HALF_UP);
        startYInPx = UnitHelper.mm2pxFloat(MARGIN_MM, RoundingMode.HALF_UP);
    }

    public static float getStartXInPx() {
        return startXInPx;
    }

    public static float getStartYInPx() {
        return startYInPx;
    }

    /** Space left right of and below the start point, in mm. */
    private static float freeWidthMM() {
        return Math.max(labelWidthMM - 2 * MARGIN_MM, MARGIN_MM);
    }

    private static float freeHeightMM() {
        return Math.max(labelHeightMM - 2 * MARGIN_MM, MARGIN_MM);
    }

    /** A barcode starts at 60% of the label's width and 30% of its height. */
    public static float getBarCodeWidth() {
        return UnitHelper.mm2pxFloat(freeWidthMM() * 0.6f, RoundingMode.HALF_UP);
    }

    public static float getBarCodeHeight() {
        return UnitHelper.mm2pxFloat(freeHeightMM() * 0.3f, RoundingMode.HALF_UP);
    }

    /** A QR code is square, 40% of the label's shorter side. */
    public static float getQrCodeWidth() {
        return UnitHelper.mm2pxFloat(Math.min(freeWidthMM(), freeHeightMM()) * 0.4f, RoundingMode.HALF_UP);
    }

    /** Lines, shapes and tables start at a quarter of the label's width and height. */
    public static float getElementWidthInpX() {
        return UnitHelper.mm2pxFloat(freeWidthMM() / 4f, RoundingMode.HALF_UP);
    }

    public static float getElementHeightInpX() {
        return UnitHelper.mm2pxFloat(freeHeightMM() / 4f, RoundingMode.HALF_UP);
    }

    /** A new line is horizontal, one element width long. */
    public static float getEndXInPx() {
        return startXInPx + getElementWidthInpX();
    }

    public static float getEndYInPx() {
        return startYInPx;
    }

    /**
     * Fits a bitmap of the given size into half the label, keeping its aspect ratio; the result is
     * read from bitmapWidthInPx and bitmapHeightInPx.
     */
    public static void setBitmapAttr(int width, int height) {
        float maxWidth = UnitHelper.mm2pxFloat(freeWidthMM() / 2f, RoundingMode.HALF_UP);
        float maxHeight = UnitHelper.mm2pxFloat(freeHeightMM() / 2f, RoundingMode.HALF_UP);
        if (width <= 0 || height <= 0) {
            bitmapWidthInPx = maxWidth;
            bitmapHeightInPx = maxHeight;
            return;
        }
        float scale = Math.min(maxWidth / width, maxHeight / height);
        bitmapWidthInPx = width * scale;
        bitmapHeightInPx = height * scale;
    }
}
