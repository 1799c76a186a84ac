/*
 * Holds the five arguments of one HPRTPrinterHelper.send call so that run() can send them later.
 */
package com.allavio.print.ui.fragment

import HPRTAndroidSDK.HPRTPrinterHelper

internal class WifiFragmentSend(
    private val type: Int,
    private val command: String,
    private val value: String,
    private val encode: Int,
    private val name: String
) {
    fun run() {
        HPRTPrinterHelper.send(type, command, value, encode, name)
    }
}
