/*
 * Integer ids that data binding uses to name layout variables and observable properties. A
 * binding's setVariable takes one of these ids together with the value for the matching variable.
 */
package com.allavio.base;

/**
 * Binding variable ids of the com.allavio.base binding set.
 */
public class BR {
    /**
     * Id 0 stands for every property at once, so notifying with it refreshes all bindings that
     * read the object.
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int click = 2;
    public static final int content = 3;
    public static final int header = 4;
    public static final int item = 5;
    public static final int label = 6;
    public static final int leftClick = 7;
    public static final int m = 8;
    public static final int onTouch = 9;
    public static final int ppAdapter = 10;
    public static final int ptAdapter = 11;
    public static final int rightClick = 12;
    public static final int scrollClick = 13;
    public static final int textWatcher = 14;
    public static final int vm = 15;
}
