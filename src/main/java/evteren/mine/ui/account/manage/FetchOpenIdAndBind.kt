/*
 * Exchanges a code for an open id with a POST that carries the WECHAT third type and verify_type
 * 2, then passes that open id to bindNetThirdLogin; any exception prints its trace and hides the
 * progress dialog.
 */
package evteren.mine.ui.account.manage

import com.allavio.base.convert.GsonConverter
import com.allavio.base.common.UserConstant
import com.allavio.provider.model.remote.AtlasRequestMap
import kotlinx.coroutines.coroutineScope

internal suspend fun AccountManageActivity.fetchOpenIdAndBind(code: String) {
    // The scope gives postOpenIdRequest its CoroutineScope receiver and returns only after the
    // request has finished.
    coroutineScope {
        val requestMap = AtlasRequestMap.create(
            "User",
            "getThirdOpenid",
            "code" to code, "third_type" to UserConstant.ThirdType.WECHAT, "verify_type" to 2
        )
        try {
            val flash = postOpenIdRequest("/api/tem.distInterface/distData") {
                json(requestMap)
                setConverter(GsonConverter())
            }
            val resp = flash.await()
            bindNetThirdLogin(resp.openId)
        } catch (e: Exception) {
            e.printStackTrace()
            mProgressDialog.hideLoading()
        }
    }
}
