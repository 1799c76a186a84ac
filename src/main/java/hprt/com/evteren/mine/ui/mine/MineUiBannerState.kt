/*
 * Immutable banner-load state: optional loading text, error text and banner items, all null by
 * default.
 */
package hprt.com.evteren.mine.ui.mine

import com.allavio.provider.data.bean.BannerData

data class MineUiBannerState(
    val loadMsg:String? = null,
    val errorMsg: String? = null,
    val bannerData: List<BannerData.BannerItem>? = null,
)
