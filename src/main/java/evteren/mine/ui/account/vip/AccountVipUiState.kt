package evteren.mine.ui.account.vip

import com.allavio.provider.data.bean.PrepareOrderPayInfo
import com.allavio.provider.data.bean.VipServiceItem

import evteren.mine.data.bean.PurchaseRecord
import evteren.mine.data.bean.VipRightItem

/**AccountVipUiState
 *
 * @param showLoad 展示菊花
 * @param errorMsg 错误信息
 * @param serviceList 购买服务
 * @param rightList 会员权益
 * @param prepareOrderPayInfo 支付信息
 * @param paySuccess 支付状态
 * @param spacePurchaseRecord 购买空间记录
 **/
class AccountVipUiState(
    val showLoad: Boolean = false,
    val errorMsg: String? = null,
    val serviceList: List<VipServiceItem>? = null,
    val rightList: List<VipRightItem>? = null,
    val prepareOrderPayInfo: PrepareOrderPayInfo? = null,
    val paySuccess: Boolean = false,
    val spacePurchaseRecord: List<PurchaseRecord>? = null
) {

}
