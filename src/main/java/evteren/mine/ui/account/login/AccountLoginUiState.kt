/*
 * Holds read-only login screen values; defaults mean not loading, with every nullable field null.
 */
package evteren.mine.ui.account.login

import com.allavio.provider.data.bean.UserInfo

class AccountLoginUiState(
    val showLoad: Boolean = false,
    val errorMsg: String? = null,
    val userInfo: UserInfo? = null,
    val bindPhone: Pair<Int, String>? = null,
)
