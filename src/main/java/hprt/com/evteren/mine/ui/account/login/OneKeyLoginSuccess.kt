/*
 * After a one-key login succeeds, saves the remember flag as true, then passes the user info to
 * the view model.
 */
package hprt.com.evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserInfo
import hprt.com.evteren.mine.utils.UserPrefs

internal class OneKeyLoginSuccess(
    private val viewModel: AccountLoginViewModel
) {
    suspend operator fun invoke(info: UserInfo?) {
        UserPrefs.saveRememberInfo(true)
        // The info must be non-null here, because a null value throws at this point.
        viewModel.getUserInfo(info!!)
    }
}
