/*
 * Copies launch-intent extras into AccountLoginActivity's public fields: the "shareFile"
 * parcelable into mShareFileData and the "mac" string into mMac. mMac keeps its current value when
 * the extras or the key are absent. The method also looks up ARouter's SerializationService.
 */
package evteren.mine.ui.account.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.allavio.provider.data.bean.ShareFileData

// ARouter finds this injector by its class name
class `AccountLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
                SerializationService::class.java)
        val substitute = target as AccountLoginActivity
        substitute.mShareFileData = substitute.intent.getParcelableExtra<ShareFileData>("shareFile")
        substitute.mMac = if (null == substitute.intent.extras) substitute.mMac else substitute.intent.extras!!.getString("mac", substitute.mMac)
    }
}
