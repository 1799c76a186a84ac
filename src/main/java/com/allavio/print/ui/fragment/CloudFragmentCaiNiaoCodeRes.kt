/*
 * Posts the given map as JSON to the dist-data endpoint and returns the raw response body.
 */
package com.allavio.print.ui.fragment

import com.drake.net.Post
import kotlinx.coroutines.coroutineScope

suspend fun CloudFragment.getCaiNiaoCode(map:Map<String, String>): String {
    val res = coroutineScope {
        Post<String>("/api/tem.distInterface/distData") {
            json(map)
        }.await()
    }
    return res
}
