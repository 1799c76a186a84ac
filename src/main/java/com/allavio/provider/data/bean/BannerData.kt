package com.allavio.provider.data.bean

/**
 * A banner slot as the backend sends it: the slot's name and its banners.
 */
class BannerData(
    var name: String? = null,
    var parameter: AdData.Parameter = AdData.Parameter(),
    var dataList: List<BannerItem> = emptyList()
) {
    /** One banner: its image [file] and what a tap opens ([type], [url], [remark]) */
    class BannerItem(
        var id: Int = 0,
        var name: String? = null,
        var type: Int = 0,
        var file: String = "",
        var url: String = "",
        var remark: String? = null
    )
}
