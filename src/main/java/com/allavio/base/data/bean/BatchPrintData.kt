/*
 * Holds the items to print in one batch, with a share code.
 */
package com.allavio.base.data.bean

data class BatchPrintData(
    val printArr: List<PrintItem>,
    val share_code: String,
)
