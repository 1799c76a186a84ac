/*
 * Immutable screen state holding a loading flag, an optional error message and optional user info.
 */
package evteren.mine.ui.account.bind.contact

import com.allavio.provider.data.bean.UserInfo

class AccountBindContactUiState(
    val showLoad:Boolean = false,
    val errorMsg: String? = null,
    val userInfo: UserInfo? = null,
)
