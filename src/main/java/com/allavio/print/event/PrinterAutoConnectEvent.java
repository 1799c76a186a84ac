/*
 * Event wrapping one boolean, given at construction and changeable through setAutoConnect;
 * same-package code can also read the field directly.
 */
package com.allavio.print.event;

/**
 * 用于判断是否进行过自动连接了
 */
public class PrinterAutoConnectEvent {
    boolean isAutoConnect;

    public PrinterAutoConnectEvent(boolean isAutoConnect) {
        this.isAutoConnect = isAutoConnect;
    }

    public boolean isAutoConnect() {
        return isAutoConnect;
    }

    public void setAutoConnect(boolean autoConnect) {
        isAutoConnect = autoConnect;
    }
}
