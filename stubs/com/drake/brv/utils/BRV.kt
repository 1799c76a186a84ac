// Stand-in for the BRV library (com.drake.brv), written from the project's callers: global settings of the adapters.
package com.drake.brv.utils

object BRV {
    /** The data binding variable id each row's model is set to (-1: none). */
    var modelId: Int = -1

    /** Minimum time between two handled onClick taps on the same view, in ms (onFastClick has none). */
    var clickThrottle: Long = 500
}
