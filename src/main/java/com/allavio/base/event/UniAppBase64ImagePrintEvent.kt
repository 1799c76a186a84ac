/*
 * Immutable value that pairs an event name with its string data, compared on both fields.
 */
package com.allavio.base.event

data class UniAppBase64ImagePrintEvent(
    val event: String,
    val data: String
) {

}
