/*
 * Copies launch-intent extras into a TemplateConsumerActivity's fields, using each field's current
 * value as the default when an extra is absent.
 */
package com.allavio.template.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * AUTO ROUTER INJECT、 DO NOT MODIFY ！！！
 */
class `TemplateConsumerActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // This cast throws for any target other than TemplateConsumerActivity.
        val substitute = target as TemplateConsumerActivity
        substitute.edit = substitute.intent.getBooleanExtra("edit_type", substitute.edit)
        // If the intent has no extras, the lookup is skipped and fastPrintData keeps its value.
        substitute.fastPrintData = if (substitute.intent.extras == null) substitute.fastPrintData else substitute.intent.extras!!.getString("printFastData", substitute.fastPrintData)

    }
}
