/*
 * Returns the shared App.speed value exactly as currently stored.
 */
package com.allavio.print.ui.service

import com.allavio.provider.common.App

internal fun readSpeedFirst(): Int {
    return App.speed
}
