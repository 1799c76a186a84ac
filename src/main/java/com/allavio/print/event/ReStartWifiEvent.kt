/*
 * Holds an IP address and a connection count that defaults to one.
 */
package com.allavio.print.event

data class ReStartWifiEvent(
        val ip: String,
        val connectCount: Int = 1
)
