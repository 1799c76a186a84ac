package evteren.mine.ui.account.manage

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

// POST on the IO dispatcher; the raw response body is returned as a String
internal fun CoroutineScope.postUnbindRequest(
    url: String,
    tag: Any? = null,
    init: (BodyRequest.() -> Unit)? = null
): Deferred<String> = Post(url, tag, init)
