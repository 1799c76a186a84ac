/*
 * Sends the map as a JSON body to the dist-data endpoint and suspends until the string response
 * arrives.
 */
package com.allavio.print.ui.service

import com.drake.net.Post

import kotlinx.coroutines.coroutineScope

suspend fun postDistData(map: Map<String, String>): String {
    return coroutineScope {
        val net = Post<String>("/api/tem.distInterface/distData") { json(map) }
        net.await()
    }
}
