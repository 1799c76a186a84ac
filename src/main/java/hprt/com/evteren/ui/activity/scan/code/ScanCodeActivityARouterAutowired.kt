/*
 * Copies the launching intent's "scanCodeType" int extra into ScanCodeActivity.scanCodeType,
 * keeping the field's existing value, 11 by default, when the extra is absent.
 */
package hprt.com.evteren.ui.activity.scan.code

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScanCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as ScanCodeActivity
        substitute.scanCodeType = substitute.intent.getIntExtra("scanCodeType", substitute.scanCodeType)
    }
}
