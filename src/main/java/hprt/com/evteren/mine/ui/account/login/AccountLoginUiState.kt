/*
 * Holds the login screen's display state; every property defaults to false or null.
 */
package hprt.com.evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserInfo

/**
 * Plain class, so instances compare by identity and have no copy().
 */
class AccountLoginUiState(
    val showLoad: Boolean = false,
    val errorMsg: String? = null,
    val userInfo: UserInfo? = null,
    val bindPhone: Pair<Int, String>? = null,
)
