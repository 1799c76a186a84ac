/*
 * Writes 20 to the shared App.speed, the same as setSpeedTo20.
 */
package com.allavio.print.ui.service

import com.allavio.provider.common.App

internal fun setSpeedTo20Again() {
    App.speed = 20
}
