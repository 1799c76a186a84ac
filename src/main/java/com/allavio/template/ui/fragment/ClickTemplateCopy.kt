/*
 * Finds a copy name that checkTemplateName does not report as taken, then shows an input dialog on
 * the top activity prefilled with that name. Confirming the dialog asks the view model to copy the
 * template and records a tracking event.
 */
package com.allavio.template.ui.fragment

import com.blankj.utilcode.util.ActivityUtils
import com.allavio.event.BuriedPointUtils
import com.allavio.provider.data.bean.TemplateNet

internal suspend fun TemplateCloudNewFragment.copyTemplate(templateNet: TemplateNet, indexAssign: Int, newNameInput: String) {
    var index = indexAssign
    var newName = newNameInput
    var isSame = checkTemplateNameIo(newName)
    while (isSame) {//已经存在，重新生成一个不存在的模板名字
        index += 1
        // Each retry rebuilds the name from templateName, which must be non-null here. For
        // example, with name A and index 1 taken, the next try is A_2.
        newName = "${templateNet.templateName!!}_$index"
        isSame = checkTemplateNameRetryIo(newName)
    }
    ActivityUtils.getTopActivity()?.let {
        com.allavio.provider.utils.ActivityUtils.showInputTip(
                it,
                ActivityUtils.getTopActivity().getString(hprt.com.evteren.R.string.base_copy),
                {
                    // Null id, group or brief values are sent as empty strings.
                    viewModel.copyTemplateInfo(templateNet.templateId ?: "", templateNet.groupId ?: "", templateNet.templateBrief ?: "", it)
                    BuriedPointUtils.cloudTemplate("template_opt", "copy")
                },
            {
            },
                newName
            )
    }
}
