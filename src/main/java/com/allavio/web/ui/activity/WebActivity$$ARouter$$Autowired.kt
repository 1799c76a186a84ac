/*
 * Fills WebActivity's page address, title and toolbar-visibility flag from the launching intent's
 * extras, keeping each field's current value when its extra is absent.
 */
package com.allavio.web.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as WebActivity
        // With no extras bundle the field is left as is, and getString returns the current value
        // as its default when the "url" key is missing; "url_name" is handled the same way.
        substitute.mUrl = if (null == substitute.intent.extras) substitute.mUrl else (substitute.intent.extras?.getString("url", substitute.mUrl))
        substitute.mTitle = if (null == substitute.intent.extras) substitute.mTitle else (substitute.intent.extras?.getString("url_name", substitute.mTitle))
        substitute.mShowTitle = substitute.intent.getBooleanExtra("url_show_title", substitute.mShowTitle)
    }
}
