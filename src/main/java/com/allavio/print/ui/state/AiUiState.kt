/*
 * Mutable holder for an AI request's loading flag, messages and URL.
 */
package com.allavio.print.ui.state

class AiUiState(
    var loading: Boolean = false,
    var errMsg: String? = null,
    var success: String? = null,
    var url: String? = null
)
