/*
 * Sets the shared App.speed setting to 20, overwriting any previous value.
 */
package com.allavio.print.ui.service

import com.allavio.provider.common.App

internal fun setSpeedTo20() {
    App.speed = 20
}
