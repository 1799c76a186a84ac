package com.allavio.base.common

object ConnectMethod {

    const val BLUETOOTH = "bluetooth"
    const val WIFI = "wifi"
    const val STA = "sta"
    const val AP = "ap/ip"
    const val NPC = "npc"
    const val NFC = "nfc"
    const val USB = "usb"

    fun getConnectMethod(connectType: Int): String {
        // Code 2 has no mapping and NFC is never returned; unknown codes give "".
        return when (connectType) {
            0 -> BLUETOOTH
            1 -> WIFI
            3 -> STA
            4 -> AP
            5 -> NPC
            6 -> USB
            else -> ""
        }


    }
}
