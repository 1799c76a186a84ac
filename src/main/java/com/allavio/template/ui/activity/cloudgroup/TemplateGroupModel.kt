/*
 * Wraps one Group as a list item that the list library lets users drag.
 */
package com.allavio.template.ui.activity.cloudgroup

import com.drake.brv.item.ItemDrag
import com.allavio.template.data.bean.Group

data class TemplateGroupModel(val group: Group) : ItemDrag {
    override var itemOrientationDrag: Int = 3
}
