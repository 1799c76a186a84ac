package com.allavio.template.data.bean

/** An icon category of the icon library (getLogClass), with its sub-categories. */
class LogoSortItem {
    var sortId: String = ""
    var sortName: String = ""
    var itemType: Int = 0
    var isSelected: Boolean = false
    var isShared: Boolean = false
    var childList: MutableList<LogoSortItem> = mutableListOf()
}
