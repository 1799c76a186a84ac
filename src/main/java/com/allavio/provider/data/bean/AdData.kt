package com.allavio.provider.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An ad slot as the backend sends it: how often and how long ads show, and the ads to pick from.
 */
class AdData(
    var name: String? = null,
    var parameter: Parameter = Parameter(),
    var dataList: List<AdItem> = emptyList()
) {
    /** [count] shows left, [time] seconds each ad stays up */
    class Parameter(var count: Int = 0, var time: Int = 0)

    /** One ad: its image [file], what a tap opens ([type], [url]) and, once downloaded, [cachePath] */
    @Parcelize
    class AdItem(
        var id: Int = 0,
        var name: String? = null,
        var type: Int = 0,
        var file: String = "",
        var url: String = "",
        var remark: String? = null,
        var cachePath: String? = null
    ) : Parcelable
}
