/*
 * Holds a mutable loading flag plus optional error text, success text and Configuration.
 */
package hprt.com.evteren.mine.ui.cloud.main

import com.allavio.base.data.bean.Configuration

/**
 * All defaults are false or null, so CloudUiState() carries nothing.
 */
class CloudUiState(
    var showLoad: Boolean = false,
    val errorMsg: String? = null,
    val successMsg: String? = null,
    val configuration: Configuration? = null
)
