/*
 * Binds a third-party openid to the logged-in user by posting a JSON request. On success it
 * updates the activity's current third-login item so its bound state refreshes in the UI. On
 * failure it shows the server's message.
 */
package evteren.mine.ui.account.manage

import com.drake.net.Post
import com.hjq.toast.ToastUtils
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.AtlasRequestMap
import hprt.com.evteren.R
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal suspend fun CoroutineScope.bindNetThirdLogin(openId: String, activity: AccountManageActivity) {
    val loginUser = App.userEntity.value
    // The third type comes from the activity's currently selected third-login item, so that item
    // must be set before calling.
    val params = AtlasRequestMap.create(
        "User", "bindThirdToUser",
        "userId" to loginUser?.userId,
        "openid" to openId,
        "third_type" to activity.currentThirdLoginItem?.getOpenIdType()
    )
    try {
        val data =
            Post<String>("/api/tem.distInterface/distData") {
                json(params)
            }.await()
        val result = JSONObject(data)
        // A missing code, or any value other than 200, goes to the failure branch.
        if (result.has("code") && result.optInt("code") == 200) {
            ToastUtils.showShort(R.string.print_bind_success)
            activity.currentThirdLoginItem?.bind = true
            activity.currentThirdLoginItem?.openId = openId
            // notifyChange makes bound views re-read bind and openId.
            activity.currentThirdLoginItem?.notifyChange()
        } else {
            ToastUtils.showShort(result.optString("message"))
        }
    } catch (e: Exception) {
        // Network and JSON errors are only printed, with no toast shown.
        e.printStackTrace()
    }
}
