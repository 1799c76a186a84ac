/*
 * Immutable snapshot of the account-management screen: loading flag, error text, industry options
 * and three per-action success flags.
 */
package evteren.mine.ui.account.manage

import com.allavio.provider.data.bean.IndustryItem

class AccountManageUiState (
    val showLoad: Boolean = false,
    val errorMsg: String? = null,
    val industryList: List<IndustryItem>? = null,
    val modifyNameSuccess: Boolean = false,
    val modifyIndustrySuccess: Boolean = false,
    val modifyAvatarUrlSuccess: Boolean = false
)
