/*
 * Deletes each given label from the database by id, then refreshes the fragment's page once on the
 * main thread, even when the list is empty.
 */
package com.allavio.template.ui.fragment

import com.drake.net.utils.runMain
import com.allavio.provider.data.database.LabelAttribute
import com.allavio.provider.utils.DatabaseHelper

/**
 * Description:删除历史标签列表文件
 */


internal fun deleteHistoryTemplateLabels(
    deleteList: List<LabelAttribute>,
    fragment: TemplateLocalFragment
) {
    deleteList.forEach {
        DatabaseHelper.deleteLabel(it.id)
    }
    runMain {
        fragment.mBinding.page.refresh()
    }
}
