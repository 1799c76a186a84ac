/*
 * Constants for rotating in 90-degree steps, with +1 for clockwise and -1 for anticlockwise.
 */
package com.allavio.edit.rule;

public class RotationRule {
    public static int rotation() {
        return 90;
    }


    public static int clockwise() {
        return 1;
    }

    public static int anClockwise() {
        return -1;
    }
}
