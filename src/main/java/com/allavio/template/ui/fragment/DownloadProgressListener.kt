/*
 * Defines a ProgressListener whose onProgress does nothing, so every progress update is ignored.
 */
package com.allavio.template.ui.fragment

import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener

internal class DownloadProgressListener : ProgressListener() {
    override fun onProgress(p: Progress) {
    }
}
