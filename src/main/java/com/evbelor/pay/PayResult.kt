/*
 * The outcome handed to watchers: channel, success flag, ResultCode and a message.
 */
package com.evbelor.pay

data class PayResult(
    val channel: Channel,
    val success: Boolean,
    val statusCode: ResultCode,
    val message: String
)
