package evteren.mine.ui.account.vip

import evteren.mine.data.bean.VipRightItem

/**AccountVipInsUiState
 *
 * @param showLoad 展示菊花
 * @param errorMsg 错误信息
 * @param rightList 会员权益
 **/
class AccountVipInsUiState(
    val showLoad: Boolean = false,
    val errorMsg: String? = null,
    val rightList: List<VipRightItem>? = null
) {

}
