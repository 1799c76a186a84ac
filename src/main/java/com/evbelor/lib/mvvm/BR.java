package com.evbelor.lib.mvvm;

/**
 * Binding variable ids of the mvvm library: only _all.
 */
public class BR {
    public static final int _all = 0;
}
