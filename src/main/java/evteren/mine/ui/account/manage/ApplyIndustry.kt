/*
 * Writes a chosen industry and extra text into the cached user, persists it, then reports success.
 */
package evteren.mine.ui.account.manage

import com.allavio.provider.common.App
import evteren.mine.utils.UserPrefs

internal suspend fun AccountManageViewModel.applyIndustry(industryId: Int, extra: String) {
    // 更新本地缓存，和其他页面进行数据绑定
    App.userEntity.value?.let {
        it.userDetail?.industryId = industryId
        it.userDetail?.industryExtra = extra

        // Saved even when userDetail is null.
        UserPrefs.saveUserInfo(it)
        App.userEntity.postValue(it)
    }

	_uiState.postValue(AccountManageUiState(modifyIndustrySuccess = true))
}

/** The success step of ModifyIndustryResponseHandler: the industry is applied to the signed-in user. */
internal suspend fun AccountManageViewModel.modifyIndustrySuccess(viewModel: AccountManageViewModel, industryId: Int, extra: String) =
    viewModel.applyIndustry(industryId, extra)
