package com.allavio.template.data.bean

import com.allavio.provider.data.bean.TemplateNet

/**
 * One entry of the cloud template group list: "all" (itemType 0), a group (2) or the add entry (3),
 * with the templates it holds.
 */
class ConsumerSortItem {
    var sortId: String = ""
    var sortName: String = ""
    var itemType: Int = 0
    var isSelected: Boolean = false
    var isShared: Boolean = false
    var templateList: MutableList<TemplateNet> = mutableListOf()
}
