/*
 * A progress listener that ignores every progress update it receives.
 */
package com.allavio.template.ui.fragment

import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener

internal class NoOpProgressListener : ProgressListener() {
    override fun onProgress(progress: Progress) = Unit
}
