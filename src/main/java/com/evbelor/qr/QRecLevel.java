package com.evbelor.qr;

/**
 * Error-correction level codes; each value is the share of codewords that can be lost and still
 * recovered.
 */
public final class QRecLevel {
    /**
     * 7% error rate
     */
    public static final int QR_ECLEVEL_L = 0;

    /**
     * 15% error rate
     */
    public static final int QR_ECLEVEL_M = 1;

    /**
     * 25% error rate
     */
    public static final int QR_ECLEVEL_Q = 2;

    /**
     * 30% error rate
     */
    public static final int QR_ECLEVEL_H = 3;
}
