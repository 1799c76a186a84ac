package com.allavio.template.data.bean

/** An icon of the icon library (getLogList). */
class LogoDetail {
    var id: String? = null
    var logoName: String? = null
    var logoUrl: String? = null
}
