/*
 * Uploads an exception's message with a fixed location prefix and skips exceptions whose message
 * is null.
 */
package com.allavio.template.ui.fragment

import com.evbelor.lib.mvvm.error.upload

internal fun reportScanError(e: Exception) {
    val msg = e.message
    if (msg != null) {
        upload("TemplateLocalFragment[sortWith]:$msg")
    }
}
