/*
 * Turns the fetched benefit config list into VipRightItem entries and posts them in a finished
 * state with no error.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.VipConfigInfo
import evteren.mine.data.bean.VipRightItem
import kotlinx.coroutines.CoroutineScope

/**
 * @describe 获取权益配置详情成功的处理
 */
internal class GetConfigInsSuccess(private val model: AccountVipViewModel) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        list: List<VipConfigInfo>?,
    ) {
        val ret = mutableListOf<VipRightItem>()
        // A null list posts an empty list, not an error. For example, three configs give three
        // items in the same order, each keeping its name and icon URL, with 0 as the second field.
        list?.forEach { info ->
            ret.add(VipRightItem(info.name, 0, info.iconUrl))
        }

        model._uiInsState.postValue(AccountVipInsUiState(false, null, ret))
    }
}
