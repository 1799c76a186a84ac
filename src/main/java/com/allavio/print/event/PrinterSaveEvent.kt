/*
 * Holds one integer save value as an immutable data-class event.
 */
package com.allavio.print.event

data class PrinterSaveEvent(
        val save: Int
)
