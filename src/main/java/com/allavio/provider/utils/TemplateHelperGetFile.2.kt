/*
 * Starts a GET request that yields a File, passing path, tag and the configuration block straight
 * to Net's Get.
 */
package com.allavio.provider.utils

import com.drake.net.Get
import com.drake.net.request.UrlRequest
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal suspend fun CoroutineScope.getFile(
    path: String,
    tag: Any? = null,
    block: (UrlRequest.() -> Unit)? = null
): Deferred<File> = Get<File>(path, tag, block)
