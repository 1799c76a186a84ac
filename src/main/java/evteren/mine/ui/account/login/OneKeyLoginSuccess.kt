/*
 * After a one-key login succeeds, saves the remember flag as true and then loads the user's info.
 */
package evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserInfo
import evteren.mine.utils.UserPrefs

/**
 * 一键登录成功
 */
fun AccountLoginViewModel.onOneKeyLoginSuccess(info: UserInfo) {
    UserPrefs.saveRememberInfo(true)
    getUserInfo(info)
}
