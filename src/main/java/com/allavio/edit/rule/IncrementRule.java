/*
 * Steps a count up or down by one, with no bounds.
 */
package com.allavio.edit.rule;

public class IncrementRule {

    public static int add(int count) {
        return count + 1;
    }

    public static int sub(int count) {
        return count - 1;
    }
}
