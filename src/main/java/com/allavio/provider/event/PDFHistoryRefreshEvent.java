/*
 * Contains no data; its class alone is what receivers check.
 */
package com.allavio.provider.event;

/**
 * pdf 相关历史变更事件
 */
public class PDFHistoryRefreshEvent {
    public PDFHistoryRefreshEvent() {
    }
}
