/*
 * Print screen state; as a data class it supports copy() and value equality.
 */
package com.allavio.print.ui.state

import com.allavio.print.data.bean.PrinterBean

data class PrintUiState(
    val showLoading: Boolean = false,
    val errMsg: String? = null,
    val success: String? = null,
    val printers: List<PrinterBean>? = null,
    val updateUseTime: Boolean = false,
)
