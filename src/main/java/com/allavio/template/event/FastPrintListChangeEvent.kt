package com.allavio.template.event

import com.allavio.provider.data.bean.TemplateNet

/** The templates picked for the fast-print list, sent back to the fast-print screen when the picker closes. */
class FastPrintListChangeEvent(val isChange: Boolean) {
    var templateNetList: List<TemplateNet>? = null
}
