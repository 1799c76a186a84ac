/*
 * Holds a Group as a plain, non-observable expandable item whose itemSublist is always empty,
 * which makes it a leaf.
 */
package com.allavio.template.ui.activity.open

import com.drake.brv.item.ItemExpand
import com.allavio.template.data.bean.Group

open class Group3Model(override var itemGroupPosition: Int=0,//实体类需要
                  override var itemExpand: Boolean=false,var group: Group
) :  ItemExpand {

    override val itemSublist: List<Any?>?
        get() {
            return listOf()
        }
}
