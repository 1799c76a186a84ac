/*
 * Holds no state, so instances differ only by their class.
 */
package com.allavio.provider.event;

/**
 * @describe:字体文件浏览事件
 */
public class FontScanEvent {

    public FontScanEvent() {
    }

}
