/*
 * Returns the print speed currently held in the shared App.speed field.
 */
package com.allavio.print.ui.service

import com.allavio.provider.common.App
import kotlinx.coroutines.CoroutineScope

//读取打印速度
fun CoroutineScope.getPrintSpeed(): Int {
    return App.speed
}
