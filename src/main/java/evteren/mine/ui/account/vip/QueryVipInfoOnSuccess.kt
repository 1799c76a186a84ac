/*
 * Applies freshly fetched VIP info to the cached user, saves the user to preferences, republishes
 * it, and can optionally signal payment success.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.common.App
import com.allavio.provider.data.bean.VipInfo
import evteren.mine.utils.UserPrefs
import kotlinx.coroutines.CoroutineScope

internal class QueryVipInfoOnSuccess(private val isTip: Boolean, private val viewModel: AccountVipViewModel) {
    suspend operator fun invoke(scope: CoroutineScope, info: VipInfo) {
        // If no user is cached, nothing is saved or posted and the VIP info is dropped.
        App.userEntity.value?.apply {
            vipInfo = info
            UserPrefs.saveUserInfo(this)
            App.userEntity.postValue(this)
        }

        // isTip decides whether a paySuccess state is posted; without it the update happens
        // silently.
        if (isTip) {
            viewModel._uiState.postValue(AccountVipUiState(
                paySuccess = (true)))
        }

    }
}
