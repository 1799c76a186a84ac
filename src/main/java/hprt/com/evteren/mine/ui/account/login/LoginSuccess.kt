/*
 * On a successful login, sets the remember flag to true and then passes the user on to the view
 * model.
 */
package hprt.com.evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserInfo

import hprt.com.evteren.mine.utils.UserPrefs

import kotlinx.coroutines.CoroutineScope

class LoginSuccess(
     private val viewModel: AccountLoginViewModel
) : suspend (CoroutineScope, UserInfo?) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, info: UserInfo?) {
        UserPrefs.saveRememberInfo(true)
        // The user must be non-null here, because it is forced with !!.
        viewModel.getUserInfo(info!!)
    }
}
