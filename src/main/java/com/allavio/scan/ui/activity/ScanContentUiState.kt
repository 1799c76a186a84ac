/*
 * Immutable state for the scan content screen; every field defaults to nothing loading, no errors
 * and no codes.
 */
package com.allavio.scan.ui.activity

data class ScanContentUiState(
    val showLoad: Boolean = false,
    val photoErrorMsg: String? = null,
    val frameErrorMsg: String? = null,
    val scanCodeList: List<String>? = null,
    val frameCodeEmpty: Boolean = false,
    val frameWiFiEmpty: Boolean = false
)
