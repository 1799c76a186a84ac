/*
 * Reads the shared App.speed value and returns it unchanged as the print speed.
 */
package com.allavio.print.ui.service

import com.allavio.provider.common.App
import kotlinx.coroutines.CoroutineScope

//读取打印速度
fun CoroutineScope.readPrintSpeed(): Int {
    return App.speed
}
