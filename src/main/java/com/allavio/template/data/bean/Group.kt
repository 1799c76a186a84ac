package com.allavio.template.data.bean

import com.allavio.provider.data.bean.TemplateNet

/**
 * A template group from the server: a personal cloud group with its templates (getUserTemList,
 * getUserClassList), or an industry category with its sub-categories (getSharedClass).
 */
class Group {
    var groupId: String = ""
    var groupName: String = ""
    var isShared: Boolean = false
    var childList: MutableList<Group> = mutableListOf()
    var templateList: MutableList<TemplateNet> = mutableListOf()

    /** set by the screens: the category picked in the list */
    var isSelected: Boolean = false
}
