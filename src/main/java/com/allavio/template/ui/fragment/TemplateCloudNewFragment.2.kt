/*
 * Reorders the fragment's template list by a chosen sort position and shows the result in the
 * recycler view. Position 0 rebuilds the list from sourceTemplateList in update-time order, 1 and
 * 2 sort by name in opposite directions, and 3 and 4 sort by width times height. The sort runs in
 * the fragment's lifecycle coroutine. In manager mode every item's visible is then reset to 0, and
 * the models are set on the main thread.
 */
package com.allavio.template.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.setModels
import com.drake.net.utils.runMain
import com.allavio.base.utils.SortUtils
import com.allavio.base.utils.StringUtils
import com.allavio.provider.data.bean.TemplateNet
import com.allavio.template.utils.DateHelper
import kotlinx.coroutines.launch

private fun TemplateCloudNewFragment.handleSortTemplate(pos: Int) {
    lifecycleScope.launch {
        when (pos) {
            0 -> {
                // The list is cleared before the null check, so a null sourceTemplateList leaves
                // templateList empty.
                templateList.clear()
                sourceTemplateList?.let {
                    templateList.addAll(it)
                    templateList.sortWith { o1: TemplateNet?, o2: TemplateNet? ->
                        if (o1 != null && o2 != null) {
                            // Sorts ascending by the value DateHelper.getTime returns, and a
                            // missing updateTime is passed as "0".
                            DateHelper.getTime(o1.updateTime ?: "0").compareTo(DateHelper.getTime(o2.updateTime ?: "0"))
                        } else {
                            0
                        }
                    }
                }
            }
            1 -> {
                templateList.sortWith { o1: TemplateNet?, o2: TemplateNet? ->
                    if (o1 != null && o2 != null) {
                        SortUtils.sortMixedList(o1.templateName, o2.templateName)
                    } else {
                        0
                    }
                }
            }
            2 -> {
                templateList.sortWith { o1: TemplateNet?, o2: TemplateNet? ->
                    if (o1 != null && o2 != null) {
                        // The arguments are swapped relative to case 1, which reverses the name
                        // order.
                        SortUtils.sortMixedList(o2.templateName, o1.templateName)
                    } else {
                        0
                    }
                }
            }
            3 -> {
                // Larger width*height first. The float areas are compared directly, so areas
                // differing by less than 1 still keep their order; e.g. 10.5 comes before 10.0.
                templateList.sortWith { o1: TemplateNet?, o2: TemplateNet? ->
                    if (o1 != null && o2 != null) {
                        (StringUtils.parseFloat(o2.templateWidth) * StringUtils.parseFloat(o2.templateHeight)).compareTo(StringUtils.parseFloat(
                            o1.templateWidth
                        ) * StringUtils.parseFloat(o1.templateHeight))
                    } else {
                        0
                    }
                }
            }
            // The operands are swapped relative to case 3, so the smallest area comes first.
            4 -> {
                templateList.sortWith { o1: TemplateNet?, o2: TemplateNet? ->
                    if (o1 != null && o2 != null) {
                        (StringUtils.parseFloat(o1.templateWidth) * StringUtils.parseFloat(o1.templateHeight)).compareTo(StringUtils.parseFloat(
                            o2.templateWidth
                        ) * StringUtils.parseFloat(o2.templateHeight))
                    } else {
                        0
                    }
                }
            }
            else -> {}
        }
        // Runs after every sort, including an unmatched position, which leaves the order
        // unchanged.
        if (isManager) {
            templateList.forEach {
                it.visible = 0
            }
        }

        // The search button shows as selected only when a sort other than position 0 is active.
        rightSearch.isSelected = pos != 0
        runMain { rvTemplate.setModels(templateList) }
    }
}
