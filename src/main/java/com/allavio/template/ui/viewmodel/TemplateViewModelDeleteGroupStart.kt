/*
 * Records a delete_group tracking event under template_group when deletion starts.
 */
package com.allavio.template.ui.viewmodel

import com.allavio.event.BuriedPointUtils

/**
 * 删除组
 */
internal fun TemplateViewModel.deleteGroupStart() {
    BuriedPointUtils.cloudTemplate("template_group", "delete_group")
}
