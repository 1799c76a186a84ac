/*
 * Banner section UI state: optional loading text, error text and banner items, all null by
 * default.
 */
package evteren.mine.ui.mine

import com.allavio.provider.data.bean.BannerData

data class MineUiBannerState(
  val loadMsg: String? = null, //加载中的提示语
  val errorMsg: String? = null, //错误的提示语
  val bannerData: List<BannerData.BannerItem>? = null //Banner实体类
)
