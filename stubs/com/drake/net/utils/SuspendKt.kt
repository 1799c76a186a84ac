// Stand-in for the Net library (com.drake.net), written from the project's callers: the helpers reached through the class name SuspendKt.
package com.drake.net.utils

object SuspendKt {
    @JvmStatic
    fun runMain(block: () -> Unit) = com.drake.net.utils.runMain(block)
}
