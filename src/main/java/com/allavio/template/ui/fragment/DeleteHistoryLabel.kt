/*
 * Deletes one history label from the database by its id, then refreshes the fragment's page list
 * on the main thread.
 */
package com.allavio.template.ui.fragment

import com.drake.net.utils.runMain
import com.allavio.provider.data.database.LabelAttribute
import com.allavio.provider.utils.DatabaseHelper

/**
 * Description:单独删除历史列表信息
 */


internal fun deleteHistoryLabel(
    labelAttribute: LabelAttribute,
    fragment: TemplateLocalFragment
){
    DatabaseHelper.deleteLabel(labelAttribute.id)
    runMain {
        fragment.mBinding.page.refresh()
    }
}
