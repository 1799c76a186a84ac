/*
 * Sets the shared App.speed to the fixed value 30, whatever it held before.
 */
package com.allavio.print.ui.service

import com.allavio.provider.common.App
import kotlinx.coroutines.CoroutineScope

//设置打印速度
fun CoroutineScope.setPrintSpeed() {
    var speed = 30
    App.speed = speed
}
