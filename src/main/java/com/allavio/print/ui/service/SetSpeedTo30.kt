/*
 * Sets the shared App.speed setting to 30, replacing any previous value.
 */
package com.allavio.print.ui.service

import com.allavio.provider.common.App

internal fun setSpeedTo30() {
    App.speed = 30
}
