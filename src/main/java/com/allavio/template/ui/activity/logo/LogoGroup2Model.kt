/*
 * Second-level logo category row: it can be marked expanded but has no sublist, so expanding
 * reveals nothing.
 */
package com.allavio.template.ui.activity.logo

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import com.allavio.template.data.bean.LogoSortItem
import hprt.com.evteren.R

// 二级分类
class LogoGroup2Model(val group: LogoSortItem) : BaseObservable(), ItemExpand {
    override var itemGroupPosition: Int = 0
    override var itemExpand = false // 展开合并自定义变量
        set(value) {
            field = value
            notifyChange()
        }

    override val itemSublist: List<Any>
        get() = emptyList()
    val expandIcon: Int
        get() {
            return if (itemExpand) R.mipmap.ic_base_array_up else R.mipmap.ic_base_array_down
        }

    /**
     * A selected leaf is highlighted; a selected item with children, like any unselected one, gets
     * the divider colour.
     */
    val backgroundColor: Int
        get() {
            return if (group.childList.isNullOrEmpty() && group.isSelected) {
                R.color.BaseColorNew
            } else {
                R.color.BaseDividerColor
            }
        }

    /**
     * Uses the same selected-leaf test as backgroundColor, so the text turns white exactly when
     * the row is highlighted.
     */
    val textColor: Int
        get() {
            return if (group.childList.isNullOrEmpty() && group.isSelected) {
                R.color.BaseColorWhite
            } else {
                R.color.BaseColorGray
            }
        }

}
