/*
 * Carries one print orientation code; an event that is never given one keeps 0, the first
 * documented value.
 */
package com.allavio.provider.event;

public class PrintOrientationEvent {
    /**
     * <P>
     * 0:正向打印
     * </P>
     * <P>
     * 1:反向打印
     * </P>
     */
    private int printOrientation;

    public int getPrintOrientation() {
        return printOrientation;
    }

    public void setPrintOrientation(int printOrientation) {
        this.printOrientation = printOrientation;
    }
}
