/*
 * Top-level logo category row in an expandable list with sticky headers; its children are
 * LogoGroup2Model rows. Icons and colours are derived from itemExpand and from the wrapped item's
 * selection and child list.
 */
package com.allavio.template.ui.activity.logo

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemHover
import com.drake.brv.item.ItemPosition
import com.allavio.template.data.bean.LogoSortItem
import hprt.com.evteren.R

// 大类
class LogoGroup1Model(val group: LogoSortItem) : BaseObservable(), ItemExpand, ItemHover,
    ItemPosition {
    override var itemGroupPosition: Int = 0
    override var itemExpand = false // 展开合并自定义变量
        set(value) {
            field = value
            // Notifies every bound property, so expandIcon and textColor refresh when the row
            // opens or closes.
            notifyChange()
        }

    override var itemPosition: Int = 0 // 自定义字段，储存帽子位置

    /**
     * Starts empty and is exposed through itemSublist, so it must be filled before expanding shows
     * any children.
     */
    var jsonSublist: List<LogoGroup2Model> = arrayListOf()

    override var itemHover: Boolean = true

    override val itemSublist: List<Any>
        get() = jsonSublist

    val expandIcon: Int
        get() {
            return if (itemExpand) R.mipmap.ic_base_array_up else R.mipmap.ic_base_array_down
        }

    /**
     * Only a selected leaf category gets the highlight; any category with children stays white.
     */
    val backgroundColor: Int
        get() {
            return if (group.childList.isNullOrEmpty()) {
                if (group.isSelected) {
                    R.color.BaseColorNew
                } else {
                    R.color.BaseColorWhite
                }
            } else {
                R.color.BaseColorWhite
            }
        }

    val textColor: Int
        get() {
            // Expanded with children gives black, a selected leaf gives white whether expanded or
            // not, and everything else gives gray.
            return if (itemExpand) {
                if (group.childList.isNullOrEmpty()) {
                    if (group.isSelected) {
                        R.color.BaseColorWhite
                    } else {
                        R.color.BaseColorGray
                    }
                } else {
                    R.color.BaseColorBlack
                }
            } else {
                if (group.childList.isNullOrEmpty() && group.isSelected) {
                    R.color.BaseColorWhite
                } else {
                    R.color.BaseColorGray
                }
            }
        }

}
