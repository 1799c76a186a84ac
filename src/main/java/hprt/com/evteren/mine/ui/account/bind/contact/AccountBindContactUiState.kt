/*
 * Bind result state: the loading flag, the error text, and userInfo, which triggers navigation
 * home.
 */
package hprt.com.evteren.mine.ui.account.bind.contact

import com.allavio.provider.data.bean.UserInfo

class AccountBindContactUiState(
    val showLoad: Boolean = false,
    val errorMsg: String? = null,
    val userInfo: UserInfo? = null,
)
