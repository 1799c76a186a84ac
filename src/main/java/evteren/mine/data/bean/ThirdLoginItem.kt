/*
 * Describes a third-party login option, mapping its name to an openid key and type code; WeChat
 * and QQ match localized strings.
 */
package evteren.mine.data.bean

import androidx.databinding.BaseObservable
import com.allavio.provider.common.App
import hprt.com.evteren.R

data class ThirdLoginItem(
    val imageRes: Int,
    val name: String,
    var bind: Boolean = false,
    var openId: String? = null
) : BaseObservable() {

    /**
     * Facebook and Apple fall through to the generic openid key.
     */
    fun getOpenIdKey(): String {
        return when (name) {
            App.CONTEXT.getString(R.string.base_wechat) -> "wx_openid"
            App.CONTEXT.getString(R.string.base_qq) -> "qq_openid"
            "Google" -> "google_openid"
            else -> "openid"
        }
    }

    /**
     * Any unlisted name yields 0.
     */
    fun getOpenIdType(): Int {
        return when (name) {
            App.CONTEXT.getString(R.string.base_wechat) -> 1
            App.CONTEXT.getString(R.string.base_qq) -> 2
            "Google" -> 3
            "Facebook" -> 4
            "Apple" -> 5
            else -> 0
        }
    }
}
