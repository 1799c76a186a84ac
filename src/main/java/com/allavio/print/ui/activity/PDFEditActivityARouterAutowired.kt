package com.allavio.print.ui.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the route's "pdfPath" extra (a PDFOpenEvent as JSON) into PDFEditActivity's historyData.
 */
class `PDFEditActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as PDFEditActivity
        substitute.historyData = substitute.intent.getStringExtra("pdfPath")
    }
}
