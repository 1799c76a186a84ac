/*
 * Holds one settings row's texts, visibility flags and click type as an observable bean, and
 * derives option labels from param's hash list to locate the current value among them.
 */
package com.allavio.print.data.bean

import androidx.databinding.BaseObservable
import hprt.com.evteren.R

/**
 * @title: 设置项实体类
 */

data class SettingData(
    var title: String? = null,
    var left1Text: String? = null,
    var right1Text: String? = null,
    var right2Text: String? = null,
    var showLeft1Text: Boolean = false,
    var showRight1Text: Boolean = false,
    var showRight2Text: Boolean = false,
    var showRightImage1: Boolean = false,
    var imageLevel: Int = 0,
    var showRightArrow: Boolean = false,
    var right1TextClick: Boolean = false,
    var clickType: Int = 0,
    var background: Int = R.drawable.base_selector_item_background_white_pressed,
    var param: Param? = null,
    var selectPos: Int = 0,
    var defaultValue: String? = null,
    var currentValue: String? = null,
) :
    BaseObservable() {

    /**
     * One label per hash list entry, or null when there is no param or list; a null hashName stays
     * null, since only a non-null blank name falls back to hashValue.
     */
    val selectItems: List<String?>?
        get() = param?.hashList?.map {
            if (it.hashName?.isBlank() == true) {
                it.hashValue
            } else {
                it.hashName
            }
        }

    // 0 when there is no list, -1 when the current value is not in the list
    val currentPos: Int
        get() {
            var i = 0
            val hashList = param?.hashList ?: return i
            hashList.forEach {
                val item: String? = if (it.hashName?.isBlank() == true) {
                    it.hashValue
                } else {
                    it.hashName
                }
                // Uses the same label rule as selectItems, so the index matches that list: labels
                // ["A","B"] with currentValue "B" give 1.
                if (item == currentValue) {
                    return i
                }
                i++
            }
            return -1
        }


}
