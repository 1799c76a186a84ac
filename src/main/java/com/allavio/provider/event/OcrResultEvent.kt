/*
 * Immutable value pairing a result string, defaulting to "graphical", with an integer type.
 */
package com.allavio.provider.event

data class OcrResultEvent(
    val result: String = "graphical",
    val graphicalType: Int,
)
