// Stand-in for Matisse (com.zhihu.matisse), written from the project's callers.
package com.zhihu.matisse.internal.entity;

/** Why an item can not be selected. */
public class IncapableCause {
    public final String message;

    public IncapableCause(String message) {
        this.message = message;
    }
}
