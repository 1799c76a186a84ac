/*
 * Reads the shared App.speed setting, just as readSpeedFirst does.
 */
package com.allavio.print.ui.service

import com.allavio.provider.common.App

internal fun readSpeedSecond(): Int {
    return App.speed
}
