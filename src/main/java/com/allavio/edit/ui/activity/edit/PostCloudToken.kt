/*
 * Posts to the URL with the optional tag and request setup, then suspends until the string
 * response arrives.
 */
package com.allavio.edit.ui.activity.edit

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.postCloudToken(
    url: String,
    tag: Any?,
    init: (BodyRequest.() -> Unit)?
) = Post<String>(url, tag, init).await()
