/*
 * After a successful login, turns on the remember flag and then passes the user to the view
 * model's getUserInfo.
 */
package evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserInfo

import evteren.mine.utils.UserPrefs

class LoginSuccessHandler(private val model: AccountLoginViewModel) {
    suspend operator fun invoke(userInfo: UserInfo?) {
        UserPrefs.saveRememberInfo(true)
        model.getUserInfo(userInfo!!)
    }
}
