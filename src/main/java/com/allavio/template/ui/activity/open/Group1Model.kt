/*
 * Models a first-level row of an expandable grouped list that uses the BRV item interfaces and
 * data binding. It wraps a Group and exposes its second-level rows through jsonSublist. The arrow
 * icon, background and text color resource ids come from the expand flag, group.isSelected and
 * whether group.childList is empty, and the itemExpand setter makes bound views re-read them.
 */
package com.allavio.template.ui.activity.open

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemHover
import com.drake.brv.item.ItemPosition
import com.allavio.template.data.bean.Group
import hprt.com.evteren.R

open class Group1Model(val group: Group) : BaseObservable(), ItemExpand, ItemHover, ItemPosition {

    override var itemExpand: Boolean = false
        set(value) {
            field = value
            // notifyChange invalidates every bound property, so the icon and both colors refresh
            // whenever the list toggles expansion.
            notifyChange()
        }
    override var itemGroupPosition: Int = 0 //实体类需要
    override var itemPosition: Int = 0 //实体类需要
    override val itemSublist: List<Any?>?
        get() {
            // The list expands whatever jsonSublist holds at that moment, so reassigning it
            // changes the children shown.
            return jsonSublist
        }

    // 二级列表数据，作为 itemSublist 返回
    var jsonSublist: List<Group2Model> = ArrayList()

    override var itemHover: Boolean = true

    fun getExpandIcon(): Int {
        return if (itemExpand) {
            R.mipmap.ic_base_array_up
        } else {
            R.mipmap.ic_base_array_down
        }
    }


    /**
     * Both expand states give the same answer. For example, a selected group with a null childList
     * gives BaseColorNew, and a selected group with two children gives BaseColorWhite.
     */
    fun getBackgroundColor(): Int {
        if (!itemExpand) {
            return if (group.isSelected && group.childList.isNullOrEmpty()) {
                R.color.BaseColorNew
            } else {
                R.color.BaseColorWhite
            }
        } else {
            return if (group.isSelected && group.childList.isNullOrEmpty()) {
                R.color.BaseColorNew
            } else {
                R.color.BaseColorWhite
            }
        }

    }

    /**
     * Only an expanded row with children gets black text. Otherwise the text is white for a
     * selected leaf and gray for everything else.
     */
    fun getTextColor(): Int {
        if (itemExpand) {
            if (group.childList?.isNotEmpty() == true) {
                return R.color.BaseColorBlack

            } else {
                return if (group.isSelected) {
                    R.color.BaseColorWhite
                } else {
                    R.color.BaseColorGray
                }
            }
        } else {
            return if (group.isSelected && group.childList.isNullOrEmpty()) {
                R.color.BaseColorWhite
            } else {
                R.color.BaseColorGray
            }
        }
    }
}
