package com.allavio.print.ui.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Posts the map as a JSON body on the IO dispatcher and waits for the response text.
 */
suspend fun CoroutineScope.uploadCloudBitmapsJson(map: Map<String, String>): String {
    // SupervisorJob gives the child its own parent, so a failure reaches the caller through
    // await() and does not cancel the caller's scope.
    return async(Dispatchers.IO + SupervisorJob()) {
        uploadCloudBitmapsPost<String>("/api/tem.distInterface/distData") { json(map) }
    }.await()
}
