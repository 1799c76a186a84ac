/*
 * Stores login state in preferences: the agreement-checked and remember-info flags, and the
 * current UserInfo as JSON. Logout goes through clearUserId, which keeps the user with blank token
 * and userId when remember-info is on and otherwise replaces it with an empty UserInfo.
 */
package evteren.mine.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.allavio.base.utils.GsonUtil
import com.allavio.base.utils.SPreferencesUtils
import com.allavio.provider.data.bean.UserInfo

import java.util.LinkedHashSet

object UserPrefs {

    fun saveProtocolChecked(checked: Boolean) {
        SPreferencesUtils.getInstance().putBoolean("protocolChecked", checked)
    }

    fun readProtocolChecked(): Boolean {
        return SPreferencesUtils.getInstance().getBoolean("protocolChecked")
    }

    fun saveRememberInfo(remember: Boolean) {
        SPreferencesUtils.getInstance().putBoolean("rememberInfo", remember)
    }

    fun readRememberInfo(): Boolean {
        return SPreferencesUtils.getInstance().getBoolean("rememberInfo")
    }

    @JvmStatic
    fun saveUserInfo(userInfo: UserInfo?) {
        val infoStr = GsonUtil.getInstance().toJson(userInfo)
        // The stored set is copied before editing, as SharedPreferences forbids changing the
        // instance getStringSet returns; "" is dropped and savedAccount added, a duplicate leaving
        // the set unchanged.
        val arr: MutableSet<String> = LinkedHashSet(SPUtils.getInstance().getStringSet("login_account", LinkedHashSet<String>()))
        arr.remove("")
        userInfo?.savedAccount?.let { arr.add(it) }
        SPUtils.getInstance().put("login_account", arr)
        SPreferencesUtils.getInstance().putString("userInfo", infoStr)
    }

    @JvmStatic
    fun readUserInfo(): UserInfo {
        val info: String? = SPreferencesUtils.getInstance().getString("userInfo")
        val result = if (info.isNullOrEmpty()) {
            UserInfo()
        } else {
            val data = GsonUtils.fromJson<UserInfo>(info, UserInfo::class.java)
            return data
        }
        return result
    }

    @JvmStatic
    fun clearUserId() {
        val user1 = readUserInfo() ?: return
        val user = if (!readRememberInfo()) {
            UserInfo()
        } else {
            // 退出登录，保存账号
            user1.apply {
                token = ""
                userId = ""
            }
        }
        saveUserInfo(user)
    }
}
