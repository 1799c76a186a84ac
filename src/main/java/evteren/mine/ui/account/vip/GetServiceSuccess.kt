/*
 * Posts the fetched service list as-is in a finished state with no error. Unlike the config path,
 * no mapping is done.
 */
package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.VipServiceItem
import kotlinx.coroutines.CoroutineScope

/**
 * @describe 获取权益服务成功的处理
 */
internal class GetServiceSuccess(private val model: AccountVipViewModel) {
    suspend operator fun invoke(
        scope: CoroutineScope,
        list: List<VipServiceItem>?,
    ) {
        // A null list is passed through unchanged.
        model._uiState.postValue(AccountVipUiState(false, null, list))
    }
}
