/*
 * Bundles a mini-program JS callback with its event name, restart flag, optional data and manager
 * listener.
 */
package com.allavio.base.data.bean

import com.allavio.base.utils.UniAppManager
import io.dcloud.feature.unimp.DCUniMPJSCallback

data class AppCallback(
    val event: String,
    val callback: DCUniMPJSCallback,
    val restart: Boolean = false,
    val data: String? = null,
    val onUniAPPManagerCallBack: UniAppManager.OnUniAPPManagerCallBack? = null
)
