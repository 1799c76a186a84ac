/*
 * An immutable snapshot of banner loading: messages plus separate mine and home banner lists, all
 * defaulting to null.
 */
package evteren.ui.fragment

import com.allavio.provider.data.bean.BannerData

data class MineUiBannerState(
    val loadMsg: String? = null,
    val errorMsg: String? = null,
    val mineBannerData: MutableList<BannerData.BannerItem>? = null,
    val homeBannerData: MutableList<BannerData.BannerItem>? = null
)
