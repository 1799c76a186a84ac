/*
 * Sends the cloud template analytics event "template_group" with action "edit_group".
 */
package com.allavio.template.ui.viewmodel

import com.allavio.event.BuriedPointUtils

 fun TemplateViewModel.trackUpdateGroupOrderEdit() {
    BuriedPointUtils.cloudTemplate("template_group", "edit_group")
}
