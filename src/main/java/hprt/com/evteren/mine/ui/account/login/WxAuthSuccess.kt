/*
 * Passes the open id from a successful Wx auth on to the view model's bind check.
 */
package hprt.com.evteren.mine.ui.account.login

import com.allavio.provider.data.bean.WxCode2OpenIdData

internal class WxAuthSuccess(
    private val viewModel: AccountLoginViewModel
) {
    suspend operator fun invoke(data: WxCode2OpenIdData?) {
        // A null data or open id becomes an empty string and is still passed on.
        val openId = data?.openId ?: ""
        viewModel.checkThirdAuthBind(openId, 1)
    }
}
