/*
 * Immutable account-management screen state: loading, an optional error, fetched industries, and
 * one success flag per edit.
 */
package hprt.com.evteren.mine.ui.account.manage

import com.allavio.provider.data.bean.IndustryItem

/**
 * A plain class, not a data class, so it has no copy() or value equality; every change needs a new
 * instance.
 */
class AccountManageUiState(
    val showLoad: Boolean = false,
    val errorMsg: String? = null,
    val industryList: List<IndustryItem>? = null,
    val modifyNameSuccess: Boolean = false,
    val modifyIndustrySuccess: Boolean = false,
    val modifyAvatarUrlSuccess: Boolean = false
)
