/*
 * Mutable state for one insertable list entry: icon resource, label and selection.
 */
package com.allavio.edit.data.bean

class InsertItem {
    var imageRes = 0
    var text: String? = null
    var select = false

    /**
     * 是否VIP显示标识,true显示,false不显示
     */
    var showVipFlag = false
}
