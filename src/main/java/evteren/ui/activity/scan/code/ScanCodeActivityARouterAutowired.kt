package evteren.ui.activity.scan.code

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the route's "scanCodeType" extra (22: scan print, 11: scan for a template) into ScanCodeActivity.
 */
class `ScanCodeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ScanCodeActivity
        // Keep the default mode (11) when the launching Intent has no "scanCodeType" extra.
        substitute.scanCodeType = substitute.intent.getIntExtra("scanCodeType", substitute.scanCodeType)
    }
}
