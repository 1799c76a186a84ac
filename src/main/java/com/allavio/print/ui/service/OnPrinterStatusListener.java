/*
 * Callback through which a printer status query delivers its PrinterStatus result.
 */
package com.allavio.print.ui.service;

import com.allavio.print.data.bean.PrinterStatus;

public interface OnPrinterStatusListener {
    /**
     * 打印机状态查询结果
     *
     * @param status 打印机状态
     */
    void onResult(PrinterStatus status);
}
