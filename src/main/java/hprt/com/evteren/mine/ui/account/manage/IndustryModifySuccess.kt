/*
 * Applies a confirmed industry change locally: the cached user's detail takes the new id and extra
 * text, is saved and republished, then the UI reports success.
 */
package hprt.com.evteren.mine.ui.account.manage

import com.allavio.provider.common.App
import com.allavio.provider.data.bean.UserInfo
import hprt.com.evteren.mine.utils.UserPrefs
import kotlinx.coroutines.CoroutineScope

class IndustryModifySuccess(private val viewModel: AccountManageViewModel, private val industryId: Int, private val extra: String) {
    /**
     * Stores the new industry in the cached user info and marks the save as successful.
     */
    suspend operator fun invoke(`$this$onSuccess`: CoroutineScope, it: Any?) {
        (App.userEntity.value as UserInfo?)?.apply {
            userDetail?.industryId = industryId
            userDetail?.industryExtra = extra
            UserPrefs.saveUserInfo(this)
            App.userEntity.postValue(this)
        }
        // This is posted even when no user is cached and nothing above ran.
        viewModel._uiState.postValue(AccountManageUiState(modifyIndustrySuccess = true))
    }

}
