/*
 * Handles the move-to-group popup for the fragment's selected templates. A chosen group name is
 * matched to its group, and the selected ids are moved there through the shared view model. The
 * create-group entry asks for a name and creates the group the same way.
 */
package com.allavio.template.ui.fragment

import com.blankj.utilcode.util.ActivityUtils
import com.hjq.toast.ToastUtils
import com.allavio.event.BuriedPointUtils
import com.allavio.template.ui.widget.TemplateOperationPopupView
import hprt.com.evteren.R
import com.allavio.provider.utils.ActivityUtils as PrtActivityUtils

class TemplateCloudNewFragmentOperationListener(
    private val fragment: TemplateCloudNewFragment
) : TemplateOperationPopupView.OnOperationListener() {
    override fun onOperationClick(groupName: String) {
        val selectIds = fragment.getSelectIds()
        if (selectIds.isEmpty()) {
            ToastUtils.showShort(R.string.template_please_select_template)
            return
        }
        // Takes the first group with that name. If none matches, nothing is moved, but the move is
        // still logged.
        val find = fragment.groupList.firstOrNull {
            it.sortName == groupName
        }
        find?.let {
            fragment.viewModel.moveTemplateToGroup(selectIds, it.sortId)
        }
        BuriedPointUtils.cloudTemplate("template_opt", "move")
    }

    override fun onCreateGroupClick() {
        ActivityUtils.getTopActivity()?.let {
            PrtActivityUtils.showInputTip(
                it,
                ActivityUtils.getTopActivity().getString(R.string.base_create_group),
                {
                    // An empty name only shows a hint; the dialog's cancel callback does nothing.
                    if (it.isEmpty()) {
                        ToastUtils.show(ActivityUtils.getTopActivity().getString(R.string.base_enter_group_name))
                    } else {
                        fragment.viewModel.createGroup(it)
                    }
                },
                {},
                "",
                ActivityUtils.getTopActivity().getString(R.string.base_enter_group_name),
            )
        }
    }
}
