/*
 * Sorts the history templates in place by the chosen mode and resets visible to 0 in manager mode.
 * It then marks the top-right search button as selected, pushes the list to the RecyclerView on
 * the main thread and records the mode in sortType. Modes 0 to 4 follow the header comment. Any
 * other pos leaves the order unchanged but still runs the remaining steps.
 */
package com.allavio.template.ui.fragment

import com.drake.brv.utils.setModels
import com.drake.net.utils.runMain
import com.allavio.base.utils.SortUtils
import com.allavio.base.utils.StringUtils
import com.allavio.provider.data.bean.TemplateInfoNew
import com.allavio.template.utils.DateHelper

/**
 * 排列模板 0 时间排序 1 A-Z 按名称 2  Z-A 按名称 3 按尺寸从大到小排序 4按尺寸从小到大排序
 */
private fun TemplateHistoryFragment.sortTemplate(pos: Int, dataList: MutableList<TemplateInfoNew>) {
    when (pos) {
        0 -> {
            // The update times are compared directly, oldest first; a null pair compares as equal.
            dataList.sortWith { first: TemplateInfoNew?, second: TemplateInfoNew? ->
                if (first == null || second == null) 0
                else {
                    // Only the second update_time falls back to "0" when null; the first is passed
                    // as it is.
                    DateHelper.getTime(first.update_time).compareTo(DateHelper.getTime(second.update_time ?: "0"))
                }
            }
        }
        1 -> {
            dataList.sortWith { first: TemplateInfoNew?, second: TemplateInfoNew? ->
                if (first == null || second == null) 0 else
                    SortUtils.sortMixedList(first.name, second.name)

            }
        }
        2 -> {
            dataList.sortWith { first: TemplateInfoNew?, second: TemplateInfoNew? ->
                if (first == null || second == null) 0 else
                    SortUtils.sortMixedList(second.name, first.name)
            }
        }
        // Compares areas (width times height), largest first. The float difference is truncated
        // toward zero by toInt, so areas less than 1 apart compare as equal: 2.0x2.0 against
        // 1.9x2.1 gives 4.0 minus 3.99, which truncates to 0.
        3 -> {
            dataList.sortWith { first: TemplateInfoNew?, second: TemplateInfoNew? ->
                if (first == null || second == null) 0 else
                    ((StringUtils.parseFloat(second.width.toString()) * StringUtils.parseFloat(second.height.toString())) - (StringUtils.parseFloat(
                        first.width.toString()
                    ) * StringUtils.parseFloat(first.height.toString()))).toInt()
            }
        }
        // The same area comparison reversed, smallest first, with the same truncation.
        4 -> {
            dataList.sortWith { first: TemplateInfoNew?, second: TemplateInfoNew? ->
                if (first == null || second == null) 0 else
                    ((StringUtils.parseFloat(first.width.toString()) * StringUtils.parseFloat(first.height.toString())) - (StringUtils.parseFloat(
                        second.width.toString()
                    ) * StringUtils.parseFloat(second.height.toString()))).toInt()
            }
        }
    }
    if (isManager) {
        dataList.forEach { template ->
            template.visible = 0
        }
    }
    // Selected whenever a sort other than time order is active.
    mBinding.templateTvTopRightSearch.isSelected = pos != 0
    // 刷新数据列表
    runMain {
        mBinding.templateRvHistory.setModels(dataList)
    }
    // Stores pos even when it is outside 0 to 4.
    sortType = pos
}
