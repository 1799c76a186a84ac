/*
 * Contract for sending a typed command with value, encoding and name, and for reconnecting.
 */
package com.allavio.print.listener

interface OnSendCommandListener {
    fun send(type: Int = 0, command: String, value: String = "", encode: Int = 0, name: String = "")
    fun reConnect(mac: String, name: String?, deviceType: Int)
}
