// Stand-in for the Net library (com.drake.net), written from the project's callers: told of a transfer's progress every `interval` ms and at the end.
package com.drake.net.interfaces

import com.drake.net.component.Progress

abstract class ProgressListener(var interval: Long = 500) {

    /** Time (elapsed ms) of the last report. */
    var elapsedTime: Long = 0

    abstract fun onProgress(p: Progress)
}
