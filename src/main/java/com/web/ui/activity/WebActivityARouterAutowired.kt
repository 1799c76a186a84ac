/*
 * Injects WebActivity's launch extras "url", "url_name" and "url_show_title" into its public
 * fields. A field keeps its current value when the extra is missing.
 */
package com.web.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WebActivity
        // With no extras bundle the field is left as is; otherwise getString falls back to the
        // current value when the key is absent.
        substitute.mUrl = if (substitute.intent.extras == null) substitute.mUrl else substitute.intent.extras!!.getString("url", substitute.mUrl)
        substitute.mTitle = if (substitute.intent.extras == null) substitute.mTitle else substitute.intent.extras!!.getString("url_name", substitute.mTitle)
        // getBooleanExtra returns the current value when the extra is missing.
        substitute.mShowTitle = substitute.intent.getBooleanExtra("url_show_title", substitute.mShowTitle)
    }
}
