/*
 * Models a second-level row, supplied to Group1Model through jsonSublist, with an observable
 * expand flag. Its itemSublist is always empty, so it has no children to show, and its colors
 * follow the selected-leaf rule.
 */
package com.allavio.template.ui.activity.open

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import com.allavio.template.data.bean.Group
import hprt.com.evteren.R

class Group2Model(val group: Group) : BaseObservable(), ItemExpand  {
    override var itemGroupPosition: Int = 0
    override var itemExpand: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }
    override val itemSublist: List<Any?>?
        get() {
            return listOf()
        }

    fun getExpandIcon(): Int {
        return if (itemExpand ) {
            R.mipmap.ic_base_array_up
        } else {
            R.mipmap.ic_base_array_down
        }
    }

    fun getBackgroundColor(): Int {
        // Only a selected Group without children gets BaseColorNew. Anything unselected, or
        // anything with children, uses the divider color.
        return if (group.childList?.isNotEmpty() == true || !group.isSelected) {
            R.color.BaseDividerColor

        } else {
            R.color.BaseColorNew
        }
    }

    fun getTextColor(): Int {
        // White text pairs with the BaseColorNew background chosen for the same selected-leaf
        // case.
        return if (group.childList.isNullOrEmpty() && group.isSelected) {
            R.color.BaseColorWhite
        } else {
            R.color.BaseColorGray
        }
    }
}
