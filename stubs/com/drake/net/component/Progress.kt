// Stand-in for the Net library (com.drake.net), written from the project's callers: the progress of a transfer.
package com.drake.net.component

class Progress(
    var currentByteCount: Long = 0,
    var totalByteCount: Long = 0,
    var intervalByteCount: Long = 0,
    var finish: Boolean = false,
) {
    /** Percent done, 0 to 100 (0 while the total is unknown). */
    fun progress(): Int {
        if (finish) return 100
        if (totalByteCount <= 0) return 0
        return (currentByteCount * 100 / totalByteCount).toInt().coerceIn(0, 100)
    }

    override fun toString() = "Progress(current=$currentByteCount, total=$totalByteCount, finish=$finish)"
}
