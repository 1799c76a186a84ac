package evteren.mine.ui.account.expansion

import com.allavio.provider.data.bean.VipServiceItem

/**
 * 扩容界面 - 扩容项目
 */
data class ExpansionModel(val item: VipServiceItem)
