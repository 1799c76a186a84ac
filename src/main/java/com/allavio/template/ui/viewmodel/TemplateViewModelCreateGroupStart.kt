/*
 * Records a create_group tracking event under template_group when group creation starts.
 */
package com.allavio.template.ui.viewmodel

import com.allavio.event.BuriedPointUtils

/**
 * 创建组
 */
internal fun TemplateViewModel.createGroupStart() {
    BuriedPointUtils.cloudTemplate("template_group", "create_group")
}
