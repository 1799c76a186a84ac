/*
 * Unbinds a third-party login for the current user by posting the item's open id under the key the
 * item supplies, then reads the JSON reply. Code 200 clears the item's bind flag and open id and
 * notifies observers, and any other reply toasts its message. Cancellation is rethrown, and other
 * exceptions are printed and toasted.
 */
package evteren.mine.ui.account.manage

import com.hjq.toast.ToastUtils
import com.allavio.provider.common.App
import com.allavio.provider.model.remote.AtlasRequestMap
import evteren.mine.data.bean.ThirdLoginItem
import hprt.com.evteren.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

internal suspend fun AccountManageActivity.unbindThirdLogin(model: ThirdLoginItem) {
    coroutineScope {
        // The null-safe call leaves userId null when no user entity is set.
        val current = App.userEntity.value
        val requestMap = AtlasRequestMap.create(
            "User",
            "unbindThirdCode",
            "userId" to current?.userId,
            model.getOpenIdKey() to model.openId
        )
        try {
            val call = postUnbindRequest("/api/tem.distInterface/distData") {
                json(requestMap)
            }
            val msg = call.await()
            val json = JSONObject(msg)
            // has() makes a reply without a code go to the else branch; for example,
            // {"code":500,"message":"x"} shows the toast x.
            if (json.has("code") && json.optInt("code") == 200) {
                ToastUtils.showShort(R.string.print_unbind_success)
                model.apply {
                    bind = false
                    openId = null
                }
                model.notifyChange()
            } else {
                ToastUtils.showShort(json.optString("message"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures are logged and shown as a toast.
            e.printStackTrace()
            ToastUtils.showShort(e.localizedMessage ?: e.toString())
        }
    }
}
