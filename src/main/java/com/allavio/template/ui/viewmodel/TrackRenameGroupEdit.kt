/*
 * Sends the cloud template analytics event "template_group" with action "edit".
 */
package com.allavio.template.ui.viewmodel

import com.allavio.event.BuriedPointUtils

/** 重命名云端分组埋点 */

 fun TemplateViewModel.trackRenameGroupEdit() {
    BuriedPointUtils.cloudTemplate("template_group", "edit")
}
