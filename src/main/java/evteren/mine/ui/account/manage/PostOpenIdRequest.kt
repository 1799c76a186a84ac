package evteren.mine.ui.account.manage

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.allavio.provider.data.bean.WxCode2OpenIdData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

// POST on the IO dispatcher; the response body is converted to WxCode2OpenIdData
internal fun CoroutineScope.postOpenIdRequest(
    url: String,
    tag: Any? = null,
    init: (BodyRequest.() -> Unit)? = null
): Deferred<WxCode2OpenIdData> = Post(url, tag, init)
