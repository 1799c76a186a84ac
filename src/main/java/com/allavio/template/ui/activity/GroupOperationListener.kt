/*
 * Handles the template operation popup's group actions for the consumer activity: moving the
 * selected templates into an existing group found by name, or creating a new group from a text
 * input dialog. Both paths hand the work to the activity's view model.
 */
package com.allavio.template.ui.activity

import android.app.Activity
import com.hjq.toast.ToastUtils
import com.allavio.provider.utils.ActivityUtils
import com.allavio.template.ui.widget.TemplateOperationPopupView
import hprt.com.evteren.R

class GroupOperationListener(
    private val activity: TemplateConsumerActivity,
    private val view: TemplateOperationPopupView,
) : TemplateOperationPopupView.OnOperationListener() {
    override fun onOperationClick(groupName: String) {
        val selectIds = activity.getSelectIds()
        // With nothing selected the user is prompted and no group lookup happens.
        if (selectIds.isEmpty()) {
            ToastUtils.showShort(R.string.template_please_select_template)
            return
        }
        run {
            // The first group whose sortName equals the clicked name is used; with no match
            // nothing is moved.
            activity.groupList.find { it.sortName == groupName }
        }?.let {
            activity.viewModel.moveTemplateToGroup(selectIds, it.sortId)
        }
    }

    override fun onCreateGroupClick() {
        ActivityUtils.showInputTip(
            activity as Activity,
            view.context.getString(R.string.base_create_group),
            {
                // An empty name only shows a hint, and cancelling the dialog does nothing.
                if (it.isEmpty()) {
                    ToastUtils.show(view.context.getString(R.string.base_enter_group_name))
                } else {
                    activity.viewModel.createGroup(it)
                }
            },
            {},
            "",
            view.context.getString(R.string.base_enter_group_name)
        )
    }
}
