/*
 * Maps integer connection-type codes from DeviceInfo to the short string labels defined here.
 */
package com.allavio.base.common

object ConnectMethod {

    const val BLUETOOTH = "bluetooth"
    const val WIFI = "wifi"
    const val STA = "sta"
    const val AP = "ap/ip"
    const val NPC = "npc"
    const val NFC = "nfc"
    const val USB = "usb"

    /**
     * Returns the label for a DeviceInfo connection-type code; any code not listed, such as one
     * for NFC, which has no case here, yields an empty string instead of an error.
     */
    fun getConnectMethod(connectType: Int): String {
        return when (connectType) {
            DeviceInfo.CONNECT_TYPE_BLUETOOTH -> BLUETOOTH
            DeviceInfo.CONNECT_TYPE_WIFI -> WIFI
            DeviceInfo.CONNECT_TYPE_STA -> STA
            DeviceInfo.CONNECT_TYPE_AP -> AP
            DeviceInfo.CONNECT_TYPE_NPC -> NPC
            DeviceInfo.CONNECT_TYPE_USB -> USB
            else -> ""
        }


    }
}
