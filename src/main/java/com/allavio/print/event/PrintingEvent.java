/*
 * Holds a total progress value and a current progress value as floats.
 */
package com.allavio.print.event;

public class PrintingEvent {

    /**
     * 总进度
     */
    private float totalProgress;

    /**
     * 当前进度
     */
    private float current;


}
