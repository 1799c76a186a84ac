package com.allavio.provider.common

/**
 * Marks in a printer's name or model that tell its family: names with DJ or HPRT and models with
 * CLOUD are cloud printers, APP_CLOUD marks the CaiNiao cloud printers.
 */
enum class DeviceCompat(val value: String) {
    DJ("DJ"),
    HPRT("HPRT"),
    CLOUD("CLOUD"),
    APP_CLOUD("APP_CLOUD")
}
